// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class TamableAnimal extends Animal {
	private boolean tame;
	private Player owner;
	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
	public boolean m_21824_() { return tame; }
	public void m_7105_(boolean tame) { this.tame = tame; }
	public void m_21828_(Player player) {
		tame = true;
		// Keeps the player object, while Minecraft stores the owner's UUID.
		owner = player;
	}
	public Player getOwner() { return owner; }
}
