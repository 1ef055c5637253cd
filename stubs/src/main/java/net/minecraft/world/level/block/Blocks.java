package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

/** Stand-in for Minecraft's Blocks: air (f_50016_) and the grass block (f_50440_). */
public class Blocks {
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_60939_(Material.AIR));
    public static final Block f_50440_ = new Block(BlockBehaviour.Properties.m_60939_(Material.GRASS));
}
