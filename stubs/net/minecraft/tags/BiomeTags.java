// Minecraft 1.20.1 stand-in.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;

public class BiomeTags {
	public static final TagKey<Biome> f_215817_ = new TagKey<>(new ResourceLocation("minecraft", "is_overworld"));
	public static final TagKey<Biome> f_207610_ = new TagKey<>(new ResourceLocation("minecraft", "is_jungle"));
}
