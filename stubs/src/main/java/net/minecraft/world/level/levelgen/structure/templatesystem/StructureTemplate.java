package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ServerLevelAccessor;

/** Stand-in for Minecraft's StructureTemplate: placing it records its name and position in the level. */
public class StructureTemplate {
    private final ResourceLocation id;

    public StructureTemplate(ResourceLocation id) {
        this.id = id;
    }

    public boolean m_74536_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, Random random, int flags) {
        return level.m_6018_().placedTemplates.add(id + " at " + pos.x() + " " + pos.y() + " " + pos.z());
    }
}
