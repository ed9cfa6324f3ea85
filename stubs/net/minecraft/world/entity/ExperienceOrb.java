// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public class ExperienceOrb extends Entity {
	private final int value;
	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		super(null, level);
		// No random spin or drift, unlike Minecraft's constructor.
		m_7678_(x, y, z, 0, 0);
		this.value = value;
	}
	public int getValue() { return value; }
}
