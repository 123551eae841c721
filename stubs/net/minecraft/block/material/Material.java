// Stands in for the game's block materials: those of the stand-in world's three blocks.
package net.minecraft.block.material;

public enum Material {
    AIR(false, true), STONE(false, false), WATER(true, true);

    private final boolean liquid;
    private final boolean replaceable;

    Material(boolean liquid, boolean replaceable) {
        this.liquid = liquid;
        this.replaceable = replaceable;
    }

    public boolean func_76224_d() {
        return liquid;
    }

    public boolean func_76222_j() {
        return replaceable;
    }
}
