package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for Minecraft's BlockStateProvider: always the one state. */
public record BlockStateProvider(BlockState state) {
    public static BlockStateProvider m_191384_(BlockState state) {
        return new BlockStateProvider(state);
    }
}
