// Example host: does Forge's part of loading the mod into the Minecraft 1.20.1 stand-in, then prints what the mod set up.
package examplehost;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

import com.google.gson.*;
import com.mojang.serialization.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.world.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public final class ExampleHost {
	public static final IForgeRegistry<Codec<? extends BiomeModifier>> BIOME_MODIFIERS = ForgeRegistries.get(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS);
	public static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, BIOME_MODIFIERS);
	public static final Map<String, MobSpawnSettings.Builder> BIOMES = new LinkedHashMap<>();
	public static final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> TABS = new LinkedHashMap<>();
	public static final EntityRenderersEvent.RegisterLayerDefinitions LAYERS = new EntityRenderersEvent.RegisterLayerDefinitions();
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
	public static String modId;

	public static void main(String[] args) throws Exception {
		load();
		REGISTRIES.stream().flatMap(registry -> registry.getKeys().stream()).filter(id -> id.namespace().equals(modId)).forEach(System.out::println);
		RENDERERS.forEach((type, renderer) -> {
			type.getAttributes().values().forEach((attribute, value) -> System.out.println(type + " " + attribute.descriptionId() + " " + value.floatValue()));
			System.out.println(type + " spawn placement " + SpawnPlacements.get(type).placement() + " " + SpawnPlacements.get(type).heightmap());
			System.out.println(type + " renderer " + renderer.getClass().getName());
		});
		BIOMES.forEach((biome, spawns) -> System.out.println("biome " + biome + " spawns " + spawns.getSpawns()));
		TABS.forEach((tab, items) -> System.out.println("tab " + tab.location() + " " + items.stream().map(item -> ForgeRegistries.ITEMS.getKey(item.asItem())).toList()));
		LAYERS.getLayers().keySet().forEach(layer -> System.out.println("layer " + layer));
	}

	/** Loads the mod once, as Forge would: constructs it, subscribes its classes and posts the loading events. */
	public static synchronized void load() throws Exception {
		if (modId != null) {
			return;
		}
		Path root = Path.of(ExampleHost.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
		Matcher declared = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
		// Takes the first quoted modId assignment by regex rather than parsing the TOML mods list.
		modId = declared.find() ? declared.group(1) : "";
		List<Class<?>> classes = new ArrayList<>();
		// Every .class file under the folder holding META-INF is loaded, uninitialized, for its
		// annotations; Forge reads them from scan data instead.
		for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
			classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'), false, ExampleHost.class.getClassLoader()));
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && !mod.value().equals(modId)) {
				throw new IllegalStateException(type.getName() + " is the mod " + mod.value() + ", but mods.toml declares " + modId);
			} else if (mod != null) {
				type.getDeclaredConstructor().newInstance();
			}
			// The example plays a client, so client-only subscribers are registered too.
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && subscriber.modid().equals(modId)) {
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
		}
		for (IForgeRegistry<?> registry : REGISTRIES) {
			modBus.post(new RegisterEvent(registry));
		}
		EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
		modBus.post(attributes);
		attributes.getAttributes().forEach(EntityType::setAttributes);
		modBus.post(new FMLCommonSetupEvent());
		List<BiomeModifier> modifiers = new ArrayList<>();
		for (Path file : Files.list(root.resolve("data/" + modId + "/forge/biome_modifier")).toList()) {
			JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
			String[] type = json.get("type").getAsString().split(":");
			modifiers.add(BIOME_MODIFIERS.getValue(new ResourceLocation(type[0], type[1])).decode(json));
		}
		// Modifiers run on three fixed biomes holding only the listed tags, not on the game's
		// biome registry.
		modifyBiome("overworld_jungle", modifiers, Set.of(BiomeTags.f_215817_, BiomeTags.f_207610_));
		modifyBiome("overworld_plains", modifiers, Set.of(BiomeTags.f_215817_));
		modifyBiome("jungle_outside_overworld", modifiers, Set.of(BiomeTags.f_207610_));
		// Only these two tabs are built; the game posts this event for every creative tab.
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.f_256731_, CreativeModeTabs.f_256869_)) {
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
			modBus.post(event);
			TABS.put(tab, event.getEntries());
		}
		modBus.post(LAYERS);
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(renderers);
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(LAYERS.getLayers());
		renderers.getRenderers().forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
	}

	private static void modifyBiome(String name, List<BiomeModifier> modifiers, Set<TagKey<Biome>> tags) {
		ModifiableBiomeInfo.BiomeInfo.Builder builder = new ModifiableBiomeInfo.BiomeInfo.Builder();
		for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) {
			modifiers.forEach(modifier -> modifier.modify(new Holder<>(new Biome(), tags), phase, builder));
		}
		BIOMES.put(name, builder.getMobSpawnSettings());
	}
}
