package com.example.mobspawnhighlighter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.main.Main;

/**
 * Starts the stand-in client once a test class; each class runs in a JVM of its own, under target/
 * (see the pom), as one start of the game.
 */
final class TestClient {
    /**
     * The path is relative, so it resolves against the working directory the test JVM runs in.
     */
    static final Path SETTINGS = Paths.get("config", "mobspawnhighlighter-client.toml");

    /**
     * Player at 0 1 0 on a stone row; the spots above it: -1 and 1 dark under no sky (hostile and
     * cave), 0 bright (passive), 2 at light 8 (neither), 3 dark under sky light 6 (hostile only);
     * water at 5 1 0 on stone. The spot at -1 is in chunk -1 0, the rest in chunk 0 0.
     */
    static final List<String> WORLD = Arrays.asList(
            "player 0 1 0",
            "stone -1 0 0 3 0 0",
            "stone 5 0 0 5 0 0",
            "water 5 1 0 5 1 0",
            "light 0 0 -1 1 0 -1 1 0",
            "light 15 15 0 1 0 0 1 0",
            "light 0 0 1 1 0 1 1 0",
            "light 8 8 2 1 0 2 1 0",
            "light 0 6 3 1 0 3 1 0");

    /** Writes the settings file given, or none, then loads the mod. */
    static void start(String settings) throws IOException {
        // Removed first, so a file from an earlier class never shapes this start; with null, the
        // mod must write its own.
        Files.deleteIfExists(SETTINGS);
        if (settings != null) {
            // On a fresh run the config folder may not exist yet.
            Files.createDirectories(SETTINGS.getParent());
            Files.write(SETTINGS, settings.getBytes(StandardCharsets.UTF_8));
        }
        Main.loadMod();
    }

    /**
     * Reads what is on disk, so tests see only changes the mod has saved.
     */
    static String settings() throws IOException {
        return new String(Files.readAllBytes(SETTINGS), StandardCharsets.UTF_8);
    }

    static String typeAndDraw(String keys) {
        // One key press per character, then 20 ticks, then a single frame described.
        Main.type(keys);
        return Main.describe(Main.frame());
    }
}
