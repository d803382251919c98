/*
 * Registers a second crate block and its item on the same pattern as the first crate: FACING comes
 * from the placer, is stored as metadata, and turns under rotation and mirroring, with a fixed box
 * for each facing. Its drops come from two stages that share one generator. First, six independent
 * side rolls may each add a stack. Then one roll from 1 to 100 picks exactly one of twenty
 * outcomes, each adding one item at metadata 0 plus a stack of another metadata value, sometimes
 * with an extra chance roll. The item supplier reads the injected block field, so block
 * registration must come first.
 */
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

@ElementsEnergon.ModElement.Tag
public class BlockWeaponcratelvl3 extends ElementsEnergon.ModElement {
	/**
	 * Forge fills this field once this registry name is registered, and it holds null before that,
	 * so the item supplier below must not run first.
	 */
	@GameRegistry.ObjectHolder("energon:weaponcratelvl3")
	public static final Block block = null;

	public BlockWeaponcratelvl3(ElementsEnergon instance) {
		super(instance, 71);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("weaponcratelvl3"));
		// Builds the item from the injected block field and its registry name, which both need
		// block registration done beforehand.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Runs on the client only and binds item metadata 0 to the inventory variant of the model
		// named after the block.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:weaponcratelvl3", "inventory"));
	}

	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("weaponcratelvl3");
			func_149672_a(SoundType.field_185852_e);
			func_149711_c(5F);
			func_149752_b(100F);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(TabEnergon.tab);
			// Starts facing NORTH, the same fallback the metadata decoder uses for vertical
			// indices.
			func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			switch ((EnumFacing) state.func_177229_b(FACING)) {
				case NORTH :
					return new AxisAlignedBB(-0.3, 0, 0.1, 1.3, 0.5, 0.9);
				case WEST :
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
			EnumFacing facing = EnumFacing.func_82600_a(meta);
			// A vertical direction index decodes to NORTH, so the round trip through the encoder
			// below is exact for every facing FACING can hold.
			return this.func_176223_P().func_177226_a(FACING, facing.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : facing);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// Only the placer decides the facing; the hit face, the hit point and the metadata are
			// ignored.
			return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		public EnumPushReaction func_149656_h(IBlockState state) {
			// Pistons treat this block as immovable in every state.
			return EnumPushReaction.BLOCK;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// A new generator is made on each call, and every draw below comes from it in source
			// order.
			Random random = new Random();
			{
				// Starts six independent side rolls, each able to add one stack: nextInt(4)==3
				// hits one time in four and nextInt(5)==3 hits one time in five. Stack sizes come
				// from nextInt(n) alone and so range from 0 to n-1, which here is 0 to 2.
				if (random.nextInt(4) == 3) {
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) random.nextInt(3), 69));
				}
			}
			{
				if (random.nextInt(5) == 3) {
					// On a one-in-five hit, adds 0 to 9 of metadata 75.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) random.nextInt(10), 75));
				}
			}
			{
				if (random.nextInt(5) == 3) {
					// This roll and the next three draw sizes from 0 to 11, for metadata 53, 50,
					// 51 and 55 in turn.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) random.nextInt(12), 53));
				}
			}
			{
				if (random.nextInt(4) == 3) {
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) random.nextInt(12), 50));
				}
			}
			{
				if (random.nextInt(5) == 3) {
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) random.nextInt(12), 51));
				}
			}
			{
				if (random.nextInt(5) == 3) {
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) random.nextInt(12), 55));
				}
			}
			// The main roll, drawn after all six side rolls; its bands are 6, 5, 2, 3, 10, 10, 7,
			// 7, 4, 7, 7, 7, 7, 2, 3, 5, 2, 3, 2 and 1 wide, summing to 100, so a draw of 45 falls
			// in the 44 to 50 band.
			int randomNumber = (int) (random.nextInt(100) + 1);
			if (randomNumber <= 6) {
				{
					drops.add(new ItemStack(Item.func_111206_d("techguns:as50"), (int) (1), 0));
					// Adds 4 to 7 of metadata 19, then with a one-in-four chance adds 0 to 14 of
					// metadata 4.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(4) + 4), 19));
					if (random.nextInt(4) == 3) {
						drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) random.nextInt(15), 4));
					}
				}
			} else if (randomNumber > 6 && randomNumber <= 11) {
				{
					drops.add(new ItemStack(Item.func_111206_d("techguns:laserpistol"), (int) (1), 0));
					// nextInt(6)+4 gives 4 to 9 of metadata 125.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(6) + 4), 125));
				}
			} else if (randomNumber > 11 && randomNumber <= 13) {
				{
					drops.add(new ItemStack(Item.func_111206_d("techguns:nucleardeathray"), (int) (1), 0));
					// This band holds only draws 12 and 13 and adds 1 to 4 of metadata 31.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(4) + 1), 31));
				}
			} else if (randomNumber > 13 && randomNumber <= 16) {
				{
					drops.add(new ItemStack(Item.func_111206_d("techguns:biogun"), (int) (1), 0));
					// Covers draws 14 to 16 and adds 2 to 5 of metadata 25.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(4) + 2), 25));
				}
			} else if (randomNumber > 16 && randomNumber <= 26) {
				{
					drops.add(new ItemStack(Item.func_111206_d("techguns:m4"), (int) (1), 0));
					// Adds 5 to 9 here; the next band adds 4 to 8 of the same metadata.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 5), 13));
				}
			} else if (randomNumber > 26 && randomNumber <= 36) {
				{
					drops.add(new ItemStack(Item.func_111206_d("techguns:scar"), (int) (1), 0));
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 4), 13));
				}
			} else if (randomNumber > 36 && randomNumber <= 43) {
				{
					drops.add(new ItemStack(Item.func_111206_d("techguns:pdw"), (int) (1), 0));
					// Adds 3 to 7 of metadata 21, plus a one-in-four chance of 0 to 10 of metadata
					// 6, the same as the next band.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 3), 21));
					if (random.nextInt(4) == 3) {
						drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) random.nextInt(11), 6));
					}
				}
			} else if (randomNumber > 43 && randomNumber <= 50) {
				{
					drops.add(new ItemStack(Item.func_111206_d("techguns:pulserifle"), (int) (1), 0));
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 3), 21));
					if (random.nextInt(4) == 3) {
						drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) random.nextInt(11), 6));
					}
				}
			} else if (randomNumber > 50 && randomNumber <= 54) {
				{
					drops.add(new ItemStack(Item.func_111206_d("techguns:lmg"), (int) (1), 0));
					// Covers draws 51 to 54 and adds 2 to 7 of metadata 15.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(6) + 2), 15));
				}
			} else if (randomNumber > 54 && randomNumber <= 61) {
				{
					drops.add(new ItemStack(Item.func_111206_d("techguns:lasergun"), (int) (1), 0));
					// This band and the next three each cover 7 draws and add 4 to 7 of metadata
					// 29.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(4) + 4), 29));
				}
			} else if (randomNumber > 61 && randomNumber <= 68) {
				{
					drops.add(new ItemStack(Item.func_111206_d("techguns:teslagun"), (int) (1), 0));
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(4) + 4), 29));
				}
			} else if (randomNumber > 68 && randomNumber <= 75) {
				{
					drops.add(new ItemStack(Item.func_111206_d("techguns:scatterbeamrifle"), (int) (1), 0));
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(4) + 4), 29));
				}
			} else if (randomNumber > 75 && randomNumber <= 82) {
				{
					drops.add(new ItemStack(Item.func_111206_d("techguns:blasterrifle"), (int) (1), 0));
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(4) + 4), 29));
				}
			} else if (randomNumber > 82 && randomNumber <= 84) {
				{
					drops.add(new ItemStack(Item.func_111206_d("techguns:minigun"), (int) (1), 0));
					// Covers draws 83 and 84 only and adds 1 to 4 of metadata 17.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(4) + 1), 17));
				}
			} else if (randomNumber > 84 && randomNumber <= 87) {
				{
					drops.add(new ItemStack(Item.func_111206_d("techguns:alienblaster"), (int) (1), 0));
					// Covers draws 85 to 87 and adds 3 to 6 of metadata 29.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(4) + 3), 29));
				}
			} else if (randomNumber > 87 && randomNumber <= 92) {
				{
					drops.add(new ItemStack(Item.func_111206_d("techguns:rocketlauncher"), (int) (1), 0));
					// Adds 3 to 8 of metadata 7; the next two bands also use metadata 7, with 4 to
					// 8 and 3 to 8.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(6) + 3), 7));
				}
			} else if (randomNumber > 92 && randomNumber <= 94) {
				{
					drops.add(new ItemStack(Item.func_111206_d("techguns:grimreaper"), (int) (1), 0));
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 4), 7));
				}
			} else if (randomNumber > 94 && randomNumber <= 97) {
				{
					drops.add(new ItemStack(Item.func_111206_d("techguns:guidedmissilelauncher"), (int) (1), 0));
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(6) + 3), 7));
				}
			} else if (randomNumber > 97 && randomNumber <= 99) {
				{
					drops.add(new ItemStack(Item.func_111206_d("techguns:gaussrifle"), (int) (1), 0));
					// Covers draws 98 and 99 and adds 4 to 12 of metadata 127.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(9) + 4), 127));
				}
			} else {
				{
					// Only a draw of exactly 100 reaches this branch, so 1 time in 100; it adds 2
					// to 9 of metadata 31.
					drops.add(new ItemStack(Item.func_111206_d("techguns:tfg"), (int) (1), 0));
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(8) + 2), 31));
				}
			}
		}
	}
}
