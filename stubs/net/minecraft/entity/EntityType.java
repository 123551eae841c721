// Stands in for the game's entity types: the four that the renderer asks about, one living in water.
package net.minecraft.entity;

public class EntityType<T> {
    public static final EntityType<?> field_200725_aD = new EntityType<>(false);
    public static final EntityType<?> field_200796_j = new EntityType<>(false);
    public static final EntityType<?> field_200749_ao = new EntityType<>(true);
    public static final EntityType<?> field_200791_e = new EntityType<>(false);

    public final boolean livesInWater;

    private EntityType(boolean livesInWater) {
        this.livesInWater = livesInWater;
    }
}
