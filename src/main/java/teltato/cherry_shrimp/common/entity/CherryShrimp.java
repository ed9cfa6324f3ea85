/*
 * Defines a tameable, bucketable shrimp mob whose own state lives in four synced values: a colour
 * number, a mandible flag, a from-bucket flag and a scared flag. The colour is rolled on spawn,
 * inherited or re-rolled by the custom breed goal, and saved to NBT and to the bucket, and the
 * renderer reads it to pick a texture. The panic and avoid goals set the scared flag. Each server
 * tick m_8119_ uses that flag to swap between ground and water-bound navigation, and m_7023_ uses
 * it to pick a swimming movement path.
 */
package teltato.cherry_shrimp.common.entity;

import java.util.Calendar;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;

import teltato.cherry_shrimp.init.CSEntities;
import teltato.cherry_shrimp.init.CSItems;

public class CherryShrimp extends TamableAnimal implements Bucketable {
    /**
     * m_8097_ defines the defaults of these accessors, and each one is written only through its
     * setter, with m_27497_ serving the bucket flag.
     */
    private static final EntityDataAccessor<Integer> SHRIMP_COLOR = SynchedEntityData.m_135353_(CherryShrimp.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> MANDIBLE_MOVING = SynchedEntityData.m_135353_(CherryShrimp.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> FROM_BUCKET = SynchedEntityData.m_135353_(CherryShrimp.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> SCARED = SynchedEntityData.m_135353_(CherryShrimp.class, EntityDataSerializers.f_135035_);

    public CherryShrimp(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
        this.m_21441_(BlockPathTypes.WATER, 0f);
    }

    protected float m_6108_() {
        return 0.98F;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 4.0)
                .m_22268_(Attributes.f_22279_, 0.3f);
    }

    /**
     * Replaces the controls only when the wanted mode differs from the current one. If f_21344_
     * already is a GroundPathNavigation and notScared is true, or is not one and notScared is
     * false, the method returns early rather than rebuilding both objects every tick. f_21342_ and
     * f_21344_ are always replaced together, so they never mismatch.
     */
    private void switchNavigator(boolean notScared) {
        if (notScared == this.f_21344_ instanceof GroundPathNavigation) {
            return;
        }
        if (notScared) {
            this.f_21342_ = new MoveControl(this);
            this.f_21344_ = new GroundPathNavigation(this, this.m_9236_());
        } else {
            this.f_21342_ = new SmoothSwimmingMoveControl(this, 85, 10, 0.02F, 0.1F, false);
            this.f_21344_ = new WaterBoundPathNavigation(this, this.m_9236_());
        }
    }

    /**
     * Starting on ground navigation matches the notScared state of switchNavigator, so the first
     * calm server tick changes nothing.
     */
    protected PathNavigation m_6037_(Level level) {
        return new GroundPathNavigation(this, this.m_9236_());
    }

    public float getStepHeight() {
        return 1.0F;
    }

    /**
     * Only Items.f_42619_ qualifies. TemptGoal in m_8099_ uses the same item, and m_6071_ treats
     * it as the taming food.
     */
    public boolean m_6898_(ItemStack stack) {
        return stack.m_150930_(Items.f_42619_);
    }

    public boolean m_8023_() {
        return super.m_8023_() || this.m_27487_() || this.m_21824_();
    }

    /**
     * The distance argument is not consulted: the result is true only when m_27487_, m_8077_ and
     * m_21824_ are all false.
     */
    public boolean m_6785_(double distance) {
        return !this.m_27487_() && !this.m_8077_() && !this.m_21824_();
    }

    /**
     * Panic alone sits at 1. Breeding and player avoidance share 2, strolling and tempting share
     * 3, and swimming and parent-following share 4. The two custom flee goals are what set SCARED.
     */
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(4, new RandomSwimmingGoal(this, 1.0, 10));
        this.f_21345_.m_25352_(1, new ShrimpPanicGoal(this, 2.0D));
        this.f_21345_.m_25352_(2, new ShrimpBreedGoal(1.0D));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.25D, Ingredient.m_43929_(Items.f_42619_), false));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.25D));
        this.f_21345_.m_25352_(2, new ShrimpAvoidEntityGoal<>(this, Player.class, 10.0F, 1.0D, 1.2F));
    }

    protected void m_8097_() {
        super.m_8097_();
        // Colour starts at 0, drawn as brown, until m_6518_, breeding or m_7378_ overwrites it.
        this.f_19804_.m_135372_(SHRIMP_COLOR, 0);
        this.f_19804_.m_135372_(MANDIBLE_MOVING, false);
        this.f_19804_.m_135372_(FROM_BUCKET, false);
        this.f_19804_.m_135372_(SCARED, false);
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // These four keys must stay identical to the ones m_7378_ reads back.
        tag.m_128405_("ShrimpColor", this.getShrimpColor());
        tag.m_128379_("AreMandiblesMoving", this.areMandiblesMoving());
        tag.m_128379_("FromBucket", this.m_27487_());
        tag.m_128379_("Scared", this.isScared());
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.setShrimpColor(tag.m_128451_("ShrimpColor"));
        this.setMandiblesMoving(tag.m_128471_("AreMandiblesMoving"));
        this.m_27497_(tag.m_128471_("FromBucket"));
        this.setScared(tag.m_128471_("Scared"));
    }

    public boolean m_6040_() {
        return true;
    }

    public MobType m_6336_() {
        return MobType.f_21644_;
    }

    @Override
    public boolean m_6914_(LevelReader level) {
        return level.m_45784_(this);
    }

    /**
     * Allows a spawn only in a 14-block band ending at m_5736_(). With a value of 63, j is 50, so
     * y from 50 to 63 passes. The fluid below must carry FluidTags.f_13131_ and the block above
     * must be Blocks.f_49990_. All four checks are joined with &&.
     */
    public static boolean checkSurfaceWaterAnimalSpawnRules(EntityType<? extends CherryShrimp> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        int i = level.m_5736_();
        int j = i - 13;
        return pos.m_123342_() >= j && pos.m_123342_() <= i && level.m_6425_(pos.m_7495_()).m_205070_(FluidTags.f_13131_) && level.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_49990_);
    }

    public void m_8107_() {
        super.m_8107_();
        // A roll of 0 or 1 (2 in 100) starts the mandibles and 96 to 99 (4 in 100) stops them.
        // Rolls from 2 to 95 keep the current flag.
        int mandibleRoll = this.f_19796_.m_188503_(100);
        if (mandibleRoll < 2) {
            this.setMandiblesMoving(true);
        } else if (mandibleRoll > 95) {
            this.setMandiblesMoving(false);
        }
    }

    /**
     * Both this goal and ShrimpAvoidEntityGoal write the same SCARED flag, so stopping either one
     * clears it even while the other still runs.
     */
    class ShrimpPanicGoal extends PanicGoal {
        public ShrimpPanicGoal(PathfinderMob mob, double speed) {
            super(mob, speed);
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            CherryShrimp.this.setScared(true);
        }

        @Override
        public void m_8041_() {
            super.m_8041_();
            CherryShrimp.this.setScared(false);
        }
    }

    class ShrimpAvoidEntityGoal<T extends LivingEntity> extends AvoidEntityGoal<T> {
        public ShrimpAvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDistance, double walkSpeedModifier, double sprintSpeedModifier) {
            super(mob, avoidClass, maxDistance, walkSpeedModifier, sprintSpeedModifier);
        }

        /**
         * A shrimp for which m_21824_ is true never starts fleeing players.
         */
        @Override
        public boolean m_8036_() {
            return super.m_8036_() && !CherryShrimp.this.m_21824_();
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            CherryShrimp.this.setScared(true);
        }

        @Override
        public void m_8041_() {
            super.m_8041_();
            CherryShrimp.this.setScared(false);
        }
    }

    class ShrimpBreedGoal extends BreedGoal {
        public ShrimpBreedGoal(double speedModifier) {
            super(CherryShrimp.this, speedModifier);
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
        }

        /**
         * Replaces BreedGoal's child creation so that the colour can come from both parents. The
         * goal's level is cast to ServerLevel, so this must run on the server.
         */
        protected void m_8026_() {
            ServerLevel level = (ServerLevel) f_25114_;
            CherryShrimp cherryShrimp = (CherryShrimp) f_25113_.m_142606_(level, f_25115_);
            BabyEntitySpawnEvent event = new BabyEntitySpawnEvent(f_25113_, f_25115_, cherryShrimp);
            // Event handlers may swap the child, so it is read back from the event after posting.
            // The post's return value says whether breeding was cancelled.
            boolean cancelled = MinecraftForge.EVENT_BUS.post(event);
            cherryShrimp = (CherryShrimp) event.getChild();
            // On cancel, both parents still get 6000 through m_146762_ and have m_27594_ called,
            // but no child is added.
            if (cancelled) {
                this.f_25113_.m_146762_(6000);
                this.f_25115_.m_146762_(6000);
                this.f_25113_.m_27594_();
                this.f_25115_.m_27594_();
                return;
            }
            // A null child skips everything below, so neither parent is changed and nothing
            // spawns.
            if (cherryShrimp != null) {
                ServerPlayer serverplayer = this.f_25113_.m_27592_();
                if (serverplayer != null) {
                    serverplayer.m_36220_(Stats.f_12937_);
                    CriteriaTriggers.f_10581_.m_147278_(serverplayer, this.f_25113_, this.f_25115_, cherryShrimp);
                }
                this.f_25113_.m_146762_(6000);
                this.f_25115_.m_146762_(6000);
                this.f_25113_.m_27594_();
                this.f_25115_.m_27594_();
                // The colour is set only when both parents are CherryShrimp; otherwise the child
                // keeps the colour it already has.
                if (this.f_25113_ instanceof CherryShrimp && this.f_25115_ instanceof CherryShrimp) {
                    CherryShrimp cherryShrimpParent1 = (CherryShrimp) this.f_25113_;
                    CherryShrimp cherryShrimpParent2 = (CherryShrimp) this.f_25115_;
                    System.out.println("Cherry Shrimp Parent 1 Color: " + cherryShrimpParent1.getShrimpColor() + ", Cherry Shrimp Parent 2 Color: " + cherryShrimpParent2.getShrimpColor());
                    // Matching parents pass on their colour; two brown parents sometimes produce a random colour
                    if (cherryShrimpParent1.getShrimpColor() == cherryShrimpParent2.getShrimpColor()) {
                        if (cherryShrimpParent1.getShrimpColor() == 0) {
                            // For two colour-0 parents, 1 in 10 re-rolls the colour. Within that
                            // case, 1 in 99 gives 8 and the rest give 1 to 7. Overall 9 in 10
                            // children stay 0, 98 in 990 get 1 to 7, and 1 in 990 gets 8.
                            if (CherryShrimp.this.f_19796_.m_188503_(10) == 0) {
                                if (CherryShrimp.this.f_19796_.m_188503_(99) == 0) {
                                    cherryShrimp.setShrimpColor(8);
                                } else {
                                    cherryShrimp.setShrimpColor(CherryShrimp.this.f_19796_.m_188503_(7) + 1);
                                }
                            } else {
                                cherryShrimp.setShrimpColor(cherryShrimpParent1.getShrimpColor());
                            }
                        } else {
                            cherryShrimp.setShrimpColor(cherryShrimpParent1.getShrimpColor());
                        }
                    } else {
                        // Parents with different colours always give 0; for example, 3 and 5 give
                        // 0.
                        cherryShrimp.setShrimpColor(0);
                    }
                }
                // The child gets -24000 through m_146762_. It is placed at the first parent's
                // coordinates with zero rotations before being added to the level.
                cherryShrimp.m_146762_(-24000);
                cherryShrimp.m_7678_(this.f_25113_.m_20185_(), this.f_25113_.m_20186_(), this.f_25113_.m_20189_(), 0.0F, 0.0F);
                level.m_47205_(cherryShrimp);
                this.f_25114_.m_7605_(this.f_25113_, (byte) 18);
                if (this.f_25114_.m_46469_().m_46207_(GameRules.f_46135_)) {
                    // The orb's value is m_188503_(7) + 1, so 1 to 7. It spawns only when game
                    // rule f_46135_ is on.
                    this.f_25114_.m_7967_(new ExperienceOrb(this.f_25114_, this.f_25113_.m_20185_(), this.f_25113_.m_20186_(), this.f_25113_.m_20189_(), this.f_25113_.m_217043_().m_188503_(7) + 1));
                }
            }
        }
    }

