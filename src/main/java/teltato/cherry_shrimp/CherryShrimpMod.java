/*
 * Bootstraps the mod. The constructor hooks two setup listeners and three deferred registers onto
 * the mod event bus, then registers the instance on the Forge game bus. Once the registries are
 * filled, the attribute event gives the shrimp entity type its attribute set, and common setup
 * attaches its spawn placement rule.
 */
package teltato.cherry_shrimp;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import teltato.cherry_shrimp.common.entity.CherryShrimp;
import teltato.cherry_shrimp.init.CSBiomeModifiers;
import teltato.cherry_shrimp.init.CSEntities;
import teltato.cherry_shrimp.init.CSItems;

@Mod("cherry_shrimp")
@Mod.EventBusSubscriber(modid = CherryShrimpMod.MOD_ID)
public class CherryShrimpMod {

	public static final String MOD_ID = "cherry_shrimp";

	@SuppressWarnings("removal")
	public CherryShrimpMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.addListener(this::registerEntityAttributes);
		bus.addListener(this::commonSetup);
		CSBiomeModifiers.BIOME_MODIFIER_SERIALIZERS.register(bus);
		CSItems.REGISTER.register(bus);
		CSEntities.REGISTRY.register(bus);
		MinecraftForge.EVENT_BUS.register(this);
	}

	private void registerEntityAttributes(final EntityAttributeCreationEvent event) {
		// Relies on CSEntities.REGISTRY having been registered in the constructor, so get()
		// resolves the entity type by the time this event fires.
		event.put(CSEntities.CHERRY_SHRIMP.get(), CherryShrimp.createAttributes().m_22265_());
	}

	private void commonSetup(final FMLCommonSetupEvent event) {
		// Shrimp spawn in water, placed relative to the ocean-floor heightmap, and each attempt
		// must pass CherryShrimp's surface-water animal check.
		SpawnPlacements.m_21754_(CSEntities.CHERRY_SHRIMP.get(), SpawnPlacements.Type.IN_WATER, Heightmap.Types.OCEAN_FLOOR, CherryShrimp::checkSurfaceWaterAnimalSpawnRules);
	}

}
