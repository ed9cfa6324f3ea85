/*
 * During the ADD phase only, adds the cherry shrimp as a WATER_AMBIENT spawn to every biome that
 * is in both checked tags, with weight 12 and groups of 1 to 3. The modifier holds no settings, so
 * it serializes through the unit codec that CSBiomeModifiers registers.
 */
package teltato.cherry_shrimp.common.world;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;

import teltato.cherry_shrimp.init.CSBiomeModifiers;
import teltato.cherry_shrimp.init.CSEntities;

public class CSBiomeModifier implements BiomeModifier {
	/**
	 * The unit codec always yields this one instance.
	 */
	public static final CSBiomeModifier INSTANCE = new CSBiomeModifier();

	public CSBiomeModifier() {
	}

	@Override
	public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
		// Every other phase, and any biome missing either tag, is left unchanged.
		if (phase == Phase.ADD && biome.m_203656_(BiomeTags.f_215817_) && biome.m_203656_(BiomeTags.f_207610_)) {
			builder.getMobSpawnSettings().m_48376_(MobCategory.WATER_AMBIENT, new MobSpawnSettings.SpawnerData(CSEntities.CHERRY_SHRIMP.get(), 12, 1, 3));
		}
	}

	@Override
	public Codec<? extends BiomeModifier> codec() {
		return CSBiomeModifiers.CS_BIOME_MODIFIER_TYPE.get();
	}
}
