package net.minecraft.world.level.levelgen.structure.templatesystem;

/** Stand-in for Minecraft's StructurePlaceSettings: the defaults, no rotation or mirror. */
public class StructurePlaceSettings {
}
