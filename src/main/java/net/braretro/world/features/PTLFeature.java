/*
 * Places the goats_fruit:ptl structure template during world generation. feature() must run before
 * anything reads the statics: it builds the instance, registers it together with a placed feature
 * under that name, and placedFeature() just returns the stored holder. Each placement call checks
 * the dimension, then the block under the origin, and only then loads the template, once per
 * instance, and places it at the origin.
 */
package net.braretro.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * A structure feature that places the goats_fruit:ptl template on grass, only in the listed
 * dimension.
 */
public class PTLFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * Null until feature() runs; calling feature() again replaces all three statics with a new
     * instance and new registrations.
     */
    public static PTLFeature FEATURE = null;
    public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    public static Feature<?> feature() {
        FEATURE = new PTLFeature();
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("goats_fruit:ptl", FEATURE, FeatureConfiguration.f_67737_);
        // Modifiers apply in list order, so the rarity filter taking 32 decides first and the
        // square spread only moves positions that passed it.
        PLACED_FEATURE = PlacementUtils.m_206509_("goats_fruit:ptl", CONFIGURED_FEATURE, List.of(RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_));
        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    public static final Set<ResourceLocation> GENERATE_BIOMES = null;
    /**
     * Holds only the key Level.f_46428_; any other dimension makes placement return false before a
     * single block is read.
     */
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
    private StructureTemplate template = null;

    public PTLFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
            return false;
        BlockPos origin = context.m_159777_();
        // Reads the block one below the origin, so origin 0, 64, 0 checks 0, 63, 0.
        if (world.m_8055_(new BlockPos(origin.m_123341_(), origin.m_123342_() - 1, origin.m_123343_())).m_60734_() != Blocks.f_50440_)
            return false;
        if (template == null)
            template = world.m_6018_().m_8875_().m_74341_(new ResourceLocation("goats_fruit", "ptl"));
        // The result is whatever the template placement returns, given the origin twice, default
        // settings and the context's random.
        return template.m_74536_(world, origin, origin, new StructurePlaceSettings(), context.m_159776_(), 2);
    }
}
