package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

/** Stand-in for Minecraft's ServerLevelAccessor: a level that can name its server level. */
public interface ServerLevelAccessor extends LevelAccessor {
    ServerLevel m_6018_();
}
