/*
 * Defines a food item class whose constructor fixes all of its properties at once; its two
 * overrides return constants and ignore their arguments.
 */
package net.braretro.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;

public class ApplePieItem extends Item {
    public ApplePieItem() {
        // Passes tab f_40755_, 64, Rarity.COMMON and food values 6 and 0.8f, the same figures that
        // every pie item in this package uses.
        super(new Item.Properties().m_41491_(CreativeModeTab.f_40755_).m_41487_(64).m_41497_(Rarity.COMMON).m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.8f).m_38767_()));
    }

    public int m_8105_(ItemStack itemstack) {
        return 32;
    }

    public float m_8102_(ItemStack itemstack, BlockState blockstate) {
        return 0.0F;
    }
}
