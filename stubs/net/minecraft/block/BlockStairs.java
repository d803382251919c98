// Stand-in for Minecraft 1.12.2's BlockStairs: a stair made after another block's state (shape not modelled).
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class BlockStairs extends Block {
	private final IBlockState modelState;

	protected BlockStairs(IBlockState modelState) {
		super(modelState.func_177230_c().func_149688_o(modelState));
		this.modelState = modelState;
	}

	public IBlockState getModelState() {
		return modelState;
	}
}
