/*
 * Registers a three-by-three-block shaped block and its item and inventory model, and defines the
 * states it can take. Each state pairs a horizontal facing with a frame of 0 to 2. The frame
 * chooses where the selection box sits around the block, and both values pack into four metadata
 * bits. Placement always starts at frame 0, rotation and mirroring touch only the facing, and
 * breaking yields one fixed item.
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
public class BlockBigRedDoor3 extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:bigreddoor3")
	public static final Block block = null;
	public BlockBigRedDoor3(ElementsEnergon instance) {
		super(instance, 186);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("bigreddoor3"));
		// This supplier reads the injected block field, so it must run only after block
		// registration has filled it in; run earlier, new ItemBlock would receive null.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:bigreddoor3", "inventory"));
	}
	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		/**
		 * Three frame values need two metadata bits, stored above the two facing bits.
		 */
		public static final PropertyInteger FRAME = PropertyInteger.func_177719_a("frame", 0, 2);
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("bigreddoor3");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 5);
			func_149711_c(10000f);
			func_149722_s();
			func_149752_b(10000f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(null);
			// The default state is facing north at frame 0, matching what placement produces
			// before the facing is overwritten.
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(FRAME, 0));
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			list.add("VOID");
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}
		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// Frame 0 centres a three-block-square slab on the block. NORTH spans x -1 to 2 and y
			// -1 to 2, 0.8 thick from z 0.1 to 0.9, and the other facings swap the x and z
			// extents.
			if((state.func_177229_b(FRAME) == 0)) {
				switch((EnumFacing)state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(-1.0, -1.0, 0.1, 2.0, 2.0, 0.9);
					case WEST:
						return new AxisAlignedBB(0.1, -1.0, 2.0, 0.9, 2.0, -1.0);
					case EAST:
						return new AxisAlignedBB(0.9, -1.0, -1.0, 0.1, 2.0, 2.0);
					default:
						return new AxisAlignedBB(2.0, -1.0, 0.9, -1.0, 2.0, 0.1);
				}
			}
			// Frame 1 rests the slab on the block's base and reaches three blocks up. For NORTH it
			// covers x 0 to 3 and y 0 to 3, and for WEST, once ordered, z -2 to 1.
			if((state.func_177229_b(FRAME) == 1)) {
				switch((EnumFacing)state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(0.0, 0.0, 0.1, 3.0, 3.0, 0.9);
					case WEST:
						return new AxisAlignedBB(0.1, 0.0, 1.0, 0.9, 3.0, -2.0);
					case EAST:
						return new AxisAlignedBB(0.9, 0.0, 0.0, 0.1, 3.0, 3.0);
					default:
						return new AxisAlignedBB(1.0, 0.0, 0.9, -2.0, 3.0, 0.1);
				}
			}
			{
				// Any frame other than 0 or 1, so only 2 within range, keeps frame 1's horizontal
				// extent but moves the slab down to y -2 through 1.
				switch((EnumFacing)state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(0.0, -2.0, 0.1, 3.0, 1.0, 0.9);
					case WEST:
						return new AxisAlignedBB(0.1, -2.0, 1.0, 0.9, 1.0, -2.0);
					case EAST:
						return new AxisAlignedBB(0.9, -2.0, 0.0, 0.1, 1.0, 3.0);
					default:
						return new AxisAlignedBB(1.0, -2.0, 0.9, -2.0, 1.0, 0.1);
				}
			}
		}
		@Override
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[]{FACING, FRAME});
		}
		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Rotation changes only the facing, so the frame and therefore the box's vertical
			// placement survive.
			return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			EnumFacing enumfacing = EnumFacing.func_176731_b(meta & 3);
			// A stored frame of 3 would exceed the property's range of 0 to 2, so it is capped at 2.
			int variant = Math.min((meta >> 2) & 3, 2);
			return func_176223_P().func_177226_a(FACING, enumfacing).func_177226_a(FRAME, variant);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			int i = 0;
			// Facing index 1 with frame 2 gives 1 | (2 << 2) = 9. func_176203_a splits it back
			// into 9 & 3 = 1 and (9 >> 2) & 3 = 2.
			i |= state.func_177229_b(FACING).func_176736_b();
			i |= (state.func_177229_b(FRAME) << 2);
			return i;
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// The state depends only on the placer. Clicked face, hit point and item meta are
			// ignored, and the frame is always 0.
			EnumFacing enumfacing = placer.func_174811_aO().func_176734_d();
			int variant = 0;
			return func_176223_P().func_177226_a(FACING, enumfacing).func_177226_a(FRAME, variant);
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			// BLOCK makes pistons neither push nor break this block.
			return EnumPushReaction.BLOCK;
		}
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}
		public void getDrops(NonNullList<ItemStack> dropsIn, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// One of a single fixed item, whatever the state or fortune level.
			dropsIn.add(new ItemStack(Items.field_151042_j, (int)(1)));
		}
	}
}
