/*
 * Loads the mod once on the client side, then checks registry counts and block items, render
 * layers, stage-by-stage growth, pie values, which features biomes receive and where they put
 * blocks, structure placement, and message routing. All tests share the loaded registries and one
 * seeded Random, so the draws a test sees depend on which tests ran before it.
 */
package net.braretro;

import static net.braretro.init.BrareTroModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.IntSummaryStatistics;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.braretro.init.BrareTroModItems;
import net.braretro.procedures.BBPUTProcedure;
import net.braretro.world.features.KTLFeature;
import net.braretro.world.features.plants.BBS3PFeature;
import net.braretro.world.features.plants.BCBS3PFeature;
import net.braretro.world.features.plants.GBS3Feature;
import net.braretro.world.features.plants.RCBS3Feature;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

/** The mod loaded as the launcher loads it, on a client; a test for each thing it does, then the rules beneath them. */
class BrareTroModTest {
    /**
     * Seeded once and shared by every test, so growth, decoration and structure results depend on
     * how many draws earlier tests used.
     */
    private static final Random RANDOM = new Random(1);
    private static final ResourceKey<Level> NETHER = new ResourceKey<>(new ResourceLocation("the_nether"));
    private static final BlockPos ORIGIN = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() throws Exception {
        // Runs once before all tests, which all rely on the registries and listeners this load
        // fills in; the returned id must be the mod's own.
        assertEquals(BrareTroMod.MODID, Launcher.load(Dist.CLIENT));
    }

    private static List<ResourceLocation> modKeys(ForgeRegistry<?> registry) {
        // Keeps only keys in the mod's namespace, so vanilla entries in the shared registries
        // don't change the counts.
        return registry.getKeys().stream().filter(key -> key.namespace().equals(BrareTroMod.MODID)).toList();
    }

    @Test
    void registersBlocksItemsAndFeaturesWithAnUntabbedItemPerBlock() {
        assertEquals(22, modKeys(ForgeRegistries.BLOCKS).size());
        assertEquals(48, modKeys(ForgeRegistries.ITEMS).size());
        assertEquals(10, modKeys(ForgeRegistries.FEATURES).size());
        // Every block id must also name an item; the cast throws if that item is not a BlockItem,
        // and the item must point back to that very block and have no category.
        for (ResourceLocation id : modKeys(ForgeRegistries.BLOCKS)) {
            BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(id);
            assertSame(ForgeRegistries.BLOCKS.getValue(id), item.m_40614_());
            assertNull(item.getItemCategory());
        }
    }

