// Minecraft 1.20.1 stand-in.
package net.minecraft.core;

import java.util.*;

import net.minecraft.tags.*;

public record Holder<T>(T value, Set<TagKey<T>> tags) {
	public boolean m_203656_(TagKey<T> tag) { return tags.contains(tag); }
}
