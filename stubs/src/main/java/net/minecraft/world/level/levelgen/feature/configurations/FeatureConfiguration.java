package net.minecraft.world.level.levelgen.feature.configurations;

/** Stand-in for Minecraft's FeatureConfiguration: f_67737_ is NONE. */
public interface FeatureConfiguration {
    NoneFeatureConfiguration f_67737_ = new NoneFeatureConfiguration();
}