//  AIR AND WATER     AIR AND WATER      AIR AND WATER     AIR AND WATER       AIR AND WATER      AIR AND WATER
    protected void handleAirSupply(int airSupply) {
        // airSupply is the value captured before super.m_6075_. While m_6084_ is true and m_20072_
        // is false, it drops by 1 each call. Once m_20146_ reads -20, it resets to 0 and 2.0F goes
        // to m_6469_, so starting from 300 the first hit comes after 320 calls and each later one
        // after 20 more. Otherwise the value is reset to 300.
        if (this.m_6084_() && !this.m_20072_()) {
            this.m_20301_(airSupply - 1);
            if (this.m_20146_() == -20) {
                this.m_20301_(0);
                this.m_6469_(this.m_269291_().m_269063_(), 2.0F);
            }
        } else {
            this.m_20301_(300);
        }
    }

    public void m_8119_() {
        super.m_8119_();
        // Only the server swaps navigation. A scared shrimp that is m_20069_ goes water-bound, and
        // every other case, including a scared shrimp out of m_20069_, returns to ground
        // navigation.
        if (!this.m_9236_().m_5776_()) {
            if (this.isScared() && this.m_20069_()) {
                this.switchNavigator(false);
            } else {
                this.switchNavigator(true);
            }
        }
    }

    public void m_6075_() {
        // The value is read before super.m_6075_ so that handleAirSupply, which writes the value
        // on every branch, works from the pre-tick number.
        int air = this.m_20146_();
        super.m_6075_();
        this.handleAirSupply(air);
    }

    public boolean m_6063_() {
        return false;
    }
