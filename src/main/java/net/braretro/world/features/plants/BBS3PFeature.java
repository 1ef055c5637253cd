/*
 * Builds a world-generation patch of BBS_3_P's default block state and registers it as both a
 * configured and a placed feature under "goats_fruit:bbs_3_p". feature() must run first, because
 * it creates the instance and fills the three static holders. Until then placedFeature() returns
 * null. When the world generates, the place override rejects any dimension outside its set and
 * otherwise runs the inherited random-patch placement.
 */
package net.braretro.world.features.plants;

import java.util.List;
import java.util.Set;

import net.braretro.init.BrareTroModBlocks;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.RandomPatchFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class BBS3PFeature extends RandomPatchFeature {
    public static BBS3PFeature FEATURE = null;
    public static Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    public static Feature<?> feature() {
        FEATURE = new BBS3PFeature();
        // The patch places a single block through the simple-block feature. Its allowed-on block
        // list is empty, and each patch gets 5 placement tries.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("goats_fruit:bbs_3_p", FEATURE,
                FeatureUtils.m_206480_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(BrareTroModBlocks.BBS_3_P.get().m_49966_())), List.of(), 5));
        // RarityFilter 32 passes about one chunk in 32. A passing chunk gets 10 origins spread
        // within it, so each such chunk gets up to 10 × 5 = 50 block attempts.
        PLACED_FEATURE = PlacementUtils.m_206509_("goats_fruit:bbs_3_p", CONFIGURED_FEATURE, List.of(RarityFilter.m_191900_(32), CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(),
                PlacementUtils.f_195352_));
        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    /**
     * Biome IDs written without a namespace resolve to the minecraft namespace, so "forest" means
     * minecraft:forest.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("old_growth_birch_forest"), new ResourceLocation("forest"), new ResourceLocation("dark_forest"),
            new ResourceLocation("birch_forest"), new ResourceLocation("flower_forest"), new ResourceLocation("windswept_forest"));
    /**
     * This set holds a single dimension key, and every placement is checked against it.
     */
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

    public BBS3PFeature() {
        // Hands the random-patch configuration codec to the parent feature.
        super(RandomPatchConfiguration.f_67902_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        // The key comes from the server level behind the generation region. A mismatch returns
        // false, so nothing is placed.
        if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
            return false;
        // The inherited logic scatters the configured tries around the origin using the patch
        // configuration.
        return super.m_142674_(context);
    }
}
