/*
 * Advances the block at one position a single step along the chain BBS_0_P, BBS_1_P, BBS_2_P,
 * BBS_3_P, with about a 5% chance on each call. The branch is chosen by the block currently there,
 * so one call moves it at most one stage, and it does nothing for BBS_3_P or any other block. Each
 * advance takes the next block's state, copies every matching property value from the old state
 * onto it, and writes it back at the same position.
 */
package net.braretro.procedures;

import java.util.Map;

import net.braretro.init.BrareTroModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class BBPUTProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == BrareTroModBlocks.BBS_0_P.get()) {
			// Math.random() returns values in [0,1), so this passes about 1 call in 20; starting
			// from BBS_0_P, reaching BBS_3_P takes about 60 calls on average.
			if (Math.random() <= 0.05) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = BrareTroModBlocks.BBS_1_P.get()
							.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					// For each old property, looks up a property of the same key in the new block
					// and copies the value when it is found. A set that throws is swallowed, so
					// that property keeps the value m_49966_ gave it. An empty map writes the new
					// state unchanged.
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
					// The state is written back at the position it was read from, with flag value
					// 3.
					world.m_7731_(_bp, _bs, 3);
				}
			}
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == BrareTroModBlocks.BBS_1_P.get()) {
			if (Math.random() <= 0.05) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = BrareTroModBlocks.BBS_2_P.get()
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
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == BrareTroModBlocks.BBS_2_P.get()) {
			if (Math.random() <= 0.05) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = BrareTroModBlocks.BBS_3_P.get()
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
