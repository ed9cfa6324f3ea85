/*
 * When the creative tab contents event fires, adds the spawn egg to the tab keyed
 * CreativeModeTabs.f_256731_ and the bucket to the tab keyed f_256869_, leaving other tabs alone.
 * It is subscribed on the mod bus, on the client side only.
 */
package teltato.cherry_shrimp.common;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import teltato.cherry_shrimp.init.CSItems;

@Mod.EventBusSubscriber(modid = "cherry_shrimp", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CommonEvents {
    @SubscribeEvent
    public static void buildContents(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.m_246326_(CSItems.CHERRY_SHRIMP_SPAWN_EGG.get());
        }
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.m_246326_(CSItems.CHERRY_SHRIMP_BUCKET.get());
        }
    }
}
