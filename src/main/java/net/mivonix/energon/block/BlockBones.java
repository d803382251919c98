/*
 * Registers a small shaped block with its item, inventory model and creative-tab entry, and
 * defines its states. Each state pairs a horizontal facing with a variant of 0 to 3 packed into
 * four metadata bits. The variant only decides between an upright box for variant 3 and a low flat
 * box for all others. Breaking drops a random mix of items, and pistons destroy the block.
 */
package net.mivonix.energon.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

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
import net.minecraft.block.state.BlockFaceShape;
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
import net.minecraft.util.BlockRenderLayer;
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
public class BlockBones extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:bones")
	public static final Block block = null;
	public BlockBones(ElementsEnergon instance) {
		super(instance, 255);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("bones"));
		// Must run after block registration has injected the block field, which is null until
		// then.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:bones", "inventory"));
	}
	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		/**
		 * Variant 0 to 3 fills both upper metadata bits, so every value from 0 to 15 decodes to a
		 * legal state without clamping.
		 */
		public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 3);
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("bones");
			func_149672_a(SoundType.field_185851_d);
			func_149711_c(1f);
			func_149752_b(5f);
			setHarvestLevel("pickaxe", -1);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(TabEnergon.tab);

			this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(VARIANT, 0));
		}

		@Override
		public void func_190948_a(ItemStack itemstack, @Nullable World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			list.add("Decoration");
		}

		@Override
		@Nullable
		public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
			// Collision uses the inherited field_185506_k for every state, so it never follows the
			// facing- or variant-dependent shape below.
			return field_185506_k;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public BlockRenderLayer func_180664_k() {
			// CUTOUT lets fully transparent texture pixels render as holes instead of solid
			// colour.
			return BlockRenderLayer.CUTOUT;
		}
		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}
		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// Variant 3 is 0.6 wide, 1.3 tall and 0.4 deep, pushed against one side. For NORTH
			// that is z 0.6 to 1.0, and the default branch mirrors it to z 0 to 0.4.
			if((state.func_177229_b(VARIANT) == 3)) {
				switch((EnumFacing)state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(0.2, 0.0, 0.6, 0.8, 1.3, 1.0);
					case WEST:
						return new AxisAlignedBB(0.6, 0.0, 0.2, 1.0, 1.3, 0.8);
					case EAST:
						return new AxisAlignedBB(0.0, 0.0, 0.2, 0.4, 1.3, 0.8);
					default:
						return new AxisAlignedBB(0.2, 0.0, 0.0, 0.8, 1.3, 0.4);
				}
			}
			{
				// Variants 0 to 2 share one flat box, 0.3 high and 1.6 long, overhanging the block
				// by 0.3 at each end. NORTH and default match, as do WEST and EAST, so opposite
				// facings look identical.
				switch((EnumFacing)state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(0.2, 0.0, -0.3, 0.8, 0.3, 1.3);
					case WEST:
						return new AxisAlignedBB(-0.3, 0.0, 0.2, 1.3, 0.3, 0.8);
					case EAST:
						return new AxisAlignedBB(-0.3, 0.0, 0.2, 1.3, 0.3, 0.8);
					default:
						return new AxisAlignedBB(0.2, 0.0, -0.3, 0.8, 0.3, 1.3);
				}
			}
		}
		@Override
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[]{FACING, VARIANT});
		}
		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			EnumFacing enumfacing = EnumFacing.func_176731_b(meta & 3);
			// Example: meta 14 gives facing index 14 & 3 = 2 and variant (14 >> 2) & 3 = 3.
			int variant = (meta >> 2) & 3;
			return func_176223_P().func_177226_a(FACING, enumfacing).func_177226_a(VARIANT, variant);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			int i = 0;
			i |= state.func_177229_b(FACING).func_176736_b();
			i |= (state.func_177229_b(VARIANT) << 2);
			return i;
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			EnumFacing enumfacing = placer.func_174811_aO().func_176734_d();
			int variant = 0;
			// Placement always gives variant 0, so variants 1 to 3 come only from metadata or
			// state changes made elsewhere.
			return func_176223_P().func_177226_a(FACING, enumfacing).func_177226_a(VARIANT, variant);
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			// DESTROY makes a piston break the block, with drops, instead of moving it.
			return EnumPushReaction.DESTROY;
		}
		@Override
		public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
			// UNDEFINED marks every face as not solid for neighbours that test face shapes.
			return BlockFaceShape.UNDEFINED;
		}
		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}
		@Override
		public void getDrops(NonNullList<ItemStack> dropsIn, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// A fresh Random is made per call, and the four checks are independent. None may pass,
			// with chance 0.5 × 0.9³ ≈ 0.36, in which case nothing drops.
			Random r = new Random();
			if (r.nextInt(2) == 0)
				dropsIn.add(new ItemStack(Items.field_151103_aS, (int) (r.nextInt(3) + 1)));
			// Each of the three remaining items has its own one-in-ten chance of dropping a single
			// item.
			if (r.nextInt(10) == 0)
				dropsIn.add(new ItemStack(Items.field_151049_t, (int) (1)));
			if (r.nextInt(10) == 0)
				dropsIn.add(new ItemStack(Items.field_151050_s, (int) (1)));
			if (r.nextInt(10) == 0)
				dropsIn.add(new ItemStack(Items.field_151051_r, (int) (1)));
		}
	}
}
