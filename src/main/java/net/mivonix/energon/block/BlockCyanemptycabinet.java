/*
 * Registers a decorative wooden cabinet block with its item and inventory model, facing one of
 * four horizontal directions. The facing is the only block state property: placement sets it,
 * rotation and mirroring turn it, and the two meta methods store it as metadata 2 to 5. The
 * collision box follows the facing, and breaking the block yields a different item, never the
 * cabinet.
 */
package net.mivonix.energon.block;

import java.util.function.Supplier;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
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

/**
 * The emptied cabinet. BlockCyancabinet turns into this block, keeping its facing, once its last
 * slot is taken; it has no inventory, no loot and no GUI.
 */
@ElementsEnergon.ModElement.Tag
public class BlockCyanemptycabinet extends ElementsEnergon.ModElement {
	/**
	 * Forge fills this field with the registered block; it is null before that, so code reading it
	 * must run after block registration.
	 */
	@GameRegistry.ObjectHolder("energon:cyanemptycabinet")
	public static final Block block = null;
	public BlockCyanemptycabinet(ElementsEnergon instance) {
		// 321 goes to ElementsEnergon.ModElement; each element in these files passes a different
		// number.
		super(instance, 321);
	}

	@Override
	public void initElements() {
		elements.blocks.add((Supplier<Block>) () -> new BlockCustom().setRegistryName("cyanemptycabinet"));
		// The item reads the holder field, so this supplier only works after the block is
		// registered.
		elements.items.add((Supplier<Item>) () -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:cyanemptycabinet", "inventory"));
	}

	public static class BlockCustom extends Block {
		/**
		 * The shared horizontal facing property, so NORTH, SOUTH, WEST and EAST are its only
		 * values.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("cyanemptycabinet");
			func_149672_a(SoundType.field_185848_a);
			setHarvestLevel("axe", 1);
			func_149711_c(3F);
			func_149752_b(10F);
			func_149715_a(0F);
			func_149713_g(0);
			func_149647_a(TabEnergon.tab);
			// The default state faces NORTH; func_176203_a falls back to NORTH as well.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			// Not a full cube, since the box below leaves a 0.1 strip of the block empty.
			return false;
		}

		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// The same boxes as the full cabinet: 0.9 deep, cut away 0.1 on the front.
			switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
				case NORTH:
					return new AxisAlignedBB(0, 0, 0.1, 1, 1, 1);
				case WEST:
					// AxisAlignedBB sorts each pair of corners, so WEST's (0.1, 0, 1) to (1, 1, 0)
					// becomes x 0.1 to 1 and z 0 to 1, leaving the strip on the west side.
					return new AxisAlignedBB(0.1, 0, 1, 1, 1, 0);
				case EAST:
					return new AxisAlignedBB(0.9, 0, 0, 0, 1, 1);
				default:
					// Only SOUTH arrives here; after sorting its box runs z 0 to 0.9.
					return new AxisAlignedBB(1, 0, 0.9, 0, 1, 0);
			}
		}

		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, FACING);
		}

		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing) state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			EnumFacing facing = EnumFacing.func_82600_a(meta);
			// Meta 4 gives WEST, which func_176201_c turns back into 4; meta 0 or 1 names a
			// vertical facing the property cannot hold, so NORTH is used.
			return this.func_176223_P().func_177226_a(FACING, facing.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : facing);
		}

		public int func_176201_c(IBlockState state) {
			return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// A placer looking south gets a cabinet facing north, toward them.
			return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			// Not opaque, so the faces of neighbouring blocks next to it still render.
			return false;
		}

		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			// Pistons can neither push nor pull the cabinet.
			return EnumPushReaction.BLOCK;
		}

		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			// Silk touch cannot return the cabinet, so getDrops alone decides what breaking
			// yields.
			return false;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Always drops one item of the block in Blocks.field_150344_f, not the cabinet itself,
			// just as the full cabinet does.
			drops.add(new ItemStack(Blocks.field_150344_f, (int) (1), (int) (0)));
		}

		@Override
		public EnumBlockRenderType func_149645_b(IBlockState state) {
			// Drawn from its block model.
			return EnumBlockRenderType.MODEL;
		}
	}
}
