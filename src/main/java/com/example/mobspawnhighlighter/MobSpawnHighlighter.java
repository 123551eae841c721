/*
 * Serves as the mod entry point. The constructor registers Config.SPEC as a client config, hooks
 * clientSetup onto the mod bus so that key bindings are created during client setup, and registers
 * an EventHandler instance on the Forge bus.
 */
package com.example.mobspawnhighlighter;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(MobSpawnHighlighter.MOD_ID)
public class MobSpawnHighlighter {
    public static final String MOD_ID = "mobspawnhighlighter";
    public static final Logger LOGGER = LogManager.getLogger();

    public MobSpawnHighlighter() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        
        // Register config
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.SPEC);
        
        // Register mod event listeners
        modEventBus.addListener(this::clientSetup);
        
        // Register event handlers
        MinecraftForge.EVENT_BUS.register(new EventHandler());
        
        LOGGER.info("Mob Spawn Highlighter initialized!");
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        KeyBindings.init();
    }
}
