// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level.pathfinder;

/**
 * Only WATER is declared here, while the game's enum lists many more path types.
 */
public enum BlockPathTypes { WATER }
