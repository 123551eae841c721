/*
 * Checks which spots the scan outlines in the TestClient world, in which colour and where, and
 * what makes it scan again: an unloaded chunk, the live-update interval, a moved player or a new
 * world, and kinds turned off. All tests share the world loaded in start(), and each one that
 * edits the world, the player or a show setting puts it back before asserting.
 */
package com.example.mobspawnhighlighter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.main.Main;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScanTest {
    private static ClientWorld world;

    @BeforeAll
    static void start() throws Exception {
        TestClient.start(null);
        Main.loadWorld(TestClient.WORLD);
        world = Minecraft.func_71410_x().field_71441_e;
    }

    /** Each frame after a key step rescans, so each test sees its own changes to the world. */
    @BeforeEach
    void rescanEveryTick() {
        Config.UPDATE_LIVE.set(true);
        Config.UPDATE_INTERVAL.set(1);
    }

    /** Each block outlined as "#RRGGBB x y z", from the first of its 24 vertices, moved back from the camera. */
    private static Set<String> outlines(List<float[]> vertices) {
        // Example: with the camera at 0.5 2.62 0.5, a first vertex at -1.5 -1.62 -0.5 gives "-1 1
        // 0". The set merges a block outlined twice in one colour, and every vertex must carry
        // opacity 0.5.
        Set<String> outlines = new HashSet<>();
        for (int i = 0; i < vertices.size(); i += 24) {
            float[] v = vertices.get(i);
            assertEquals(0.5f, v[6]);
            outlines.add(String.format("#%02X%02X%02X %d %d %d", Math.round(v[3] * 255), Math.round(v[4] * 255),
                    Math.round(v[5] * 255), Math.round(v[0] + 0.5), Math.round(v[1] + 2.62), Math.round(v[2] + 0.5)));
        }
        return outlines;
    }

    @Test
    void eachKindIsOutlinedAtItsSpotsInItsColourRelativeToTheCamera() {
        // Spots -1 and 1 show in red and orange, being dark under no sky; 3 has sky light 6 and is
        // red only; the water gives blue.
        Main.type("");
        // 2 1 0, at light 8, is neither hostile nor passive.
        assertEquals(new HashSet<>(Arrays.asList("#FF0000 -1 1 0", "#FF0000 1 1 0", "#FF0000 3 1 0",
                "#00FF00 0 1 0", "#0000FF 5 1 0", "#FFA500 -1 1 0", "#FFA500 1 1 0")), outlines(Main.frame()));
    }

    @Test
    void aSpotWhoseChunkIsNotLoadedIsNotScanned() {
        // Spot -1 1 0 lies in chunk -1 0, since -1 >> 4 is -1.
        BlockPos chunk = ClientWorld.chunk(new BlockPos(-1, 1, 0));
        world.loadedChunks.remove(chunk);
        Main.type("");
        Set<String> outlines = outlines(Main.frame());
        // Reloaded before asserting, so a failed assert cannot leave the chunk missing for later
        // tests.
        world.loadedChunks.add(chunk);
        assertFalse(outlines.contains("#FF0000 -1 1 0"));
        assertTrue(outlines.contains("#FF0000 1 1 0"));
    }

    @Test
    void liveUpdatesWaitForTheInterval() {
        Main.type("");
        Main.frame();
        // The scan just made saw spot 0 lit. Each typeAndDraw passes 20 ticks, so frames 0 to 3
        // come at 20 to 80 ticks and keep the green; only frame 4, at 100, may rescan.
        Config.UPDATE_INTERVAL.set(100);
        world.setLight(new BlockPos(0, 1, 0), 0, 0);
        String[] frames = new String[5];
        for (int second = 0; second < 5; second++) frames[second] = TestClient.typeAndDraw("");
        world.setLight(new BlockPos(0, 1, 0), 15, 15);
        for (int second = 0; second < 4; second++) {
            assertTrue(frames[second].contains("#00FF00"), "rescanned after " + (second + 1) + " s");
        }
        assertFalse(frames[4].contains("#00FF00"));
    }

    @Test
    void aPlayerWhoMovesOrChangesWorldIsRescanned() {
        Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity player = mc.field_71439_g;
        // With live updates off, only the move can explain a rescan: around 100 1 0 no chunk is
        // loaded, so nothing is drawn.
        Config.UPDATE_LIVE.set(false);
        assertTrue(TestClient.typeAndDraw("").contains("#FF0000"));
        mc.field_71439_g = new ClientPlayerEntity(new BlockPos(100, 1, 0));
        assertEquals("frame: nothing drawn", TestClient.typeAndDraw(""));
        mc.field_71439_g = player;
        for (boolean live : new boolean[] {false, true}) {
            Config.UPDATE_LIVE.set(live);
            // An interval of 100 rules out a timed rescan within the next 20 ticks, so the empty
            // frame in a fresh world must come from the world change, in both modes.
            Config.UPDATE_INTERVAL.set(100);
            assertTrue(TestClient.typeAndDraw("").contains("#FF0000"));
            mc.field_71441_e = new ClientWorld();
            String elsewhere = TestClient.typeAndDraw("");
            mc.field_71441_e = world;
            assertEquals("frame: nothing drawn", elsewhere, "updateLive " + live);
        }
    }

    @Test
    void aDisabledKindIsNotDrawn() {
        // With water and cave off, only the three hostile spots (36 lines) and the passive one
        // (12) remain.
        Config.SHOW_WATER.set(false);
        Config.SHOW_CAVE.set(false);
        String frame = TestClient.typeAndDraw("");
        Config.SHOW_WATER.set(true);
        Config.SHOW_CAVE.set(true);
        assertEquals("frame: #FF0000 at 0.5: 36 lines, #00FF00 at 0.5: 12 lines", frame);
    }
}
