/*
 * Registers a decorative block with a matching item and inventory model, and defines how the block
 * behaves. Each state pairs a horizontal FACING with a VARIANT from 0 to 3, and the two are packed
 * into four bits of metadata. Three of these blocks stacked in a column act as one piece: variants
 * 0 and 1 mark the middle block, whose box reaches into the blocks above and below, and 2 and 3
 * mark the ends. Clicking a block in a column rewrites the column between the 2-0-2 and 3-1-3
 * layouts. Breaking a block by hand or by explosion also clears its column neighbours.
 */
package net.mivonix.energon.block;

import java.util.List;
import java.util.function.Supplier;

import net.mivonix.energon.ElementsEnergon;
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
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class BlockCarTruckmodel9l extends ElementsEnergon.ModElement {
	/**
	 * Forge fills this in with the registered block; the item supplier and model registration both
	 * read it, so they depend on registration having run first.
	 */
	@GameRegistry.ObjectHolder("energon:cartruckmodel9l")
	public static final Block block = null;
	public BlockCarTruckmodel9l(ElementsEnergon instance) {
		super(instance, 205);
	}

	@Override
	public void initElements() {
		elements.blocks.add((Supplier<Block>) () -> new BlockCustom().setRegistryName("cartruckmodel9l"));
		// The lambda reads the static block field only when the supplier is called, not when this
		// method runs, so the block must be registered and injected before the item is built.
		elements.items.add((Supplier<Item>) () -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds item metadata 0 to the inventory variant of the block's model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:cartruckmodel9l", "inventory"));
	}
	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		/**
		 * Values 0 and 1 mark the middle of a three-high column and 2 and 3 mark its ends; the 0/2
		 * and 1/3 pairs are the two layouts that a click switches between.
		 */
		public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 3);
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("cartruckmodel9l");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 3);
			func_149711_c(3f);
			func_149752_b(20f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(null);
			// Every fresh state starts facing NORTH with variant 0, so setting only one property
			// later leaves the other at this default.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(VARIANT, 0));
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// The extra line is added after whatever the superclass put in the list.
			list.add("Decoration");
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}
		/**
		 * Chooses the box by VARIANT first, then by FACING, and any unlisted facing falls back to
		 * the NORTH box. Middle variants 0 and 1 span y from -1 to 2, so they cover the blocks
		 * below and above, while end variants 2 and 3 stay within y 0 to 1. Variants 1 and 3 share
		 * x/z extents, as do 0 and 2, so each layout keeps one footprint up the whole column.
		 */
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			if(((Integer) state.func_177229_b(VARIANT)) == 0) {
				switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
					default:
						return new AxisAlignedBB(0d, -1d, 0.8d, 1d, 2d, 1d);
					case WEST:
						return new AxisAlignedBB(0.8d, -1d, 1d, 1d, 2d, 0d);
					case EAST:
						return new AxisAlignedBB(0.2d, -1d, 0d, 0d, 2d, 1d);
					case SOUTH:
						return new AxisAlignedBB(1d, -1d, 0.2d, 0d, 2d, 0d);
				}
			}
			else if(((Integer) state.func_177229_b(VARIANT)) == 1) {
				switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
					default:
						return new AxisAlignedBB(0.8d, -1d, 0.3d, 1d, 2d, 1d);
					case WEST:
						return new AxisAlignedBB(0.3d, -1d, 0d, 1d, 2d, 0.3d);
					case EAST:
						return new AxisAlignedBB(0d, -1d, 0.8d, 1d, 2d, 1d);
					case SOUTH:
						return new AxisAlignedBB(0d, -1d, 0d, 0.2d, 2d, 0.7d);
				}
			}
			else if(((Integer) state.func_177229_b(VARIANT)) == 3) {
				switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
					default:
						return new AxisAlignedBB(0.8d, 0d, 0.3d, 1d, 1d, 1d);
					case WEST:
						return new AxisAlignedBB(0.3d, 0d, 0d, 1d, 1d, 0.3d);
					case EAST:
						return new AxisAlignedBB(0d, 0d, 0.8d, 1d, 1d, 1d);
					case SOUTH:
						return new AxisAlignedBB(0d, 0d, 0d, 0.2d, 1d, 0.7d);
				}
			}
			else {
				switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
					default:
						return new AxisAlignedBB(0d, 0d, 0.8d, 1d, 1d, 1d);
					case WEST:
						return new AxisAlignedBB(0.8d, 0d, 1d, 1d, 1d, 0d);
					case EAST:
						return new AxisAlignedBB(0.2d, 0d, 0d, 0d, 1d, 1d);
					case SOUTH:
						return new AxisAlignedBB(1d, 0d, 0.2d, 0d, 1d, 0d);
				}
			}
		}
		@Override
		protected BlockStateContainer func_180661_e() {
			// Both properties must be listed here, or states could not hold FACING or VARIANT.
			return new BlockStateContainer(this, new IProperty[] { FACING, VARIANT });
		}

		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Only FACING turns; VARIANT is carried over unchanged.
			return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			// The mirror is turned into a rotation based on the current facing, and that rotation
			// is then applied to the whole state.
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b(FACING)));
		}
		@Override
		public IBlockState func_176203_a(int meta) {
			// Example: meta 14 gives facing index 14 & 3 = 2 and variant (14 >> 2) & 3 = 3, the
			// reverse of the packing below.
			int facingIndex = meta & 3;
			int variantValue = meta >> 2 & 3;
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(facingIndex)).func_177226_a(VARIANT, variantValue);
		}
		// Facing in the low two bits, variant in the next two.
		@Override
		public int func_176201_c(IBlockState state) {
			// Example: facing index 1 with variant 2 packs as 1 + (2 << 2) = 9; the largest value
			// is 3 + 12 = 15, so each state fits in 0 to 15.
			int meta = state.func_177229_b(FACING).func_176736_b();
			meta += ((int) (state.func_177229_b(VARIANT)) << 2);
			return meta;
		}
		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// Facing is derived from the placer, while variant always starts at 0, so a newly
			// built column stays 0-0-0 until a click gives it one of the two layouts.
			EnumFacing enumfacing = placer.func_174811_aO().func_176734_d();
			int variantValue = 0;

			return func_176223_P().func_177226_a(FACING, enumfacing).func_177226_a(VARIANT, variantValue);
		}
		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		public EnumPushReaction func_149656_h(IBlockState state) {
			return EnumPushReaction.DESTROY;
		}

		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Always one stack of count 1, whatever the state or fortune value; with silk harvest
			// refused above, this is the block's only drop.
			drops.add(new ItemStack(Items.field_151042_j, (int) (1)));
		}
		@Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing direction, float hitX, float hitY, float hitZ) {
			super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);
			// A middle block acts only when both neighbours are this block, turning itself to 1
			// and both ends to 3. Every write here starts from state, which carries the clicked
			// block's FACING, so the whole column takes that facing.
			if(((Integer) state.func_177229_b(VARIANT)) == 0) {
				if(world.func_180495_p(pos.func_177977_b()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9l")) {
					if(world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9l")) {
						world.func_175656_a(pos, state.func_177226_a(VARIANT, 1));
						world.func_175656_a(pos.func_177984_a(), state.func_177226_a(VARIANT, 3));
						world.func_175656_a(pos.func_177977_b(), state.func_177226_a(VARIANT, 3));
					}
				}
			}
			else if(((Integer) state.func_177229_b(VARIANT)) == 1) {
				// The reverse of the case above: the middle goes to 0 and both ends go to 2.
				if(world.func_180495_p(pos.func_177977_b()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9l")) {
					if(world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9l")) {
						world.func_175656_a(pos, state.func_177226_a(VARIANT, 0));
						world.func_175656_a(pos.func_177984_a(), state.func_177226_a(VARIANT, 2));
						world.func_175656_a(pos.func_177977_b(), state.func_177226_a(VARIANT, 2));
					}
				}
			}
			else if(((Integer) state.func_177229_b(VARIANT)) == 2) {
				// An end block flips itself first, then looks for the middle below and otherwise
				// above; the far end, two blocks away, is written without checking what block is
				// there. Example: with column 3-1-3 from bottom to top, clicking the top gives top
				// 2, middle 0 and bottom 2.
				world.func_175656_a(pos, state.func_177226_a(VARIANT, 3));
				if(world.func_180495_p(pos.func_177977_b()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9l")) {
					world.func_175656_a(pos.func_177977_b(), state.func_177226_a(VARIANT, 1));
					world.func_175656_a(pos.func_177979_c(2), state.func_177226_a(VARIANT, 3));
				}
				else if(world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9l")) {
					world.func_175656_a(pos.func_177984_a(), state.func_177226_a(VARIANT, 1));
					world.func_175656_a(pos.func_177981_b(2), state.func_177226_a(VARIANT, 3));
				}

			}
			else {
				// Mirror of the variant 2 case, giving the 3-1-3 layout.
				world.func_175656_a(pos, state.func_177226_a(VARIANT, 2));
				if(world.func_180495_p(pos.func_177977_b()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9l")) {
					world.func_175656_a(pos.func_177977_b(), state.func_177226_a(VARIANT, 0));
					world.func_175656_a(pos.func_177979_c(2), state.func_177226_a(VARIANT, 2));
				}
				else if(world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9l")) {
					world.func_175656_a(pos.func_177984_a(), state.func_177226_a(VARIANT, 0));
					world.func_175656_a(pos.func_177981_b(2), state.func_177226_a(VARIANT, 2));
				}

			}
			// Returns true on every path, including when no neighbour matched and nothing beyond
			// this block changed.
			return true;
		}
		@Override
		public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer entity, boolean willHarvest) {
			// The superclass result is kept and returned only after the neighbours have been
			// cleared.
			boolean retval = super.removedByPlayer(state, world, pos, entity, willHarvest);
			// A middle block (0 or 1) clears the blocks directly above and below. Each neighbour
			// is cleared only if it is this block.
			if((((Integer) state.func_177229_b(VARIANT)) == 0) || (((Integer) state.func_177229_b(VARIANT)) == 1)) {
				if(world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9l"))
					world.func_175698_g(pos.func_177984_a());
				if(world.func_180495_p(pos.func_177977_b()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9l"))
					world.func_175698_g(pos.func_177977_b());
			} else {
				// An end block with this block below is the top of a column, so it clears itself
				// and the two blocks beneath it; with this block above it is the bottom, so it
				// clears itself and the two above. The block two away is cleared without checking
				// its type.
				if(world.func_180495_p(pos.func_177977_b()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9l")) {
					world.func_175698_g(pos);
					world.func_175698_g(pos.func_177979_c(1));
					world.func_175698_g(pos.func_177979_c(2));
				} else if(world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9l")) {
					world.func_175698_g(pos);
					world.func_175698_g(pos.func_177981_b(1));
					world.func_175698_g(pos.func_177981_b(2));
				}
			}
			return retval;
		}
		@Override
		public void func_180652_a(World world, BlockPos pos, Explosion e) {
			super.func_180652_a(world, pos, e);
			// Decides by neighbours alone, not by VARIANT: matches on both sides mean this was the
			// middle, a match only below means the top end, and a match only above means the
			// bottom end.
			if(world.func_180495_p(pos.func_177977_b()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9l")
					&& world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9l")) {
				world.func_175698_g(pos.func_177984_a());
				world.func_175698_g(pos.func_177977_b());
			} else if(world.func_180495_p(pos.func_177977_b()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9l")) {
				world.func_175698_g(pos.func_177979_c(1));
				world.func_175698_g(pos.func_177979_c(2));
			} else if(world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9l")) {
				world.func_175698_g(pos.func_177981_b(1));
				world.func_175698_g(pos.func_177981_b(2));
			}


		}
	}
}
