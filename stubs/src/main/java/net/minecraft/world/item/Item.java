package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

/** Stand-in for Minecraft's Item: its tab and food; food takes 32 ticks to eat. */
public class Item {
    private final CreativeModeTab category;
    private final FoodProperties foodProperties;

    public Item(Item.Properties properties) {
        category = properties.category;
        foodProperties = properties.foodProperties;
    }

    public CreativeModeTab getItemCategory() {
        return category;
    }

    public FoodProperties m_41473_() {
        return foodProperties;
    }

    /**
     * Any food gives 32 here, where Minecraft gives 16 for fast food.
     */
    public int m_8105_(ItemStack itemstack) {
        return foodProperties != null ? 32 : 0;
    }

    /**
     * Always false here, where Minecraft returns true for an enchanted stack.
     */
    public boolean m_5812_(ItemStack itemstack) {
        return false;
    }

    public static class Properties {
        CreativeModeTab category;
        int maxStackSize = 64;
        Rarity rarity = Rarity.COMMON;
        FoodProperties foodProperties;

        public Properties m_41491_(CreativeModeTab tab) {
            category = tab;
            return this;
        }

        public Properties m_41487_(int size) {
            maxStackSize = size;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            foodProperties = food;
            return this;
        }
    }
}
