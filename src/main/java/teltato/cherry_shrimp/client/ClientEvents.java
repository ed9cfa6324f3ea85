/*
 * Client-only hooks on the mod event bus that bind the shrimp entity type to its renderer and
 * register the model's layer geometry under one layer location.
 */
package teltato.cherry_shrimp.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import teltato.cherry_shrimp.CherryShrimpMod;
import teltato.cherry_shrimp.client.entity.model.CherryShrimpModel;
import teltato.cherry_shrimp.client.entity.render.CherryShrimpRenderer;
import teltato.cherry_shrimp.init.CSEntities;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = CherryShrimpMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    /**
     * Key pairing the model layer with CherryShrimpModel.createBodyLayer; any code that wants the
     * baked shrimp layer must look it up by this same location.
     */
    public static ModelLayerLocation CHERRY_SHRIMP = new ModelLayerLocation(new ResourceLocation(CherryShrimpMod.MOD_ID, "cherry_shrimp"), "cherry_shrimp");

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void registerEntityRenders(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference is stored as a factory, so no renderer is built during this
        // call.
        event.registerEntityRenderer(CSEntities.CHERRY_SHRIMP.get(), CherryShrimpRenderer::new);
    }

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void registerLayerDefinition(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The method reference is passed rather than its result, so the mesh is built when layer
        // definitions are collected, not here.
        event.registerLayerDefinition(CHERRY_SHRIMP, CherryShrimpModel::createBodyLayer);
    }

}
