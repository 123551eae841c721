// Stands in for Forge's mod loading context, which opens a mod's config file as Forge does.
package net.minecraftforge.fml;

import java.nio.file.Paths;
import java.util.Locale;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    /** The id of the mod being constructed; the host sets it. */
    public String activeModId;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /** Opens config/<modid>-<type>.toml under the game directory, the working directory. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        // Opens the file at once; Forge opens it later, during loading.
        spec.open(Paths.get("config", activeModId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"));
    }
}
