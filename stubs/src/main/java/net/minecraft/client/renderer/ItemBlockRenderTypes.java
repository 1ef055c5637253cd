package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

/** Stand-in for Minecraft's ItemBlockRenderTypes: remembers each block's render layer. */
public class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> LAYERS = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) {
        LAYERS.put(block, type);
    }

    /**
     * Unset blocks give null here; Minecraft's getChunkRenderType falls back to the solid layer.
     */
    public static RenderType getRenderLayer(Block block) {
        return LAYERS.get(block);
    }
}
