// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.animal;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public interface Bucketable {
	boolean m_27487_();
	void m_27497_(boolean fromBucket);
	void m_6872_(ItemStack stack);
	void m_142278_(CompoundTag tag);
	ItemStack m_28282_();
	SoundEvent m_142623_();
	/**
	 * Skips Minecraft's water-bucket check and pickup sound; only a dead mob is refused.
	 */
	static <T extends LivingEntity & Bucketable> Optional<InteractionResult> m_148828_(Player player, InteractionHand hand, T mob) {
		if (!mob.m_6084_()) { return Optional.empty(); }
		ItemStack bucket = mob.m_28282_();
		mob.m_6872_(bucket);
		player.setItemInHand(hand, bucket);
		mob.discard();
		return Optional.of(InteractionResult.SUCCESS);
	}
	static void m_148825_(Mob mob, CompoundTag tag) {}
}
