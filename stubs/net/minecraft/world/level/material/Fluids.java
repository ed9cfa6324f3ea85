// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level.material;

import java.util.*;

import net.minecraft.tags.*;

public class Fluids {
	public static final Fluid EMPTY = new Fluid(List.of());
	public static final Fluid f_76193_ = new Fluid(List.of(FluidTags.f_13131_));
}
