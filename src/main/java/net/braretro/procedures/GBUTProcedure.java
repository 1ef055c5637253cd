/*
 * Steps the block at a position along GBS_0, GBS_1, GBS_2, GBS_3 with about a 5% chance on each
 * call. The current block picks the branch, so a call advances at most one stage, and GBS_3 or any
 * other block is never changed. An advance builds the next block's state, carries over property
 * values that match by key, and writes it at the same position.
 */
package net.braretro.procedures;

import java.util.Map;

import net.braretro.init.BrareTroModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class GBUTProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == BrareTroModBlocks.GBS_0.get()) {
			// Math.random() is in [0,1), so about 1 call in 20 passes; three stages take about 60
			// calls on average.
			if (Math.random() <= 0.05) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = BrareTroModBlocks.GBS_1.get()
							.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					// Each old property whose key also names a property of the new block has its
					// value copied. A value the new block rejects throws, and the exception is
					// swallowed, so that property stays as m_49966_ set it.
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
					// The result replaces the block at _bp, with flag value 3.
					world.m_7731_(_bp, _bs, 3);
				}
			}
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == BrareTroModBlocks.GBS_1.get()) {
			if (Math.random() <= 0.05) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = BrareTroModBlocks.GBS_2.get()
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
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == BrareTroModBlocks.GBS_2.get()) {
			if (Math.random() <= 0.05) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = BrareTroModBlocks.GBS_3.get()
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
