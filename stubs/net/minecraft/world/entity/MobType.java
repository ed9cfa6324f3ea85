// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity;

public class MobType {
	public static final MobType f_21644_ = new MobType();
}
