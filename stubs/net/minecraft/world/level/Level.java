// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.level.material.*;

public class Level implements LevelAccessor {
	private final boolean clientSide;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, Block> blocks = new HashMap<>();
	private final GameRules gameRules = new GameRules();
	private final List<Byte> entityEvents = new ArrayList<>();
	private final List<GameEvent> gameEvents = new ArrayList<>();
	public Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean m_5776_() { return clientSide; }
	public List<Entity> getEntities() { return entities; }
	public boolean m_7967_(Entity entity) { return entities.add(entity); }
	public void m_7605_(Entity entity, byte event) { entityEvents.add(event); }
	public List<Byte> getEntityEvents() { return entityEvents; }
	public void m_142346_(Entity entity, GameEvent event, BlockPos pos) { gameEvents.add(event); }
	public List<GameEvent> getGameEvents() { return gameEvents; }
	public GameRules m_46469_() { return gameRules; }
	public void setBlock(BlockPos pos, Block block) { blocks.put(pos, block); }
	public BlockState m_8055_(BlockPos pos) { return new BlockState(blocks.getOrDefault(pos, Blocks.AIR)); }
	public FluidState m_6425_(BlockPos pos) { return new FluidState(m_8055_(pos).block().fluid()); }
	public int m_5736_() { return 63; }
	/**
	 * Always true, unlike Minecraft, which checks entity collisions.
	 */
	public boolean m_45784_(Entity entity) { return true; }
}
