/*
 * Registers a wooden, horizontally facing decoration block named hospitalbedsidetableopen,
 * together with its block item and inventory model. A single FACING property is set at placement
 * to look back at the player. It is saved to metadata as the facing index and rewritten by the
 * rotation and mirror hooks. The block renders from its model inside a slightly inset box and does
 * not block light. Pistons cannot move it, and breaking it gives planks instead of the table.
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
import net.minecraft.init.Blocks;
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

@ElementsEnergon.ModElement.Tag
public class BlockHospitalbedsidetableopen extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:hospitalbedsidetableopen")
	public static final Block block = null;

	public BlockHospitalbedsidetableopen(ElementsEnergon instance) {
		super(instance, 323);
	}

	@Override
	public void initElements() {
		elements.blocks.add((Supplier<Block>) () -> new BlockCustom().setRegistryName("hospitalbedsidetableopen"));
		// This supplier reads the holder field, so it must run after the block from the line above
		// has been registered and the field filled in; otherwise ItemBlock is built around null.
		elements.items.add((Supplier<Item>) () -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client-only: binds metadata 0 of the table's item to the inventory variant of the
		// hospitalbedsidetableopen model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:hospitalbedsidetableopen", "inventory"));
	}

	/**
	 * The emptied bedside table: the closed table turns into this block, keeping its facing, once
	 * its last slot is taken. It has no tile entity, no loot and no GUI.
	 */
	public static class BlockCustom extends Block {
		/**
		 * Uses the vanilla horizontal facing property, so only NORTH, SOUTH, WEST and EAST can be
		 * stored.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("hospitalbedsidetableopen");

			func_149672_a(SoundType.field_185848_a);
			setHarvestLevel("axe", 1);
			// Hardness 3, resistance 10 and an axe of harvest level 1; light level 0 and opacity 0
			// leave it dark and fully transparent to light.
			func_149711_c(3f);
			func_149752_b(10);
			func_149715_a(0);
			func_149713_g(0);

			func_149647_a(TabEnergon.tab);

			// The default facing is NORTH; the real facing is chosen at placement from the player.
			func_180632_j(this.field_176227_L.func_177621_b().func_177226_a((IProperty) FACING, (Comparable) EnumFacing.NORTH));
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			list.add("Decoration");
		}

		/**
		 * Both this and the opaque check below return false so neighbours keep drawing the faces
		 * that touch this block, as its model is smaller than a full cube.
		 */
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// The same box as the closed table, 0.05..0.95 on X and Z for every facing.
			return new AxisAlignedBB(0.05, 0.0, 0.05, 0.95, 1.0, 0.95);
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[]{FACING});
		}

		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// The stored facing is turned by the rotation, so CLOCKWISE_90 on NORTH gives EAST.
			return state.func_177226_a((IProperty) FACING, (Comparable) rot.func_185831_a((EnumFacing) state
					.func_177229_b((IProperty) FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			// The mirror is mapped to a rotation for the current facing: LEFT_RIGHT turns NORTH
			// into SOUTH and leaves EAST unchanged.
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b((IProperty) FACING)));
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			// getFront wraps any int onto the six facings. Meta 0 and 1 give DOWN and UP, which
			// the Y-axis test turns into NORTH, and meta 4 gives WEST.
			EnumFacing facing = EnumFacing.func_82600_a(meta);
			return func_176223_P().func_177226_a((IProperty) FACING, (Comparable) (facing.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : facing));
		}

		@Override
		public int func_176201_c(IBlockState state) {
			// Stores the facing index, 2 to 5 for horizontal facings, which the reader above turns
			// back into the same facing.
			return ((EnumFacing) state.func_177229_b((IProperty) FACING)).func_176745_a();
		}

		/**
		 * Only the placer's facing matters here, not the clicked side or hit point: placing while
		 * looking east gives a table facing west.
		 */
		@Override
		public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta,
				EntityLivingBase placer) {
			// The block faces opposite to the placer, toward the player.
			return func_176223_P().func_177226_a((IProperty) FACING, (Comparable) placer.func_174811_aO().func_176734_d());
		}

		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		/**
		 * BLOCK makes pistons treat the table as immovable, so they neither push nor break it.
		 */
		public EnumPushReaction func_149656_h(IBlockState state) {
			return EnumPushReaction.BLOCK;
		}

		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			// With silk touch off, breaking with a silk-touch tool still goes through the plank
			// drop below.
			return false;
		}

		/**
		 * Breaking always drops one plank-type item with metadata 0, as the closed table does.
		 */
		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Fortune is ignored and a single stack is added, so the table itself is never
			// dropped.
			drops.add(new ItemStack(Blocks.field_150344_f, 1, 0));
		}

		@Override
		public EnumBlockRenderType func_149645_b(IBlockState state) {
			// MODEL renders the table from its JSON block model.
			return EnumBlockRenderType.MODEL;
		}
	}
}
