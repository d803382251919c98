/*
 * Registers the cartruckmodel1 block with its item and inventory model, and defines the block as a
 * shape with four facings and four variants. The outer element queues suppliers for the block and
 * its item and binds the model on the client. The static block field is the registered instance
 * that those later steps read. BlockCustom keeps FACING and VARIANT in every state, packs both
 * into four metadata bits, and picks one of sixteen boxes from them, while placement always sets
 * variant 0.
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
public class BlockCarTruckmodel1 extends ElementsEnergon.ModElement {
	/**
	 * Null and final as written; Forge's ObjectHolder fills it once the block is registered, so it
	 * holds null before that.
	 */
	@GameRegistry.ObjectHolder("energon:cartruckmodel1")
	public static final Block block = null;

	public BlockCarTruckmodel1(ElementsEnergon instance) {
		super(instance, 198);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("cartruckmodel1"));
		// The lambda reads block only when it is called, so it must run after the block above is
		// registered; called earlier, it would wrap null in the ItemBlock.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:cartruckmodel1", "inventory"));
	}
	public static class BlockCustom extends Block {
		/**
		 * Both properties are static, so they exist before any instance code runs, including calls
		 * made from the superclass constructor.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		/**
		 * Values run from 0 to 3, so two metadata bits can hold it.
		 */
		public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 3);
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("cartruckmodel1");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 3);
			func_149711_c(3f);
			func_149752_b(20f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(null);
			this.func_180632_j(this.field_176227_L.func_177621_b()
			.func_177226_a((IProperty) FACING, (Comparable) EnumFacing.NORTH).func_177226_a((IProperty) VARIANT, (Comparable) Integer.valueOf(0)));
		}
		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			list.add("Truck");
		}
		@Override
		public boolean func_149686_d(IBlockState iblockstate) {
			return false;
		}
		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// Chooses by VARIANT first, then by FACING, with SOUTH taking each default branch.
			// Variant 0 is a full cube stretched 0.2 past the faced side, e.g. NORTH spans z from
			// -0.2 to 1.
			if (state.func_177229_b(VARIANT) == 0) {
				switch (state.func_177229_b(FACING)) {
					case NORTH:
						return new AxisAlignedBB(0, 0, -0.2, 1, 1, 1);
					case WEST:
						// Corners come in mixed order; AxisAlignedBB sorts each axis, so this
						// spans x from -0.2 to 1 and z from 0 to 1.
						return new AxisAlignedBB(-0.2, 0, 1, 1, 1, 0);
					case EAST:
						return new AxisAlignedBB(1.2, 0, 0, 0, 1, 1);
					default:
						return new AxisAlignedBB(1, 0, 1.2, 0, 1, 0);
				}
		}
			else if (state.func_177229_b(VARIANT) == 1) {
			// Variant 1 is a 0.4-deep slab on the side opposite the facing, stretched 0.2
			// sideways, e.g. NORTH covers z 0.6 to 1 and x -0.2 to 1.
			switch (state.func_177229_b(FACING)) {
				case NORTH:
					return new AxisAlignedBB(-0.2, 0, 0.6, 1, 1, 1);
					case WEST:
					return new AxisAlignedBB(0.6, 0, 0, 1, 1, 1.2);
				case EAST:
					return new AxisAlignedBB(0, 0, -0.2, 0.4, 1, 1);
				default:
					return new AxisAlignedBB(0, 0 , 0, 1.2, 1, 0.4);
			}
		}
		else if (state.func_177229_b(VARIANT) == 2) {
			// Variant 2 stretches the same slab the other way, e.g. NORTH reaches x 1.2.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return new AxisAlignedBB(0, 0, 0.6, 1.2, 1, 1);
			case WEST:
				return new AxisAlignedBB(0.6, 0, -0.2, 1, 1, 1);
			case EAST:
				return new AxisAlignedBB(0, 0, 0, 0.4, 1, 1.2);
			default:
				return new AxisAlignedBB(-0.2, 0 , 0, 1, 1, 0.4);
		}
	}
	else {
		// Variant 3 is the same slab with no overhang.
		switch (state.func_177229_b(FACING)) {
		case NORTH:
			return new AxisAlignedBB(0, 0, 0.6, 1, 1, 1);
		case WEST:
			return new AxisAlignedBB(0.6, 0, 0, 1, 1, 1);
		case EAST:
			return new AxisAlignedBB(0, 0, 0, 0.4, 1, 1);
		default:
			return new AxisAlignedBB(0, 0 , 0, 1, 1, 0.4);
	}
}
		}

		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[] { (IProperty) FACING, (IProperty) VARIANT });
		}
		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Turns only FACING, so the variant survives rotation unchanged.
			return state.func_177226_a((IProperty) FACING, (Comparable) rot.func_185831_a((EnumFacing) state.func_177229_b((IProperty) FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b((IProperty) FACING)));
		}
		@Override
		public IBlockState func_176203_a(int meta) {
			// bits 0-1 hold the horizontal facing, bits 2-3 the variant
			EnumFacing facing = EnumFacing.func_176731_b((int) (meta & 3));
			// Example: meta 6 gives facing index 6 & 3 = 2 and variant 6 >> 2 & 3 = 1.
			int varient = meta >> 2 & 3;
			return this.func_176223_P().func_177226_a((IProperty) FACING, (Comparable)facing).func_177226_a((IProperty) VARIANT, (Comparable) Integer.valueOf(varient));
		}

		@Override
		public int func_176201_c(IBlockState state) {
			int facing = ((EnumFacing) state.func_177229_b((IProperty) FACING)).func_176736_b();
			int varient = (Integer) state.func_177229_b((IProperty) VARIANT);
			// Inverse of the decoding above: index 2 with variant 1 packs to 1 << 2 | 2 = 6,
			// giving each state its own value from 0 to 15.
			return (int) (varient << 2 | facing);
		}
		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// The clicked face, hit point and item meta are ignored; only the placer sets the
			// facing.
			EnumFacing enumfacing = placer.func_174811_aO().func_176734_d();
			int varient = 0;
			return this.func_176223_P().func_177226_a((IProperty) FACING, (Comparable) enumfacing).func_177226_a((IProperty) VARIANT, (Comparable) Integer.valueOf(varient));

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
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Always adds exactly one item, whatever the state or fortune.
			drops.add(new ItemStack(Items.field_151042_j, (int) (1)));
		}
	}
}
