// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	private final PathfinderMob mob;
	private final Class<T> avoidClass;
	private final float maxDistance;
	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDistance, double walkSpeedModifier, double sprintSpeedModifier) {
		this.mob = mob;
		this.avoidClass = avoidClass;
		this.maxDistance = maxDistance;
	}
	/**
	 * True whenever another entity of that class is in range; Minecraft also needs a flee path.
	 */
	public boolean m_8036_() { return mob.m_9236_().getEntities().stream().anyMatch(e -> e != mob && avoidClass.isInstance(e) && e.distanceTo(mob) <= maxDistance); }
}
