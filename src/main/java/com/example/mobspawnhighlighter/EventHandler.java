/*
 * Listens on the mod bus for client setup, then registers SpawnHighlighterRenderer's static event
 * methods on the Forge bus, so its render handler only starts running after client setup.
 */
package com.example.mobspawnhighlighter;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = MobSpawnHighlighter.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class EventHandler {
    
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        MinecraftForge.EVENT_BUS.register(SpawnHighlighterRenderer.class);
    }
}
