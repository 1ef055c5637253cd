package net.minecraft.world.level.block.state;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.material.Material;

/** Stand-in for Minecraft's BlockBehaviour: a block's properties and its random tick. */
public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public boolean isRandomlyTicking(BlockState state) {
        return properties.isRandomlyTicking;
    }

    public void m_7455_(BlockState state, ServerLevel level, BlockPos pos, Random random) {
    }

    public static class Properties {
        Material material;
        boolean isRandomlyTicking;
        boolean hasCollision = true;
        float destroyTime = 1.0F;

        public static Properties m_60939_(Material material) {
            Properties properties = new Properties();
            properties.material = material;
            return properties;
        }

        public Properties m_60977_() {
            isRandomlyTicking = true;
            return this;
        }

        public Properties m_60910_() {
            hasCollision = false;
            return this;
        }

        /**
         * Sets only the destroy time, where Minecraft also sets explosion resistance to zero.
         */
        public Properties m_60966_() {
            destroyTime = 0.0F;
            return this;
        }
    }
}
