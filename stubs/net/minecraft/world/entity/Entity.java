// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	protected RandomSource f_19796_ = RandomSource.create();
	private final Level level;
	private double x, y, z;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private int airSupply = 300;
	private Component customName;
	public Entity(EntityType<?> type, Level level) {
		this.level = level;
		m_8097_();
	}
	public Level m_9236_() { return level; }
	protected void m_8097_() {}
	public void m_7380_(CompoundTag tag) {}
	public void m_7378_(CompoundTag tag) {}
	public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	/**
	 * Reads the fluid at the block position on every call, unlike Minecraft, which returns a flag
	 * updated while ticking.
	 */
	public boolean m_20069_() { return level.m_6425_(blockPosition()).m_205070_(FluidTags.f_13131_); }
	/**
	 * Equals the in-water test here, while Minecraft checks whether the eyes are submerged.
	 */
	public boolean m_20072_() { return m_20069_(); }
	public boolean m_6084_() { return true; }
	public int m_20146_() { return airSupply; }
	public void m_20301_(int airSupply) { this.airSupply = airSupply; }
	public DamageSources m_269291_() { return new DamageSources(); }
	public boolean m_8077_() { return customName != null; }
	public Component m_7770_() { return customName; }
	public void setCustomName(Component customName) { this.customName = customName; }
	public Vec3 m_20184_() { return deltaMovement; }
	public void m_20256_(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
	public void m_6478_(MoverType type, Vec3 movement) {}
	public void m_19920_(float speed, Vec3 input) {}
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public double distanceTo(Entity other) { return Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z)); }
	public void m_6075_() {}
	public void m_8119_() { m_6075_(); }
	public RandomSource m_217043_() { return f_19796_; }
	public void setRandom(RandomSource random) { f_19796_ = random; }
	/** Removes the entity from its level. */
	public void discard() { level.getEntities().remove(this); }
}
