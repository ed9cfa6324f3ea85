// Minecraft 1.20.1 stand-in.
package net.minecraft.client.renderer;

import net.minecraft.resources.*;

public record RenderType(ResourceLocation texture) {
	/**
	 * The outline flag is ignored here.
	 */
	public static RenderType m_110454_(ResourceLocation texture, boolean outline) { return new RenderType(texture); }
}
