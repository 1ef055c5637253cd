package net.minecraft.data.worldgen.features;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

/** Stand-in for Minecraft's FeatureUtils: names configured features and builds patch configurations. */
public class FeatureUtils {
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<ConfiguredFeature<FC, ?>> m_206488_(String name, F feature, FC config) {
        // Only pairs the feature with its name, where Minecraft also adds it to the built-in
        // configured-feature registry.
        return new Holder<>(new ResourceLocation(name), new ConfiguredFeature<>(feature, config));
    }

    /** 7 across and 3 up or down; only into air, and onto one of the blocks when any are given. */
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> RandomPatchConfiguration m_206480_(F feature, FC config, List<Block> blocks, int tries) {
        PlacementModifier filter = (level, random, pos) -> level.m_8055_(pos).m_60795_()
                && (blocks.isEmpty() || blocks.contains(level.m_8055_(new BlockPos(pos.x(), pos.y() - 1, pos.z())).m_60734_())) ? Stream.of(pos) : Stream.empty();
        return new RandomPatchConfiguration(tries, 7, 3, new Holder<>(null, new PlacedFeature(new Holder<>(null, new ConfiguredFeature<>(feature, config)), List.of(filter))));
    }
}
