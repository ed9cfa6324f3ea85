// Minecraft 1.20.1 stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();
	public void m_128405_(String key, int value) { values.put(key, value); }
	public void m_128379_(String key, boolean value) { values.put(key, value); }
	/**
	 * A key stored by the boolean setter reads 0 here, and an int key reads false below; the game
	 * keeps booleans as bytes and reads any numeric tag either way.
	 */
	public int m_128451_(String key) { return values.get(key) instanceof Integer value ? value : 0; }
	public boolean m_128471_(String key) { return values.get(key) instanceof Boolean value && value; }
}
