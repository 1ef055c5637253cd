/*
 * Moves the block at a position from PFS_0 to PFS_1 or from PFS_1 to PFS_2, with roughly a 5%
 * chance on each call. Only the branch for the current block runs, so one call never skips a
 * stage, and PFS_2 or any unrelated block is not touched. On success the old state's matching
 * property values are copied onto the next block's state, which is then written at the same
 * position.
 */
package net.braretro.procedures;

import java.util.Map;

import net.braretro.init.BrareTroModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class PFVUTProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == BrareTroModBlocks.PFS_0.get()) {
			// With Math.random() in [0,1), about 1 call in 20 passes, so PFS_0 needs about 40
			// calls on average to become PFS_2.
			if (Math.random() <= 0.05) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = BrareTroModBlocks.PFS_1.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					// Carries over each property value whose key exists on the new block. Any
					// exception from the set is swallowed, leaving that property at its m_49966_
					// value.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_((Property) _property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == BrareTroModBlocks.PFS_1.get()) {
			if (Math.random() <= 0.05) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = BrareTroModBlocks.PFS_2.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_((Property) _property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
		}
	}
}
