package net.minecraft.resources;

/** Stand-in for Minecraft's ResourceKey: a typed name, equal by value. */
public record ResourceKey<T>(ResourceLocation location) {
}
