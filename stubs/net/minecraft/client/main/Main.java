// Stands in for the game's client, doing the host's part: loads the mod as Forge does, reads a world
// file and typed keys, and prints what each frame draws.
package net.minecraft.client.main;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.toml.TomlParser;
import com.example.mobspawnhighlighter.EventHandler;
import com.example.mobspawnhighlighter.MobSpawnHighlighter;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;
import java.util.function.Consumer;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Main {
    private static final Minecraft MC = Minecraft.func_71410_x();
    private static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
    private static final double EYE_HEIGHT = 1.62;

    /** Takes the world file as its argument, then a frame for each line typed on standard input. */
    public static void main(String[] args) throws IOException {
        // Unlike the game's Main, which starts the whole client from launch options, this loads
        // the mod, reads the world file named by args[0] and prints a frame for each line read
        // from standard input.
        loadMod();
        loadWorld(Files.readAllLines(Paths.get(args[0])));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            type(line);
            System.out.println(describe(frame()));
        }
    }

    /** Loads the mod once a run, as Forge does, up to its client setup. */
    public static void loadMod() throws IOException {
        List<UnmodifiableConfig> mods = new TomlParser().parse(Main.class.getResource("/META-INF/mods.toml")).get("mods");
        String modId = mods.get(0).get("modId");
        String declared = MobSpawnHighlighter.class.getAnnotation(Mod.class).value();
        if (!declared.equals(modId)) {
            throw new IllegalStateException("mods.toml names mod " + modId + " but the @Mod class is " + declared);
        }
        ModLoadingContext.get().activeModId = modId;
        // Forge builds the @Mod class by reflection and registers every @EventBusSubscriber class
        // its scan finds; here the class is built directly and only EventHandler is registered.
        new MobSpawnHighlighter();
        Mod.EventBusSubscriber subscriber = EventHandler.class.getAnnotation(Mod.EventBusSubscriber.class);
        (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS)
                .register(EventHandler.class);
        // Only client setup is posted; Forge fires common setup and other lifecycle events as
        // well.
        MOD_BUS.post(new FMLClientSetupEvent());
    }

    /** Builds a new world from the world file's lines, in the form the README gives, with the player in it. */
    public static void loadWorld(List<String> lines) {
        ClientWorld world = new ClientWorld();
        BlockPos player = null;
        for (int n = 0; n < lines.size(); n++) {
            String[] words = lines.get(n).replaceAll("#.*", "").trim().split("\\s+");
            if (words[0].isEmpty()) continue;
            try {
                int[] v = Arrays.stream(words, 1, words.length).mapToInt(Integer::parseInt).toArray();
                if (words[0].equals("player") && v.length == 3) {
                    player = new BlockPos(v[0], v[1], v[2]);
                } else if (words[0].equals("light") && v.length == 8) {
                    fill(v, 2, pos -> world.setLight(pos, v[0], v[1]));
                } else if (v.length == 6) {
                    BlockState block = BlockState.valueOf(words[0].toUpperCase(Locale.ROOT));
                    fill(v, 0, pos -> world.setBlock(pos, block));
                } else {
                    throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException("world file line " + (n + 1) + ": " + lines.get(n));
            }
        }
        if (player == null) throw new IllegalArgumentException("world file places no player");
        MC.field_71441_e = world;
        MC.field_71439_g = new ClientPlayerEntity(player);
    }

    private static void fill(int[] v, int at, Consumer<BlockPos> action) {
        for (int x = Math.min(v[at], v[at + 3]); x <= Math.max(v[at], v[at + 3]); x++)
            for (int y = Math.min(v[at + 1], v[at + 4]); y <= Math.max(v[at + 1], v[at + 4]); y++)
                for (int z = Math.min(v[at + 2], v[at + 5]); z <= Math.max(v[at + 2], v[at + 5]); z++)
                    action.accept(new BlockPos(x, y, z));
    }

    /** Presses each character's key in turn, a letter as its upper case, then lets 20 ticks pass. */
    public static void type(String keys) {
        for (char c : keys.toCharArray()) {
            for (KeyBinding binding : ClientRegistry.KEY_BINDINGS) {
                binding.setDown(binding.getKeyCode() == Character.toUpperCase(c));
            }
            MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
            for (KeyBinding binding : ClientRegistry.KEY_BINDINGS) binding.setDown(false);
        }
        MC.field_71441_e.tick(20);
    }

    /** Draws one frame with the camera at the player's eyes; gives its vertices, two to a line. */
    public static List<float[]> frame() {
        BlockPos eyes = MC.field_71439_g.func_233580_cy_();
        MC.field_71460_t.func_215316_n().setPosition(new Vector3d(eyes.func_177958_n() + 0.5,
                eyes.func_177956_o() + EYE_HEIGHT, eyes.func_177952_p() + 0.5));
        IRenderTypeBuffer.Impl buffers = MC.func_228019_au_().func_228487_b_();
        buffers.drawn.clear();
        // This stack starts as identity, while the game's event carries the camera's rotation, so
        // vertices here are only offset, never turned.
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(new MatrixStack()));
        return new ArrayList<>(buffers.drawn);
    }

    /** The lines drawn, grouped by colour as #RRGGBB with the opacity, each group with its count. */
    public static String describe(List<float[]> vertices) {
        Map<String, Integer> groups = new LinkedHashMap<>();
        for (int i = 0; i < vertices.size(); i += 2) {
            float[] v = vertices.get(i);
            groups.merge(String.format("#%02X%02X%02X at %s", Math.round(v[3] * 255), Math.round(v[4] * 255),
                    Math.round(v[5] * 255), v[6]), 1, Integer::sum);
        }
        StringJoiner frame = new StringJoiner(", ", "frame: ", "").setEmptyValue("frame: nothing drawn");
        groups.forEach((colour, lines) -> frame.add(colour + ": " + lines + " lines"));
        return frame.toString();
    }
}
