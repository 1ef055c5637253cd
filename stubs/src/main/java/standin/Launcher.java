package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Stand-in for the host's start: loads the mod as Forge would, then runs one command a line from
 * standard input against a flat overworld (generate, setblock, randomtick, eat, layer).
 */
public class Launcher {
    private final ServerLevel world = new ServerLevel(Level.f_46428_);
    private final Random random = new Random();

    public static void main(String[] args) throws Exception {
        Dist dist = switch (args.length == 1 ? args[0] : "") {
            case "client" -> Dist.CLIENT;
            case "server" -> Dist.DEDICATED_SERVER;
            default -> throw new IllegalArgumentException("start with client or server");
        };
        String modid = load(dist);
        System.out.println(modid + " registered " + count(ForgeRegistries.BLOCKS, modid) + " blocks, " + count(ForgeRegistries.ITEMS, modid) + " items, "
                + count(ForgeRegistries.FEATURES, modid) + " features");
        Launcher launcher = new Launcher();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;)
            if (!line.isBlank())
                launcher.run(line.trim().split("\\s+"));
    }

    /**
     * Finds the class annotated @Mod among the compiled classes, builds it, registers each
     * @Mod.EventBusSubscriber class of this dist on its bus, then posts the registry events and,
     * on a client, client setup. Returns the mod id.
     */
    public static String load(Dist dist) throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        // Only directory class roots are scanned, so mods packed in jars are never found, whereas
        // Forge also loads mods from jar files.
        for (URL root : Collections.list(loader.getResources(""))) {
            if (!root.getProtocol().equals("file"))
                continue;
            Path dir = Path.of(root.toURI());
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                    String name = dir.relativize(file).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        String modid = null;
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) {
                modid = type.getAnnotation(Mod.class).value();
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(dist))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
        // Only these three registry events and client setup are posted, whereas Forge fires a
        // register event for every registry and a common setup event on both dists.
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));
        if (dist == Dist.CLIENT)
            modBus.post(new FMLClientSetupEvent());
        return modid;
    }

    private static long count(ForgeRegistry<?> registry, String modid) {
        return registry.getKeys().stream().filter(key -> key.namespace().equals(modid)).count();
    }

    private void run(String[] command) {
        try {
            switch (command[0]) {
                case "generate" -> generate(new ResourceLocation(command[1]), new ResourceLocation(command[2]), Integer.parseInt(command[3]), Long.parseLong(command[4]));
                case "setblock" -> {
                    BlockPos pos = pos(command);
                    world.m_7731_(pos, block(command[4]).m_49966_(), 3);
                    printBlockAt(pos);
                }
                case "randomtick" -> {
                    BlockPos pos = pos(command);
                    for (int i = Integer.parseInt(command[4]); i > 0; i--) {
                        BlockState state = world.m_8055_(pos);
                        if (state.m_60734_().isRandomlyTicking(state))
                            state.m_60734_().m_7455_(state, world, pos, random);
                    }
                    printBlockAt(pos);
                }
                case "eat" -> eat(command[1]);
                case "layer" -> {
                    Object layer = ItemBlockRenderTypes.getRenderLayer(block(command[1]));
                    System.out.println(layer != null ? layer : "no render layer");
                }
                default -> System.out.println("unknown command " + command[0]);
            }
        } catch (IndexOutOfBoundsException e) {
            System.out.println("too few arguments for " + command[0]);
        } catch (IllegalArgumentException e) {
            System.out.println(e.getMessage());
        }
    }

    private void printBlockAt(BlockPos pos) {
        System.out.println(ForgeRegistries.BLOCKS.getKey(world.m_8055_(pos).m_60734_()));
    }

    private static BlockPos pos(String[] command) {
        return new BlockPos(Integer.parseInt(command[1]), Integer.parseInt(command[2]), Integer.parseInt(command[3]));
    }

    private static Block block(String id) {
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
        if (block == null)
            throw new IllegalArgumentException("unknown block " + id);
        return block;
    }

    private static void eat(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null)
            throw new IllegalArgumentException("unknown item " + id);
        FoodProperties food = item.m_41473_();
        ItemStack stack = new ItemStack(item);
        System.out.println(food == null ? id + " is not food"
                : id + ": nutrition " + food.m_38744_() + ", saturation " + food.m_38745_() + ", " + item.m_8105_(stack) + " ticks to eat" + (item.m_5812_(stack) ? ", foil" : ""));
    }

    /** Loads the biome, then decorates chunks x chunks chunks of a flat world of the dimension, stage by stage. */
    private static void generate(ResourceLocation biome, ResourceLocation dimension, int chunks, long seed) {
        // A biome is loaded only when generate asks for it, one at a time, whereas Forge posts
        // this event for every biome while a world loads.
        BiomeLoadingEvent event = new BiomeLoadingEvent(biome);
        MinecraftForge.EVENT_BUS.post(event);
        for (GenerationStep.Decoration stage : GenerationStep.Decoration.values())
            System.out.println("added at " + stage.name().toLowerCase() + ": "
                    + event.getGeneration().getFeatures(stage).stream().map(feature -> String.valueOf(feature.key())).collect(Collectors.joining(" ")));
        ServerLevel level = new ServerLevel(new ResourceKey<>(dimension));
        // One random stream runs through all chunks and features, whereas vanilla reseeds it per
        // chunk, stage and feature, so results here shift when any feature is added or the chunk
        // count changes.
        Random random = new Random(seed);
        for (int x = 0; x < chunks; x++)
            for (int z = 0; z < chunks; z++)
                for (GenerationStep.Decoration stage : GenerationStep.Decoration.values())
                    for (Holder<PlacedFeature> feature : event.getGeneration().getFeatures(stage))
                        feature.value().place(level, random, new BlockPos(x * 16, 0, z * 16));
        Map<String, Integer> counts = new TreeMap<>();
        level.blocks.values().forEach(state -> counts.merge(String.valueOf(ForgeRegistries.BLOCKS.getKey(state.m_60734_())), 1, Integer::sum));
        counts.forEach((id, count) -> System.out.println("placed " + count + " " + id));
        level.placedTemplates.forEach(template -> System.out.println("placed structure " + template));
        if (counts.isEmpty() && level.placedTemplates.isEmpty())
            System.out.println("placed nothing");
    }
}
