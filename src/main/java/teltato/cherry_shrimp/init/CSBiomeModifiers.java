/*
 * Registers, under the cherry_shrimp namespace, the codec that Forge uses to read CSBiomeModifier
 * from data. Codec.unit carries no fields, so decoding always returns CSBiomeModifier.INSTANCE.
 */
package teltato.cherry_shrimp.init;

import com.mojang.serialization.Codec;

import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import teltato.cherry_shrimp.common.world.CSBiomeModifier;

public class CSBiomeModifiers {
	public static final DeferredRegister<Codec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS = DeferredRegister.create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "cherry_shrimp");
    /**
     * CSBiomeModifier.codec() returns this entry, so it must be registered before the modifier is
     * serialized.
     */
    public static final RegistryObject<Codec<CSBiomeModifier>> CS_BIOME_MODIFIER_TYPE = CSBiomeModifiers.BIOME_MODIFIER_SERIALIZERS.register("cherry_shrimp_biome_modifier", () -> Codec.unit(CSBiomeModifier.INSTANCE));
}
