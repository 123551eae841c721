/*
 * Finds block positions around the player where four kinds of mob could spawn and draws a colored
 * outline cube on each one during every world render. The render handler first asks
 * shouldUpdateSpawnData whether to rescan. updateSpawnData then clears four shared position sets
 * and refills them by running four checks on each position in a box around the player; each check
 * tests light or fluid and then calls canMobSpawnAt. The sets, the scan time, the scanned world
 * and the scanned position are static state written by the scan and read by the drawing code and
 * the update test.
 */
package com.example.mobspawnhighlighter;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.awt.Color;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.LightType;
import net.minecraft.world.spawner.WorldEntitySpawner;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@OnlyIn(Dist.CLIENT)
public class SpawnHighlighterRenderer {
    /**
     * Captured once when the class loads and used by the methods below for every field and call on
     * the game client.
     */
    private static final Minecraft MC = Minecraft.func_71410_x();
    /**
     * Game time of the last scan; it is only compared while UPDATE_LIVE is on.
     */
    private static long lastUpdateTime = 0;
    // The world and player position of the last scan
    private static ClientWorld scannedWorld;
    private static BlockPos scannedPos;
    
    // Store spawn data
    private static Set<BlockPos> hostileSpawns = new HashSet<>();
    private static Set<BlockPos> passiveSpawns = new HashSet<>();
    private static Set<BlockPos> waterSpawns = new HashSet<>();
    private static Set<BlockPos> caveSpawns = new HashSet<>();
    
    @SubscribeEvent
    public static void onRenderWorld(RenderWorldLastEvent event) {
        // Both fields must be non-null before anything here can read the world, so the handler
        // does nothing until both are set.
        if (MC.field_71439_g == null || MC.field_71441_e == null) return;
        if (!Config.ENABLED.get()) return;
        
        // Update spawn data
        if (shouldUpdateSpawnData()) {
            // The scan runs before drawing, so a frame always draws the sets from the latest scan.
            updateSpawnData();
        }
        
        // Get camera position
        Vector3d cameraPos = MC.field_71460_t.func_215316_n().func_216785_c();
        
        MatrixStack matrixStack = event.getMatrixStack();
        IRenderTypeBuffer.Impl bufferSource = MC.func_228019_au_().func_228487_b_();
        
        matrixStack.func_227860_a_();
        // renderCube emits world coordinates, so the stack is shifted by the negated camera
        // position. A block corner at x=100 seen from a camera at x=98.5 is drawn at 1.5.
        matrixStack.func_227861_a_(-cameraPos.field_72450_a, -cameraPos.field_72448_b, -cameraPos.field_72449_c);
        
        // All four types share one buffer and render type; only the color differs between sets.
        IVertexBuilder vertexBuilder = bufferSource.getBuffer(RenderType.field_228614_Q_);
        
        // Render different spawn types
        if (Config.SHOW_HOSTILE.get()) {
            // The color string is decoded on every frame, so the default "#FF0000" gives red 255,
            // green 0, blue 0. A string that Color.decode cannot parse makes it throw
            // NumberFormatException here.
            renderSpawnAreas(matrixStack.func_227866_c_().func_227870_a_(), vertexBuilder, 
                    hostileSpawns, Color.decode(Config.HOSTILE_COLOR.get()));
        }
        
        if (Config.SHOW_PASSIVE.get()) {
            renderSpawnAreas(matrixStack.func_227866_c_().func_227870_a_(), vertexBuilder, 
                    passiveSpawns, Color.decode(Config.PASSIVE_COLOR.get()));
        }
        
        if (Config.SHOW_WATER.get()) {
            renderSpawnAreas(matrixStack.func_227866_c_().func_227870_a_(), vertexBuilder, 
                    waterSpawns, Color.decode(Config.WATER_COLOR.get()));
        }
        
        if (Config.SHOW_CAVE.get()) {
            renderSpawnAreas(matrixStack.func_227866_c_().func_227870_a_(), vertexBuilder, 
                    caveSpawns, Color.decode(Config.CAVE_COLOR.get()));
        }
        
        matrixStack.func_227865_b_();
        bufferSource.func_228461_a_();
    }
    
