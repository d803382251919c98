/*
 * Defines one decorative block and the item that places it, registered through the ElementsEnergon
 * element list. The outer element class queues suppliers for the block and its item and, on the
 * client, binds the item's inventory model. The nested block class keeps a horizontal facing and a
 * 0–3 variant together in four metadata bits, and picks a selection box from both. Placement
 * always starts at variant 0 and takes its facing from the placing entity. Breaking yields one
 * fixed item rather than the block itself.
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
public class BlockCarTruckmodel6 extends ElementsEnergon.ModElement {
	/**
	 * Starts as null and is filled by Forge's object-holder injection once a block named
	 * energon:cartruckmodel6 is registered; code that reads it earlier sees null.
	 */
	@GameRegistry.ObjectHolder("energon:cartruckmodel6")
	public static final Block block = null;
	public BlockCarTruckmodel6(ElementsEnergon instance) {
		super(instance, 202);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("cartruckmodel6"));
		// This supplier dereferences block, so it must run only after the block supplier above has
		// been registered and the holder injected; otherwise it throws a NullPointerException.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the item to the inventory variant of the same resource name; no
		// other metadata value gets a model from here.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:cartruckmodel6", "inventory"));
	}
	/**
	 * The block's state is the pair (FACING, VARIANT) declared in the state-container method
	 * below, and every other method reads or writes that pair.
	 */
	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		/**
		 * Allows exactly 0..3, which is what fits in the two bits that the metadata methods give
		 * it.
		 */
		public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 3);
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("cartruckmodel6");
			func_149672_a(SoundType.field_185852_e);  
			setHarvestLevel("pickaxe", 3);
			func_149711_c(3F);
			func_149752_b(20);
			func_149715_a(0F);
			func_149713_g(0);
			this.func_149647_a(null);
			// The default state is NORTH with variant 0; the metadata decoder starts from this
			// state before overwriting both properties.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(BlockCustom.FACING, EnumFacing.NORTH).func_177226_a(BlockCustom.VARIANT, Integer.valueOf(0)));
		}
      
		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// Added after whatever lines the superclass contributes, so it appears last in the
			// tooltip.
			list.add("Decoration");
		}

		public boolean func_149686_d(IBlockState state) {
			return false;
		}
		
		/**
		 * Chooses a box by variant first, then by facing. Most boxes stick 0.2 out of the cell on
		 * one side, so the shape reaches into the neighbouring block. The AxisAlignedBB
		 * constructor sorts corners given in reversed order, so for EAST in variant 3, (1.2,0,0)
		 * to (0,1,1) becomes x 0..1.2.
		 */
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			if (((Integer)state.func_177229_b(BlockCustom.VARIANT)).intValue() == 3) { 
				switch ((EnumFacing)state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(0F, 0F, -0.2, 1F, 1F, 1F);
					case WEST:
						return new AxisAlignedBB(-0.2, 0F, 1F, 1F, 1F, 0F);
					case EAST:
						return new AxisAlignedBB(1.2, 0F, 0F, 0F, 1F, 1F);
					default:
						return new AxisAlignedBB(1F, 0F, 1.2, 0F, 1F, 0F);
				}
			} else if (((Integer)state.func_177229_b(BlockCustom.VARIANT)).intValue() == 0) {
				switch ((EnumFacing)state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(-0.2, 0F, 0F, 1F, 1F, 1F);
					case WEST:
						return new AxisAlignedBB(0F, 0F, 0F, 1F, 1F, 1.2);
					case EAST:
						return new AxisAlignedBB(0F, 0F, -0.2, 1F, 1F, 1F);
					default:
						return new AxisAlignedBB(0F, 0F, 0F, 1.2, 1F, 1F);
				}
			} else if (((Integer)state.func_177229_b(BlockCustom.VARIANT)).intValue() == 2) {
				switch ((EnumFacing)state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(0F, 0F, 0F, 1.2, 1F, 1F);
					case WEST:
						return new AxisAlignedBB(0F, 0F, -0.2, 1F, 1F, 1F);
					case EAST:
						return new AxisAlignedBB(0F, 0F, 0F, 1F, 1F, 1.2);
					default:
						return new AxisAlignedBB(-0.2, 0F, 0F, 1F, 1F, 1F);
				}
			} else {
				switch ((EnumFacing)state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
					default:
						return new AxisAlignedBB(0F, 0F, 0F, 1F, 1F, 1);
					case WEST:
						return new AxisAlignedBB(0F, 0F, 0F, 1F, 1F, 1);
					case EAST:
						return new AxisAlignedBB(0F, 0F, 0F, 1F, 1F, 1);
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
			// The low two bits hold the facing index; for example, meta 13 (binary 1101) gives i =
			// 1.
			int i = meta & 3;
			// Bits 2–3 hold the variant: for meta 13, 13 >> 2 is 3, and masking with 3 keeps any
			// higher bits from producing a variant outside 0..3.
			int j = meta >> 2 & 3;
		  
			return func_176223_P().func_177226_a(BlockCustom.FACING, EnumFacing.func_176731_b(i)).func_177226_a(BlockCustom.VARIANT, Integer.valueOf(j));
		}
	  
		public int func_176201_c(IBlockState state) {
			int i = ((EnumFacing)state.func_177229_b(BlockCustom.FACING)).func_176736_b();
			int j = ((Integer)state.func_177229_b(BlockCustom.VARIANT)).intValue();
		  
			// This is the inverse of the decoder: variant 3 with facing index 1 encodes to 3 << 2
			// | 1 = 13, so every state fits in 0..15.
			return j << 2 | i;
		}

		public IBlockState func_180642_a(World world, BlockPos posHere, EnumFacing side, float hitX, float hitY, float hitZ, int meta, EntityLivingBase entity) {
			// Facing comes from the placing entity, passed through func_176734_d; the clicked
			// side, hit coordinates and item meta are ignored.
			EnumFacing face = entity.func_174811_aO().func_176734_d();
			// Newly placed blocks always start as variant 0, so placement alone only produces the
			// variant-0 boxes.
			int i = 0;
			return func_176223_P().func_177226_a(BlockCustom.FACING, face).func_177226_a(BlockCustom.VARIANT, Integer.valueOf(i));
		}
      
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		public EnumPushReaction func_149656_h(IBlockState state) {
			// A piston push breaks the block instead of moving it.
			return EnumPushReaction.DESTROY;
		}

		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			// With silk harvesting refused, the block itself is not returned this way; getDrops
			// below decides what comes out.
			return false;
		}
   
		/**
		 * Ignores state and fortune: every break adds exactly one stack holding one
		 * Items.field_151042_j.
		 */
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			drops.add(new ItemStack(Items.field_151042_j, (int)(1)));
		}
	}
}
