// Forge 47 stand-in.
package net.minecraftforge.event;

import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;

public class ForgeEventFactory {
	/** True when taming was cancelled; no listener can cancel it here. */
	public static boolean onAnimalTame(Animal animal, Player tamer) { return false; }
}
