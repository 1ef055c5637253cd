package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

/** Stand-in for Minecraft's RarityFilter: passes 1 time in n. */
public class RarityFilter {
    public static PlacementModifier m_191900_(int chance) {
        return (level, random, pos) -> random.nextInt(chance) == 0 ? Stream.of(pos) : Stream.empty();
    }
}
