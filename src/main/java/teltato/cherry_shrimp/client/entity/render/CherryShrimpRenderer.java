/*
 * Draws the shrimp on the client with a CherryShrimpModel built from the part that
 * context.m_174023_ returns for ClientEvents.CHERRY_SHRIMP, and picks one of nine textures from
 * the entity's synced colour number. For the visible case m_7225_ uses the same lookup as m_5478_,
 * so a colour change also changes the render type. m_7546_ passes 0.5 on every axis to the pose
 * stack whenever entity.m_6162_() is true.
 */
package teltato.cherry_shrimp.client.entity.render;

import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import teltato.cherry_shrimp.client.ClientEvents;
import teltato.cherry_shrimp.client.entity.model.CherryShrimpModel;
import teltato.cherry_shrimp.common.entity.CherryShrimp;

public class CherryShrimpRenderer extends MobRenderer<CherryShrimp, EntityModel<CherryShrimp>> {
    private static final ResourceLocation RED = new ResourceLocation("cherry_shrimp", "textures/entity/red.png");
    private static final ResourceLocation ORANGE = new ResourceLocation("cherry_shrimp", "textures/entity/orange.png");
    private static final ResourceLocation BLUE = new ResourceLocation("cherry_shrimp", "textures/entity/blue.png");
    private static final ResourceLocation YELLOW = new ResourceLocation("cherry_shrimp", "textures/entity/yellow.png");
    private static final ResourceLocation PURPLE = new ResourceLocation("cherry_shrimp", "textures/entity/purple.png");
    private static final ResourceLocation BROWN = new ResourceLocation("cherry_shrimp", "textures/entity/brown.png");
    private static final ResourceLocation WHITE = new ResourceLocation("cherry_shrimp", "textures/entity/white.png");
    private static final ResourceLocation BLACK = new ResourceLocation("cherry_shrimp", "textures/entity/black.png");
    private static final ResourceLocation GHOST = new ResourceLocation("cherry_shrimp", "textures/entity/ghost.png");

    public CherryShrimpRenderer(EntityRendererProvider.Context context) {
        // The 0.75f after the model is the shadow radius that MobRenderer takes.
        super(context, new CherryShrimpModel(context.m_174023_(ClientEvents.CHERRY_SHRIMP)), 0.75f);
    }

    @Override
    public void m_7546_(CherryShrimp entity, PoseStack poseStack, float partialTickTime) {
        if (entity.m_6162_()) {
            poseStack.m_85841_(0.5f, 0.5f, 0.5f);
        }
    }

    @Override
    @Nullable
    protected RenderType m_7225_(CherryShrimp shrimp, boolean visible, boolean translucent, boolean glowing) {
        // When not visible, the superclass decides, and it may return null, which is why this
        // override is marked @Nullable.
        if (!visible) {
            return super.m_7225_(shrimp, visible, translucent, glowing);
        }
        ResourceLocation texture = m_5478_(shrimp);
        // Visible shrimp get a render type built from m_5478_'s texture with false as the second
        // argument, whatever translucent and glowing say.
        return RenderType.m_110454_(texture, false);
    }

    @Override
    public ResourceLocation m_5478_(CherryShrimp shrimp) {
        // Colour numbers map as 0 brown, 1 red, 2 orange, 3 blue, 4 yellow, 5 purple, 6 white and
        // 7 black. Eight and any other value, negative ones included, fall through to GHOST, so an
        // out-of-range colour still gets a texture.
        if (shrimp.getShrimpColor() == 0) {
            return BROWN;
        } else if (shrimp.getShrimpColor() == 1) {
            return RED;
        } else if (shrimp.getShrimpColor() == 2) {
            return ORANGE;
        } else if (shrimp.getShrimpColor() == 3) {
            return BLUE;
        } else if (shrimp.getShrimpColor() == 4) {
            return YELLOW;
        } else if (shrimp.getShrimpColor() == 5) {
            return PURPLE;
        } else if (shrimp.getShrimpColor() == 6) {
            return WHITE;
        } else if (shrimp.getShrimpColor() == 7) {
            return BLACK;
        } else {
            return GHOST;
        }
    }
}
