// Stands in for the game's block states: the stand-in world's three blocks.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.EntityType;
import net.minecraft.fluid.FluidState;
import net.minecraft.util.math.BlockPos;

public enum BlockState {
    AIR(Material.AIR, FluidState.EMPTY), STONE(Material.STONE, FluidState.EMPTY), WATER(Material.WATER, FluidState.WATER);

    private final Material material;
    private final FluidState fluid;

    BlockState(Material material, FluidState fluid) {
        this.material = material;
        this.fluid = fluid;
    }

    public Material func_185904_a() {
        return material;
    }

    public FluidState func_204520_s() {
        return fluid;
    }

    /** A solid block, one that is not replaceable, is a floor for any mob. */
    public boolean func_215688_a(ClientWorld world, BlockPos pos, EntityType<?> type) {
        return !material.func_76222_j();
    }
}
