/*
 * Registers all items of the mod: a block item for each block in BrareTroModBlocks, plus
 * standalone food and drink items built by their own classes. Block items go through the private
 * block helper. It takes each item's name from its block's id and wraps the registered block
 * lazily. The fields here therefore read BrareTroModBlocks' RegistryObjects while the class loads,
 * but only resolve the blocks when Forge fills the item registry. Entries are queued in field
 * declaration order.
 */
package net.braretro.init;

import net.braretro.BrareTroMod;
import net.braretro.item.AppleJuiceItem;
import net.braretro.item.ApplePieItem;
import net.braretro.item.BlackCurrantItem;
import net.braretro.item.BlackCurrantJuiceItem;
import net.braretro.item.BlackCurrantPieItem;
import net.braretro.item.BlueberryItem;
import net.braretro.item.BlueberryJuiceItem;
import net.braretro.item.BlueberryPieItem;
import net.braretro.item.CactusJuiceItem;
import net.braretro.item.GlowBerryJuiceItem;
import net.braretro.item.GlowBerryPieItem;
import net.braretro.item.GooseberryItem;
import net.braretro.item.GooseberryJuiceItem;
import net.braretro.item.GooseberryPieItem;
import net.braretro.item.KiwiItem;
import net.braretro.item.KiwiJuiceItem;
import net.braretro.item.MelonJuiceItem;
import net.braretro.item.PassionFruitItem;
import net.braretro.item.PassionFruitJuiceItem;
import net.braretro.item.RedCurrantItem;
import net.braretro.item.RedCurrantJuiceItem;
import net.braretro.item.RedCurrantPieItem;
import net.braretro.item.RoastedPumpkinSeedsItem;
import net.braretro.item.SugarCaneJuiceItem;
import net.braretro.item.SweetBerryJuiceItem;
import net.braretro.item.SweetBerryPieItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrareTroModItems {
    /**
     * Uses the same goats_fruit namespace as the block register, and block items take their name
     * from their block's id, so a block and its item share that name.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, BrareTroMod.MODID);
    /**
     * Reading BrareTroModBlocks.BCBS_0_P here loads that class if needed, which creates its
     * RegistryObjects. Only the holder is touched, never the block, so this works before blocks
     * are registered.
     */
    public static final RegistryObject<Item> BCBS_0_P = block(BrareTroModBlocks.BCBS_0_P, null);
    public static final RegistryObject<Item> BCBS_1_P = block(BrareTroModBlocks.BCBS_1_P, null);
    public static final RegistryObject<Item> BCBS_2_P = block(BrareTroModBlocks.BCBS_2_P, null);
    public static final RegistryObject<Item> BCBS_3_P = block(BrareTroModBlocks.BCBS_3_P, null);
    public static final RegistryObject<Item> RCBS_0 = block(BrareTroModBlocks.RCBS_0, null);
    public static final RegistryObject<Item> GBS_0 = block(BrareTroModBlocks.GBS_0, null);
    public static final RegistryObject<Item> RCBS_1 = block(BrareTroModBlocks.RCBS_1, null);
    public static final RegistryObject<Item> GBS_1 = block(BrareTroModBlocks.GBS_1, null);
    public static final RegistryObject<Item> RCBS_2 = block(BrareTroModBlocks.RCBS_2, null);
    public static final RegistryObject<Item> GBS_2 = block(BrareTroModBlocks.GBS_2, null);
    public static final RegistryObject<Item> RCBS_3 = block(BrareTroModBlocks.RCBS_3, null);
    public static final RegistryObject<Item> GBS_3 = block(BrareTroModBlocks.GBS_3, null);
    /**
     * Plain items are constructed by their own classes when the item registry fires. Their names
     * are written out here and are not tied to any block, so they can be renamed without touching
     * BrareTroModBlocks.
     */
    public static final RegistryObject<Item> BLACK_CURRANT = REGISTRY.register("black_currant", BlackCurrantItem::new);
    public static final RegistryObject<Item> RED_CURRANT = REGISTRY.register("red_currant", RedCurrantItem::new);
    public static final RegistryObject<Item> GOOSEBERRY = REGISTRY.register("gooseberry", GooseberryItem::new);
    public static final RegistryObject<Item> BLACK_CURRANT_JUICE = REGISTRY.register("black_currant_juice", BlackCurrantJuiceItem::new);
    public static final RegistryObject<Item> RED_CURRANT_JUICE = REGISTRY.register("red_currant_juice", RedCurrantJuiceItem::new);
    public static final RegistryObject<Item> GOOSEBERRY_JUICE = REGISTRY.register("gooseberry_juice", GooseberryJuiceItem::new);
    public static final RegistryObject<Item> SWEET_BERRY_JUICE = REGISTRY.register("sweet_berry_juice", SweetBerryJuiceItem::new);
    public static final RegistryObject<Item> APPLE_JUICE = REGISTRY.register("apple_juice", AppleJuiceItem::new);
    public static final RegistryObject<Item> GLOW_BERRY_JUICE = REGISTRY.register("glow_berry_juice", GlowBerryJuiceItem::new);
    public static final RegistryObject<Item> MELON_JUICE = REGISTRY.register("melon_juice", MelonJuiceItem::new);
    public static final RegistryObject<Item> SUGAR_CANE_JUICE = REGISTRY.register("sugar_cane_juice", SugarCaneJuiceItem::new);
    public static final RegistryObject<Item> CACTUS_JUICE = REGISTRY.register("cactus_juice", CactusJuiceItem::new);
    public static final RegistryObject<Item> ROASTED_PUMPKIN_SEEDS = REGISTRY.register("roasted_pumpkin_seeds", RoastedPumpkinSeedsItem::new);
    public static final RegistryObject<Item> BLACK_CURRANT_PIE = REGISTRY.register("black_currant_pie", BlackCurrantPieItem::new);
    public static final RegistryObject<Item> RED_CURRANT_PIE = REGISTRY.register("red_currant_pie", RedCurrantPieItem::new);
    public static final RegistryObject<Item> GOOSEBERRY_PIE = REGISTRY.register("gooseberry_pie", GooseberryPieItem::new);
    public static final RegistryObject<Item> SWEET_BERRY_PIE = REGISTRY.register("sweet_berry_pie", SweetBerryPieItem::new);
    public static final RegistryObject<Item> APPLE_PIE = REGISTRY.register("apple_pie", ApplePieItem::new);
    public static final RegistryObject<Item> GLOW_BERRY_PIE = REGISTRY.register("glow_berry_pie", GlowBerryPieItem::new);
    /**
     * Block items need not be grouped. BBS, KS and PFS entries are interleaved with fruit items,
     * and only a field's position sets its place in the registration order.
     */
    public static final RegistryObject<Item> BBS_0_P = block(BrareTroModBlocks.BBS_0_P, null);
    public static final RegistryObject<Item> BBS_1_P = block(BrareTroModBlocks.BBS_1_P, null);
    public static final RegistryObject<Item> BBS_2_P = block(BrareTroModBlocks.BBS_2_P, null);
    public static final RegistryObject<Item> BBS_3_P = block(BrareTroModBlocks.BBS_3_P, null);
    public static final RegistryObject<Item> BLUEBERRY = REGISTRY.register("blueberry", BlueberryItem::new);
    public static final RegistryObject<Item> BLUEBERRY_JUICE = REGISTRY.register("blueberry_juice", BlueberryJuiceItem::new);
    public static final RegistryObject<Item> BLUEBERRY_PIE = REGISTRY.register("blueberry_pie", BlueberryPieItem::new);
    public static final RegistryObject<Item> KS_0 = block(BrareTroModBlocks.KS_0, null);
    public static final RegistryObject<Item> KIWI = REGISTRY.register("kiwi", KiwiItem::new);
    public static final RegistryObject<Item> KS_1 = block(BrareTroModBlocks.KS_1, null);
    public static final RegistryObject<Item> KS_2 = block(BrareTroModBlocks.KS_2, null);
    public static final RegistryObject<Item> PFS_0 = block(BrareTroModBlocks.PFS_0, null);
    public static final RegistryObject<Item> PASSION_FRUIT = REGISTRY.register("passion_fruit", PassionFruitItem::new);
    public static final RegistryObject<Item> PFS_1 = block(BrareTroModBlocks.PFS_1, null);
    public static final RegistryObject<Item> PFS_2 = block(BrareTroModBlocks.PFS_2, null);
    public static final RegistryObject<Item> KIWI_JUICE = REGISTRY.register("kiwi_juice", KiwiJuiceItem::new);
    public static final RegistryObject<Item> PASSION_FRUIT_JUICE = REGISTRY.register("passion_fruit_juice", PassionFruitJuiceItem::new);

    /**
     * This helper is used for every block item, so the name and the BlockItem construction stay in
     * one place. Adding a block to BrareTroModBlocks needs a matching call here, or that block
     * has no item.
     */
    private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
        // The name is taken from the block's registry id. block.get() stays inside the supplier
        // because the block only exists once the block registry has been filled. Forge fills
        // blocks before items, so the block is available when this supplier runs, while calling
        // get() during class loading would throw. The tab argument goes straight into the item
        // properties, and every caller in this class passes null.
        return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
    }
}
