// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class SmoothSwimmingMoveControl extends MoveControl {
	/**
	 * Ignores every tuning argument.
	 */
	public SmoothSwimmingMoveControl(Mob mob, int maxTurnX, int maxTurnY, float inWaterSpeed, float outsideWaterSpeed, boolean applyGravity) { super(mob); }
}
