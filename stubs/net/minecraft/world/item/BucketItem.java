// Minecraft 1.20.1 stand-in.
package net.minecraft.world.item;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;

public class BucketItem extends Item {
	public BucketItem(Supplier<? extends Fluid> fluid, Properties properties) { super(properties); }
	/** Called when the bucket has been emptied at pos. */
	public void m_142131_(Player player, Level level, ItemStack stack, BlockPos pos) {}
}
