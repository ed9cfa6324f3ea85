// Minecraft 1.20.1 stand-in.
package net.minecraft.network.syncher;

/**
 * Lacks the game's write, read and copy methods.
 */
public interface EntityDataSerializer<T> {}
