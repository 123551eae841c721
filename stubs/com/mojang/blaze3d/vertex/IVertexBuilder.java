// Stands in for the game's vertex builder: records each vertex as x, y, z through the matrix, then r, g, b, a.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.util.math.vector.Matrix4f;

public class IVertexBuilder {
    public final List<float[]> vertices = new ArrayList<>();
    private float[] vertex;

    public IVertexBuilder func_227888_a_(Matrix4f matrix, float x, float y, float z) {
        vertex = Arrays.copyOf(matrix.transform(x, y, z), 7);
        return this;
    }

    public IVertexBuilder func_227885_a_(float r, float g, float b, float a) {
        vertex[3] = r;
        vertex[4] = g;
        vertex[5] = b;
        vertex[6] = a;
        return this;
    }

    /**
     * Ignores the normal, which the game's builder records.
     */
    public IVertexBuilder func_225584_a_(float x, float y, float z) {
        return this;
    }

    public void func_181675_d() {
        vertices.add(vertex);
    }
}
