// Stands in for the game's camera; the host places it each frame.
package net.minecraft.client.renderer;

import net.minecraft.util.math.vector.Vector3d;

public class ActiveRenderInfo {
    private Vector3d position = new Vector3d(0, 0, 0);

    public Vector3d func_216785_c() {
        return position;
    }

    public void setPosition(Vector3d position) {
        this.position = position;
    }
}
