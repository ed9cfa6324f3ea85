// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class PathNavigation {
	protected PathNavigation(Mob mob, Level level) {}
	/**
	 * Does nothing; Minecraft stops the current path.
	 */
	public void m_26573_() {}
}
