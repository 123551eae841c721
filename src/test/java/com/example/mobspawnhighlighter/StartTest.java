/*
 * With no settings file, loading the mod writes one with its sections, comments and defaults,
 * registers the keys, and draws the world file under stubs.
 */
package com.example.mobspawnhighlighter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.client.main.Main;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void firstStartWritesTheSettingsRegistersTheKeysAndDrawsTheShippedWorld() throws Exception {
        TestClient.start(null);

        String settings = TestClient.settings();
        for (String line : new String[] {"[\"General Settings\"]", "[\"Visual Settings\"]", "[\"Color Settings\"]",
                "#Radius to check for spawnable areas (in blocks)", "checkRadius = 16", "opacity = 0.5",
                "updateLive = false", "caveColor = \"#FFA500\""}) {
            assertTrue(settings.contains(line), line);
        }
        // type() matches a key code to a character's upper case, so these are H, J, K, ] and [ in
        // that order.
        assertEquals(Arrays.asList(72, 74, 75, 93, 91),
                ClientRegistry.KEY_BINDINGS.stream().map(KeyBinding::getKeyCode).collect(Collectors.toList()));

        Main.loadWorld(Files.readAllLines(Paths.get(System.getProperty("basedir"), "stubs", "world.txt")));
        // At 12 lines a block: 50 hostile spots, 1055 passive, 9 water and 25 cave.
        assertEquals("frame: #FF0000 at 0.5: 600 lines, #00FF00 at 0.5: 12660 lines, #0000FF at 0.5: 108 lines, "
                + "#FFA500 at 0.5: 300 lines", TestClient.typeAndDraw(""));
    }
}
