/*
 * Declares every block of the mod as a deferred registry entry and, on the client only, runs a
 * render-layer hook for each of them. The RegistryObjects are created when this class loads, but
 * the constructor references only build the blocks when the mod bus fires block registration. That
 * requires REGISTRY to have been attached to the bus by the mod constructor first.
 * BrareTroModItems reads these RegistryObjects to build one block item per block.
 */
package net.braretro.init;

import net.braretro.BrareTroMod;
import net.braretro.block.BBS0PBlock;
import net.braretro.block.BBS1PBlock;
import net.braretro.block.BBS2PBlock;
import net.braretro.block.BBS3PBlock;
import net.braretro.block.BCBS0PBlock;
import net.braretro.block.BCBS1PBlock;
import net.braretro.block.BCBS2PBlock;
import net.braretro.block.BCBS3PBlock;
import net.braretro.block.GBS0Block;
import net.braretro.block.GBS1Block;
import net.braretro.block.GBS2Block;
import net.braretro.block.GBS3Block;
import net.braretro.block.KS0Block;
import net.braretro.block.KS1Block;
import net.braretro.block.KS2Block;
import net.braretro.block.PFS0Block;
import net.braretro.block.PFS1Block;
import net.braretro.block.PFS2Block;
import net.braretro.block.RCBS0Block;
import net.braretro.block.RCBS1Block;
import net.braretro.block.RCBS2Block;
import net.braretro.block.RCBS3Block;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrareTroModBlocks {
    /**
     * Every id below lands in the goats_fruit namespace. Entries must be declared as static fields
     * here so they are queued before the mod constructor attaches this register to the bus.
     */
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, BrareTroMod.MODID);
    /**
     * Each string is the block id. BrareTroModItems derives its item name from this id, so
     * renaming a block here renames its item as well. The 22 entries come in groups: BCBS, RCBS,
     * GBS and BBS numbered 0 to 3, and KS and PFS numbered 0 to 2.
     */
    public static final RegistryObject<Block> BCBS_0_P = REGISTRY.register("bcbs_0_p", BCBS0PBlock::new);
    public static final RegistryObject<Block> BCBS_1_P = REGISTRY.register("bcbs_1_p", BCBS1PBlock::new);
    public static final RegistryObject<Block> BCBS_2_P = REGISTRY.register("bcbs_2_p", BCBS2PBlock::new);
    public static final RegistryObject<Block> BCBS_3_P = REGISTRY.register("bcbs_3_p", BCBS3PBlock::new);
    public static final RegistryObject<Block> RCBS_0 = REGISTRY.register("rcbs_0", RCBS0Block::new);
    public static final RegistryObject<Block> GBS_0 = REGISTRY.register("gbs_0", GBS0Block::new);
    public static final RegistryObject<Block> RCBS_1 = REGISTRY.register("rcbs_1", RCBS1Block::new);
    public static final RegistryObject<Block> GBS_1 = REGISTRY.register("gbs_1", GBS1Block::new);
    public static final RegistryObject<Block> RCBS_2 = REGISTRY.register("rcbs_2", RCBS2Block::new);
    public static final RegistryObject<Block> GBS_2 = REGISTRY.register("gbs_2", GBS2Block::new);
    public static final RegistryObject<Block> RCBS_3 = REGISTRY.register("rcbs_3", RCBS3Block::new);
    public static final RegistryObject<Block> GBS_3 = REGISTRY.register("gbs_3", GBS3Block::new);
    public static final RegistryObject<Block> BBS_0_P = REGISTRY.register("bbs_0_p", BBS0PBlock::new);
    public static final RegistryObject<Block> BBS_1_P = REGISTRY.register("bbs_1_p", BBS1PBlock::new);
    public static final RegistryObject<Block> BBS_2_P = REGISTRY.register("bbs_2_p", BBS2PBlock::new);
    public static final RegistryObject<Block> BBS_3_P = REGISTRY.register("bbs_3_p", BBS3PBlock::new);
    public static final RegistryObject<Block> KS_0 = REGISTRY.register("ks_0", KS0Block::new);
    public static final RegistryObject<Block> KS_1 = REGISTRY.register("ks_1", KS1Block::new);
    public static final RegistryObject<Block> KS_2 = REGISTRY.register("ks_2", KS2Block::new);
    public static final RegistryObject<Block> PFS_0 = REGISTRY.register("pfs_0", PFS0Block::new);
    public static final RegistryObject<Block> PFS_1 = REGISTRY.register("pfs_1", PFS1Block::new);
    public static final RegistryObject<Block> PFS_2 = REGISTRY.register("pfs_2", PFS2Block::new);

    /**
     * Subscribed on the mod bus and only on the physical client, so a dedicated server never loads
     * this class.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientSideHandler {
        @SubscribeEvent
        public static void clientSetup(FMLClientSetupEvent event) {
            BCBS0PBlock.registerRenderLayer();
            BCBS1PBlock.registerRenderLayer();
            BCBS2PBlock.registerRenderLayer();
            BCBS3PBlock.registerRenderLayer();
            RCBS0Block.registerRenderLayer();
            GBS0Block.registerRenderLayer();
            RCBS1Block.registerRenderLayer();
            GBS1Block.registerRenderLayer();
            RCBS2Block.registerRenderLayer();
            GBS2Block.registerRenderLayer();
            RCBS3Block.registerRenderLayer();
            GBS3Block.registerRenderLayer();
            BBS0PBlock.registerRenderLayer();
            BBS1PBlock.registerRenderLayer();
            BBS2PBlock.registerRenderLayer();
            BBS3PBlock.registerRenderLayer();
            KS0Block.registerRenderLayer();
            KS1Block.registerRenderLayer();
            KS2Block.registerRenderLayer();
            PFS0Block.registerRenderLayer();
            PFS1Block.registerRenderLayer();
            PFS2Block.registerRenderLayer();
        }
    }
}
