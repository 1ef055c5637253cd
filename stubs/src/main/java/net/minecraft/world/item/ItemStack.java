package net.minecraft.world.item;

/** Stand-in for Minecraft's ItemStack: a stack of one item. */
public record ItemStack(Item item) {
}
