// Minecraft 1.20.1 stand-in.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.*;

public record MutableComponent(String key, List<ChatFormatting> styles) implements Component {
	/**
	 * Formats pile up in a list, repeats included; the game's style keeps one colour, replacing
	 * the old one.
	 */
	public MutableComponent m_130940_(ChatFormatting format) {
		styles.add(format);
		return this;
	}
}
