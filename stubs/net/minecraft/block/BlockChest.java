// Stand-in for Minecraft 1.12.2's BlockChest: a facing chest that keeps a 27-slot tile entity and spills it
// when broken.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Minecraft's chest is built with a type, plain or trapped; this one takes none and has no
 * double-chest joining.
 */
public class BlockChest extends Block implements ITileEntityProvider {
	public BlockChest() {
		super(Material.field_151575_d);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, BlockHorizontal.field_185512_D);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		EnumFacing facing = EnumFacing.func_82600_a(meta);
		return func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, facing.func_176736_b() < 0 ? EnumFacing.NORTH : facing);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(BlockHorizontal.field_185512_D).func_176745_a();
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityChest();
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		TileEntity tileEntity = world.func_175625_s(pos);
		if (tileEntity instanceof IInventory)
			InventoryHelper.func_180175_a(world, pos, (IInventory) tileEntity);
		super.func_180663_b(world, pos, state);
	}
}
