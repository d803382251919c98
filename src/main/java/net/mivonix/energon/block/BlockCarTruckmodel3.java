/*
 * Registers the cartruckmodel3 block with its item and inventory model, and defines the block with
 * FACING and VARIANT packed into four metadata bits. The outer element queues the block and item
 * suppliers and binds the client model, reading the registered block through the static field. Its
 * variant-to-box mapping puts the full stretched cube on variant 3. Because both the default state
 * and placement use variant 0, a newly placed block gets the stretched slab box.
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
public class BlockCarTruckmodel3 extends ElementsEnergon.ModElement {
	/**
	 * Filled by Forge's ObjectHolder after registration; until then it holds null, which the item
	 * supplier and the model binding would pass on.
	 */
	@GameRegistry.ObjectHolder("energon:cartruckmodel3")
	public static final Block block = null;

	public BlockCarTruckmodel3(ElementsEnergon instance) {
		super(instance, 199);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("cartruckmodel3"));
		// Must be called after the block is registered, since the lambda reads block at call time.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client only; binds item metadata 0 to the inventory variant.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:cartruckmodel3", "inventory"));
	}
	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		/**
		 * Four values, 0 to 3, fitting the two upper metadata bits.
		 */
		public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 3);
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("cartruckmodel3");
			func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 3);
			func_149711_c(3f);
			func_149752_b(20f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(null);
			// The default state is NORTH with variant 0, which maps to the stretched slab below.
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
			// Variant 3 takes the full cube stretched 0.2 toward the faced side. For example, EAST
			// spans x 0 to 1.2 once AxisAlignedBB sorts the mixed-order corners. SOUTH takes each
			// default branch.
			if (state.func_177229_b(VARIANT) == 3) {
				switch (state.func_177229_b(FACING)) {
					case NORTH:
						return new AxisAlignedBB(0, 0, -0.2, 1, 1, 1);
					case WEST:
						return new AxisAlignedBB(-0.2, 0, 1, 1, 1, 0);
					case EAST:
						return new AxisAlignedBB(1.2, 0, 0, 0, 1, 1);
					default:
						return new AxisAlignedBB(1, 0, 1.2, 0, 1, 0);
				}
		}
			else if (state.func_177229_b(VARIANT) == 0) {
			// Variant 0, the placed default, is a 0.4-deep slab on the side opposite the facing,
			// stretched 0.2 sideways, e.g. NORTH covers z 0.6 to 1 and x -0.2 to 1.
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
			// Variant 2 stretches the slab the other way, e.g. NORTH reaches x 1.2.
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
		// Variant 1 falls through to here and gets the plain slab with no overhang.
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
			// FACING and VARIANT must both be listed; setting a property that is missing from the
			// container fails at runtime.
			return new BlockStateContainer(this, new IProperty[] { (IProperty) FACING, (IProperty) VARIANT });
		}
		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Rotates FACING only; VARIANT is copied through unchanged.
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
			// Example: meta 13 is binary 1101, giving facing index 1 and variant 3; the masks drop
			// any bits above the fourth.
			int varient = meta >> 2 & 3;
			return this.func_176223_P().func_177226_a((IProperty) FACING, (Comparable)facing).func_177226_a((IProperty) VARIANT, (Comparable) Integer.valueOf(varient));

		}
		@Override
		public int func_176201_c(IBlockState state) {
			int facing = ((EnumFacing) state.func_177229_b((IProperty) FACING)).func_176736_b();
			int varient = (Integer) state.func_177229_b((IProperty) VARIANT);
			// Inverse of the decoding: variant 3 with index 1 packs to 3 << 2 | 1 = 13.
			return (int) (varient << 2 | facing);
		}
		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// The facing comes from the placer alone; the clicked face, hit point and meta are
			// ignored, and the variant is reset to 0.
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
			// Returns DESTROY for every state, whatever its facing or variant.
			return EnumPushReaction.DESTROY;
		}

		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Adds one fixed item regardless of state or fortune.
			drops.add(new ItemStack(Items.field_151042_j, (int) (1)));
		}
	}
}
