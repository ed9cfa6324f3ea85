package teltato.cherry_shrimp;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.MobSpawnType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import java.util.stream.*;

import org.junit.jupiter.api.*;

import com.google.gson.*;

import examplehost.*;
import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.stats.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.MobSpawnSettings.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.registries.*;
import teltato.cherry_shrimp.common.entity.*;
import teltato.cherry_shrimp.common.items.*;
import teltato.cherry_shrimp.init.*;

class CherryShrimpTest {
	static boolean cancelBabies;
	final ServerLevel level = new ServerLevel();
	final EntityType<CherryShrimp> type = CSEntities.CHERRY_SHRIMP.get();
	final CSBucketItem bucketItem = CSItems.CHERRY_SHRIMP_BUCKET.get();
	List<Entity> added;

	@BeforeAll
	static void load() throws Exception {
		ExampleHost.load();
		MinecraftForge.EVENT_BUS.addListener((BabyEntitySpawnEvent event) -> event.setCanceled(cancelBabies));
	}

	static RandomSource answers(Integer... values) {
		Iterator<Integer> next = List.of(values).iterator();
		return bound -> next.next();
	}

	CherryShrimp spawn(MobSpawnType reason) {
		return type.m_20592_(level, null, null, new BlockPos(0, 60, 0), reason, true, false);
	}

	ServerPlayer holding(Item item, int count) {
		ServerPlayer player = new ServerPlayer(level);
		player.setItemInHand(MAIN_HAND, new ItemStack(item, count));
		return player;
	}

	<T> T goal(CherryShrimp shrimp, Class<T> goal) {
		return goal.cast(shrimp.f_21345_.getGoals().keySet().stream().filter(goal::isInstance).findFirst().get());
	}

	List<String> tooltip(ItemStack stack) {
		List<Component> lines = new ArrayList<>();
		stack.m_41720_().m_7373_(stack, level, lines, null);
		return lines.stream().map(line -> ((MutableComponent) line).key() + ((MutableComponent) line).styles()).toList();
	}

	@Test
	void loadingRegistersTheModAndGivesShrimpsFourHealth() throws Exception {
		ExampleHost.load();
		assertEquals("[cherry_shrimp:cherry_shrimp, cherry_shrimp:cherry_shrimp_bucket, cherry_shrimp:cherry_shrimp_spawn_egg, cherry_shrimp:cherry_shrimp_biome_modifier]",
				ExampleHost.REGISTRIES.stream().flatMap(r -> r.getKeys().stream()).toList().toString());
		assertEquals(4, ((CherryShrimp) ForgeRegistries.ENTITY_TYPES.getValue(CSEntities.CHERRY_SHRIMP.getId()).m_20615_(level)).getHealth());
	}

	@Test
	void spawnRuleNeedsWaterBelowAndAboveFromFiftyToSeaLevel() {
		IntStream.range(40, 70).forEach(y -> level.setBlock(new BlockPos(0, y, 0), Blocks.f_49990_));
		level.setBlock(new BlockPos(1, 61, 0), Blocks.f_49990_);
		level.setBlock(new BlockPos(2, 59, 0), Blocks.f_49990_);
		assertEquals(List.of(true, true, false, false, false, false), Stream.of(new BlockPos(0, 63, 0), new BlockPos(0, 50, 0), new BlockPos(0, 64, 0), new BlockPos(0, 49, 0), new BlockPos(1, 60, 0), new BlockPos(2, 60, 0))
				.map(pos -> SpawnPlacements.checkSpawnRules(type, level, NATURAL, pos, null)).toList());
	}

	@Test
	void onlyOverworldJunglesAndTwoTabsGetTheShrimp() {
		assertEquals(List.of(Map.of(MobCategory.WATER_AMBIENT, List.of(new SpawnerData(type, 12, 1, 3))), Map.of(), Map.of()), ExampleHost.BIOMES.values().stream().map(b -> b.getSpawns()).toList());
		assertEquals(List.of(List.of(CSItems.CHERRY_SHRIMP_SPAWN_EGG.get()), List.of(bucketItem)), List.copyOf(ExampleHost.TABS.values()));
	}

	@Test
	void everyNameAndTooltipKeyIsTranslated() {
		Set<String> keys = new HashSet<>(Set.of("item.cherry_shrimp.cherry_shrimp_bucket", "item.cherry_shrimp.cherry_shrimp_spawn_egg"));
		Stream.of("", ".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".true", ".baby").forEach(key -> keys.add(type.m_20675_() + key));
		assertEquals(keys, JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/cherry_shrimp/lang/en_us.json"))).getAsJsonObject().keySet());
	}
}
