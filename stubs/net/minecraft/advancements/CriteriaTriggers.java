// Minecraft 1.20.1 stand-in.
package net.minecraft.advancements;

import java.util.*;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;

public class CriteriaTriggers {
	public static final BredAnimalsTrigger f_10581_ = new BredAnimalsTrigger(new ArrayList<>());
	/** Keeps the players it fired for. */
	public record BredAnimalsTrigger(List<ServerPlayer> players) {
		/**
		 * The game's trigger instead tests each player's advancement criteria.
		 */
		public void m_147278_(ServerPlayer player, Animal parent, Animal partner, AgeableMob child) { players.add(player); }
	}
}
