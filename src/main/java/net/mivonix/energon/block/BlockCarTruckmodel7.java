/*
 * Defines a second decorative block of the same design and registers it through the
 * ElementsEnergon element list. The outer element class queues suppliers for the block and its
 * item and binds the item's inventory model on the client. The nested block class packs facing and
 * a 0–3 variant into four metadata bits and derives a selection box from both. Variant 3 is a tall
 * thin slab, and the other variants are half-height. Placement starts at variant 0, and breaking
 * drops one fixed item.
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
public class BlockCarTruckmodel7 extends ElementsEnergon.ModElement {
	/**
	 * Stays null until Forge's object-holder injection fills it after a block named
	 * energon:cartruckmodel7 is registered.
	 */
	@GameRegistry.ObjectHolder("energon:cartruckmodel7")
	public static final Block block = null;
	public BlockCarTruckmodel7(ElementsEnergon instance) {
		super(instance, 203);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("cartruckmodel7"));
		// The item supplier reads block, so it has to run after the block supplier above has been
		// registered and injected; with block still null it throws.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Only metadata 0 of the item is bound to the inventory model of the same name.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:cartruckmodel7", "inventory"));
	}
	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		/**
		 * The range 0..3 matches the two metadata bits reserved for it by the encode and decode
		 * methods.
		 */
		public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 3);
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("cartruckmodel7");
			func_149672_a(SoundType.field_185852_e);  
			setHarvestLevel("pickaxe", 3);
			func_149711_c(3F);
			func_149752_b(20);
			func_149715_a(0F);
			func_149713_g(0);
			this.func_149647_a(null);
			// NORTH with variant 0 is the base state that placement and metadata decoding both
			// build on.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(BlockCustom.FACING, EnumFacing.NORTH).func_177226_a(BlockCustom.VARIANT, Integer.valueOf(0)));
		}
      
		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// Appended after the superclass's tooltip lines.
			list.add("Decoration");
		}

		public boolean func_149686_d(IBlockState state) {
			return false;
		}
		
		/**
		 * Variant 3 boxes are only 0.2 deep along one horizontal axis and 1.6 tall, so they rise
		 * 0.6 above the cell; NORTH, for example, covers z 0.8..1. The AxisAlignedBB constructor
		 * orders corners given reversed, so WEST, (0.8,0,1) to (1,1.6,0), becomes x 0.8..1 and z
		 * 0..1.
		 */
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			if (((Integer)state.func_177229_b(BlockCustom.VARIANT)).intValue() == 3) { 
				switch ((EnumFacing)state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(0F, 0F, 0.8, 1F, 1.6, 1F);
					case WEST:
						return new AxisAlignedBB(0.8, 0F, 1F, 1F, 1.6, 0F);
					case EAST:
						return new AxisAlignedBB(0.2, 0F, 0F, 0F, 1.6, 1F);
					default:
						return new AxisAlignedBB(1F, 0F, 0.2, 0F, 1.6, 0F);
				}
			} else if (((Integer)state.func_177229_b(BlockCustom.VARIANT)).intValue() == 0) {
				switch ((EnumFacing)state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(-0.2, 0F, 0F, 1F, 0.5F, 1F);
					case WEST:
						return new AxisAlignedBB(0F, 0F, 0F, 1F, 0.5F, 1.2);
					case EAST:
						return new AxisAlignedBB(0F, 0F, -0.2, 1F, 0.5F, 1F);
					default:
						return new AxisAlignedBB(0F, 0F, 0F, 1.2, 0.5F, 1F);
				}
			} else if (((Integer)state.func_177229_b(BlockCustom.VARIANT)).intValue() == 2) {
				switch ((EnumFacing)state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(0F, 0F, 0F, 1.2, 0.5F, 1F);
					case WEST:
						return new AxisAlignedBB(0F, 0F, -0.2, 1F, 0.5F, 1F);
					case EAST:
						return new AxisAlignedBB(0F, 0F, 0F, 1F, 0.5F, 1.2);
					default:
						return new AxisAlignedBB(-0.2, 0F, 0F, 1F, 0.5F, 1F);
				}
			} else {
				switch ((EnumFacing)state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
					default:
						return new AxisAlignedBB(0F, 0F, 0F, 1F, 0.5F, 1);
					case WEST:
						return new AxisAlignedBB(0F, 0F, 0F, 1F, 0.5F, 1);
					case EAST:
						return new AxisAlignedBB(0F, 0F, 0F, 1F, 0.5F, 1);
				}
			}
		}
		
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[] {BlockCustom.FACING, BlockCustom.VARIANT});
		}
		
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			return state.func_177226_a(BlockCustom.FACING, rot.func_185831_a((EnumFacing)state.func_177229_b(BlockCustom.FACING)));
		}

		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing)state.func_177229_b(BlockCustom.FACING)));
		}
		
		public IBlockState func_176203_a(int meta) {
			// The low two bits select the facing; meta 9 (binary 1001) gives i = 1.
			int i = meta & 3;
			// Bits 2–3 give the variant; for meta 9, 9 >> 2 & 3 = 2. The mask keeps the result
			// inside VARIANT's 0..3 range.
			int j = meta >> 2 & 3;
		  
			return func_176223_P().func_177226_a(BlockCustom.FACING, EnumFacing.func_176731_b(i)).func_177226_a(BlockCustom.VARIANT, Integer.valueOf(j));
		}
	  
		public int func_176201_c(IBlockState state) {
			int i = ((EnumFacing)state.func_177229_b(BlockCustom.FACING)).func_176736_b();
			int j = ((Integer)state.func_177229_b(BlockCustom.VARIANT)).intValue();
		  
			// Packs the state back into one number: variant 2 with facing index 1 gives 2 << 2 | 1
			// = 9, the value decoded above.
			return j << 2 | i;
		}

		public IBlockState func_180642_a(World world, BlockPos posHere, EnumFacing side, float hitX, float hitY, float hitZ, int meta, EntityLivingBase entity) {
			// The stored facing comes from the placing entity via func_176734_d; the clicked side
			// and hit position play no part.
			EnumFacing face = entity.func_174811_aO().func_176734_d();
			// Placement always sets variant 0, giving the half-height box with its 0.2 overhang.
			int i = 0;
			return func_176223_P().func_177226_a(BlockCustom.FACING, face).func_177226_a(BlockCustom.VARIANT, Integer.valueOf(i));
		}
      
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		public EnumPushReaction func_149656_h(IBlockState state) {
			// A piston pushing this block destroys it rather than moving it.
			return EnumPushReaction.DESTROY;
		}

		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			// Silk harvesting is refused, so what drops is left entirely to getDrops below.
			return false;
		}
   
		/**
		 * State and fortune are ignored: each break yields one single Items.field_151042_j.
		 */
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			drops.add(new ItemStack(Items.field_151042_j, (int)(1)));
		}
	}
}
