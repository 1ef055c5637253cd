package net.minecraft.world.level;

/** Stand-in for Minecraft's WorldGenLevel: the level that features are placed in. */
public interface WorldGenLevel extends ServerLevelAccessor {
}
