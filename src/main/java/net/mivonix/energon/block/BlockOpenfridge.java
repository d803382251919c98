/*
 * Registers a facing-aware decorative block and its item, and binds the item's inventory model on
 * the client. The block's only property is a horizontal FACING: placement sets it from the placer,
 * and rotation and mirroring update it. It is stored in metadata, and it chooses the block's box.
 * Breaking the block yields a single fixed item.
 */
package net.mivonix.energon.block;

import java.util.List;
import java.util.function.Supplier;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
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
import net.minecraft.util.EnumBlockRenderType;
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

/**
 * The emptied fridge. BlockClosedfridge turns into this block, keeping its facing, once its last
 * slot is taken; it has no inventory, no loot and no GUI.
 */
@ElementsEnergon.ModElement.Tag
public class BlockOpenfridge extends ElementsEnergon.ModElement {
	/**
	 * Injected by Forge under this id and null until then; the item supplier and model binding
	 * dereference it.
	 */
	@GameRegistry.ObjectHolder("energon:openfridge")
	public static final Block block = null;
	public BlockOpenfridge(ElementsEnergon instance) {
		super(instance, 320);
	}

	@Override
	public void initElements() {
		// Both suppliers run later; the item one reads block at that time.
		elements.blocks.add((Supplier<Block>) () -> new BlockCustom().setRegistryName("openfridge"));
		elements.items.add((Supplier<Item>) () -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the block's item to the inventory variant of the model with the same
		// id.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:openfridge", "inventory"));
	}
	/**
	 * The block stores only a horizontal FACING property, the same one the closed fridge copies
	 * over when it swaps itself for this block.
	 */
	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		public BlockCustom() {
			// Needs a pickaxe of harvest level 2; the remaining values go through the inherited
			// setters.
			super(Material.field_151573_f);
			func_149663_c("openfridge");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 2);
			func_149711_c(3f);
			func_149752_b(20f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(TabEnergon.tab);
			// Default facing is NORTH, the same fallback func_176203_a uses for vertical facings.
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// Appended after the base tooltip lines.
			list.add("Decoration");
		}
		public boolean func_149686_d(IBlockState state) {
			return false;
		}
		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// The same boxes as the closed fridge: 0.9 deep, with 0.1 taken off the facing side.
			switch((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)){
				case NORTH:
					return new AxisAlignedBB(0, 0, 0.1, 1D, 1D, 1D);
				case WEST:
					return new AxisAlignedBB(0.1, 0, 1D, 1D, 1D, 0);
				case EAST:
					return new AxisAlignedBB(0.9, 0, 0, 0, 1D, 1);
				default:
					return new AxisAlignedBB(1D, 0, 0.9, 0, 1D, 0);
			}
		}
		protected BlockStateContainer func_180661_e() {
			// FACING is the sole property, giving four states.
			return new BlockStateContainer(this, new IProperty[] { (IProperty) FACING });
		}
		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Only FACING changes, replaced by what the Rotation yields for the stored facing.
			return state.func_177226_a((IProperty<EnumFacing>) FACING, rot.func_185831_a((EnumFacing) state.func_177229_b((IProperty<EnumFacing>) FACING)));
		}
		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b((IProperty<EnumFacing>) FACING)));
		}
		@Override
		public IBlockState func_176203_a(int meta) {
			EnumFacing facing = EnumFacing.func_82600_a(meta);
			// Any facing on the Y axis maps to NORTH, so no metadata value can produce a state the
			// horizontal property rejects.
			return func_176223_P().func_177226_a(FACING, facing.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : facing);
		}
		public int func_176201_c(IBlockState state) {
			EnumFacing dir = state.func_177229_b((IProperty<EnumFacing>) FACING);
			// Stores the facing's index; the decoder above reverses it for the four horizontal
			// values.
			return dir.func_176745_a();
		}
		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// The clicked side and hit point are ignored; facing comes only from the placer, which
			// must not be null.
			return func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			// Returns EnumPushReaction.BLOCK for every state.
			return EnumPushReaction.BLOCK;
		}
		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			// Returning false leaves getDrops below as the only source of drops.
			return false;
		}
		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Exactly one item drops regardless of fortune, and with silk harvest off the block
			// itself is never dropped.
			drops.add(new ItemStack(Items.field_151042_j, (int) (1)));
		}

		@Override
		public EnumBlockRenderType func_149645_b(IBlockState state) {
			// Rendered through its JSON model.
			return EnumBlockRenderType.MODEL;
		}
	}
}
