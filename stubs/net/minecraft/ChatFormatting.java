// Minecraft 1.20.1 stand-in.
package net.minecraft;

public enum ChatFormatting { GRAY, ITALIC }
