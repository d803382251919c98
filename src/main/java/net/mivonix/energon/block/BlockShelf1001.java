/*
 * Registers a second directional shelf variant with its item and inventory model. Its state
 * handling, shape, placement and right-click swap to the empty shelf follow the same pattern as
 * the other shelf blocks. This variant hands out the boxwithloot1000 item. When broken, the drop
 * list gets a 0-or-1 extra stack first, then the box, then one stack picked by a percentage roll.
 * Right-clicking drops the box and a rolled stack at the player and leaves an empty shelf facing
 * the same way.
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
public class BlockShelf1001 extends ElementsEnergon.ModElement {
	/**
	 * Forge injects the registered block here. It is null before block registration, which is why
	 * the item supplier reads it lazily.
	 */
	@GameRegistry.ObjectHolder("energon:shelf1001")
	public static final Block block = null;
	public BlockShelf1001(ElementsEnergon instance) {
		super(instance, 167);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("shelf1001"));
		// This supplier must run only after the block is registered; otherwise block is null and
		// getRegistryName throws.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client only: the item's metadata 0 uses the shelf1001 model's "inventory" variant.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:shelf1001", "inventory"));
	}
	public static class BlockCustom extends Block {
		/**
		 * This is shared with BlockHorizontal, so the shape switch, which reads BlockHorizontal's
		 * field, uses the same property.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("shelf1001");
			func_149672_a(SoundType.field_185852_e);
			// Forge rule: harvesting needs a pickaxe of level 1 or above.
			setHarvestLevel("pickaxe", 1);
			func_149711_c(3F);
			func_149752_b(10F);
			func_149715_a(0F);
			func_149713_g(0);
			func_149647_a(TabEnergon.tab);
			// The default state is NORTH, built from the container that func_180661_e creates.
			func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}
		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			list.add("Decoration");
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// Removes a 0.2 strip on one side per facing: NORTH gives z 0.2..1, WEST gives x
			// 0.2..1, EAST gives x 0..0.8, and the last facing gives z 0..0.8. AxisAlignedBB sorts
			// each coordinate pair, so reversed arguments give the same spans.
			switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
			case NORTH:
				return new AxisAlignedBB(0D, 0D, 0.2D, 1D, 1D, 1D);
			case WEST:
				return new AxisAlignedBB(0.2D, 0D, 1D, 1D, 1D, 0D);
			case EAST:
				return new AxisAlignedBB(0.8D, 0D, 0D, 0D, 1D, 1D);
			default:
				return new AxisAlignedBB(1D, 0D, 0.8D, 0D, 1D, 0D);
			}
		}

		protected BlockStateContainer func_180661_e() {
			// FACING is the sole property, so each state is fully described by its facing.
			return new BlockStateContainer(this, new IProperty[] { FACING });
		}

		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			// The mirror is converted into a rotation for the current facing, and that rotation is
			// applied to the state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			EnumFacing facing = EnumFacing.func_82600_a(meta);
			// Vertical-axis values fall back to NORTH, so any stored int yields a horizontal
			// state.
			return this.func_176223_P().func_177226_a(FACING, facing.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : facing);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			// Stores the facing's index, the same int that func_176203_a decodes.
			return (state.func_177229_b(FACING)).func_176745_a();
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// The placer alone decides the facing, through func_176734_d of func_174811_aO. The
			// clicked face and hit offsets are unused.
			return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			// Pistons cannot push or pull it.
			return EnumPushReaction.BLOCK;
		}

		@Override
		public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
			return BlockFaceShape.UNDEFINED;
		}

		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			// Without silk touch, breaking the block always uses getDrops.
			return false;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			Random random = new Random();
			// The extra stack is added first, with a count of 0 or 1. It also takes the first
			// value from random, so the roll below uses the following values.
			drops.add(new ItemStack(Items.field_151042_j, random.nextInt(2)));
			// The box is always present, count 1, metadata 0.
			drops.add(new ItemStack(Item.func_111206_d("energon:boxwithloot1000"), (int) (1), (int) (0)));

//Generador de randoms
			int randomNumber = random.nextInt(100) + 1;

			// The roll runs from 1 to 100 and is split 4/16/20/20/40 across metadata 57, 50, 55,
			// 56 and 60. For example, a roll of 61 falls in the last band and gives metadata 60
			// with nextInt(5)+2, so 2 to 6 items.
			if (randomNumber <= 4) {
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 1), (int) (57)));
			} else if (randomNumber > 4 && randomNumber <= 20) {
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(4) + 2), (int) (50)));
			} else if (randomNumber > 20 && randomNumber <= 40) {
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 2), (int) (55)));
			} else if (randomNumber > 40 && randomNumber <= 60) {
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 2), (int) (56)));
			} else {
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 2), (int) (60)));
			}
		}

		@Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing direction, float hitX, float hitY, float hitZ) {
			super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);
			// The shelf turns into BlockShelfEmpty's default state with this shelf's FACING copied
			// over. That only works if the empty shelf's states accept this property.
			world.func_175656_a(pos, BlockShelfEmpty.block.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
			// Items are dropped at the player's floored position, not at the shelf's pos.
			Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("energon:boxwithloot1000"), (int) (1), (int) (0)));
			// A new Random is made for each click; the band thresholds and counts match getDrops.
			final Random random = new Random();
//Generador de randoms
			int randomNumber = random.nextInt(100) + 1;

			if (randomNumber <= 4) {
				Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 1), (int) (57)));
			} else if (randomNumber > 4 && randomNumber <= 20) {
				Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(4) + 2), (int) (50)));
			} else if (randomNumber > 20 && randomNumber <= 40) {
				Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 2), (int) (55)));
			} else if (randomNumber > 40 && randomNumber <= 60) {
				Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 2), (int) (56)));
			} else {
				Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 2), (int) (60)));
			}
			// Always reports the click as handled.
			return true;
		}
	}
}
