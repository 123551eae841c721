// Stands in for the game's client world: blocks, light, loaded chunks and game time.
package net.minecraft.client.world;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.LightType;

public class ClientWorld {
    /** Block light 0 and sky light 15, indexed by LightType, where none was set. */
    private static final int[] DEFAULT_LIGHT = {0, 15};
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, int[]> light = new HashMap<>();
    /** The 16 by 16 chunk columns, as chunk(pos), that hold a block that was set. */
    public final Set<BlockPos> loadedChunks = new HashSet<>();
    private long time;

    public static BlockPos chunk(BlockPos pos) {
        return new BlockPos(pos.func_177958_n() >> 4, 0, pos.func_177952_p() >> 4);
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        loadedChunks.add(chunk(pos));
    }

    public void setLight(BlockPos pos, int blockLight, int skyLight) {
        light.put(pos, new int[] {blockLight, skyLight});
    }

    /**
     * Only adds to game time, unlike the game's world tick, which also updates the world.
     */
    public void tick(int ticks) {
        time += ticks;
    }

    public int func_226658_a_(LightType type, BlockPos pos) {
        return light.getOrDefault(pos, DEFAULT_LIGHT)[type.ordinal()];
    }

    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, BlockState.AIR);
    }

    public boolean func_195588_v(BlockPos pos) {
        return loadedChunks.contains(chunk(pos));
    }

    public long func_82737_E() {
        return time;
    }
}
