// Minecraft 1.20.1 stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
	private final List<ResourceLocation> stats = new ArrayList<>();
	public ServerPlayer(Level level) { super(level); }
	/**
	 * Only appends to a list; Minecraft increments the stat's counter.
	 */
	public void m_36220_(ResourceLocation stat) { stats.add(stat); }
	public List<ResourceLocation> getStats() { return stats; }
}
