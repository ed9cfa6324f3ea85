// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.*;

public class Blocks {
	public static final Block AIR = new Block(Fluids.EMPTY);
	public static final Block f_49990_ = new Block(Fluids.f_76193_);
}
