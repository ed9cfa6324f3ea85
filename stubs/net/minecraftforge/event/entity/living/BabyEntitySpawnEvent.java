// Forge 47 stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

public class BabyEntitySpawnEvent extends Event {
	private AgeableMob child;
	/**
	 * Both parents are dropped, so unlike Forge there is no getParentA or getParentB.
	 */
	public BabyEntitySpawnEvent(Mob parentA, Mob parentB, AgeableMob child) { this.child = child; }
	public AgeableMob getChild() { return child; }
	public void setChild(AgeableMob child) { this.child = child; }
}
