package net.minecraft.client.renderer;

/** Stand-in for Minecraft's RenderType: a named render layer. */
public record RenderType(String name) {
    private static final RenderType CUTOUT = new RenderType("cutout");

    public static RenderType m_110463_() {
        return CUTOUT;
    }

    @Override
    public String toString() {
        return name;
    }
}
