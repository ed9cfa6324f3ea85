// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Animal extends AgeableMob {
	private boolean inLove;
	private Player loveCause;
	protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
	public boolean m_6898_(ItemStack stack) { return false; }
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (m_6898_(stack) && m_146764_() == 0 && !inLove) {
			if (!player.m_150110_().f_35937_) { stack.m_41774_(1); }
			// Stays set until cleared, unlike Minecraft's love timer, which runs out.
			inLove = true;
			loveCause = player;
			return InteractionResult.SUCCESS;
		}
		return super.m_6071_(player, hand);
	}
	public boolean isInLove() { return inLove; }
	public ServerPlayer m_27592_() { return loveCause instanceof ServerPlayer player ? player : null; }
	public void m_27594_() { inLove = false; }
}
