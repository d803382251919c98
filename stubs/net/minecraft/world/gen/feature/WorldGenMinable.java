// Stand-in for Minecraft 1.12.2's WorldGenMinable: an ore vein of up to a given number of blocks grown
// from a position, replacing only the blocks its predicate accepts.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.google.common.base.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenMinable {
	private final IBlockState oreBlock;
	private final int numberOfBlocks;
	private final Predicate<IBlockState> predicate;

	public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> predicate) {
		this.oreBlock = state;
		this.numberOfBlocks = blockCount;
		this.predicate = predicate;
	}

	/** A random walk of numberOfBlocks steps from the position; true when any block was placed. */
	public boolean func_180709_b(World world, Random random, BlockPos position) {
		boolean placed = false;
		BlockPos pos = position;
		for (int i = 0; i < numberOfBlocks; i++) {
			if (predicate.apply(world.func_180495_p(pos))) {
				world.func_180501_a(pos, oreBlock, 2);
				placed = true;
			}
			pos = pos.func_177982_a(random.nextInt(3) - 1, random.nextInt(3) - 1, random.nextInt(3) - 1);
		}
		return placed;
	}
}
