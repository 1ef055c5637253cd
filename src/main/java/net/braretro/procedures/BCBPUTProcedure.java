/*
 * Moves the block at a position one stage along BCBS_0_P, BCBS_1_P, BCBS_2_P, BCBS_3_P, with
 * roughly a 5% chance per call. Only the branch that matches the current block runs, so no call
 * skips a stage, and BCBS_3_P or any unrelated block is left alone. On success the next block's
 * starting state gets the old state's matching property values before it is written back in place.
 */
package net.braretro.procedures;

import java.util.Map;

import net.braretro.init.BrareTroModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class BCBPUTProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == BrareTroModBlocks.BCBS_0_P.get()) {
			// Passes with probability about 0.05, so a block needs about 20 calls on average per
			// stage and about 60 to go from BCBS_0_P to BCBS_3_P.
			if (Math.random() <= 0.05) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = BrareTroModBlocks.BCBS_1_P.get()
							.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					// Copies each old property value onto the new block when a property with the
					// same key exists there. Exceptions from the set are ignored, so an
					// unacceptable value leaves the m_49966_ value in place. With no properties,
					// the new state is written as is.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_()
								.m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_((Property) _property,
										(Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Writes the built state back at the position it was read from, with flag
					// value 3.
					world.m_7731_(_bp, _bs, 3);
				}
			}
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == BrareTroModBlocks.BCBS_1_P.get()) {
			if (Math.random() <= 0.05) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = BrareTroModBlocks.BCBS_2_P.get()
							.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_()
								.m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_((Property) _property,
										(Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == BrareTroModBlocks.BCBS_2_P.get()) {
			if (Math.random() <= 0.05) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = BrareTroModBlocks.BCBS_3_P.get()
							.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_()
								.m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_((Property) _property,
										(Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
		}
	}
}
