package net.minecraft.world.item;

/** Stand-in for Minecraft's CreativeModeTab: f_40755_ is the Food tab. */
public class CreativeModeTab {
    public static final CreativeModeTab f_40755_ = new CreativeModeTab();
}
