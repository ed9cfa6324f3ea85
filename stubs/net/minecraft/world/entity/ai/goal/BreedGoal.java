// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.*;
import net.minecraft.world.level.*;

public class BreedGoal extends Goal {
	protected final Animal f_25113_;
	protected final Level f_25114_;
	protected Animal f_25115_;
	public BreedGoal(Animal animal, double speedModifier) {
		f_25113_ = animal;
		f_25114_ = animal.m_9236_();
	}
	public boolean m_8036_() {
		f_25115_ = !f_25113_.isInLove() ? null : (Animal) f_25114_.getEntities().stream()
				.filter(e -> e != f_25113_ && e.getClass() == f_25113_.getClass() && ((Animal) e).isInLove())
				.findFirst().orElse(null);
		return f_25115_ != null;
	}
	/**
	 * Breeds at once, unlike Minecraft, which waits several ticks first.
	 */
	public void m_8037_() { m_8026_(); }
	protected void m_8026_() {}
}
