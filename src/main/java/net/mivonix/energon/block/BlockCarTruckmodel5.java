/*
 * Registers a block that faces one of four horizontal directions and has four variants, together
 * with its item form and inventory model. It also sets the block's state storage, shape, placement
 * and drops. initElements gives the shared element lists a supplier for the block and one for its
 * ItemBlock. The second supplier reads the static block field, which must already hold the
 * registered block when it runs. BlockCustom keeps FACING and VARIANT in four meta bits and maps
 * each pair to a half-height box. Placement derives the facing from the placer and sets the
 * variant to 0.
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
public class BlockCarTruckmodel5 extends ElementsEnergon.ModElement {
	/**
	 * Null until filled from the registry name energon:cartruckmodel5. The item supplier and
	 * registerModels use it, so both depend on that happening first.
	 */
	@GameRegistry.ObjectHolder("energon:cartruckmodel5")
	public static final Block block = null;

	public BlockCarTruckmodel5(ElementsEnergon instance) {
		super(instance, 201);
	}

	@Override
	public void initElements() {
		// Construction waits until the supplier is called. The name cartruckmodel5 must agree with
		// the holder and the model location, or block stays null.
		elements.blocks.add(() -> new BlockCustom().setRegistryName("cartruckmodel5"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:cartruckmodel5", "inventory"));
	}

	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		/**
		 * Four values, matching the two bits the meta codec reserves. Decoding masks with 3, so a
		 * larger value would not survive a round trip.
		 */
		public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 3);

		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("cartruckmodel5");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 3);
			func_149711_c(3f);
			func_149752_b(20f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(null);
			// Starting state: facing NORTH, variant 0.
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(VARIANT, 0));
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// This line goes after anything the superclass puts in the tooltip.
			list.add("Decoration");
		}

		@Override
		public boolean func_149686_d(IBlockState iBlockState) {
			return false;
		}

		@Override
        public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
        {
			// All boxes are 0.5 high. Variant 3 spans the block and overhangs by 0.2, with its
			// NORTH box running z from -0.2 to 1. Variants 0 and 2 are full-depth boxes that
			// overhang 0.2 on opposite sides. For example, variant 0 NORTH gives x from -0.2 to 1,
			// and variant 2 NORTH gives x from 0 to 1.2, both with z from 0 to 1. The final
			// branch, hit only by variant 1, is a plain 1 by 0.5 by 1 box for every facing.
			if ((int)state.func_177229_b(VARIANT) == 3)
			{
				// The default case is SOUTH, the one horizontal facing without its own case, and
				// the same holds in each switch below.
				switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
				case NORTH:
					return new AxisAlignedBB(0D, 0D, -0.2D, 1D, 0.5D, 1D);
				case WEST:
					return new AxisAlignedBB(-0.2D, 0D, 1D, 1D, 0.5D, 0D);
				case EAST:
					return new AxisAlignedBB(1.2D, 0D, 0D, 0D, 0.5D, 1D);
				default:
					return new AxisAlignedBB(1D, 0D, 1.2D, 0D, 0.5D, 0D);
				}
			}
			else
				if ((int)state.func_177229_b(VARIANT) == 0)
				{
					switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(-0.2D, 0D, 0D, 1D, 0.5D, 1D);
					case WEST:
						return new AxisAlignedBB(0D, 0D, 0D, 1D, 0.5D, 1.2D);
					case EAST:
						return new AxisAlignedBB(0D, 0D, -0.2D, 1D, 0.5D, 1D);
					default:
						return new AxisAlignedBB(0D, 0D, 0D, 1.2D, 0.5D, 1D);
					}
				}
				else
					if ((int)state.func_177229_b(VARIANT) == 2)
					{
						switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
							case NORTH:
								return new AxisAlignedBB(0D, 0D, 0D, 1.2D, 0.5D, 1D);
							case WEST:
								return new AxisAlignedBB(0D, 0D, -0.2D, 1D, 0.5D, 1D);
							case EAST:
								return new AxisAlignedBB(0D, 0D, 0D, 1D, 0.5D, 1.2D);
							default:
								return new AxisAlignedBB(-0.2D, 0D, 0D, 1D, 0.5D, 1D);
						}
					}
					else
					{
						switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
						case NORTH:
							return new AxisAlignedBB(0D, 0D, 0D, 1D, 0.5D, 1D);
						case WEST:
							return new AxisAlignedBB(0D, 0D, 0D, 1D, 0.5D, 1D);
						case EAST:
							return new AxisAlignedBB(0D, 0D, 0D, 1D, 0.5D, 1D);
						default:
							return new AxisAlignedBB(0D, 0D, 0D, 1D, 0.5D, 1D);
						}
					}
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			// The state container accepts only these two properties, which the default state and
			// every setter depend on.
			return new BlockStateContainer(this, new IProperty[] { FACING, VARIANT });
		}

		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Rotation changes FACING only. VARIANT stays, so the overhang side follows the new
			// facing.
			return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing) state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b(FACING)));
		}

		// Low two bits of the meta hold the facing, the next two the variant.
		@Override
		public IBlockState func_176203_a(int meta) {
			// Example: meta 9 decodes to direction 9 & 3 = 1 and variant (9 >> 2) & 3 = 2. The
			// encoder below gives back (2 << 2) | 1 = 9.
			int direction = meta & 3;
			int variant = (meta >> 2) & 3;
			return func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(direction)).func_177226_a(VARIANT, variant);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			// The facing index takes the low two bits and the variant the next two, giving meta
			// values from 0 to 15.
			int direction = ((EnumFacing) state.func_177229_b(FACING)).func_176736_b();
			int variant = (int)state.func_177229_b(VARIANT);
			return (variant << 2) | direction;
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
				int meta, EntityLivingBase placer) {
			// The facing is taken from the placer only, so the clicked side, the hit point and the
			// meta argument have no effect. The variant placed is always 0.
			EnumFacing facing1 = placer.func_174811_aO().func_176734_d();
			int variant = 0;
			return func_176223_P().func_177226_a(FACING, facing1).func_177226_a(VARIANT, variant);
		}

		@Override
		public boolean func_149662_c(IBlockState iBlockState) {
			return false;
		}

		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			return EnumPushReaction.DESTROY;
		}

		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			// Refusing silk harvest leaves getDrops as the only source of drops.
			return false;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// A single item of this fixed kind drops per break, independent of state and fortune.
			drops.add(new ItemStack(Items.field_151042_j, (int) (1)));
		}
	}
}
