package net.minecraft.world.level.levelgen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;

/** Stand-in for Minecraft's RandomPatchFeature: places the patch's feature at tries spread around the origin. */
public class RandomPatchFeature extends Feature<RandomPatchConfiguration> {
    public RandomPatchFeature(Codec<RandomPatchConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
        RandomPatchConfiguration config = context.m_159778_();
        Random random = context.m_159776_();
        BlockPos origin = context.m_159777_();
        boolean placed = false;
        for (int i = 0; i < config.tries(); i++) {
            BlockPos pos = new BlockPos(origin.x() + spread(random, config.xzSpread()), origin.y() + spread(random, config.ySpread()), origin.z() + spread(random, config.xzSpread()));
            placed |= config.feature().value().place(context.m_159774_(), random, pos);
        }
        return placed;
    }

    /**
     * Uniform from -distance to distance here, where Minecraft subtracts two draws from 0 to
     * distance, which favours offsets near zero.
     */
    private static int spread(Random random, int distance) {
        return random.nextInt(2 * distance + 1) - distance;
    }
}
