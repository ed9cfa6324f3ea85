// Forge 47 stand-in.
package net.minecraftforge.common.world;

import net.minecraft.world.level.biome.*;

public class ModifiableBiomeInfo {
	public static class BiomeInfo {
		public static class Builder {
			private final MobSpawnSettings.Builder mobSpawnSettings = new MobSpawnSettings.Builder();
			/**
			 * Only the mob spawn builder exists here, while Forge's builder also holds climate,
			 * effects and generation settings.
			 */
			public MobSpawnSettings.Builder getMobSpawnSettings() { return mobSpawnSettings; }
		}
	}
}
