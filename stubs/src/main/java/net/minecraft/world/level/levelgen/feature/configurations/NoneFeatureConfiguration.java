package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft's NoneFeatureConfiguration: a feature with nothing to configure. */
public class NoneFeatureConfiguration implements FeatureConfiguration {
    public static final Codec<NoneFeatureConfiguration> f_67815_ = new Codec<>() {
    };
}
