// Stands in for the game's 4x4 matrix, row by row, applied to a position as a column.
package net.minecraft.util.math.vector;

public class Matrix4f {
    private final float[] m = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    public Matrix4f() {
    }

    public Matrix4f(Matrix4f other) {
        System.arraycopy(other.m, 0, m, 0, 16);
    }

    /** Multiplies this matrix on the right by a translation. */
    public void translate(float x, float y, float z) {
        for (int row = 0; row < 16; row += 4) m[row + 3] += m[row] * x + m[row + 1] * y + m[row + 2] * z;
    }

    public float[] transform(float x, float y, float z) {
        float[] out = new float[3];
        for (int i = 0; i < 3; i++) out[i] = m[4 * i] * x + m[4 * i + 1] * y + m[4 * i + 2] * z + m[4 * i + 3];
        return out;
    }
}
