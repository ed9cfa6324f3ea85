/*
 * Declares the cherry shrimp entity type, a small water ambient mob, as a deferred registration.
 */
package teltato.cherry_shrimp.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import teltato.cherry_shrimp.common.entity.CherryShrimp;

/**
 * Entries are created only after this register is attached to a mod event bus and RegisterEvent
 * fires for entity types; get() on a RegistryObject before then throws.
 */
public class CSEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "cherry_shrimp");

	/**
	 * The supplier runs during that event, not when this class loads, and the two names give the
	 * full id cherry_shrimp:cherry_shrimp.
	 */
	public static final RegistryObject<EntityType<CherryShrimp>> CHERRY_SHRIMP = REGISTRY.register("cherry_shrimp", () -> EntityType.Builder.m_20704_(CherryShrimp::new, MobCategory.WATER_AMBIENT).m_20699_(0.5F, 0.4F).m_20712_("cherry_shrimp"));
}
