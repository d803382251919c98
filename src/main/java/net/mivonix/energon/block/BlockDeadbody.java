/*
 * Defines a decorative block with two properties, a horizontal FACING and a VARIANT from 0 to 3,
 * both packed into one metadata value. func_185496_a picks a box from the variant and then the
 * facing. func_180646_a returns the inherited field_185506_k for every state instead. Placement
 * always sets variant 0, so variants 1 to 3 come only from decoded metadata or other state
 * changes. Breaking it runs six independent random rolls for item drops, so a break can yield
 * nothing at all.
 */
package net.mivonix.energon.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyInteger;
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
public class BlockDeadbody extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:deadbody")
	public static final Block block = null;
	public BlockDeadbody(ElementsEnergon instance) {
		super(instance, 254);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("deadbody"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:deadbody", "inventory"));
	}
	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		/**
		 * Declared with bounds 0 and 3, so its values fit in the two high bits of the 4-bit
		 * metadata below.
		 */
		public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 3);
		public BlockCustom() {
			super(Material.field_151580_n);
			func_149663_c("deadbody");
			func_149672_a(SoundType.field_185854_g);
			func_149711_c(1f);
			func_149752_b(5f);

			func_149715_a(0F);

						
			func_149713_g(0);

			func_149647_a(TabEnergon.tab);
			// The starting state is FACING NORTH with VARIANT 0.
			func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(VARIANT, 0));
		}
		
		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			list.add("Decoration");
		}
		
		@Nullable
		public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
			// The same inherited box is returned for every state, regardless of the per-variant
			// shapes chosen in func_185496_a.
			return field_185506_k;
		}
		
		public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
			return true;
		}
		
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// Variants 0 and 2 share a flat shape 0.3 high that reaches from -0.3 to 1.3 along one
			// axis, beyond both block edges.
			if(((int)state.func_177229_b(VARIANT) == 0 || (int)state.func_177229_b(VARIANT) == 2)) {
				// Java still matches the labelled cases first, so default only catches facings
				// that are not listed here. NORTH falls through to it, and both give the Z-length
				// box.
				switch ((EnumFacing)state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH :
					default :
						return new AxisAlignedBB(0.2, 0, -0.3, 0.8, 0.3, 1.3);
					case EAST :
				        return new AxisAlignedBB(-0.3, 0, 0.2, 1.3, 0.3, 0.8);
					case SOUTH :
				        return new AxisAlignedBB(0.2, 0, -0.3, 0.8, 0.3, 1.3);
					case WEST :
				        return new AxisAlignedBB(-0.3, 0, 0.2, 1.3, 0.3, 0.8);
				}
			}
			else {
				// Variant 1 is a 1.3-high slab 0.4 thick, set against the side chosen by facing.
				// For example, NORTH covers z 0.6–1 and WEST covers x 0.6–1.
				if(((int)state.func_177229_b(VARIANT) == 1)) {
					switch ((EnumFacing)state.func_177229_b(BlockHorizontal.field_185512_D)) {
						case NORTH :
							return new AxisAlignedBB(0.2, 0, 0.6, 0.8, 1.3, 1);
						default :
							return new AxisAlignedBB(0.2, 0, 0, 0.8, 1.3, 0.4);
						case EAST :
					        return new AxisAlignedBB(0, 0, 0.2, 0.4, 1.3, 0.8);
						case SOUTH :
					        return new AxisAlignedBB(0.2, 0, 0, 0.8, 1.3, 0.4);
						case WEST :
					        return new AxisAlignedBB(0.6, 0, 0.2, 1, 1.3, 0.8);
					}
				}
				else {
					// Anything else, which is only variant 3 given VARIANT's bounds, uses a box
					// that starts 0.5 below the block and reaches y 1. It is shifted 0.1 toward
					// the facing side.
					switch ((EnumFacing)state.func_177229_b(BlockHorizontal.field_185512_D)) {
						case NORTH :
							return new AxisAlignedBB(0.2, -0.5, 0.3, 0.8, 1, 0.8);
						default :
							return new AxisAlignedBB(0.2, -0.5, 0.2, 0.8, 1, 0.7);
						case EAST :
					        return new AxisAlignedBB(0.2, -0.5, 0.2, 0.7, 1, 0.8);
						case SOUTH :
					        return new AxisAlignedBB(0.2, -0.5, 0.2, 0.8, 1, 0.7);
						case WEST :
					        return new AxisAlignedBB(0.3, -0.5, 0.2, 0.8, 1, 0.8);
					}
				}
			}
		}
		
		protected BlockStateContainer func_180661_e() {
			// Both properties are listed, so every combination of 4 facings and 4 variants is a
			// valid state, which is 16 in total and exactly the range of metadata.
			return new BlockStateContainer(this, new IProperty[] {FACING, VARIANT});
		}
		
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Only FACING turns; VARIANT is carried over unchanged.
			return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing)state.func_177229_b(FACING)));
		}
		 
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing)state.func_177229_b(FACING)));
		}
		 
		@Override
		public IBlockState func_176203_a(int meta) {
			// The low two bits select the horizontal facing and the next two select the variant.
			// For example, meta 13 (binary 1101) gives facing index 1 and variant 3.
			int facing = meta & 3;
			int variant = (meta >> 2) & 3;
			return func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(facing)).func_177226_a(VARIANT, variant);
		}
		
		/**
		 * This is the inverse of the decoding above. Variant 3 with facing index 1 encodes to
		 * (3<<2)|1 = 13, and 13 decodes back to the same state.
		 */
		public int func_176201_c(IBlockState state) {
			int facing = ((EnumFacing)state.func_177229_b(FACING)).func_176736_b();
			int variant = ((Integer)state.func_177229_b(VARIANT)).intValue();
			return (variant << 2) | facing;
		}
		
		public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase entity) {
			// Facing comes only from a value derived from the placer; the clicked face and hit
			// point are ignored.
			EnumFacing horizontalFacing = entity.func_174811_aO().func_176734_d();
			// Always 0 at placement, so a freshly placed block uses the flat shape.
			int variant = 0;
			return func_176223_P().func_177226_a(FACING, horizontalFacing).func_177226_a(VARIANT, variant);
		}
		
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
		
		public EnumPushReaction func_149656_h(IBlockState state) {
			// Pushing destroys the block rather than moving it.
			return EnumPushReaction.DESTROY;
		}		
        
		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}

        public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
			// Every face reports UNDEFINED, whatever the state or direction.
			return BlockFaceShape.UNDEFINED;
		}
        @Override
	    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// A fresh Random on each call, and fortune is not read. Each roll below is
			// independent, so several drops can occur together.
			Random random = new Random();
			// Chance 1 in 3, giving 1 to 3 of Items.field_151078_bh.
			if(random.nextInt(3) == 0) {
				drops.add(new ItemStack(Items.field_151078_bh, (random.nextInt(3) + 1)));
			}
			// Each of the next five rolls succeeds 1 time in 10. The chance of no drop at all is
			// (2/3)×0.9^5 ≈ 0.39.
			if(random.nextInt(10) == 0) {
				drops.add(new ItemStack(Items.field_151049_t, (1)));
			}
			if(random.nextInt(10) == 0) {
				drops.add(new ItemStack(Items.field_151050_s, (1)));
			}
			if(random.nextInt(10) == 0) {
				drops.add(new ItemStack(Items.field_151051_r, (1)));
			}
			if(random.nextInt(10) == 0) {
				// These last two rolls give 1 to 3 items on success; the three before them give
				// exactly 1.
				drops.add(new ItemStack(Items.field_151034_e, (random.nextInt(3) + 1)));
			}
			if(random.nextInt(10) == 0) {
				drops.add(new ItemStack(Items.field_151025_P, (random.nextInt(3) + 1)));
			}
		}

	}
}
