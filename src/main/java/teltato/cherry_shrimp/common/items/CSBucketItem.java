/*
 * Captures and releases a mob, normally a cherry shrimp, from a bucket. The entity type comes from
 * a supplier that is read each time it is needed, both when the bucket is emptied and when the
 * tooltip is built. On the server, emptying the bucket spawns that entity and then copies
 * ShrimpColor, ShrimpAge and IsTame from the stack's tag onto it. On the client, the same three
 * keys become grey italic tooltip lines, keyed under the entity type's description id.
 */
package teltato.cherry_shrimp.common.items;

import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import teltato.cherry_shrimp.common.entity.CherryShrimp;

public class CSBucketItem extends BucketItem {
	/**
	 * When false, the tooltip shows only what BucketItem adds. The four-argument constructor is
	 * the only way to turn it off.
	 */
	private final boolean hasTooltip;
	private final Supplier<? extends EntityType<?>> entityTypeSupplier;

	public CSBucketItem(Supplier<? extends EntityType<?>> entityType, Supplier<? extends Fluid> fluid, Item.Properties builder) {
		// Callers that leave the flag out get tooltips on.
		this(entityType, fluid, builder, true);
	}

	public CSBucketItem(Supplier<? extends EntityType<?>> entityType, Supplier<? extends Fluid> fluid, Item.Properties builder, boolean hasTooltip) {
		super(fluid, builder);
		this.hasTooltip = hasTooltip;
		this.entityTypeSupplier = entityType;
	}

	@Override
	public void m_142131_(@Nullable Player pPlayer, Level world, ItemStack pStack, BlockPos pPos) {
		// Spawning happens only on a ServerLevel, so calls on the client level neither spawn an
		// entity nor emit the game event.
		if (world instanceof ServerLevel) {
			this.spawn((ServerLevel) world, pStack, pPos);
			// Fired after the spawn. pPlayer may be null here.
			world.m_142346_(pPlayer, GameEvent.f_157810_, pPos);
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
		super.m_7373_(stack, world, tooltip, flag);
		// All extra lines need both the tooltip flag and a stack that passes m_41782_, since every
		// line reads the stack's tag.
		if (this.hasTooltip && stack.m_41782_()) {
			// The key is the description id plus "." plus the ShrimpColor int. For example, a
			// colour of 3 gives "<id>.3".
			tooltip.add(Component.m_237115_(this.getEntityType().m_20675_() + "." + stack.m_41783_().m_128451_("ShrimpColor")).m_130940_(ChatFormatting.GRAY).m_130940_(ChatFormatting.ITALIC));
			if (stack.m_41783_().m_128471_("IsTame")) {
				tooltip.add(Component.m_237115_(this.getEntityType().m_20675_() + "." + stack.m_41783_().m_128471_("IsTame")).m_130940_(ChatFormatting.GRAY).m_130940_(ChatFormatting.ITALIC));
			}
			// A negative ShrimpAge marks a baby. For example, -24000 adds "<id>.baby", while 0 or
			// any positive age adds nothing.
			if (stack.m_41783_().m_128451_("ShrimpAge") < 0) {
				tooltip.add(Component.m_237115_(this.getEntityType().m_20675_() + ".baby").m_130940_(ChatFormatting.GRAY).m_130940_(ChatFormatting.ITALIC));
			}

		}
	}

	private void spawn(ServerLevel world, ItemStack stack, BlockPos pos) {
		// Spawns at pos with no player and MobSpawnType.BUCKET. The result may be null, which the
		// next check handles.
		Entity entity = this.getEntityType().m_20592_(world, stack, null, pos, MobSpawnType.BUCKET, true, false);
		// An entity of any other class is left as spawned, with none of the stack's data applied.
		if (entity != null && entity instanceof CherryShrimp) {
			((CherryShrimp) entity).m_27497_(true);
			if (stack.m_41782_()) {
				((CherryShrimp) entity).setShrimpColor(stack.m_41783_().m_128451_("ShrimpColor"));
			}
			if (stack.m_41782_()) {
				((CherryShrimp) entity).m_146762_(stack.m_41783_().m_128451_("ShrimpAge"));
			}
			if (stack.m_41782_()) {
				((CherryShrimp) entity).m_7105_(stack.m_41783_().m_128471_("IsTame"));
			}
		}
	}

	/**
	 * Resolving on each call lets the item be built before the entity type's registry entry
	 * exists.
	 */
	protected EntityType<?> getEntityType() {
		return this.entityTypeSupplier.get();
	}
}
