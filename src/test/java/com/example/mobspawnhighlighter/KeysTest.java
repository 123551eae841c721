/*
 * Presses the mod's keys through the client in Main and checks the drawn frame and the saved
 * settings file. The tests share one client and world started in start(), so each toggle test
 * presses its keys back to where it began, with the highlighter on and both kinds shown.
 */
package com.example.mobspawnhighlighter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KeysTest {
    @BeforeAll
    static void start() throws Exception {
        TestClient.start(null);
        Main.loadWorld(TestClient.WORLD);
    }

    @Test
    void hTurnsTheHighlighterOffAndOnAndSavesIt() throws Exception {
        // An empty frame after one press of H means the highlighter is off, and the settings line
        // shows that choice was saved.
        assertEquals("frame: nothing drawn", TestClient.typeAndDraw("h"));
        assertTrue(TestClient.settings().contains("enabled = false"));
        // Held through a repeat, or while another key is pressed, H toggles once.
        KeyBindings.TOGGLE_MOD.setDown(true);
        // KeyBinding here counts a click only when the key goes down, so both posts share one
        // press and H turns the highlighter back on just once.
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
        KeyBindings.TOGGLE_MOD.setDown(false);
        assertTrue(TestClient.typeAndDraw("").contains("#FF0000"));
        assertTrue(TestClient.settings().contains("enabled = true"));
    }

    @Test
    void jAndKHideHostileAndPassiveOutlinesAndSaveIt() throws Exception {
        String frame = TestClient.typeAndDraw("j");
        assertFalse(frame.contains("#FF0000"));
        assertTrue(frame.contains("#00FF00"));
        assertTrue(TestClient.settings().contains("showHostile = false"));

        frame = TestClient.typeAndDraw("k");
        assertFalse(frame.contains("#FF0000") || frame.contains("#00FF00"));
        assertTrue(frame.contains("#FFA500"));
        assertTrue(TestClient.settings().contains("showPassive = false"));

        // J then K bring both kinds back; 36 red lines are the three hostile spots at 12 edges
        // each.
        assertTrue(TestClient.typeAndDraw("jk").startsWith("frame: #FF0000 at 0.5: 36 lines, #00FF00"));
    }

    @Test
    void bracketsStepTheRadiusByFourWithinItsRangeAndSaveIt() throws Exception {
        // Each row is start radius, key, saved radius: 62 goes up to 64, not 66, and 6 goes down
        // to 4, not 2.
        int[][] steps = {{16, ']', 20}, {20, '[', 16}, {62, ']', 64}, {64, ']', 64}, {6, '[', 4}, {4, '[', 4}};
        for (int[] step : steps) {
            Config.CHECK_RADIUS.set(step[0]);
            Main.type(String.valueOf((char) step[1]));
            assertTrue(TestClient.settings().contains("checkRadius = " + step[2]), step[0] + " " + (char) step[1]);
        }
    }
}
