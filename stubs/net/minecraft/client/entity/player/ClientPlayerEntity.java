// Stands in for the game's player, standing in one block.
package net.minecraft.client.entity.player;

import net.minecraft.util.math.BlockPos;

public class ClientPlayerEntity {
    private final BlockPos pos;

    public ClientPlayerEntity(BlockPos pos) {
        this.pos = pos;
    }

    public BlockPos func_233580_cy_() {
        return pos;
    }
}
