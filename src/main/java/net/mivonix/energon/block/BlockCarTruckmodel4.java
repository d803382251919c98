/*
 * Registers a block that faces one of four horizontal directions and has four variants, together
 * with its item form and inventory model. It also defines how the block's state is stored, what
 * shape it has, how it is placed and what it drops. initElements hands suppliers for the block and
 * its ItemBlock to the shared element lists. The ItemBlock supplier reads the static block field,
 * so it only works once that field holds the registered block. BlockCustom stores FACING and
 * VARIANT, packs both into four bits of meta and picks a half-height box from the pair.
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
public class BlockCarTruckmodel4 extends ElementsEnergon.ModElement {
	/**
	 * Starts as null and is filled from the registry name energon:cartruckmodel4. The item
	 * supplier and registerModels both read it, so they must run only after it is set, or they
	 * pass null on.
	 */
	@GameRegistry.ObjectHolder("energon:cartruckmodel4")
	public static final Block block = null;

	public BlockCarTruckmodel4(ElementsEnergon instance) {
		super(instance, 200);
	}

	@Override
	public void initElements() {
		// The suppliers delay construction. The registry name given here has to match the holder
		// and the model location, or block stays null.
		elements.blocks.add(() -> new BlockCustom().setRegistryName("cartruckmodel4"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:cartruckmodel4", "inventory"));
	}

	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		/**
		 * The range 0 to 3 fits exactly in the two bits the meta codec gives the variant. Decoding
		 * masks with 3, so any larger value would be cut off.
		 */
		public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 3);

		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("cartruckmodel4");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 3);
			func_149711_c(3f);
			func_149752_b(20f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(null);
			// Default state: facing NORTH, variant 0.
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(VARIANT, 0));
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// The fixed line is appended after whatever the superclass adds to the tooltip.
			list.add("Truck");
		}

		@Override
		public boolean func_149686_d(IBlockState iBlockState) {
			return false;
		}

		@Override
        public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
        {
			// Every box is 0.5 high. The variant picks the footprint and the facing turns it.
			// Variant 3 spans the block and overhangs by 0.2, with its NORTH box running z from
			// -0.2 to 1. Variants 0 and 2 cover a 0.4-deep strip along one edge, overhanging 0.2
			// at opposite ends. For example, variant 0 NORTH gives x from -0.2 to 1 and z from 0.6
			// to 1, while variant 2 NORTH gives x from 0 to 1.2. The last branch, reached only by
			// variant 1, is the same strip with no overhang.
			if ((int)state.func_177229_b(VARIANT) == 3)
			{
				// The default case covers SOUTH, the one horizontal facing not listed, and the
				// same holds in each switch below.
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
						return new AxisAlignedBB(-0.2D, 0D, 0.6D, 1D, 0.5D, 1D);
					case WEST:
						return new AxisAlignedBB(0.6D, 0D, 0D, 1D, 0.5D, 1.2D);
					case EAST:
						return new AxisAlignedBB(0D, 0D, -0.2D, 0.4D, 0.5D, 1D);
					default:
						return new AxisAlignedBB(0D, 0D, 0D, 1.2D, 0.5D, 0.4D);
					}
				}
				else
					if ((int)state.func_177229_b(VARIANT) == 2)
					{
						switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
							case NORTH:
								return new AxisAlignedBB(0D, 0D, 0.6D, 1.2D, 0.5D, 1D);
							case WEST:
								return new AxisAlignedBB(0.6D, 0D, -0.2D, 1D, 0.5D, 1D);
							case EAST:
								return new AxisAlignedBB(0D, 0D, 0D, 0.4D, 0.5D, 1.2D);
							default:
								return new AxisAlignedBB(-0.2D, 0D, 0D, 1D, 0.5D, 0.4D);
						}
					}
					else
					{
						switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
						case NORTH:
							return new AxisAlignedBB(0D, 0D, 0.6D, 1D, 0.5D, 1D);
						case WEST:
							return new AxisAlignedBB(0.6D, 0D, 0D, 1D, 0.5D, 1D);
						case EAST:
							return new AxisAlignedBB(0D, 0D, 0D, 0.4D, 0.5D, 1D);
						default:
							return new AxisAlignedBB(0D, 0D, 0D, 1D, 0.5D, 0.4D);
						}
					}
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			// The container only accepts the properties listed here, so the constructor's default
			// state and every setter call depend on this list.
			return new BlockStateContainer(this, new IProperty[] { FACING, VARIANT });
		}

		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Only FACING is rotated and VARIANT is kept, so the box shape turns with the block.
			return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing) state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b(FACING)));
		}

		// Low two bits of the meta hold the facing, the next two the variant.
		@Override
		public IBlockState func_176203_a(int meta) {
			// Example: meta 14 gives direction 14 & 3 = 2 and variant (14 >> 2) & 3 = 3. The
			// encoder below rebuilds (3 << 2) | 2 = 14. Bits above the fourth are dropped.
			int direction = meta & 3;
			int variant = (meta >> 2) & 3;
			return func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(direction)).func_177226_a(VARIANT, variant);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			// The facing index fills the low two bits. The pair round-trips with the decoder above
			// only while that index stays within 0 to 3.
			int direction = ((EnumFacing) state.func_177229_b(FACING)).func_176736_b();
			int variant = (int)state.func_177229_b(VARIANT);
			return (variant << 2) | direction;
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
				int meta, EntityLivingBase placer) {
			// The facing comes from the placer alone. The clicked face, the hit point and the
			// passed meta are ignored, and placement here always sets variant 0.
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
			// With silk harvesting refused, getDrops is the only way this block yields items.
			return false;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Each break yields exactly one of this fixed item, whatever the facing, variant or
			// fortune.
			drops.add(new ItemStack(Items.field_151042_j, (int) (1)));
		}
	}
}
