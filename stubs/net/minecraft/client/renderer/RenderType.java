// Stands in for the game's render types: the lines type.
package net.minecraft.client.renderer;

public class RenderType {
    public static final RenderType field_228614_Q_ = new RenderType();
}
