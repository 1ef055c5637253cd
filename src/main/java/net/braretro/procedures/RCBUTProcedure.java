/*
 * Advances a block at one position through the stages RCBS_0 → RCBS_1 → RCBS_2 → RCBS_3, with
 * roughly a 5% chance per call of moving it one step. The stage checks are nested in else
 * branches, so they are exclusive and one call moves the block at most one stage. Any other block,
 * including RCBS_3, is left unchanged. Each swap keeps whatever properties the new block shares by
 * name with the old state.
 */
package net.braretro.procedures;

import java.util.Map;

import net.braretro.init.BrareTroModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class RCBUTProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The double coordinates are floored into a BlockPos, and the block is read fresh from the
		// world rather than passed in.
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == BrareTroModBlocks.RCBS_0.get()) {
			// Math.random() is at most 0.05 about one time in 20, so a stage lasts 20 calls on
			// average before it advances.
			if (Math.random() <= 0.05) {
				{
					BlockPos pos = new BlockPos(x, y, z);
					BlockState state = BrareTroModBlocks.RCBS_1.get().m_49966_();
					BlockState _bso = world.m_8055_(pos);
					// carry over matching properties from the old state
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						// Properties are matched by name. A name the new block does not define
						// gives null and is skipped, so that property stays at the new block's
						// default.
						Property _property = state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && state.m_61143_(_property) != null) {
							try {
								// If the new property cannot take the old value, setting it
								// throws. The empty catch then keeps the default for that one
								// property instead of stopping the swap.
								state = state.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}
					// Flag 3 updates neighbouring blocks and sends the change to clients.
					world.m_7731_(pos, state, 3);
				}
			}
		} else {
		// This check runs only when the block was not RCBS_0. A block promoted to RCBS_1 earlier
		// in this call therefore cannot advance again until a later call.
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == BrareTroModBlocks.RCBS_1.get()) {
			if (Math.random() <= 0.05) {
				{
					BlockPos pos = new BlockPos(x, y, z);
					BlockState state = BrareTroModBlocks.RCBS_2.get().m_49966_();
					BlockState _bso = world.m_8055_(pos);
					// carry over matching properties from the old state
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && state.m_61143_(_property) != null) {
							try {
								state = state.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}
					world.m_7731_(pos, state, 3);
				}
			}
		} else {
		// This is the last stage. Reaching RCBS_3 ends the chain, because no branch handles it.
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == BrareTroModBlocks.RCBS_2.get()) {
			if (Math.random() <= 0.05) {
				{
					BlockPos pos = new BlockPos(x, y, z);
					BlockState state = BrareTroModBlocks.RCBS_3.get().m_49966_();
					BlockState _bso = world.m_8055_(pos);
					// carry over matching properties from the old state
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && state.m_61143_(_property) != null) {
							try {
								state = state.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}
					world.m_7731_(pos, state, 3);
				}
			}
		}
		}
		}
	}
}
