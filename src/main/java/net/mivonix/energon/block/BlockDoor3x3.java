/*
 * Registers a door block that is placed as a single centre block and, when activated, builds a 3x3
 * frame around itself in the vertical plane set by its facing. Each state holds FACING and a
 * VARIANT of 0 to 3: 0 is the centre, 1 the parts directly above and below it, and 2 and 3 the
 * side columns. Both values are packed into four meta bits. Activating the centre swaps it for the
 * energon:door3x3open block and writes the eight surrounding parts, overwriting whatever stood
 * there. Breaking any part removes the rest of the frame, either from the centre's fixed offsets
 * or by searching for the open block.
 */
package net.mivonix.energon.block;

import java.util.List;
import java.util.function.Supplier;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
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
public class BlockDoor3x3 extends ElementsEnergon.ModElement {
	/**
	 * Filled in from the registry under energon:door3x3. The item supplier in initElements
	 * dereferences it, so that supplier may run only after the block has been registered.
	 */
	@GameRegistry.ObjectHolder("energon:door3x3")
	public static final Block block = null;

	public BlockDoor3x3(ElementsEnergon instance) {
		super(instance, 208);
	}

	@Override
	public void initElements() {
		elements.blocks.add((Supplier<Block>) () -> new BlockCustom().setRegistryName("door3x3"));
		elements.items
				.add((Supplier<Item>) () -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds meta 0 of the block's item to the inventory variant of the door3x3 model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:door3x3", "inventory"));
	}

	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
        /**
         * Range 0..3 fits the two high meta bits used by func_176203_a and func_176201_c.
         */
        public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 3);

		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("door3x3");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 4);
			this.func_149711_c(3F);
			this.func_149752_b(20F);
			this.func_149715_a(0F);
			this.func_149713_g(0);

			this.func_149647_a(TabEnergon.tab);
			// A freshly built block is a NORTH-facing centre part, variant 0.
			this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(VARIANT, 0));
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// The superclass's tooltip lines come first, then this line.
			list.add("Decoration");
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// Variant 0 gets a 0.3-thick slab spanning three blocks wide and tall, from -1 to 2
			// around this position. For NORTH it covers x -1..2, y -1..2, z 0.7..1.0. The default
			// case covers SOUTH.
			if (((Integer) state.func_177229_b(VARIANT)).intValue() == 0) {
				switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
				case NORTH:
					return new AxisAlignedBB(-1.0, -1.0, 0.7, 2.0, 2.0, 1.0);
				case WEST:
					return new AxisAlignedBB(0.7, -1.0, 2.0, 1.0, 2.0, -1.0);
				case EAST:
					return new AxisAlignedBB(0.3, -1.0, -1.0, 0.0, 2.0, 2.0);
				default:
					return new AxisAlignedBB(2.0, -1.0, 0.3, -1.0, 2.0, 0.0);
				}
			} else if (((Integer) state.func_177229_b(VARIANT)).intValue() == 1) {
				// Zero-size box: the parts above and below the centre have no extent of their own.
				return new AxisAlignedBB(0, 0, 0, 0, 0, 0);
			} else if (((Integer) state.func_177229_b(VARIANT)).intValue() == 2) {
				// Variants 2 and 3 are 0.2-thick slabs at opposite edges of their cell. WEST
				// shares its box with EAST, and NORTH shares its box with the default case.
				switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
				case NORTH:
					return new AxisAlignedBB(0.8, 0, 0, 1, 1, 1);
				case WEST:
					return new AxisAlignedBB(0, 0, 0.8, 1, 1, 1);
				case EAST:
					return new AxisAlignedBB(0, 0, 0.8, 1, 1, 1);
				default:
					return new AxisAlignedBB(0.8, 0, 0, 1, 1, 1);
				}
			} else {
				switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
				case NORTH:
					return new AxisAlignedBB(0, 0, 0, 0.2, 1, 1);
				case WEST:
					return new AxisAlignedBB(0, 0, 0, 1, 1, 0.2);
				case EAST:
					return new AxisAlignedBB(0, 0, 0, 1, 1, 0.2);
				default:
					return new AxisAlignedBB(0, 0, 0, 0.2, 1, 1);
				}
			}
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			// FACING and VARIANT are the only properties, matching what the meta conversion reads
			// and writes.
			return new BlockStateContainer(this, new IProperty[] { FACING, VARIANT });
		}

		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing) state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			// Bits 0-1 hold the facing index and bits 2-3 hold the variant. Meta 11 decodes to
			// facing index 3 and variant 2.
			int facingIndex = meta & 3;
			int variantValue = (meta >> 2) & 3;

			return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(facingIndex))
					.func_177226_a(VARIANT, variantValue);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			int facingIndex = ((EnumFacing) state.func_177229_b(FACING)).func_176736_b();
			int variantValue = (Integer) state.func_177229_b(VARIANT);

			// Inverse of func_176203_a: variant 2 with facing index 3 gives (2<<2)|3 = 11, so
			// every state fits in 0..15.
			return (variantValue << 2) | facingIndex;
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY,
				float hitZ, int meta, EntityLivingBase placer) {
			// Facing comes from the placer's horizontal facing. Variant is always 0, so placement
			// yields only centre parts and the frame appears on first activation.
			EnumFacing horizontalFacing = placer.func_174811_aO().func_176734_d();
			int variantValue = 0;

			return this.func_176223_P().func_177226_a(FACING, horizontalFacing).func_177226_a(VARIANT, variantValue);
		}

		@Override
		public boolean func_149662_c(IBlockState state) {

			return false;
		}

		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			return EnumPushReaction.DESTROY;
		}

		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state,
				int fortune) {
			// Every harvest drops one stack of this item, whatever the variant or fortune.
			drops.add(new ItemStack(Items.field_151042_j, (int) (1)));
		}

		@Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity,
				EnumHand hand, EnumFacing direction, float hitX, float hitY, float hitZ) {
			super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);
			// Only a variant 0 centre expands into a frame. Other parts fall through and still
			// return true.
			if (((Integer) state.func_177229_b(VARIANT)).intValue() == 0) {

				// The centre becomes the open block, keeping this block's facing and variant 0.
				// The else branch of removedByPlayer searches for that open block by its registry
				// name.
				world.func_175656_a(pos,
						BlockDoor3x3open.block.func_176223_P().func_177226_a(BlockDoor3x3open.BlockCustom.FACING,
								(EnumFacing) state.func_177229_b(FACING))
								.func_177226_a(BlockDoor3x3open.BlockCustom.VARIANT,
										(Integer) state.func_177229_b(VARIANT)));

				// The blocks directly above and below become variant 1, and they keep this state's
				// facing.
				world.func_175656_a(pos.func_177984_a(), state.func_177226_a(VARIANT, 1));
				world.func_175656_a(pos.func_177977_b(), state.func_177226_a(VARIANT, 1));

				// The frame runs along x for NORTH/SOUTH and along z for WEST/EAST, and the other
				// horizontal offset stays 0. For NORTH at x=10, i runs y-1..y+1 and writes variant
				// 2 at x=11 and variant 3 at x=9.
				for (int i = 0; i < 3; i++) {
					world.func_175656_a(new BlockPos(
							pos.func_177958_n() + (state.func_177229_b(FACING) == EnumFacing.NORTH
									|| state.func_177229_b(FACING) == EnumFacing.SOUTH ? 1 : 0),
							pos.func_177956_o() - 1 + i,
							pos.func_177952_p() + (state.func_177229_b(FACING) == EnumFacing.WEST
									|| state.func_177229_b(FACING) == EnumFacing.EAST ? 1 : 0)),
							state.func_177226_a(VARIANT, 2));
					world.func_175656_a(new BlockPos(
							pos.func_177958_n() - (state.func_177229_b(FACING) == EnumFacing.NORTH
									|| state.func_177229_b(FACING) == EnumFacing.SOUTH ? 1 : 0),
							pos.func_177956_o() - 1 + i,
							pos.func_177952_p() - (state.func_177229_b(FACING) == EnumFacing.WEST
									|| state.func_177229_b(FACING) == EnumFacing.EAST ? 1 : 0)),
							state.func_177226_a(VARIANT, 3));
				}
			}

			return true;
		}

		@Override
		public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer entity, boolean willHarvest) {
			// The superclass result is returned unchanged after the neighbours are cleared.
			boolean retval = super.removedByPlayer(state, world, pos, entity, willHarvest);
			// A centre still in variant 0 clears its eight neighbours at the same offsets that
			// func_180639_a writes, where they are parts of a door.
			if (((Integer) state.func_177229_b(VARIANT)).intValue() == 0) {
				clearPart(world, pos.func_177984_a());
				clearPart(world, pos.func_177977_b());
				for (int i = 0; i < 3; i++) {
					clearPart(world, new BlockPos(
							pos.func_177958_n() + (state.func_177229_b(FACING) == EnumFacing.NORTH
									|| state.func_177229_b(FACING) == EnumFacing.SOUTH ? 1 : 0),
							pos.func_177956_o() - 1 + i,
							pos.func_177952_p() + (state.func_177229_b(FACING) == EnumFacing.WEST
									|| state.func_177229_b(FACING) == EnumFacing.EAST ? 1 : 0)));
					clearPart(world, new BlockPos(
							pos.func_177958_n() - (state.func_177229_b(FACING) == EnumFacing.NORTH
									|| state.func_177229_b(FACING) == EnumFacing.SOUTH ? 1 : 0),
							pos.func_177956_o() - 1 + i,
							pos.func_177952_p() - (state.func_177229_b(FACING) == EnumFacing.WEST
									|| state.func_177229_b(FACING) == EnumFacing.EAST ? 1 : 0)));
				}
			} else {
				// Locate the centre block of the door relative to this part, then clear the whole 3x3 frame
				int x = 0;
				// If no open block is found, nothing further is cleared.
				int y = 0;
				boolean found = false;
				// Rows i cover y-1..y+1, and columns j cover horizontal offsets +1, 0 and -1 (1 -
				// j) along the frame's axis.
				for (int i = 0; i < 3; i++) {
					for (int j = 0; j < 3; j++) {
						if (world.func_180495_p(new BlockPos(
								pos.func_177958_n() + (state.func_177229_b(FACING) == EnumFacing.NORTH
										|| state.func_177229_b(FACING) == EnumFacing.SOUTH ? 1 - j : 0),
								pos.func_177956_o() - 1 + i,
								pos.func_177952_p() + (state.func_177229_b(FACING) == EnumFacing.WEST
										|| state.func_177229_b(FACING) == EnumFacing.EAST ? 1 - j : 0)))
								.func_177230_c() == Block.func_149684_b("energon:door3x3open")) {
							x = j;
							y = i;
							found = true;
							// Only the inner loop is left. Outer rows keep scanning, so a match in
							// a higher row overwrites x and y.
							break;
						}
					}
				}
				// The centre sits at offset 1-x horizontally and -1+y vertically, so the cleared
				// square spans -x..2-x and -2+y..y. Example: a NORTH part whose open block is at
				// x-1 on the same row gives x=2 and y=1, which clears x-2..x and y-1..y+1.
				for (int i = 0; found && i < 3; i++) {
					for (int j = 0; j < 3; j++) {
						world.func_175698_g(new BlockPos(
								pos.func_177958_n() + (state.func_177229_b(FACING) == EnumFacing.NORTH
										|| state.func_177229_b(FACING) == EnumFacing.SOUTH ? 0 - x + j : 0),
								pos.func_177956_o() - 2 + y + i,
								pos.func_177952_p() + (state.func_177229_b(FACING) == EnumFacing.WEST
										|| state.func_177229_b(FACING) == EnumFacing.EAST ? 0 - x + j : 0)));
					}
				}
			}
			return retval;
		}

		private void clearPart(World world, BlockPos p) {
			Block part = world.func_180495_p(p).func_177230_c();
			if (part == this || part == Block.func_149684_b("energon:door3x3open"))
				world.func_175698_g(p);
		}

		@Override
		public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
			// Answers true for every position, independent of the state.
			return true;
		}

	}
}
