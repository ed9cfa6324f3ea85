// Minecraft 1.20.1 stand-in.
package net.minecraft.stats;

import net.minecraft.resources.*;

public class Stats {
	public static final ResourceLocation f_12937_ = new ResourceLocation("minecraft", "animals_bred");
}
