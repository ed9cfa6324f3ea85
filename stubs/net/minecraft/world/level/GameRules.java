// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level;

import java.util.*;

public class GameRules {
	public static final String f_46135_ = "doMobLoot";
	private final Map<String, Boolean> rules = new HashMap<>();
	/**
	 * Unset rules read true, whatever Minecraft's own default.
	 */
	public boolean m_46207_(String rule) { return rules.getOrDefault(rule, true); }
	public void set(String rule, boolean value) { rules.put(rule, value); }
}
