// Forge 47 stand-in.
package net.minecraftforge.registries;

import java.util.*;

import com.mojang.serialization.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.world.*;

public class ForgeRegistries {
	private static final Map<ResourceKey<?>, IForgeRegistry<?>> REGISTRIES = new HashMap<>();
	/**
	 * Only items and entity types are offered here, while Forge's class holds many more
	 * registries.
	 */
	public static final IForgeRegistry<Item> ITEMS = get(Keys.key("minecraft", "item"));
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = get(Keys.key("minecraft", "entity_type"));
	public static <T> IForgeRegistry<T> get(ResourceKey<Registry<T>> key) { return (IForgeRegistry<T>) REGISTRIES.computeIfAbsent(key, k -> new IForgeRegistry<>(key)); }
	public static class Keys {
		public static final ResourceKey<Registry<Codec<? extends BiomeModifier>>> BIOME_MODIFIER_SERIALIZERS = key("forge", "biome_modifier_serializers");
		static <T> ResourceKey<Registry<T>> key(String namespace, String path) { return new ResourceKey<>(new ResourceLocation("minecraft", "root"), new ResourceLocation(namespace, path)); }
	}
}
