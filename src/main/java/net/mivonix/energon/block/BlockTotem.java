/*
 * Defines a non-full block with a horizontal facing and a two-value variant, registered with its
 * item and inventory model like the other elements. Both properties are packed into metadata as
 * variant << 2 | facing and unpacked again on load. The variant alone decides whether the
 * collision box reaches into the block above or the block below. Placement always gives variant 0,
 * with the facing taken from the placer.
 */
package net.mivonix.energon.block;

import java.util.List;
import java.util.Random;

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
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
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
public class BlockTotem extends ElementsEnergon.ModElement {

	@GameRegistry.ObjectHolder("energon:totem")
	public static final Block block = null;

	public BlockTotem(ElementsEnergon instance) {
		super(instance, 212);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("totem"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:totem", "inventory"));
	}

	public static class BlockCustom extends Block {

		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		/**
		 * Allowed values are 0 and 1; the bounding box and the metadata packing both assume this
		 * range.
		 */
		public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 1);

		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("totem");
			func_149672_a(SoundType.field_185851_d);
			func_149711_c(1000F);
			func_149752_b(10000F);
			func_149722_s();
			func_149715_a(0F);
			func_149713_g(0);
			func_149647_a(TabEnergon.tab);
			func_149722_s();
			// The default state faces north with variant 0; both properties must be in the state
			// container built below.
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(VARIANT, 0));
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			list.add("Test");
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			int variant = ((Integer) state.func_177229_b(VARIANT)).intValue();
			// Variant 0 spans y 0 to 2, its own block plus the space above; any other value spans
			// y -1 to 1, reaching one block down.
			if (variant == 0) {
				return new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 2.0, 1.0);
			} else {
				return new AxisAlignedBB(0.0, -1.0, 0.0, 1.0, 1.0, 1.0);
			}
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			// Every property set on a state must be listed here, because setting an unlisted
			// property on a state fails.
			return new BlockStateContainer(this, new IProperty[]{FACING, VARIANT});
		}

		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Only FACING turns; the variant is kept as it is.
			return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			// The low two bits pick the horizontal facing.
			int facing = meta & 3;
			// Only 0 and 1 are valid variants, so the top metadata bit is ignored.
			int variant = meta >> 2 & 1;
			return func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(facing)).func_177226_a(VARIANT, variant);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			int facing = ((EnumFacing) state.func_177229_b(FACING)).func_176736_b();
			int variant = ((Integer) state.func_177229_b(VARIANT)).intValue();
			// Worked example: variant 1 with facing index 3 gives 1 << 2 | 3 = 7. Decoding 7 gives
			// 7 & 3 = 3 and 7 >> 2 & 1 = 1, so such a state round-trips within the values 0 to 7.
			return variant << 2 | facing;
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// Facing depends only on the placer; the clicked face, hit point and meta arguments
			// are not used.
			EnumFacing horizontal = placer.func_174811_aO().func_176734_d();
			// Placing never gives variant 1; in this code that value only comes from decoded
			// metadata.
			int variant = 0;
			return func_176223_P().func_177226_a(FACING, horizontal).func_177226_a(VARIANT, variant);
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			return EnumPushReaction.BLOCK;
		}

		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}

		@Override
		public int func_149745_a(Random random) {
			// Returns 0 whatever random source is supplied.
			return 0;
		}

	}

}
