// Stands in for the game's spawner: whether a spot leaves room for a mob.
package net.minecraft.world.spawner;

import net.minecraft.block.BlockState;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.EntityType;
import net.minecraft.fluid.FluidState;
import net.minecraft.util.math.BlockPos;

public class WorldEntitySpawner {
    /** True when the block is not solid and holds no fluid. */
    public static boolean func_234968_a_(ClientWorld world, BlockPos pos, BlockState state, FluidState fluid,
                                         EntityType<?> type) {
        return state.func_185904_a().func_76222_j() && fluid == FluidState.EMPTY;
    }
}