    /**
     * A new world is always scanned. Without live updates, a scan runs when the player has moved
     * to another block, or while the hostile or passive set is empty, so an area with none of one
     * type is rescanned every frame.
     */
    private static boolean shouldUpdateSpawnData() {
        // Game time starts again in a new world, so the last scan's time says nothing there.
        if (MC.field_71441_e != scannedWorld) return true;
        if (Config.UPDATE_LIVE.get()) {
            // Example: with UPDATE_INTERVAL 10 and a scan at game time 200, this stays false
            // through 209 and becomes true at 210.
            return (MC.field_71441_e.func_82737_E() - lastUpdateTime) >= Config.UPDATE_INTERVAL.get();
        }
        // BlockPos equality compares block coordinates, so moving within the same block does not
        // trigger a rescan.
        return hostileSpawns.isEmpty() || passiveSpawns.isEmpty() || !MC.field_71439_g.func_233580_cy_().equals(scannedPos);
    }
    
    private static void updateSpawnData() {
        if (MC.field_71439_g == null || MC.field_71441_e == null) return;
        
        // Clear old data
        hostileSpawns.clear();
        passiveSpawns.clear();
        waterSpawns.clear();
        caveSpawns.clear();
        
        // Taken once, so the whole box is centered where the player stood when the scan began. The
        // same value is recorded below as scannedPos.
        BlockPos playerPos = MC.field_71439_g.func_233580_cy_();
        int radius = Config.CHECK_RADIUS.get();
        int height = Config.CHECK_HEIGHT.get();
        
        // Check blocks around player
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                // The bounds are inclusive. At the configured maximums of 64 and 32 a scan visits
                // 129*129*65 = 1081665 positions.
                for (int y = -height; y <= height; y++) {
                    BlockPos pos = playerPos.func_177982_a(x, y, z);
                    
                    // Positions that fail this world test get none of the four checks.
                    if (!MC.field_71441_e.func_195588_v(pos)) continue;
                    
                    // Check for different spawn types
                    checkHostileSpawn(pos);
                    checkPassiveSpawn(pos);
                    checkWaterSpawn(pos);
                    checkCaveSpawn(pos);
                }
            }
        }
        
        // Recorded only after the loop completes, so shouldUpdateSpawnData compares against a
        // finished scan.
        lastUpdateTime = MC.field_71441_e.func_82737_E();
        scannedWorld = MC.field_71441_e;
        scannedPos = playerPos;
    }
    
    private static void checkHostileSpawn(BlockPos pos) {
        if (!Config.SHOW_HOSTILE.get()) return;
        
        // Check if it's dark enough for hostile mobs (light level <= 7)
        int blockLight = MC.field_71441_e.func_226658_a_(LightType.BLOCK, pos);
        int skyLight = MC.field_71441_e.func_226658_a_(LightType.SKY, pos);
        // The brighter of the two values counts. Block light 3 with sky light 8 gives 8, which
        // fails both this test and the passive test of 9 or more, so light level 8 is never marked
        // hostile or passive.
        int totalLight = Math.max(blockLight, skyLight);
        
        if (totalLight <= 7) {
            // Check if mobs can actually spawn here
            if (canMobSpawnAt(EntityType.field_200725_aD, pos)) {
                hostileSpawns.add(pos);
            }
        }
    }
    
    private static void checkPassiveSpawn(BlockPos pos) {
        if (!Config.SHOW_PASSIVE.get()) return;
        
        // Passive mobs spawn in lighter areas (light level >= 9)
        int blockLight = MC.field_71441_e.func_226658_a_(LightType.BLOCK, pos);
        int skyLight = MC.field_71441_e.func_226658_a_(LightType.SKY, pos);
        int totalLight = Math.max(blockLight, skyLight);
        
        if (totalLight >= 9) {
            if (canMobSpawnAt(EntityType.field_200796_j, pos)) {
                passiveSpawns.add(pos);
            }
        }
    }
    
    private static void checkWaterSpawn(BlockPos pos) {
        if (!Config.SHOW_WATER.get()) return;
        
        // Check if position is in a liquid
        if (MC.field_71441_e.func_180495_p(pos).func_185904_a().func_76224_d()) {
            if (canMobSpawnAt(EntityType.field_200749_ao, pos)) {
                waterSpawns.add(pos);
            }
        }
    }
    
    private static void checkCaveSpawn(BlockPos pos) {
        if (!Config.SHOW_CAVE.get()) return;
        
        // Cave spawns need very low sky light (<= 4)
        int skyLight = MC.field_71441_e.func_226658_a_(LightType.SKY, pos);
        
        if (skyLight <= 4) {
            if (canMobSpawnAt(EntityType.field_200791_e, pos)) {
                caveSpawns.add(pos);
            }
        }
    }
    
    private static boolean canMobSpawnAt(EntityType<?> entityType, BlockPos pos) {
        if (MC.field_71441_e == null) return false;
        
        BlockState state = MC.field_71441_e.func_180495_p(pos);
        BlockState stateBelow = MC.field_71441_e.func_180495_p(pos.func_177977_b());
        
        // Basic spawn conditions (simplified Minecraft spawn mechanics)
        if (!state.func_185904_a().func_76222_j()) return false;
        if (!stateBelow.func_215688_a(MC.field_71441_e, pos.func_177977_b(), entityType)) return false;
        
        // Check that the spawn block itself leaves room for the mob; the spawner wants it free of
        // fluid, so a water mob, which spawns in water, skips that test.
        return entityType == EntityType.field_200749_ao || WorldEntitySpawner.func_234968_a_(MC.field_71441_e, pos, state, state.func_204520_s(), entityType);
    }
    
    private static void renderSpawnAreas(Matrix4f matrix, IVertexBuilder consumer, Set<BlockPos> positions, Color color) {
        // Skipped early so no opacity read happens for an empty set.
        if (positions.isEmpty()) return;
        
        // Channels are scaled from 0–255 to 0–1, so the default cave color "#FFA500" gives 1.0,
        // about 0.647 and 0.0.
        float r = color.getRed() / 255.0f;
        float g = color.getGreen() / 255.0f;
        float b = color.getBlue() / 255.0f;
        // Read once per set per frame and kept within the configured range of 0.1 to 1.0.
        float alpha = Config.OPACITY.get().floatValue();
        
        // HashSet iteration order is unspecified, so cubes are emitted in no fixed order; they all
        // share one color and alpha.
        for (BlockPos pos : positions) {
            renderCube(matrix, consumer, pos, r, g, b, alpha);
        }
    }
    
    private static void renderCube(Matrix4f matrix, IVertexBuilder consumer, BlockPos pos, 
                                   float r, float g, float b, float alpha) {
        float x = pos.func_177958_n();
        float y = pos.func_177956_o();
        float z = pos.func_177952_p();
        // The cube spans from the block's minimum corner to one unit beyond it on each axis. The
        // outline is emitted as two vertices per edge, covering four bottom, four top and four
        // vertical edges for 24 vertices in all, and each corner is repeated for every edge that
        // meets it.
        float size = 1.0f;
        
        // Render a simple cube outline
        // Bottom face
        consumer.func_227888_a_(matrix, x, y, z).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        consumer.func_227888_a_(matrix, x + size, y, z).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        
        consumer.func_227888_a_(matrix, x + size, y, z).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        consumer.func_227888_a_(matrix, x + size, y, z + size).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        
        consumer.func_227888_a_(matrix, x + size, y, z + size).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        consumer.func_227888_a_(matrix, x, y, z + size).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        
        consumer.func_227888_a_(matrix, x, y, z + size).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        consumer.func_227888_a_(matrix, x, y, z).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        
        // Top face
        consumer.func_227888_a_(matrix, x, y + size, z).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        consumer.func_227888_a_(matrix, x + size, y + size, z).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        
        consumer.func_227888_a_(matrix, x + size, y + size, z).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        consumer.func_227888_a_(matrix, x + size, y + size, z + size).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        
        consumer.func_227888_a_(matrix, x + size, y + size, z + size).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        consumer.func_227888_a_(matrix, x, y + size, z + size).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        
        consumer.func_227888_a_(matrix, x, y + size, z + size).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        consumer.func_227888_a_(matrix, x, y + size, z).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        
        // Vertical lines
        consumer.func_227888_a_(matrix, x, y, z).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        consumer.func_227888_a_(matrix, x, y + size, z).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        
        consumer.func_227888_a_(matrix, x + size, y, z).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        consumer.func_227888_a_(matrix, x + size, y + size, z).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        
        consumer.func_227888_a_(matrix, x + size, y, z + size).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        consumer.func_227888_a_(matrix, x + size, y + size, z + size).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        
        consumer.func_227888_a_(matrix, x, y, z + size).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
        consumer.func_227888_a_(matrix, x, y + size, z + size).func_227885_a_(r, g, b, alpha).func_225584_a_(0, 1, 0).func_181675_d();
    }
}
