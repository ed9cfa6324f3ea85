// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level.biome;

import java.util.*;

import net.minecraft.world.entity.*;

public class MobSpawnSettings {
	public static class Builder {
		private final Map<MobCategory, List<SpawnerData>> spawns = new EnumMap<>(MobCategory.class);
		public Builder m_48376_(MobCategory category, SpawnerData data) {
			spawns.computeIfAbsent(category, c -> new ArrayList<>()).add(data);
			return this;
		}
		public Map<MobCategory, List<SpawnerData>> getSpawns() { return spawns; }
	}
	public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {}
}
