// Minecraft 1.20.1 stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
	private final M model;
	public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
	}
	public M getModel() { return model; }
	protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {}
	/**
	 * Translucent and glowing are ignored; the game's method picks other render types for them.
	 */
	protected RenderType m_7225_(T entity, boolean visible, boolean translucent, boolean glowing) { return visible ? RenderType.m_110454_(m_5478_(entity), false) : null; }
}
