/*
 * Defines a third decorative block, tooltip-tagged "Model", and registers it and its placing item
 * through the ElementsEnergon element list. Its nested block class shares the facing-plus-variant
 * state and four-bit metadata layout of the sibling blocks. The selection box differs: variant 0
 * is a thin raised plate overhanging one side, and every other variant is a low slab. Placement
 * sets variant 0, and breaking drops one fixed item.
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
public class BlockCarTruckmodel8 extends ElementsEnergon.ModElement {
	/**
	 * Filled by Forge's object-holder injection after a block named energon:cartruckmodel8 is
	 * registered; it is null before that.
	 */
	@GameRegistry.ObjectHolder("energon:cartruckmodel8")
	public static final Block block = null;
	public BlockCarTruckmodel8(ElementsEnergon instance) {
		super(instance, 204);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("cartruckmodel8"));
		// This dereferences block, so it depends on the block supplier having been registered and
		// injected first.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Gives metadata 0 of the item the inventory model named energon:cartruckmodel8.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:cartruckmodel8", "inventory"));
	}
	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		/**
		 * The value range 0..3 is exactly what the two metadata bits can hold.
		 */
		public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 3);
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("cartruckmodel8");
			func_149672_a(SoundType.field_185852_e);  
			setHarvestLevel("pickaxe", 3);
			func_149711_c(3F);
			func_149752_b(20);
			func_149715_a(0F);
			func_149713_g(0);
			this.func_149647_a(null);
			// The base state is NORTH with variant 0.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(BlockCustom.FACING, EnumFacing.NORTH).func_177226_a(BlockCustom.VARIANT, Integer.valueOf(0)));
		}
      
		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// Added after the superclass's tooltip lines.
			list.add("Model");
		}

		public boolean func_149686_d(IBlockState state) {
			return false;
		}
		
		/**
		 * Only variant 0 depends on facing. It is a plate 0.05 thick (y 0.7..0.75) that overhangs
		 * by 0.2 on one side; NORTH, for example, covers z 0..1.2.
		 */
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			if (((Integer)state.func_177229_b(BlockCustom.VARIANT)).intValue() == 0) {
				switch ((EnumFacing)state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(0F, 0.7, 0F, 1F, 0.75F, 1.2);
					case WEST:
						return new AxisAlignedBB(0F, 0.7, 0F, 1.2, 0.75F, 1F);
					case EAST:
						return new AxisAlignedBB(-0.2, 0.7, 0F, 1F, 0.75F, 1F);
					default:
						return new AxisAlignedBB(0F, 0.7, -0.2, 1F, 0.75F, 1F);
					}
			} else {
				// Every variant other than 0 gets this box. The AxisAlignedBB constructor sorts
				// its reversed corners into a full-width slab, x and z 0..1, y 0..0.2.
				return new AxisAlignedBB(1F, 0F, 1F, 0F, 0.2, 0F);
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
			// The low two bits carry the facing index; meta 6 (binary 0110) gives i = 2.
			int i = meta & 3;
			// Bits 2–3 carry the variant; for meta 6, 6 >> 2 & 3 = 1, so that state takes the
			// low-slab box.
			int j = meta >> 2 & 3;
		  
			return func_176223_P().func_177226_a(BlockCustom.FACING, EnumFacing.func_176731_b(i)).func_177226_a(BlockCustom.VARIANT, Integer.valueOf(j));
		}
	  
		public int func_176201_c(IBlockState state) {
			int i = ((EnumFacing)state.func_177229_b(BlockCustom.FACING)).func_176736_b();
			int j = ((Integer)state.func_177229_b(BlockCustom.VARIANT)).intValue();
		  
			// Reverses the decoder: variant 1 with facing index 2 encodes to 1 << 2 | 2 = 6.
			return j << 2 | i;
		}

		public IBlockState func_180642_a(World world, BlockPos posHere, EnumFacing side, float hitX, float hitY, float hitZ, int meta, EntityLivingBase entity) {
			// Facing is derived from the placing entity through func_176734_d; the side and hit
			// arguments are ignored.
			EnumFacing face = entity.func_174811_aO().func_176734_d();
			// Placement always chooses variant 0, the raised plate.
			int i = 0;
			return func_176223_P().func_177226_a(BlockCustom.FACING, face).func_177226_a(BlockCustom.VARIANT, Integer.valueOf(i));
		}
      
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		public EnumPushReaction func_149656_h(IBlockState state) {
			// When a piston pushes this block, it is destroyed instead of moved.
			return EnumPushReaction.DESTROY;
		}

		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			// Silk harvesting is refused, so the drop comes only from getDrops.
			return false;
		}
   
		/**
		 * Always exactly one Items.field_151042_j, whatever the state or fortune level.
		 */
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			drops.add(new ItemStack(Items.field_151042_j, (int)(1)));
		}
	}
}
