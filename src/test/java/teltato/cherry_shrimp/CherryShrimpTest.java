/*
 * Runs the cherry shrimp mod against the example host and checks registration, spawning, buckets,
 * tooltips, saving, taming, breeding and movement. The static load() hook loads the mod once
 * through ExampleHost and adds a BabyEntitySpawnEvent listener driven by cancelBabies, and each
 * test instance builds its own ServerLevel. Helpers spawn shrimps at (0, 60, 0), give a new player
 * an item stack, look up an AI goal by class and script a shrimp's random draws. breed() takes two
 * tamed parents through one BreedGoal tick and leaves the new entities in added.
 */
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
	/**
	 * Read by the BabyEntitySpawnEvent listener added in load() each time the event fires; true
	 * cancels it. It is static, so the single listener sees what any test instance sets.
	 */
	static boolean cancelBabies;
	final ServerLevel level = new ServerLevel();
	/**
	 * Initializers run when JUnit makes each test's instance, after the static load() has posted
	 * the registration events, so get() finds the entry.
	 */
	final EntityType<CherryShrimp> type = CSEntities.CHERRY_SHRIMP.get();
	final CSBucketItem bucketItem = CSItems.CHERRY_SHRIMP_BUCKET.get();
	/**
	 * Set by breed() to the level entities added during its goal tick; tests expect the baby at
	 * index 0 and an experience orb at index 1.
	 */
	List<Entity> added;

	@BeforeAll
	static void load() throws Exception {
		ExampleHost.load();
		MinecraftForge.EVENT_BUS.addListener((BabyEntitySpawnEvent event) -> event.setCanceled(cancelBabies));
	}

	/**
	 * Each draw yields the next value in order, whatever bound is asked for: answers(1, 0) gives
	 * 1, then 0. A draw past the end throws NoSuchElementException, so a list that is too short
	 * fails the test.
	 */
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
		// Takes the first goal of that class or a subclass from f_21345_.getGoals(); get() throws
		// NoSuchElementException if the shrimp has none.
		return goal.cast(shrimp.f_21345_.getGoals().keySet().stream().filter(goal::isInstance).findFirst().get());
	}

	List<String> tooltip(ItemStack stack) {
		List<Component> lines = new ArrayList<>();
		stack.m_41720_().m_7373_(stack, level, lines, null);
		// Each line must be a MutableComponent or the cast throws; a line becomes its key followed
		// by its style list, such as entity.cherry_shrimp.cherry_shrimp.2[GRAY, ITALIC].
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
		// range stops before 70, so x = 0 holds water from y 40 to 69; the two single blocks leave
		// water only above y 60 at x = 1 and only below it at x = 2.
		IntStream.range(40, 70).forEach(y -> level.setBlock(new BlockPos(0, y, 0), Blocks.f_49990_));
		level.setBlock(new BlockPos(1, 61, 0), Blocks.f_49990_);
		level.setBlock(new BlockPos(2, 59, 0), Blocks.f_49990_);
		// Traced: y 63 and 50 pass while y 64 and 49 fail, though water lies above and below each,
		// so y must be 50 to 63; the x = 1 and x = 2 columns fail for lack of water below or
		// above.
		assertEquals(List.of(true, true, false, false, false, false), Stream.of(new BlockPos(0, 63, 0), new BlockPos(0, 50, 0), new BlockPos(0, 64, 0), new BlockPos(0, 49, 0), new BlockPos(1, 60, 0), new BlockPos(2, 60, 0))
				.map(pos -> SpawnPlacements.checkSpawnRules(type, level, NATURAL, pos, null)).toList());
	}

	@Test
	void onlyOverworldJunglesAndTwoTabsGetTheShrimp() {
		// Biomes come in ExampleHost's order: only the first, which carries both tags, gets
		// WATER_AMBIENT spawns of weight 12 in groups of 1 to 3; either tag alone gives none.
		assertEquals(List.of(Map.of(MobCategory.WATER_AMBIENT, List.of(new SpawnerData(type, 12, 1, 3))), Map.of(), Map.of()), ExampleHost.BIOMES.values().stream().map(b -> b.getSpawns()).toList());
		assertEquals(List.of(List.of(CSItems.CHERRY_SHRIMP_SPAWN_EGG.get()), List.of(bucketItem)), List.copyOf(ExampleHost.TABS.values()));
	}

	@Test
	void everyNameAndTooltipKeyIsTranslated() {
		Set<String> keys = new HashSet<>(Set.of("item.cherry_shrimp.cherry_shrimp_bucket", "item.cherry_shrimp.cherry_shrimp_spawn_egg"));
		Stream.of("", ".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".true", ".baby").forEach(key -> keys.add(type.m_20675_() + key));
		// Set equality fails on a key missing from en_us.json and on any extra key there.
		assertEquals(keys, JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/cherry_shrimp/lang/en_us.json"))).getAsJsonObject().keySet());
	}

	@Test
	void eggsCanSpawnGhostsButNatureOnlyInOctober() {
		Set<Integer> egg = new HashSet<>(), natural = new HashSet<>();
		for (int i = 0; i < 300; i++) {
			egg.add(spawn(SPAWN_EGG).getShrimpColor());
			natural.add(spawn(NATURAL).getShrimpColor());
		}
		assertEquals(Set.of(0, 1, 2, 3, 4, 5, 6, 7, 8), egg);
		// Reads the default-zone calendar: natural spawns must include colour 8 in October and
		// must not in any other month, so the outcome depends on the run date.
		assertEquals(Calendar.getInstance().get(Calendar.MONTH) == Calendar.OCTOBER, natural.contains(8));
	}

	@Test
	void spawnEggSpawnsAShrimpAndIsItsPickedItem() {
		ForgeSpawnEggItem egg = (ForgeSpawnEggItem) CSItems.CHERRY_SHRIMP_SPAWN_EGG.get();
		Entity shrimp = egg.m_43228_(null).m_20592_(level, new ItemStack(egg), null, new BlockPos(0, 60, 0), SPAWN_EGG, true, false);
		assertEquals(List.of(10236999, 4463653, shrimp, egg), List.of(egg.getColor(0), egg.getColor(1), level.getEntities().get(0), ((CherryShrimp) shrimp).getPickedResult(null).m_41720_()));
	}

	@Test
	void bucketedShrimpIsReleasedTheSame() {
		CherryShrimp shrimp = spawn(NATURAL);
		shrimp.setShrimpColor(5);
		shrimp.m_146762_(-24000);
		shrimp.m_7105_(true);
		shrimp.setCustomName(Component.m_237115_("Pinky"));
		ServerPlayer player = holding(Items.f_42447_, 1);
		shrimp.m_6071_(player, MAIN_HAND);
		ItemStack bucket = player.m_21120_(MAIN_HAND);
		assertEquals(List.of(bucketItem, shrimp.m_7770_(), 0), List.of(bucket.m_41720_(), bucket.getHoverName(), level.getEntities().size()));
		bucketItem.m_142131_(player, level, bucket, new BlockPos(3, 60, 3));
		CherryShrimp released = (CherryShrimp) level.getEntities().get(0);
		assertEquals(List.of(5, true, true, true, 3.5, GameEvent.f_157810_), List.of(released.getShrimpColor(), released.m_6162_(), released.m_21824_(), released.m_27487_(), released.m_20185_(), level.getGameEvents().get(0)));
		// This goes to a separate Level built with true and a null position; the test needs only
		// that the call not throw, as level itself is untouched.
		bucketItem.m_142131_(null, new Level(true), new ItemStack(bucketItem), null);
		bucketItem.m_142131_(null, level, new ItemStack(bucketItem), new BlockPos(0, 60, 0));
		released = (CherryShrimp) level.getEntities().get(1);
		// A bare bucket released without a player still adds a shrimp, with m_27487_ true,
		// m_21824_ false and m_146764_ 0.
		assertEquals(List.of(2, true, false, 0), List.of(level.getEntities().size(), released.m_27487_(), released.m_21824_(), released.m_146764_()));
	}

	@Test
	void bucketTooltipShowsColourTamenessAndBaby() {
		ItemStack bucket = new ItemStack(bucketItem);
		assertEquals(List.of(), tooltip(bucket));
		bucket.m_41784_().m_128405_("ShrimpColor", 2);
		assertEquals(List.of("entity.cherry_shrimp.cherry_shrimp.2[GRAY, ITALIC]"), tooltip(bucket));
		bucket.m_41784_().m_128379_("IsTame", true);
		bucket.m_41784_().m_128405_("ShrimpAge", -5);
		assertEquals(3, tooltip(bucket).size());
		assertEquals(List.of(), tooltip(new ItemStack(new CSBucketItem(CSEntities.CHERRY_SHRIMP, null, null, false))));
	}

	@Test
	void savedShrimpLoadsTheSame() {
		CherryShrimp shrimp = spawn(NATURAL), loaded = spawn(NATURAL);
		shrimp.setShrimpColor(6);
		shrimp.setRandom(bound -> 0);
		shrimp.m_8107_();
		shrimp.m_27497_(true);
		goal(shrimp, PanicGoal.class).m_8056_();
		CompoundTag tag = new CompoundTag();
		shrimp.m_7380_(tag);
		// loaded is another natural spawn with its own random start, so each asserted value must
		// come from the tag.
		loaded.m_7378_(tag);
		assertEquals(List.of(6, true, true, true), List.of(loaded.getShrimpColor(), loaded.areMandiblesMoving(), loaded.m_27487_(), loaded.isScared()));
	}

	@Test
	void bucketedTamedAndNamedShrimpsStay() {
		List<CherryShrimp> shrimps = List.of(spawn(NATURAL), spawn(NATURAL), spawn(NATURAL), spawn(NATURAL));
		shrimps.get(1).m_27497_(true);
		shrimps.get(2).m_7105_(true);
		shrimps.get(3).setCustomName(Component.m_237115_("Pinky"));
		assertEquals(List.of(false, true, true, false), shrimps.stream().map(CherryShrimp::m_8023_).toList());
		assertEquals(List.of(true, false, false, false), shrimps.stream().map(s -> s.m_6785_(100)).toList());
	}

	@Test
	void carrotsTameOneTryInThree() {
		CherryShrimp shrimp = spawn(NATURAL);
		ServerPlayer player = holding(Items.f_42619_, 3);
		// The first try draws 1 and the second 0; only the second must tame.
		shrimp.setRandom(answers(1, 0));
		shrimp.m_6071_(player, MAIN_HAND);
		player.m_150110_().f_35937_ = true;
		shrimp.m_6071_(player, MAIN_HAND);
		assertEquals(List.of(true, player, List.of((byte) 6, (byte) 7), 2), List.of(shrimp.m_21824_(), shrimp.getOwner(), level.getEntityEvents(), player.m_21120_(MAIN_HAND).getCount()));
		// answers() is used up by now, so this third try must not draw from the random source.
		shrimp.m_6071_(player, MAIN_HAND);
		assertTrue(shrimp.isInLove());
	}

	CherryShrimp breed(int colour, int partnerColour, Integer... randomAnswers) {
		ServerPlayer player = holding(Items.f_42619_, 2);
		CherryShrimp parent = spawn(NATURAL), partner = spawn(NATURAL);
		for (CherryShrimp shrimp : List.of(parent, partner)) {
			shrimp.m_7105_(true);
			shrimp.m_6071_(player, MAIN_HAND);
		}
		parent.setShrimpColor(colour);
		partner.setShrimpColor(partnerColour);
		// Only the parent's source is scripted, and it is set after the interactions so its
		// answers reach only the goal tick.
		parent.setRandom(answers(randomAnswers));
		BreedGoal goal = goal(parent, BreedGoal.class);
		assertTrue(goal.m_8036_());
		int before = level.getEntities().size();
		goal.m_8037_();
		assertEquals(List.of(6000, 6000, false, false), List.of(parent.m_146764_(), partner.m_146764_(), parent.isInLove(), partner.isInLove()));
		// A view of what the tick added; it is empty when a listener cancelled the birth.
		added = level.getEntities().subList(before, level.getEntities().size());
		return added.isEmpty() ? null : (CherryShrimp) added.get(0);
	}

	@Test
	void breedingGivesABabyAnOrbAndTheStat() {
		CherryShrimp baby = breed(5, 5, 3);
		// Entity 0 is the first parent breed() spawned; the player its m_27592_() returns must
		// carry Stats.f_12937_ and be recorded by the trigger.
		ServerPlayer player = ((CherryShrimp) level.getEntities().get(0)).m_27592_();
		assertEquals(List.of(-24000, 5, 0.5, 4, List.of(Stats.f_12937_), true), List.of(baby.m_146764_(), baby.getShrimpColor(), baby.m_20185_(), ((ExperienceOrb) added.get(1)).getValue(), player.getStats(), CriteriaTriggers.f_10581_.players().contains(player)));
	}

	@Test
	void babyColourFollowsTheParents() {
		// Parents 1 and 2 must give 0; for two parents of colour 0 the result rests on the
		// scripted draws alone, and each list must cover every draw made or answers() throws.
		assertEquals(List.of(0, 0, 4, 8), List.of(breed(1, 2, 3).getShrimpColor(), breed(0, 0, 1, 3).getShrimpColor(), breed(0, 0, 0, 1, 3, 3).getShrimpColor(), breed(0, 0, 0, 0, 3).getShrimpColor()));
	}

	@Test
	void noOrbWithoutMobLootAndNoBabyWhenCancelled() {
		level.m_46469_().set(GameRules.f_46135_, false);
		// No answers are scripted, so neither breeding here may draw from the parent's random
		// source.
		breed(5, 5);
		assertEquals(1, added.size());
		// Static, so it must be set back below, or later tests would keep cancelling births.
		cancelBabies = true;
		assertNull(breed(5, 5));
		cancelBabies = false;
	}

	@Test
	void shrimpOnLandDrownsAndBreathesInWater() {
		CherryShrimp shrimp = spawn(NATURAL);
		IntStream.range(0, 320).forEach(tick -> shrimp.m_8119_());
		assertEquals(2, shrimp.getHealth());
		IntStream.range(0, 20).forEach(tick -> shrimp.m_8119_());
		assertFalse(shrimp.m_6084_());
		level.setBlock(shrimp.blockPosition(), Blocks.f_49990_);
		shrimp.m_8119_();
		assertEquals(300, shrimp.m_20146_());
	}

	@Test
	void wildShrimpsFearPlayersAndSwimAwayInWater() {
		CherryShrimp shrimp = spawn(NATURAL);
		AvoidEntityGoal<?> avoid = goal(shrimp, AvoidEntityGoal.class);
		ServerPlayer player = holding(Items.f_42619_, 1);
		level.m_7967_(player);
		// The shrimp stands at (0, 60, 0), so the player is about 11 and then 9 blocks away; only
		// the nearer spot may start the goal.
		player.m_7678_(0, 60, 11, 0, 0);
		assertFalse(avoid.m_8036_());
		player.m_7678_(0, 60, 9, 0, 0);
		assertTrue(avoid.m_8036_());
		avoid.m_8056_();
		level.setBlock(shrimp.blockPosition(), Blocks.f_49990_);
		shrimp.m_8119_();
		assertEquals(List.of(SmoothSwimmingMoveControl.class, WaterBoundPathNavigation.class), List.of(shrimp.getMoveControl().getClass(), shrimp.getNavigation().getClass()));
		avoid.m_8041_();
		// After the goal stops, one tick still in water must restore the plain controls, so the
		// swimming controls follow the goal, not the water.
		shrimp.m_8119_();
		assertEquals(List.of(MoveControl.class, GroundPathNavigation.class), List.of(shrimp.getMoveControl().getClass(), shrimp.getNavigation().getClass()));
		PathNavigation navigation = shrimp.getNavigation();
		shrimp.m_8119_();
		assertSame(navigation, shrimp.getNavigation());
		shrimp.m_7105_(true);
		assertFalse(avoid.m_8036_());
		// Scripted 1 and 96: the first m_8107_ must start the mandibles and the second stop them,
		// with no more than these two draws in all.
		shrimp.setRandom(answers(1, 96));
		shrimp.m_8107_();
		assertTrue(shrimp.areMandiblesMoving());
		shrimp.m_8107_();
		assertFalse(shrimp.areMandiblesMoving());
	}
}
