// Minecraft 1.20.1 stand-in.
package net.minecraft.world.item;

import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class ItemStack {
	private final Item item;
	private int count;
	private CompoundTag tag;
	private Component hoverName;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) {
		this.item = item.asItem();
		this.count = count;
	}
	public Item m_41720_() { return item; }
	public boolean m_150930_(Item item) { return this.item == item; }
	public int getCount() { return count; }
	/**
	 * Can go below zero; Minecraft treats a count of zero or less as empty.
	 */
	public void m_41774_(int amount) { count -= amount; }
	public CompoundTag m_41784_() {
		if (tag == null) { tag = new CompoundTag(); }
		return tag;
	}
	public boolean m_41782_() { return tag != null; }
	public CompoundTag m_41783_() { return tag; }
	public ItemStack m_41714_(Component name) {
		hoverName = name;
		return this;
	}
	public Component getHoverName() { return hoverName; }
}
