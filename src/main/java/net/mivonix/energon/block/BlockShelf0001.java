/*
 * Defines a horizontally facing shelf block and registers it with its item and inventory model.
 * Right-clicking it turns it into BlockShelfEmpty with the same facing and spawns one random
 * techguns "itemshared" stack at the player. Breaking it drops a stack chosen from the same table,
 * plus zero or one of a vanilla item. Both paths use the same five probability bands, and the
 * tooltip lists those bands with their percentages.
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
import net.minecraft.block.state.BlockFaceShape;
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
import net.minecraft.util.EnumHand;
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
public class BlockShelf0001 extends ElementsEnergon.ModElement {
	/**
	 * Null until Forge injects the registered "energon:shelf0001" block, which the item supplier
	 * relies on.
	 */
	@GameRegistry.ObjectHolder("energon:shelf0001")
	public static final Block block = null;
	public BlockShelf0001(ElementsEnergon instance) {
		super(instance, 162);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("shelf0001"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:shelf0001", "inventory"));
	}
	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("shelf0001");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 1);
			func_149711_c(3F);
			func_149752_b(10F);
			func_149715_a(0F);
			func_149713_g(0);
			func_149647_a(TabEnergon.tab);
			// Starts facing NORTH. Placement and metadata decoding derive every other state from
			// this default.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// The selection box follows facing, and SOUTH, the only facing not listed, falls to
			// the default case.
			switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
				case NORTH :
					return new AxisAlignedBB(0.000000, 0.000000, 0.200000, 1.000000, 1.000000, 1.000000);
				case WEST :
					return new AxisAlignedBB(0.200000, 0.000000, 1.000000, 1.000000, 1.000000, 0.000000);
				case EAST :
					return new AxisAlignedBB(0.800000, 0.000000, 0.000000, 0.000000, 1.000000, 1.000000);
				default :
					return new AxisAlignedBB(1.000000, 0.000000, 0.800000, 0.000000, 1.000000, 0.000000);
			}
		}

		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[]{FACING});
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
			// Uses the full six-direction index rather than a horizontal one, so the four
			// horizontal facings decode from metadata 2 to 5.
			EnumFacing facing = EnumFacing.func_82600_a(meta);
			return this.func_176223_P().func_177226_a(FACING, facing.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : facing);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			// Mirrors getStateFromMeta: NORTH stores as 2, SOUTH 3, WEST 4, EAST 5.
			return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY,
				float hitZ, int meta, EntityLivingBase placer) {
			// The shelf faces back toward the placer.
			return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			return EnumPushReaction.BLOCK;
		}

		public BlockFaceShape func_193383_a(final IBlockAccess world, final IBlockState state, final BlockPos pos,
				final net.minecraft.util.EnumFacing face) {
			// No face reports a solid shape, so nothing treats a side of the shelf as a surface to
			// attach to.
			return BlockFaceShape.UNDEFINED;
		}

		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// The percentages match the drop bands in getDrops and on right-click, in the same
			// order.
			list.add("§4 - Mechanical Parts (Iron) 4%");
			list.add("§5 - Steel Plate 16%");
			list.add("§b - Plastic Sheet 20%");
			list.add("§b - Rubber Bar 20%");
			list.add("§a - Heavy Cloth 40%");
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state,
				int fortune) {
			Random random = new Random();
			// randomNumber lies in 1 to 100. Bands 1-4, 5-20, 21-40, 41-60 and 61-100 give 4%,
			// 16%, 20%, 20% and 40%, choosing metadata 57, 50, 55, 56 and 60.
			int randomNumber = random.nextInt(100) + 1;
			if (randomNumber <= 4) {
				// The rarest band gives 1 to 5 items, the 16% band 2 to 5, and the others 2 to 6.
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 1), 57));
			} else if (randomNumber > 4 && randomNumber <= 20) {
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(4) + 2), 50));
			} else if (randomNumber > 20 && randomNumber <= 40) {
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 2), 55));
			} else if (randomNumber > 40 && randomNumber <= 60) {
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 2), 56));
			} else {
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 2), 60));
			}
			// nextInt(2) yields a count of 0 or 1, so this extra stack has at most one item.
			drops.add(new ItemStack(Items.field_151042_j, (int) (random.nextInt(2))));
		}

		@Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand,
				EnumFacing dir, float hitX, float hitY, float hitZ) {
			super.func_180639_a(world, pos, state, entity, hand, dir, hitX, hitY, hitZ);
			// The shelf is replaced before the loot roll, so each shelf yields click loot once.
			// The replacement copies FACING, which BlockShelfEmpty's default state must therefore
			// include.
			world.func_175656_a(pos, BlockShelfEmpty.block.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
			Random random = new Random();
			// Uses the same bands and counts as getDrops, but without the extra single-item stack.
			int randomNumber = random.nextInt(100) + 1;
			if (randomNumber <= 4) {
				// The stack spawns at the block position of the player's feet, not at the shelf;
				// Block.spawnAsEntity does nothing on the client side.
				Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 1), 57));
			} else if (randomNumber > 4 && randomNumber <= 20) {
				Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(4) + 2), 50));
			} else if (randomNumber > 20 && randomNumber <= 40) {
				Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 2), 55));
			} else if (randomNumber > 40 && randomNumber <= 60) {
				Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 2), 56));
			} else {
				Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 2), 60));
			}
			// Always reports the click as handled, on both sides.
			return true;
		}
	}
}
