package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;

/** Stand-in for Forge's ForgeRegistries: the block, item and feature registries, vanilla blocks entered. */
public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final ForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>();

    static {
        // Only two vanilla blocks are entered; Forge's registries hold every vanilla entry.
        BLOCKS.register(new ResourceLocation("air"), Blocks.f_50016_);
        BLOCKS.register(new ResourceLocation("grass_block"), Blocks.f_50440_);
    }
}
