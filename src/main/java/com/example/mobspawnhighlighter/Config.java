/*
 * Declares the mod's client settings as one Forge config spec, built once in the static
 * initializer. Each value is defined inside a named section, and SPEC is built last so that it
 * holds every definition above it. The public value handles are read by the renderer on each frame
 * and by the key handler, which also writes and saves some of them at run time.
 */
package com.example.mobspawnhighlighter;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    /**
     * Used only to build SPEC. A section opened with push has to be closed with pop before the
     * next one opens, or the later keys would nest under the earlier section.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;
    
    // General Settings
    public static final ForgeConfigSpec.BooleanValue ENABLED;
    public static final ForgeConfigSpec.BooleanValue SHOW_HOSTILE;
    public static final ForgeConfigSpec.BooleanValue SHOW_PASSIVE;
    public static final ForgeConfigSpec.BooleanValue SHOW_WATER;
    public static final ForgeConfigSpec.BooleanValue SHOW_CAVE;
    /**
     * Declared among the general values but defined under Visual Settings, so its key sits in that
     * section of the file.
     */
    public static final ForgeConfigSpec.DoubleValue OPACITY;
    /**
     * Read at each scan. The box spans 2*radius+1 blocks along x and z and 2*height+1 along y, so
     * the defaults 16 and 8 give 33*33*17 = 18513 positions.
     */
    public static final ForgeConfigSpec.IntValue CHECK_RADIUS;
    public static final ForgeConfigSpec.IntValue CHECK_HEIGHT;
    
    // Visual Settings
    public static final ForgeConfigSpec.BooleanValue SHOW_LIGHT_LEVEL;
    public static final ForgeConfigSpec.BooleanValue UPDATE_LIVE;
    /**
     * Consulted only while UPDATE_LIVE is true. With the default 10, a scan at game time 100 is
     * followed by the next one at 110 or later.
     */
    public static final ForgeConfigSpec.IntValue UPDATE_INTERVAL;
    
    // Color Settings
    public static final ForgeConfigSpec.ConfigValue<String> HOSTILE_COLOR;
    public static final ForgeConfigSpec.ConfigValue<String> PASSIVE_COLOR;
    public static final ForgeConfigSpec.ConfigValue<String> WATER_COLOR;
    public static final ForgeConfigSpec.ConfigValue<String> CAVE_COLOR;
    
    static {
        BUILDER.push("General Settings");
        
        ENABLED = BUILDER
                .comment("Enable/disable the spawn highlighter")
                .define("enabled", true);
        
        SHOW_HOSTILE = BUILDER
                .comment("Show hostile mob spawn areas")
                .define("showHostile", true);
        
        SHOW_PASSIVE = BUILDER
                .comment("Show passive mob spawn areas")
                .define("showPassive", true);
        
        SHOW_WATER = BUILDER
                .comment("Show water mob spawn areas (squid, dolphin, etc.)")
                .define("showWater", true);
        
        SHOW_CAVE = BUILDER
                .comment("Show cave-specific spawn areas (bats, slimes in swamps)")
                .define("showCave", true);
        
        CHECK_RADIUS = BUILDER
                .comment("Radius to check for spawnable areas (in blocks)")
                .defineInRange("checkRadius", 16, 4, 64);
        
        CHECK_HEIGHT = BUILDER
                .comment("Height to check for spawnable areas (in blocks)")
                .defineInRange("checkHeight", 8, 4, 32);
        
        BUILDER.pop();
        
        BUILDER.push("Visual Settings");
        
        OPACITY = BUILDER
                .comment("Opacity of the highlight (0.0 - 1.0)")
                .defineInRange("opacity", 0.5, 0.1, 1.0);
        
        SHOW_LIGHT_LEVEL = BUILDER
                .comment("Show light level numbers on blocks")
                .define("showLightLevel", false);
        
        UPDATE_LIVE = BUILDER
                .comment("Update highlights in real-time (performance intensive)")
                .define("updateLive", false);
        
        UPDATE_INTERVAL = BUILDER
                .comment("Update interval in ticks (20 ticks = 1 second)")
                .defineInRange("updateInterval", 10, 1, 100);
        
        BUILDER.pop();
        
        BUILDER.push("Color Settings");
        
        HOSTILE_COLOR = BUILDER
                .comment("Color for hostile mob spawn areas (hex RGB)")
                .define("hostileColor", "#FF0000");
        
        PASSIVE_COLOR = BUILDER
                .comment("Color for passive mob spawn areas (hex RGB)")
                .define("passiveColor", "#00FF00");
        
        WATER_COLOR = BUILDER
                .comment("Color for water mob spawn areas (hex RGB)")
                .define("waterColor", "#0000FF");
        
        CAVE_COLOR = BUILDER
                .comment("Color for cave mob spawn areas (hex RGB)")
                .define("caveColor", "#FFA500");
        
        BUILDER.pop();
        
        // Must stay after every define, since a value defined after build would not be part of
        // SPEC.
        SPEC = BUILDER.build();
    }
}
