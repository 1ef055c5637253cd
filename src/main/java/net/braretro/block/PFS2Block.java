/*
 * Lets the base Block handle each m_7455_ callback, then passes the block's position to
 * PFVUTProcedure; a static method assigns its render type.
 */
package net.braretro.block;

import java.util.Random;

import net.braretro.init.BrareTroModBlocks;
import net.braretro.procedures.PFVUTProcedure;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

/**
 * Growth stage 2 of the passion fruit vine.
 */
public class PFS2Block extends Block {
    public PFS2Block() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60977_().m_60910_().m_60966_());
    }

    @Override
    public void m_7455_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
        // Base handling runs first, so the procedure sees its result.
        super.m_7455_(blockstate, world, pos, random);
        // No state or block is passed, so anything that depends on the stage must be read from the
        // world at these coordinates.
        PFVUTProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    public static void registerRenderLayer() {
        // PFS_2.get() must already yield the registered block when this runs.
        ItemBlockRenderTypes.setRenderLayer(BrareTroModBlocks.PFS_2.get(), RenderType.m_110463_());
    }
}
