// Forge 47 stand-in.
package net.minecraftforge.common;

import java.util.function.*;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;
	private final int backgroundColor;
	private final int highlightColor;
	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
		super(properties);
		this.type = type;
		this.backgroundColor = backgroundColor;
		this.highlightColor = highlightColor;
	}
	/** The colour of tint layer 0 (background) or 1 (highlight). */
	public int getColor(int tintIndex) { return tintIndex == 0 ? backgroundColor : highlightColor; }
	/** The entity type, read from the supplier. */
	public EntityType<?> m_43228_(CompoundTag tag) { return type.get(); }
}
