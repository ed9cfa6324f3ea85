// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level.material;

import net.minecraft.tags.*;

public record FluidState(Fluid fluid) {
	public boolean m_205070_(TagKey<Fluid> tag) { return fluid.is(tag); }
}
