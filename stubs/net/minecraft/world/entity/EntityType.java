// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class EntityType<T extends Entity> {
	private final EntityFactory<T> factory;
	private AttributeSupplier attributes;
	public EntityType(EntityFactory<T> factory, MobCategory category) { this.factory = factory; }
	/** The attributes the host collected for this type. */
	public AttributeSupplier getAttributes() { return attributes; }
	public void setAttributes(AttributeSupplier attributes) { this.attributes = attributes; }
	public T m_20615_(Level level) { return factory.m_20721_(this, level); }
	public T m_20592_(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType reason, boolean alignPosition, boolean invertY) {
		T entity = m_20615_(level);
		// Ignores alignPosition and invertY, which Minecraft uses to adjust the spawn height.
		entity.m_7678_(pos.x() + 0.5, pos.y(), pos.z() + 0.5, 0, 0);
		if (entity instanceof Mob mob) { mob.m_6518_(level, new DifficultyInstance(), reason, null, null); }
		level.m_47205_(entity);
		return entity;
	}
	public String m_20675_() {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
		return "entity." + id.namespace() + "." + id.path();
	}
	public String toString() { return String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(this)); }
	public interface EntityFactory<T extends Entity> { T m_20721_(EntityType<T> type, Level level); }
	public record Builder<T extends Entity>(EntityFactory<T> factory, MobCategory category) {
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
		/**
		 * Ignores the size, unlike Minecraft, which sets the hitbox dimensions.
		 */
		public Builder<T> m_20699_(float width, float height) { return this; }
		public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category); }
	}
}
