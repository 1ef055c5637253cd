package net.minecraft.world.level.levelgen;

/** Stand-in for Minecraft's GenerationStep: the decoration stages, in the order they run. */
public class GenerationStep {
    public enum Decoration {
        SURFACE_STRUCTURES, VEGETAL_DECORATION
    }
}
