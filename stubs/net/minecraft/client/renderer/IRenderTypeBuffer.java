// Stands in for the game's render buffer source: a batch is drawn into the frame when it ends.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType type);

    class Impl implements IRenderTypeBuffer {
        private final IVertexBuilder lines = new IVertexBuilder();
        /** The vertices drawn into the frame, two to a line; the host empties it before a frame. */
        public final List<float[]> drawn = new ArrayList<>();

        @Override
        public IVertexBuilder getBuffer(RenderType type) {
            return lines;
        }

        public void func_228461_a_() {
            drawn.addAll(lines.vertices);
            lines.vertices.clear();
        }
    }
}
