/*
 * Creates five in-game key bindings in one category, registers them with the client and attaches a
 * handler that turns key presses into config changes. Three keys flip boolean settings and two
 * step the scan radius by 4. Each change is saved at once, so the renderer sees it on its next
 * read and it persists. init must run during client setup, because the static fields stay null
 * until it does.
 */
package com.example.mobspawnhighlighter;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.glfw.GLFW;

public class KeyBindings {
    /**
     * Null until init runs. The handler reads all five, which is why it is registered only after
     * each one is assigned.
     */
    public static KeyBinding TOGGLE_MOD;
    public static KeyBinding TOGGLE_HOSTILE;
    public static KeyBinding TOGGLE_PASSIVE;
    public static KeyBinding INCREASE_RADIUS;
    public static KeyBinding DECREASE_RADIUS;
    
    private static final String CATEGORY = "key.category.mobspawnhighlighter";
    
    public static void init() {
        TOGGLE_MOD = new KeyBinding(
                "key.mobspawnhighlighter.toggle",
                KeyConflictContext.IN_GAME,
                InputMappings.Type.KEYSYM,
                GLFW.GLFW_KEY_H,
                CATEGORY
        );
        
        TOGGLE_HOSTILE = new KeyBinding(
                "key.mobspawnhighlighter.toggle_hostile",
                KeyConflictContext.IN_GAME,
                InputMappings.Type.KEYSYM,
                GLFW.GLFW_KEY_J,
                CATEGORY
        );
        
        TOGGLE_PASSIVE = new KeyBinding(
                "key.mobspawnhighlighter.toggle_passive",
                KeyConflictContext.IN_GAME,
                InputMappings.Type.KEYSYM,
                GLFW.GLFW_KEY_K,
                CATEGORY
        );
        
        INCREASE_RADIUS = new KeyBinding(
                "key.mobspawnhighlighter.increase_radius",
                KeyConflictContext.IN_GAME,
                InputMappings.Type.KEYSYM,
                GLFW.GLFW_KEY_RIGHT_BRACKET,
                CATEGORY
        );
        
        DECREASE_RADIUS = new KeyBinding(
                "key.mobspawnhighlighter.decrease_radius",
                KeyConflictContext.IN_GAME,
                InputMappings.Type.KEYSYM,
                GLFW.GLFW_KEY_LEFT_BRACKET,
                CATEGORY
        );
        
        ClientRegistry.registerKeyBinding(TOGGLE_MOD);
        ClientRegistry.registerKeyBinding(TOGGLE_HOSTILE);
        ClientRegistry.registerKeyBinding(TOGGLE_PASSIVE);
        ClientRegistry.registerKeyBinding(INCREASE_RADIUS);
        ClientRegistry.registerKeyBinding(DECREASE_RADIUS);
        
        // Register key handler
        MinecraftForge.EVENT_BUS.register(new KeyHandler());
    }
    
    public static class KeyHandler {
        @SubscribeEvent
        public void onKeyInput(InputEvent.KeyInputEvent event) {
            // Each binding is tested on its own, so presses of different bindings in one event all
            // apply, in this order.
            if (TOGGLE_MOD.func_151468_f()) {
                Config.ENABLED.set(!Config.ENABLED.get());
                // Saving writes the flipped value back to the client config file, so the state
                // survives a restart.
                Config.ENABLED.save();
            }
            
            if (TOGGLE_HOSTILE.func_151468_f()) {
                Config.SHOW_HOSTILE.set(!Config.SHOW_HOSTILE.get());
                Config.SHOW_HOSTILE.save();
            }
            
            if (TOGGLE_PASSIVE.func_151468_f()) {
                Config.SHOW_PASSIVE.set(!Config.SHOW_PASSIVE.get());
                Config.SHOW_PASSIVE.save();
            }
            
            if (INCREASE_RADIUS.func_151468_f()) {
                // Example: from the default 16, one press gives 20; at 64 the guard skips the
                // write entirely.
                int current = Config.CHECK_RADIUS.get();
                if (current < 64) {
                    // Capped at the configured maximum, so a value that is not a multiple of 4,
                    // such as 62, yields 64.
                    Config.CHECK_RADIUS.set(Math.min(current + 4, 64));
                    Config.CHECK_RADIUS.save();
                }
            }
            
            if (DECREASE_RADIUS.func_151468_f()) {
                int current = Config.CHECK_RADIUS.get();
                // The decrease guard mirrors the increase guard: from 8 or 6 it drops to 4, and at
                // 4 it stops.
                if (current > 4) {
                    Config.CHECK_RADIUS.set(Math.max(current - 4, 4));
                    Config.CHECK_RADIUS.save();
                }
            }
        }
    }
}
