/*
 * Registers a single decorative wall panel whose state holds a facing and a 0-3 variant packed
 * into metadata. The element class queues the block and its item for registration and binds the
 * inventory model on the client, while the inner block class defines the shape, placement,
 * rotation, metadata mapping and drops. No click, break or explosion handlers are overridden, so
 * each placed block acts on its own.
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
public class BlockCarWall extends ElementsEnergon.ModElement {
	/**
	 * Set by the registry once the block is registered; the item supplier in initElements reads
	 * it, so that supplier has to run after block registration.
	 */
	@GameRegistry.ObjectHolder("energon:carwall")
	public static final Block block = null;
	public BlockCarWall(ElementsEnergon instance) {
		super(instance, 195);
	}
	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("carwall"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Only item metadata 0 is given an inventory model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:carwall", "inventory"));
	}
	public static class BlockCustom extends Block {
		public final static PropertyDirection FACING = BlockHorizontal.field_185512_D;
		/**
		 * The range 0 to 3 fills the two metadata bits above the facing bits.
		 */
		public final static PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 3);
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("carwall");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 3);
			func_149711_c(3f);
			func_149752_b(20);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(null);
			this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(VARIANT, 0));
		}
		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// The tooltip text is fixed and does not depend on the stack's size or the block's
			// variant.
			list.add("Car Wall x3");
		}
		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}
		/**
		 * Variant 3 is a floor slab 0.1 high; every other variant is a full-height panel 0.25
		 * thick against the side chosen by facing. Reversed corners such as EAST (0.25, 0, 0, 0,
		 * 1, 1) are sorted by the box constructor into x 0 to 0.25 and z 0 to 1.
		 */
		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			if ((int) state.func_177229_b(VARIANT) == 3) {
				return new AxisAlignedBB(0, 0, 0, 1, 0.1, 1);
			}
			switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
				case NORTH:
					return new AxisAlignedBB(0, 1 * 0, 1 * 0.75, 1, 1 * 1, 1);

				case WEST:
					return new AxisAlignedBB(1 * 0.75, 1 * 0, 1, 1, 1 * 1, 0);

				case EAST:
					return new AxisAlignedBB(1 * 0.25, 1 * 0, 0, 0, 1 * 1, 1);

				default:
					return new AxisAlignedBB(1, 1 * 0, 1 * 0.25, 0, 1 * 1, 0);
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
			// Example: meta 13 gives horizontal index 13 & 3 = 1 and variant 13 >> 2 & 3 = 3.
			int horizontalIndex = meta & 3;
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(horizontalIndex)).func_177226_a(VARIANT, Integer.valueOf(meta >> 2 & 3));
		}
		@Override
		public int func_176201_c(IBlockState state) {
			// Packs the same way in reverse: index 1 with variant 3 gives 1 | 3 << 2 = 13.
			int i = 0;
			i = i | ((EnumFacing) state.func_177229_b(FACING)).func_176736_b();
			i = i | (int) state.func_177229_b(VARIANT) << 2;
			return i;
		}
		@Override
		public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// Facing is the placer's direction turned around, and placement always gives variant
			// 0, so placing the block never produces the variant 3 slab shape.
			EnumFacing enumfacing = placer.func_174811_aO().func_176734_d();
			int variant = 0;
			return this.func_176223_P().func_177226_a(FACING, enumfacing).func_177226_a(VARIANT, variant);
		}
		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
		/**
		 * Pistons break the panel instead of moving it.
		 */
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
			// One fixed item is dropped for every variant, and the fortune level is ignored.
			drops.add(new ItemStack(Items.field_151042_j, (int) (1)));
		}
	}
}
