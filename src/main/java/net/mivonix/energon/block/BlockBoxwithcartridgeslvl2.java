package net.mivonix.energon.block;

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
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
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

/**
 * A box of cartridges that the city houses place beside the level 2 weapon crates. It holds the
 * ammunition of that crate's rolls and none of its weapons.
 */
@ElementsEnergon.ModElement.Tag
public class BlockBoxwithcartridgeslvl2 extends ElementsEnergon.ModElement {
	/**
	 * Forge fills this holder after registry, so it stays null until the block is registered and
	 * must not be read before then.
	 */
	@GameRegistry.ObjectHolder("energon:boxwithcartridgeslvl2")
	public static final Block block = null;

	public BlockBoxwithcartridgeslvl2(ElementsEnergon instance) {
		super(instance, 344);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("boxwithcartridgeslvl2"));
		// The supplier runs after the block supplier, so block is already set by the time
		// getRegistryName is called on it.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 is the only item variant mapped to the inventory model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:boxwithcartridgeslvl2", "inventory"));
	}

	public static class BlockCustom extends Block {
		/**
		 * Horizontal facing only, so the state never points up or down.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("boxwithcartridgeslvl2");
			func_149672_a(SoundType.field_185848_a);
			setHarvestLevel("axe", 1);
			func_149711_c((float) 3.0);
			func_149752_b(10F);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(TabEnergon.tab);
			// The default state faces NORTH until placement sets a facing from the placer.
			func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		/**
		 * Returning false here and in the opaque-cube override below keeps neighbouring faces
		 * rendered around the half-height model.
		 */
		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// The level 2 weapon crate's box: the same 1.6 by 0.8 footprint rotated, reaching 0.3
			// past the block edge on the long axis; height is always 0.5.
			switch ((EnumFacing) state.func_177229_b(FACING)) {
				case NORTH :
					return new AxisAlignedBB(-0.3, 0, 0.1, 1.3, 0.5, 0.9);
				case WEST :
					// AxisAlignedBB sorts min and max per axis, so the swapped corners give the
					// same box as 0.1,0,-0.3 to 0.9,0.5,1.3.
					return new AxisAlignedBB(0.1, 0, 1.3, 0.9, 0.5, -0.3);
				case EAST :
					return new AxisAlignedBB(0.9, 0, -0.3, 0.1, 0.5, 1.3);
				case SOUTH :
				default :
					return new AxisAlignedBB(1.3, 0, 0.9, -0.3, 0.5, 0.1);
			}
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[]{FACING});
		}

		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			// Meta comes from getMetaFromState as a facing index; a horizontal-only property
			// accepts just the four sideways facings.
			EnumFacing facing = EnumFacing.func_82600_a(meta);
			return this.func_176223_P().func_177226_a(FACING, facing.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : facing);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// The box faces opposite to the placer's horizontal facing, so its front looks back at
			// the player who placed it.
			return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		/**
		 * BLOCK stops pistons from pushing or pulling the box.
		 */
		public EnumPushReaction func_149656_h(IBlockState state) {
			return EnumPushReaction.BLOCK;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			Random random = new Random();
			// The level 2 weapon crate's roll with its weapons taken out. Every band of that crate
			// holds ammunition, so the bands and their widths are unchanged.
			int randomNumber = (int) (random.nextInt(100) + 1);
			if (randomNumber <= 20) {
				{
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 6), 13));
					// nextInt(3) == 2 hits one time in three.
					if (random.nextInt(3) == 2) {
						drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(9) + 8), 3));
					}
				}
			} else if (randomNumber > 20 && randomNumber <= 40) {
				{
					// The combat shotgun's band; stack of 14 to 27.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(14) + 14), 2));
				}
			} else if (randomNumber > 40 && randomNumber <= 75) {
				{
					// The mac10 and vector bands, which drop the same stack.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 4), 9));
				}
			} else if (randomNumber > 75 && randomNumber <= 87) {
				{
					// The m4 and aug bands.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(3) + 3), 13));
				}
			} else if (randomNumber > 87 && randomNumber <= 93) {
				{
					// The ak47's band.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(3) + 4), 13));
				}
			} else if (randomNumber > 93 && randomNumber <= 98) {
				{
					// The scar's band.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(3) + 3), 13));
				}
			} else {
				{
					// The lmg's band, rolls 99 and 100.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(3) + 2), 15));
				}
			}
		}
	}
}
