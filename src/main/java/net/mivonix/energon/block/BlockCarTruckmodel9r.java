/*
 * Registers a decorative block meant to be stacked three high, where the parts of a stack are tied
 * together through a variant property. The outer element class queues a block supplier and an item
 * supplier and, on the client, binds the inventory model. The inner block class stores a facing
 * and a 0-3 variant packed into metadata. Right-clicking rewrites the variants of the clicked
 * block and its same-type vertical neighbours, and breaking or exploding one block clears the
 * blocks stacked with it. Variants 0 and 1 act as the middle of a stack, 2 and 3 as its ends, and
 * the selection box follows that split.
 */
package net.mivonix.energon.block;

import java.util.List;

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
public class BlockCarTruckmodel9r extends ElementsEnergon.ModElement {
	/**
	 * Set by the registry once the block is registered; the item supplier in initElements reads
	 * it, so that supplier has to run after block registration or ItemBlock receives null.
	 */
	@GameRegistry.ObjectHolder("energon:cartruckmodel9r")
	public static final Block block = null;
	public BlockCarTruckmodel9r(ElementsEnergon instance) {
		super(instance, 206);
	}
	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("cartruckmodel9r"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Only item metadata 0 is given an inventory model, so every item form of this block shows
		// the same model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:cartruckmodel9r", "inventory"));

	}
	public static class BlockCustom extends Block {
		public final static PropertyDirection FACING = BlockHorizontal.field_185512_D;
		/**
		 * The range 0 to 3 fits in two bits, which sit beside the two facing bits in the metadata
		 * layout below.
		 */
		public final static PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 3);
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("cartruckmodel9r");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 3);
			func_149711_c(3f);
			func_149752_b(20);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(null);
			// The default state faces north with variant 0, the same variant a freshly placed
			// block gets.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(VARIANT, 0));
		}
		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			list.add("Decoration");
		}
		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}
		/**
		 * Picks a box first by variant, then by facing. Corners given with a max below a min are
		 * sorted by the box constructor, so WEST (0.8, -1, 1, 1, 2, 0) becomes x 0.8 to 1 and z 0
		 * to 1.
		 */
		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// Variant 0 is a full-width panel 0.2 thick spanning y -1 to 2, so one selection box
			// covers the blocks below and above the middle block too.
			if ((int) state.func_177229_b(VARIANT) == 0) {
				switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(0, 1 * -1, 1 * 0.8, 1, 1 * 1 + 1, 1);

					case WEST:
						return new AxisAlignedBB(1 * 0.8, 1 * -1, 1, 1, 1 * 1 + 1, 0);

					case EAST:
						return new AxisAlignedBB(1 * 0.2, 1 * -1, 0, 0, 1 * 1 + 1, 1);

					default:
						return new AxisAlignedBB(1, 1 * -1, 1 * 0.2, 0, 1 * 1 + 1, 0);
				}
			} else if ((int) state.func_177229_b(VARIANT) == 1) {
				// Variant 1 narrows the footprint to 0.2 by 0.7, for example x 0 to 0.2 and z 0.3
				// to 1 when facing north, while still spanning three blocks in height.
				switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(0, 1 * -1, 1 * 0.3, 1 * 0.2, 1 * 1 + 1, 1);

					case WEST:
						return new AxisAlignedBB(1 * 0.3, 1 * -1, 1 * 0.8, 1, 1 * 1 + 1, 1);

					case EAST:
						return new AxisAlignedBB(0, 1 * -1, 0, 1 * 0.7, 1 * 1 + 1, 1 * 0.2);

					default:
						return new AxisAlignedBB(1 * 0.8, 1 * -1, 0, 1, 1 * 1 + 1, 1 * 0.7);
				}
			} else if ((int) state.func_177229_b(VARIANT) == 3) {
				// Variant 3, an end block of a toggled stack, keeps the variant 1 footprint but is
				// only one block tall.
				switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(0, 1 * 0, 1 * 0.3, 1 * 0.2, 1, 1);

					case WEST:
						return new AxisAlignedBB(1 * 0.3, 1 * 0, 1 * 0.8, 1, 1, 1);

					case EAST:
						return new AxisAlignedBB(0, 1 * 0, 0, 1 * 0.7, 1, 1 * 0.2);

					default:
						return new AxisAlignedBB(1 * 0.8, 1 * 0, 0, 1, 1, 1 * 0.7);
				}
			}
			// Only variant 2 reaches here: the variant 0 panel limited to its own block.
			switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
				case NORTH:
					return new AxisAlignedBB(0, 1 * 0, 1 * 0.8, 1, 1 * 1, 1);

				case WEST:
					return new AxisAlignedBB(1 * 0.8, 1 * 0, 1, 1, 1 * 1, 0);

				case EAST:
					return new AxisAlignedBB(1 * 0.2, 1 * 0, 0, 0, 1 * 1, 1);

				default:
					return new AxisAlignedBB(1, 1 * 0, 1 * 0.2, 0, 1 * 1, 0);
			}
		}
		@Override
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[]{FACING, VARIANT});
		}
		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing) state.func_177229_b(FACING)));
		}
		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b(FACING)));
		}
		// Metadata: bits 0-1 hold the horizontal facing, bits 2-3 the variant
		@Override
		public IBlockState func_176203_a(int meta) {
			// Example: meta 6 gives horizontal index 6 & 3 = 2 and variant 6 >> 2 & 3 = 1; the
			// masks keep any meta from 0 to 15 inside each property's range.
			int horizontalIndex = meta & 3;
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(horizontalIndex)).func_177226_a(VARIANT, Integer.valueOf(meta >> 2 & 3));
		}
		@Override
		public int func_176201_c(IBlockState state) {
			// Reverses the decoding: index 2 with variant 1 packs to 2 | 1 << 2 = 6, so a state
			// and its meta round-trip.
			int i = 0;
			i = i | ((EnumFacing) state.func_177229_b(FACING)).func_176736_b();
			i = i | (int) state.func_177229_b(VARIANT) << 2;
			return i;
		}
		@Override
		public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// Facing is the placer's direction turned around, and placement always gives variant
			// 0; within this class, other variants come only from the right-click handler.
			EnumFacing enumfacing = placer.func_174811_aO().func_176734_d();
			int variant = 0;
			return this.func_176223_P().func_177226_a(FACING, enumfacing).func_177226_a(VARIANT, variant);
		}
		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			return EnumPushReaction.DESTROY;
		}
		/**
		 * Because silk harvesting is refused, a player cannot get the block itself back this way.
		 */
		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}
		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// One fixed item is dropped, whatever the variant or fortune level and whether or not
			// the block was part of a stack.
			drops.add(new ItemStack(Items.field_151042_j, (int) (1)));
		}
		// Toggles the variant of this block and the stacked blocks of the same type above or below it
		@Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing direction, float hitX, float hitY, float hitZ) {
			// The parent's return value is ignored; this handler returns true on every click, even
			// when no variant changed.
			super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);
			// A middle block toggles only when the same block sits both below and above it:
			// variant 0 becomes 1 and both ends become 3.
			if((int) state.func_177229_b(VARIANT) == 0) {
				if (world.func_180495_p(pos.func_177977_b()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9r") && world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9r")) {
					world.func_175656_a(pos, state.func_177226_a(VARIANT, 1));
					// Neighbours are written from the clicked block's state, so they take its
					// facing as well as the new variant.
					world.func_175656_a(pos.func_177984_a(), state.func_177226_a(VARIANT, 3));
					world.func_175656_a(pos.func_177977_b(), state.func_177226_a(VARIANT, 3));
				}
			} else if((int) state.func_177229_b(VARIANT) == 1) {
				// Variant 1 reverses that toggle: the middle returns to 0 and both ends become 2.
				if (world.func_180495_p(pos.func_177977_b()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9r") && world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9r")) {
					world.func_175656_a(pos, state.func_177226_a(VARIANT, 0));
					world.func_175656_a(pos.func_177984_a(), state.func_177226_a(VARIANT, 2));
					world.func_175656_a(pos.func_177977_b(), state.func_177226_a(VARIANT, 2));
				}
			} else if((int) state.func_177229_b(VARIANT) == 2) {
				// An end block changes itself first, then checks below before above; only the
				// adjacent block's type is tested, and the block two steps further is set directly
				// to the far-end variant.
				world.func_175656_a(pos, state.func_177226_a(VARIANT, 3));
				if(world.func_180495_p(pos.func_177977_b()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9r")) {
					world.func_175656_a(pos.func_177977_b(), state.func_177226_a(VARIANT, 1));
					world.func_175656_a(pos.func_177979_c(2), state.func_177226_a(VARIANT, 3));
				} else if(world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9r")) {
					world.func_175656_a(pos.func_177984_a(), state.func_177226_a(VARIANT, 1));
					world.func_175656_a(pos.func_177981_b(2), state.func_177226_a(VARIANT, 3));
				}
			} else {
				// Variant 3 undoes the variant 2 toggle: this end becomes 2, the middle 0, and the
				// far end 2.
				world.func_175656_a(pos, state.func_177226_a(VARIANT, 2));
				if(world.func_180495_p(pos.func_177977_b()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9r")) {
					world.func_175656_a(pos.func_177977_b(), state.func_177226_a(VARIANT, 0));
					world.func_175656_a(pos.func_177979_c(2), state.func_177226_a(VARIANT, 2));
				} else if(world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9r")) {
					world.func_175656_a(pos.func_177984_a(), state.func_177226_a(VARIANT, 0));
					world.func_175656_a(pos.func_177981_b(2), state.func_177226_a(VARIANT, 2));
				}
			}
			return true;
		}
		@Override
		public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
			// The parent removal runs first, and its result is what this method returns after the
			// neighbours are cleared.
			boolean retval = super.removedByPlayer(state, world, pos, player, willHarvest);
			// Breaking a middle block also clears the blocks directly above and below it that
			// are of this same type.
			if((int) state.func_177229_b(VARIANT) == 0 || (int) state.func_177229_b(VARIANT) == 1) {
				if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9r"))
					world.func_175698_g(pos.func_177984_a());
				if (world.func_180495_p(pos.func_177977_b()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9r"))
					world.func_175698_g(pos.func_177977_b());
			} else if(world.func_180495_p(pos.func_177977_b()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9r")) {
				// An end block with a same-type block below clears itself and the two blocks under
				// it, though only the adjacent one is type-checked.
				world.func_175698_g(pos);
				world.func_175698_g(pos.func_177979_c(1));
				world.func_175698_g(pos.func_177979_c(2));
			} else if(world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9r")) {
				// Otherwise, with a same-type block above, it clears itself and the two above; an
				// end with neither neighbour is removed only by the parent call.
				world.func_175698_g(pos);
				world.func_175698_g(pos.func_177981_b(1));
				world.func_175698_g(pos.func_177981_b(2));
			}
			return retval;
		}
		/**
		 * Works out where this block sat in a stack from the neighbours' types alone, not from its
		 * variant. Between two such blocks it clears both; otherwise it clears the two blocks
		 * toward the first same-type neighbour, checking below first.
		 */
		@Override
		public void func_180652_a(World world, BlockPos pos, Explosion e) {
			super.func_180652_a(world, pos, e);
			if (world.func_180495_p(pos.func_177977_b()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9r") && world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9r")) {
				world.func_175698_g(pos.func_177984_a());
				world.func_175698_g(pos.func_177977_b());
			} else if(world.func_180495_p(pos.func_177977_b()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9r")) {
				world.func_175698_g(pos.func_177979_c(1));
				world.func_175698_g(pos.func_177979_c(2));
			} else if(world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("energon:cartruckmodel9r")) {
				// Example: the bottom of a three-block stack finds a same-type block only above,
				// so the two blocks above it are cleared.
				world.func_175698_g(pos.func_177981_b(1));
				world.func_175698_g(pos.func_177981_b(2));
			}
		}
	}
}
