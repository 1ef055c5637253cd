package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

/**
 * Stand-in for Minecraft's ServerLevel: a flat world, grass up to y 63 and air above, where the
 * blocks set on it are kept in a map and the structure templates placed on it in a list.
 */
public class ServerLevel extends Level implements WorldGenLevel {
    public final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
    public final List<String> placedTemplates = new ArrayList<>();
    private final StructureManager structureManager = new StructureManager();

    public ServerLevel(ResourceKey<Level> dimension) {
        super(dimension);
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, (pos.y() <= 63 ? Blocks.f_50440_ : Blocks.f_50016_).m_49966_());
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    public StructureManager m_8875_() {
        return structureManager;
    }

    /** The y above the highest block that is not air at x, z. */
    public int getHeight(int x, int z) {
        int height = 64;
        for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet())
            if (entry.getKey().x() == x && entry.getKey().z() == z && !entry.getValue().m_60795_())
                height = Math.max(height, entry.getKey().y() + 1);
        return height;
    }
}