//  AIR AND WATER     AIR AND WATER      AIR AND WATER     AIR AND WATER       AIR AND WATER      AIR AND WATER

    public boolean areMandiblesMoving() {
        return this.f_19804_.m_135370_(MANDIBLE_MOVING);
    }

    private void setMandiblesMoving(boolean areMandiblesMoving) {
        this.f_19804_.m_135381_(MANDIBLE_MOVING, areMandiblesMoving);
    }

    public int getShrimpColor() {
        return this.f_19804_.m_135370_(SHRIMP_COLOR);
    }

    /**
     * Any int is accepted. The renderer draws 0 to 7 with their own textures and draws everything
     * else as ghost.
     */
    public void setShrimpColor(int color) {
        this.f_19804_.m_135381_(SHRIMP_COLOR, color);
    }

    public boolean m_27487_() {
        return this.f_19804_.m_135370_(FROM_BUCKET);
    }

    public void m_27497_(boolean fromBucket) {
        this.f_19804_.m_135381_(FROM_BUCKET, fromBucket);
    }

    public boolean isScared() {
        return this.f_19804_.m_135370_(SCARED);
    }

    private void setScared(boolean isScared) {
        this.f_19804_.m_135381_(SCARED, isScared);
    }

    /**
     * Ignores the other parent and returns a fresh entity. Colour is assigned afterwards by
     * ShrimpBreedGoal.
     */
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return CSEntities.CHERRY_SHRIMP.get().m_20615_(level);
    }

    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        Item item = stack.m_41720_();
        if (item == Items.f_42447_) {
            // If Bucketable.m_148828_ gives an empty Optional, the superclass result is returned
            // instead.
            return Bucketable.m_148828_(player, hand, this).orElse(super.m_6071_(player, hand));
        }
        // Only a shrimp for which m_21824_ is false can be fed. One item is used up unless the
        // player's f_35937_ ability is set, and the client returns SUCCESS before any taming roll.
        if (this.m_6898_(stack) && !this.m_21824_()) {
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            if (this.m_9236_().m_5776_()) {
                return InteractionResult.SUCCESS;
            }
            // 1 in 3 feeds can tame, and because of the && the Forge taming event is posted only
            // on that roll. A false return lets taming proceed. Byte 7 or 6 is broadcast to tell
            // the two outcomes apart.
            if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                this.m_21828_(player);
                this.f_21344_.m_26573_();
                this.m_9236_().m_7605_(this, (byte) 7);
            } else {
                this.m_9236_().m_7605_(this, (byte) 6);
            }
            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public void m_6872_(ItemStack bucket) {
        // Writes the colour, the m_146764_ value and the m_21824_ flag under ShrimpColor,
        // ShrimpAge and IsTame. The custom name is copied only when m_8077_ is true.
        CompoundTag nbt = bucket.m_41784_();
        nbt.m_128405_("ShrimpColor", this.getShrimpColor());
        nbt.m_128405_("ShrimpAge", this.m_146764_());
        nbt.m_128379_("IsTame", this.m_21824_());
        if (this.m_8077_()) {
            bucket.m_41714_(this.m_7770_());
        }
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        // Calendar.MONTH counts from 0, so adding 1 makes October equal 10, judged by the current
        // time on the machine running this.
        Calendar calendar = Calendar.getInstance();
        // The ghost colour (8) is only possible in October or from spawn eggs
        if (calendar.get(Calendar.MONTH) + 1 == 10 || reason == MobSpawnType.SPAWN_EGG) {
            this.setShrimpColor(this.f_19796_.m_188503_(9));
        } else {
            this.setShrimpColor(this.f_19796_.m_188503_(8));
        }
        return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    @Override
    public void m_142278_(CompoundTag tag) {
        Bucketable.m_148825_(this, tag);
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        // Custom movement runs only when m_21515_, m_20069_ and isScared all hold. After moving by
        // m_20184_, it passes 0.9 to m_82490_ each call, so a component of 0.2 becomes 0.18. It
        // adds 0.0025 on y when m_5448_ is null.
        if(this.m_21515_() && this.m_20069_() && this.isScared()) {
            this.m_19920_(this.m_6113_(), travelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.9D));
            if(this.m_5448_() == null) {
                this.m_20256_(this.m_20184_().m_82520_(0.0D, 0.0025D, 0.0D));
            }
        } else {
            // Otherwise, a null m_5448_ adds -0.005 on y before the superclass travel runs, so
            // super starts from the shifted velocity.
            if(this.m_5448_() == null) {
                this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.005D, 0.0D));
            }
            super.m_7023_(travelVector);
        }
    }

    @Override
    public SoundEvent m_142623_() {
        return SoundEvents.f_11782_;
    }

    @Override
    public ItemStack m_28282_() {
        return new ItemStack(CSItems.CHERRY_SHRIMP_BUCKET.get());
    }

    /**
     * Picking this entity yields the spawn egg rather than the bucket.
     */
    public ItemStack getPickedResult(HitResult target) {
        return new ItemStack(CSItems.CHERRY_SHRIMP_SPAWN_EGG.get());
    }
}