    @Test
    void clientSetupGivesEveryBlockTheCutoutLayer() {
        for (ResourceLocation id : modKeys(ForgeRegistries.BLOCKS))
            assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayer(ForgeRegistries.BLOCKS.getValue(id)), id.toString());
    }

    @Test
    void randomTicksGrowEachFamilyOneStageAtATimeAndNoFurther() {
        // List order is the growth order that indexOf relies on: four stages per bush family,
        // three for KS and PFS.
        List<List<RegistryObject<Block>>> families = List.of(List.of(BBS_0_P, BBS_1_P, BBS_2_P, BBS_3_P), List.of(BCBS_0_P, BCBS_1_P, BCBS_2_P, BCBS_3_P),
                List.of(GBS_0, GBS_1, GBS_2, GBS_3), List.of(RCBS_0, RCBS_1, RCBS_2, RCBS_3), List.of(KS_0, KS_1, KS_2), List.of(PFS_0, PFS_1, PFS_2));
        ServerLevel world = new ServerLevel(Level.f_46428_);
        for (List<RegistryObject<Block>> family : families) {
            List<Block> stages = family.stream().map(RegistryObject::get).toList();
            world.m_7731_(ORIGIN, stages.get(0).m_49966_(), 3);
            int stage = 0;
            // Each tick may leave the stage or raise it by one; a block outside the family gives
            // indexOf -1 and fails, and the last stage must keep ticking without changing, since
            // no index stage + 1 exists there.
            for (int tick = 0; tick < 2000; tick++) {
                BlockState state = world.m_8055_(ORIGIN);
                assertTrue(state.m_60734_().isRandomlyTicking(state));
                state.m_60734_().m_7455_(state, world, ORIGIN, RANDOM);
                int next = stages.indexOf(world.m_8055_(ORIGIN).m_60734_());
                assertTrue(next == stage || next == stage + 1, family.get(0).getId() + " went from stage " + stage + " to " + next);
                stage = next;
            }
            // Reaching the last index, 3 for bushes and 2 for KS and PFS, shows 2000 ticks suffice
            // for every family.
            assertEquals(stages.size() - 1, stage);
        }
        world.m_7731_(ORIGIN, GBS_0.get().m_49966_(), 3);
        for (int tick = 0; tick < 2000; tick++)
            BBPUTProcedure.execute(world, 0, 64, 0);
        assertSame(GBS_0.get(), world.m_8055_(ORIGIN).m_60734_());
    }

    @Test
    void piesFeedAndTheGlowBerryPieShines() {
        Item applePie = BrareTroModItems.APPLE_PIE.get();
        // Apple pie must give 6 and 0.8F, 32 from m_8105_, and false from m_5812_, which is true
        // for the glow berry pie.
        assertEquals(6, applePie.m_41473_().m_38744_());
        assertEquals(0.8F, applePie.m_41473_().m_38745_());
        assertEquals(32, applePie.m_8105_(new ItemStack(applePie)));
        assertFalse(applePie.m_5812_(new ItemStack(applePie)));
        assertTrue(BrareTroModItems.GLOW_BERRY_PIE.get().m_5812_(new ItemStack(BrareTroModItems.GLOW_BERRY_PIE.get())));
    }

    private static BiomeLoadingEvent loadBiome(String name) {
        BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(name));
        // Posting on the Forge bus lets the mod's listeners add to the event's generation
        // settings, which callers then read.
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    /** Covers y 64 around chunk 0, 0 with kiwi vines, then places the features there many times. */
    private static ServerLevel decorate(ResourceKey<Level> dimension, List<Holder<PlacedFeature>> features) {
        ServerLevel level = new ServerLevel(dimension);
        // x and z run from -8 to 23, a 32 by 32 square covering chunk 0, 0 with 8 blocks to spare
        // on each side.
        for (int x = -8; x < 24; x++)
            for (int z = -8; z < 24; z++)
                level.m_7731_(new BlockPos(x, 64, z), KS_0.get().m_49966_(), 3);
        // 200 rounds give each feature many tries past its rarity check, all drawn from the shared
        // RANDOM.
        for (int i = 0; i < 200; i++)
            features.forEach(feature -> feature.value().place(level, RANDOM, new BlockPos(0, 0, 0)));
        return level;
    }

    @Test
    void forestsGetTheBushesThatGrowOnlyIntoOverworldAir() {
        List<Holder<PlacedFeature>> bushes = loadBiome("minecraft:forest").getGeneration().getFeatures(GenerationStep.Decoration.VEGETAL_DECORATION);
        // List equality, so the four placed features must be added in exactly this order; plains
        // get none of them but six surface structures.
        assertEquals(List.of(BCBS3PFeature.PLACED_FEATURE, RCBS3Feature.PLACED_FEATURE, GBS3Feature.PLACED_FEATURE, BBS3PFeature.PLACED_FEATURE), bushes);
        BiomeLoadingEvent plains = loadBiome("plains");
        assertTrue(plains.getGeneration().getFeatures(GenerationStep.Decoration.VEGETAL_DECORATION).isEmpty());
        assertEquals(6, plains.getGeneration().getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES).size());

        ServerLevel overworld = decorate(Level.f_46428_, bushes);
        Set<Block> mature = Set.of(BCBS_3_P.get(), RCBS_3.get(), GBS_3.get(), BBS_3_P.get());
        // All 1024 carpet blocks survive, at least one more block exists, every other block is a
        // mature stage above y 64, and the Nether run adds nothing.
        assertEquals(32 * 32, overworld.blocks.values().stream().filter(state -> state.m_60734_() == KS_0.get()).count());
        assertTrue(overworld.blocks.size() > 32 * 32);
        overworld.blocks.forEach((pos, state) -> assertTrue(state.m_60734_() == KS_0.get() || mature.contains(state.m_60734_()) && pos.y() > 64));
        assertEquals(32 * 32, decorate(NETHER, bushes).blocks.size());

        // A chunk that passes the rarity check spreads its ten patches over the chunk, wider than one patch reaches.
        ServerLevel chunk = new ServerLevel(Level.f_46428_);
        // Its own seed, 2, keeps this check apart from earlier draws; the loop repeats until one
        // placement adds any block.
        Random random = new Random(2);
        while (chunk.blocks.isEmpty())
            BBS3PFeature.PLACED_FEATURE.value().place(chunk, random, new BlockPos(0, 0, 0));
        IntSummaryStatistics xs = chunk.blocks.keySet().stream().mapToInt(BlockPos::x).summaryStatistics();
        assertTrue(xs.getMax() - xs.getMin() > 14, xs.toString());
    }

    private static boolean placeKiwiStructure(ServerLevel level, BlockPos origin) {
        // Calls the placement method directly, skipping rarity and spread; KTLFeature.feature()
        // must have run during load or FEATURE is null.
        return KTLFeature.FEATURE.m_142674_(new FeaturePlaceContext<>(level, RANDOM, origin, FeatureConfiguration.f_67737_));
    }

    @Test
    void structuresPlaceOnOverworldGrassOnly() {
        ServerLevel overworld = new ServerLevel(Level.f_46428_);
        overworld.m_7731_(new BlockPos(5, 63, 5), KS_0.get().m_49966_(), 3);
        // 0, 64, 0 places; 5, 64, 5 sits on a KS_0 block and is refused; only the first is
        // recorded, and the Nether refuses before reading blocks.
        assertTrue(placeKiwiStructure(overworld, ORIGIN));
        assertFalse(placeKiwiStructure(overworld, new BlockPos(5, 64, 5)));
        assertEquals(List.of("goats_fruit:ktl at 0 64 0"), overworld.placedTemplates);
        ServerLevel nether = new ServerLevel(NETHER);
        assertFalse(placeKiwiStructure(nether, ORIGIN));
        assertTrue(nether.placedTemplates.isEmpty());
    }

    record Ping(int value) {
    }

    record Pong(int value) {
    }

    @Test
    void eachMessageReachesItsOwnHandler() {
        List<Ping> pings = new ArrayList<>();
        List<Pong> pongs = new ArrayList<>();
        // The Pong codec negates on write and again on read, so 7 comes back as 7; each handler
        // must get only its own type, and the assertions right after the sends need delivery
        // before sendToServer returns.
        BrareTroMod.addNetworkMessage(Ping.class, (ping, buffer) -> buffer.writeInt(ping.value()), buffer -> new Ping(buffer.readInt()), (ping, context) -> pings.add(ping));
        BrareTroMod.addNetworkMessage(Pong.class, (pong, buffer) -> buffer.writeInt(-pong.value()), buffer -> new Pong(-buffer.readInt()), (pong, context) -> pongs.add(pong));
        BrareTroMod.PACKET_HANDLER.sendToServer(new Pong(7));
        BrareTroMod.PACKET_HANDLER.sendToServer(new Ping(3));
        assertEquals(List.of(new Ping(3)), pings);
        assertEquals(List.of(new Pong(7)), pongs);
    }
}
