package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft's Holder: a value with the name it was registered under (null when held directly). */
public record Holder<T>(ResourceLocation key, T value) {
}
