/*
 * Starts the mod from a settings file holding valid edits plus a radius of 70 and an interval of
 * "often", and checks that the edits reach the frame while the two invalid values go back to 16
 * and 10, in memory and on disk.
 */
package com.example.mobspawnhighlighter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class SettingsTest {
    @Test
    void editedValuesAreDrawnAndInvalidOnesPutBackToTheirDefaults() throws Exception {
        TestClient.start("[\"General Settings\"]\ncheckRadius = 70\nshowPassive = false\n"
                + "[\"Visual Settings\"]\nopacity = 0.25\nupdateInterval = \"often\"\n"
                + "[\"Color Settings\"]\nhostileColor = \"#123456\"\n");
        Main.loadWorld(TestClient.WORLD);

        // No green, as passive is off; the 24 orange lines are the two cave spots.
        assertEquals("frame: #123456 at 0.25: 36 lines, #0000FF at 0.25: 12 lines, #FFA500 at 0.25: 24 lines",
                TestClient.typeAndDraw(""));
        assertEquals(16, Config.CHECK_RADIUS.get());
        assertEquals(10, Config.UPDATE_INTERVAL.get());
        String settings = TestClient.settings();
        for (String line : new String[] {"checkRadius = 16", "updateInterval = 10", "opacity = 0.25", "enabled = true"}) {
            assertTrue(settings.contains(line), line);
        }
    }
}
