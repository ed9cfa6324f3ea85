// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class LivingEntity extends Entity {
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
	private float health;
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		health = type == null ? 20 : (float) type.getAttributes().getValue(Attributes.f_22276_);
	}
	public float getHealth() { return health; }
	/**
	 * Subtracts the full amount and always returns true; Minecraft applies armor and
	 * invulnerability time and can refuse the damage.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		health = Math.max(0, health - amount);
		return true;
	}
	public boolean m_6084_() { return health > 0; }
	public void m_8107_() {}
	public void m_8119_() {
		super.m_8119_();
		m_8107_();
	}
	public void m_7023_(Vec3 travelVector) {}
	public boolean m_21515_() { return !m_9236_().m_5776_(); }
	public float m_6113_() { return 0; }
	public ItemStack m_21120_(InteractionHand hand) { return hands.get(hand); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
	public LivingEntity m_5448_() { return null; }
}
