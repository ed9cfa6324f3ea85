// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level.material;

import java.util.*;

import net.minecraft.tags.*;

public record Fluid(List<TagKey<Fluid>> tags) {
	public boolean is(TagKey<Fluid> tag) { return tags.contains(tag); }
}
