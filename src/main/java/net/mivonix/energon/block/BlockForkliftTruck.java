/*
 * Registers a forklift truck block and its item in the mod's element lists, binds the item's
 * inventory model, and defines how the block behaves in each state. BlockForkliftTruck hands
 * factories to the shared blocks and items lists, while BlockCustom holds the per-state logic.
 * Each state combines FACING with a VARIANT from 0 to 2. The variant, then the facing, chooses the
 * boxes returned by func_185496_a and func_185477_a, the drop count, and whether breaking also
 * clears a neighbouring block. Placement always produces variant 0, and meta storage packs both
 * properties into four bits.
 */
package net.mivonix.energon.block;

import java.util.List;

import javax.annotation.Nullable;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class BlockForkliftTruck extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:forklifttruck")
	public static final Block block = null;
	public BlockForkliftTruck(ElementsEnergon instance) {
		super(instance, 180);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built here. The item supplier reads block only
		// when it is invoked, so it depends on the block having been registered and injected into
		// the field first.
		elements.blocks.add(() -> new BlockCustom().setRegistryName("forklifttruck"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client only: binds metadata 0 of the item to the inventory variant of the
		// energon:forklifttruck model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:forklifttruck", "inventory"));
	}
public static class BlockCustom extends Block {
	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
	/**
	 * Values run from 0 to 2, and 0 is the full truck with the largest shapes and drop. The value
	 * is stored in bits 2-3 of meta next to FACING.
	 */
	public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 2);;
	public BlockCustom() {
		super(Material.field_151573_f);
		func_149663_c("forklifttruck");
		func_149672_a(SoundType.field_185852_e);
		setHarvestLevel("pickaxe", 1);
		func_149711_c(3.0F);
		func_149752_b(20F);
		func_149713_g(0);
		func_149715_a(0f);
		func_149647_a(TabEnergon.tab);
		// The default state is NORTH with variant 0. Both func_176203_a and func_180642_a start
		// from this state.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(VARIANT, 0));
	}

	@Override
	public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
		super.func_190948_a(itemstack, world, list, flag);
		// Added after the superclass lines, so it appears last.
		list.add("Decoration");
	}

	@Nullable
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
		return field_185506_k;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// Variant 0 returns a box larger than the cell; for NORTH it spans x -0.3..1.3, y -1..2, z
		// -1..2. The other facings list min and max reversed on some axes, and the AxisAlignedBB
		// constructor sorts each pair. For example, WEST (-1,-1,1.3,2,2,-0.3) becomes x -1..2, z
		// -0.3..1.3, which is the NORTH box turned a quarter.
		if ((int)state.func_177229_b(VARIANT) == 0) {
		switch((EnumFacing)state.func_177229_b(BlockHorizontal.field_185512_D))
		{
		case NORTH:
		// default shares NORTH's box, so every path through the switch returns.
		default:
			return new AxisAlignedBB(-0.3,-1,-1,1.3,2,2);
		case WEST:
			return new AxisAlignedBB(-1,-1,1.3,2,2,-0.3);

		case EAST:
			return new AxisAlignedBB(2,-1,-0.3,-1,2,1.3);

		case SOUTH:
			return new AxisAlignedBB(1.3,-1,2,-0.3,2,-1);

		}
		}else {
			// Variant 1 is a slab 0.2 thick lying just outside the facing side. For example, EAST
			// gives x 1..1.2, z 0..1 once the constructor has sorted the values.
			if ((int)state.func_177229_b(VARIANT) == 1) {
		switch((EnumFacing)state.func_177229_b(BlockHorizontal.field_185512_D))
		{
		case NORTH:
		default:
			return new AxisAlignedBB(0,-1,-0.2,1,2,0);
		case WEST:
			return new AxisAlignedBB(-0.2,-1,1,0,2,0);

		case EAST:
			return new AxisAlignedBB(1.2,-1,0,1,2,1);

		case SOUTH:
			return new AxisAlignedBB(1,-1,1.2,0,2,1);

		}
		}else {
			// Any other variant, in practice 2, gets a plain unit cube.
			return new AxisAlignedBB(0,0,0,1,1,1);
		}
		}
	}
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
		// For variant 0, each facing adds two boxes through func_185492_a. One is a base from y -1
		// to 0 matching the footprint of the variant 0 shape. The other is a plate 0.01 thick at y
		// 1.7 over the block's own cell. The final else covers EAST.
		if ((int)state.func_177229_b(VARIANT) == 0) {
		if (state.func_177229_b(FACING) == EnumFacing.NORTH) {
			func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(-0.3,-1,-1,1.3,0,2));
			func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(0,1.7,0,1,1.71,1));
		} else {
			if (state.func_177229_b(FACING) == EnumFacing.SOUTH) {
				func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(1.3,-1,2,-0.3,0,-1));
				func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(1,1.7,1,0,1.71,0));
			}else {
				if (state.func_177229_b(FACING) == EnumFacing.WEST) {
					func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(-1,-1,1.3,2,0,-0.3));
					func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(0,1.7,1,1,1.71,0));
				}else {
					func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(2,-1,-0.3,-1,0,1.3));
					func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(1,1.7,0,0,1.71,1));
				}
			}
		}
		}else {
			if ((int)state.func_177229_b(VARIANT) == 1) {
		if (state.func_177229_b(FACING) == EnumFacing.NORTH) {
			func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(0,-1,-0.2,1,2,0));
		} else {
			if (state.func_177229_b(FACING) == EnumFacing.SOUTH) {
				func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(1,-1,1.2,0,2,1));
			}else {
				if (state.func_177229_b(FACING) == EnumFacing.WEST) {
					func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(-0.2,-1,1,0,2,0));
				}else {
					func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(1.2,-1,0,1,2,1));
				}
			}
		}
			}else {
				// Variant 2 collides as a full cube.
				if ((int)state.func_177229_b(VARIANT) == 2) {
					func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(0,0,0,1,1,1));
				}
		}
	}
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// Both FACING and VARIANT must be listed here so that the constructor's default state and
		// the meta conversions can set them.
		return new BlockStateContainer(this, FACING, VARIANT);
	}
	@Override
	public IBlockState func_185499_a(IBlockState state, Rotation rot) {
		// Only FACING turns; VARIANT is carried over unchanged.
		return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}
	@Override
	public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
		// The mirrored result is computed from the current FACING alone.
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	}
	// Meta layout: bits 0-1 hold the horizontal facing, bits 2-3 the variant
	@Override
	public IBlockState func_176203_a(int meta) {
		// Example: meta 6 gives facing 6 & 3 = 2 and variant 6 >> 2 & 3 = 1. This reverses
		// func_176201_c for variant 1 with horizontal index 2.
		int facing = meta & 3;
		int variant = Math.min(meta >> 2 & 3, 2);
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(facing)).func_177226_a(VARIANT, variant);

	}
	@Override
	public int func_176201_c(IBlockState state) {
		int facing = ((EnumFacing) state.func_177229_b(FACING)).func_176736_b();
		int variant = ((int) state.func_177229_b(VARIANT));
		// Example: variant 2 with horizontal index 3 packs to 2 << 2 | 3 = 11. Because variant is
		// at most 2, the result stays within 0..11.
		return (variant << 2 | facing);
	}
	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// The clicked face, hit point and item meta are ignored. The facing comes from the placer
		// alone and variant is fixed at 0, so a placed item always becomes the full truck.
		EnumFacing horizontalFacing = placer.func_174811_aO().func_176734_d();
		int variant = 0;
		return this.func_176223_P().func_177226_a(FACING, horizontalFacing).func_177226_a(VARIANT, variant);
	}
	@Override
	public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
		return true;
	}
	@Override
	public EnumPushReaction func_149656_h(IBlockState state) {
		return EnumPushReaction.BLOCK;
	}
	@Override
	public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
		// Because silk harvest is refused, drops always come from getDrops below.
		return false;
	}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// fortune is ignored. Variant 0 drops 10 of Items.field_151042_j, variant 1 drops 3,
			// and any other variant drops 1.
			if ((int)state.func_177229_b(VARIANT) == 0) {
				drops.add(new ItemStack(Items.field_151042_j, (int)(10)));
			} else {
				if ((int)state.func_177229_b(VARIANT) == 1) {
				drops.add(new ItemStack(Items.field_151042_j, (int)(3)));
				}else {
					drops.add(new ItemStack(Items.field_151042_j, (int)(1)));
				}
			}
		}
	@Override
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer entity, boolean willHarvest) {
		// The superclass removal runs first, and its result is returned unchanged after the extra
		// clearing below.
		boolean retval = super.removedByPlayer(state, world, pos, entity, willHarvest);
		// The full truck also clears the neighbouring block on its facing side when that block is a forklift truck block
		if ((int)state.func_177229_b(VARIANT) == 0) {
			// Example: pos (5, 64, 5) facing NORTH clears (5, 64, 4). SOUTH clears z + 1, WEST
			// clears x - 1, and the final else, EAST, clears x + 1.
			if (state.func_177229_b(FACING) == EnumFacing.NORTH) {
				clearTruckPart(world, new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 1));
			} else {
				if (state.func_177229_b(FACING) == EnumFacing.SOUTH) {
					clearTruckPart(world, new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 1));
				} else {
					if (state.func_177229_b(FACING) == EnumFacing.WEST) {
						clearTruckPart(world, new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p()));
					} else {
						clearTruckPart(world, new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p()));
					}
				}
			}
		} else {
			if ((int)state.func_177229_b(VARIANT) == 5) {
			}
		}
		return retval;
	}
	private void clearTruckPart(World world, BlockPos partPos) {
		if (world.func_180495_p(partPos).func_177230_c() == this) {
			world.func_175698_g(partPos);
		}
	}
	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
		super.func_176213_c(world, pos, state);
		if (state.func_177229_b(FACING) == EnumFacing.NORTH) {
		} else {
			if (state.func_177229_b(FACING) == EnumFacing.SOUTH) {
			} else {
				if (state.func_177229_b(FACING) == EnumFacing.WEST) {
				} else {
				}
			}
		}
	}
}
}
