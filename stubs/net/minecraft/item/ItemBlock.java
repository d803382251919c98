// Stand-in for Minecraft 1.12.2's ItemBlock: the item form of a block, which places it and shows its tooltip.
package net.minecraft.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	protected final Block field_150939_a;

	public ItemBlock(Block block) {
		this.field_150939_a = block;
	}

	public Block func_179223_d() {
		return field_150939_a;
	}

	/** The block's own tooltip lines. */
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
		field_150939_a.func_190948_a(stack, world, tooltip, flag);
	}

	public int func_77647_b(int damage) {
		return 0;
	}

	/**
	 * Places the block into the clicked space, or the space beside the clicked face when the clicked block
	 * cannot be replaced: the block chooses its state for the placer, the world sets it (which calls
	 * onBlockAdded), then the block hears who placed it and the stack shrinks by one.
	 */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX,
			float hitY, float hitZ) {
		if (!world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos))
			pos = pos.func_177972_a(facing);
		ItemStack stack = player.func_184586_b(hand);
		if (stack.func_190926_b() || !player.func_175151_a(pos, facing, stack) || !field_150939_a.func_176196_c(world, pos))
			return EnumActionResult.FAIL;
		IBlockState state = field_150939_a.func_180642_a(world, pos, facing, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j()), player);
		if (world.func_180501_a(pos, state, 11)) {
			if (world.func_180495_p(pos).func_177230_c() == field_150939_a)
				field_150939_a.func_180633_a(world, pos, state, player, stack);
			stack.func_190918_g(1);
		}
		return EnumActionResult.SUCCESS;
	}
}
