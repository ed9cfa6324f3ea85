// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
	/**
	 * Always false; in Minecraft this method is abstract.
	 */
	public boolean m_8036_() { return false; }
	public void m_8056_() {}
	public void m_8041_() {}
	public void m_8037_() {}
}
