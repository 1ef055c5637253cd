package net.minecraft.data.worldgen.placement;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

/** Stand-in for Minecraft's PlacementUtils: names placed features; f_195352_ (HEIGHTMAP) moves to the surface. */
public class PlacementUtils {
    public static final PlacementModifier f_195352_ = (level, random, pos) -> Stream.of(new BlockPos(pos.x(), level.m_6018_().getHeight(pos.x(), pos.z()), pos.z()));

    /**
     * Only pairs the placed feature with its name, where Minecraft also registers it.
     */
    public static Holder<PlacedFeature> m_206509_(String name, Holder<? extends ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
        return new Holder<>(new ResourceLocation(name), new PlacedFeature(feature, placement));
    }
}
