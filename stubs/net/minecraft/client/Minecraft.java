// Stands in for the game's client: the player and world stay null until the host loads a world.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderTypeBuffers;
import net.minecraft.client.world.ClientWorld;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientPlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    public final GameRenderer field_71460_t = new GameRenderer();
    private final RenderTypeBuffers renderBuffers = new RenderTypeBuffers();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public RenderTypeBuffers func_228019_au_() {
        return renderBuffers;
    }
}
