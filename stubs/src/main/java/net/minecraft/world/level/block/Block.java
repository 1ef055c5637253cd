package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/** Stand-in for Minecraft's Block: a block with no state properties, so one state. */
public class Block extends BlockBehaviour {
    /**
     * Always empty here, where Minecraft builds it from the properties each block subclass adds.
     */
    private final StateDefinition stateDefinition = new StateDefinition(Map.of());
    private final BlockState defaultState = new BlockState(this, Map.of());

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    public StateDefinition m_49965_() {
        return stateDefinition;
    }
}
