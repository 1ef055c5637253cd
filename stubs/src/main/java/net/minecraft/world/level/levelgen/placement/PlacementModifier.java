package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;

/** Stand-in for Minecraft's PlacementModifier: turns one position into the positions to place at. */
public interface PlacementModifier {
    Stream<BlockPos> getPositions(WorldGenLevel level, Random random, BlockPos pos);
}
