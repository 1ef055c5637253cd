package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

/** Stand-in for Minecraft's Feature: places itself at a context's origin. */
public abstract class Feature<FC extends FeatureConfiguration> {
    /** SIMPLE_BLOCK: sets its configured state at the origin. */
    public static final Feature<SimpleBlockConfiguration> f_65741_ = new Feature<>(null) {
        @Override
        public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> context) {
            return context.m_159774_().m_7731_(context.m_159777_(), context.m_159778_().toPlace().state(), 2);
        }
    };

    public Feature(Codec<FC> codec) {
    }

    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
