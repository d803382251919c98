// Stand-in for Minecraft 1.12.2's BlockRail: a rail whose metadata is its shape (0 north-south, 1 east-west,
// 2-5 ascending, 6-9 curves).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class BlockRail extends Block {
	/**
	 * Minecraft's shape is an enum of rail directions; here it is a plain int from 0 to 9.
	 */
	public static final PropertyInteger SHAPE = PropertyInteger.func_177719_a("shape", 0, 9);

	public BlockRail() {
		super(Material.field_151594_q);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, SHAPE);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return func_176223_P().func_177226_a(SHAPE, meta % 10);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(SHAPE);
	}
}
