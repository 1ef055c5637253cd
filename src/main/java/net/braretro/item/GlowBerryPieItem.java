/*
 * Gives a food item with the same settings as the other pies, plus a client-only override that
 * answers true for every stack.
 */
package net.braretro.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class GlowBerryPieItem extends Item {
    public GlowBerryPieItem() {
        // Uses the same values as the other pie items: tab f_40755_, 64, common rarity and food
        // values 6 and 0.8f.
        super(new Item.Properties().m_41491_(CreativeModeTab.f_40755_).m_41487_(64).m_41497_(Rarity.COMMON)
                .m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.8f).m_38767_()));
    }

    public int m_8105_(ItemStack itemstack) {
        return 32;
    }

    public float m_8102_(ItemStack itemstack, BlockState blockstate) {
        return 0.0F;
    }

    /**
     * OnlyIn(Dist.CLIENT) keeps this override in the client distribution only, and it returns true
     * without looking at the stack.
     */
    @OnlyIn(Dist.CLIENT)
    public boolean m_5812_(ItemStack itemstack) {
        return true;
    }
}
