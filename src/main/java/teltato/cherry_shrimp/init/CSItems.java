/*
 * Declares the mod's bucket and spawn egg as deferred item registrations. Both take the
 * CSEntities.CHERRY_SHRIMP supplier itself rather than its value, so the entity type is resolved
 * only when the items use it.
 */
package teltato.cherry_shrimp.init;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import teltato.cherry_shrimp.common.items.CSBucketItem;

public class CSItems {
	public static final DeferredRegister<Item> REGISTER = DeferredRegister.create(ForgeRegistries.ITEMS, "cherry_shrimp");

	/**
	 * Built with the three-argument constructor, so hasTooltip is true. The fluid is supplied
	 * lazily as Fluids.f_76193_.
	 */
	public static final RegistryObject<CSBucketItem> CHERRY_SHRIMP_BUCKET = REGISTER.register("cherry_shrimp_bucket", () -> new CSBucketItem(CSEntities.CHERRY_SHRIMP, () -> Fluids.f_76193_, new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> CHERRY_SHRIMP_SPAWN_EGG = REGISTER.register("cherry_shrimp_spawn_egg", () -> new ForgeSpawnEggItem(CSEntities.CHERRY_SHRIMP, 10236999, 4463653, new Item.Properties()));
}
