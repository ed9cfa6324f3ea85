// Minecraft 1.20.1 stand-in.
package net.minecraft.world.item;

import net.minecraft.world.level.material.*;

public class Items {
	public static final Item f_42447_ = new BucketItem(() -> Fluids.f_76193_, new Item.Properties().m_41487_(1));
	public static final Item f_42619_ = new Item(new Item.Properties());
}
