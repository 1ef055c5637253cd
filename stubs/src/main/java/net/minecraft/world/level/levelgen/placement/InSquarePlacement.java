package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;

/** Stand-in for Minecraft's InSquarePlacement: a random x and z in the chunk. */
public class InSquarePlacement {
    public static PlacementModifier m_191715_() {
        return (level, random, pos) -> Stream.of(new BlockPos(pos.x() + random.nextInt(16), pos.y(), pos.z() + random.nextInt(16)));
    }
}
