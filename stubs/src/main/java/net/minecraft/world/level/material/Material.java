package net.minecraft.world.level.material;

/** Stand-in for Minecraft's Material: f_76300_ is PLANT. */
public final class Material {
    public static final Material AIR = new Material();
    public static final Material GRASS = new Material();
    public static final Material f_76300_ = new Material();
}
