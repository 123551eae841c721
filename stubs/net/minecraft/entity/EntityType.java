// Stands in for the game's entity types: the four that the renderer asks about.
package net.minecraft.entity;

public class EntityType<T> {
    public static final EntityType<?> field_200725_aD = new EntityType<>();
    public static final EntityType<?> field_200796_j = new EntityType<>();
    public static final EntityType<?> field_200749_ao = new EntityType<>();
    public static final EntityType<?> field_200791_e = new EntityType<>();
}
