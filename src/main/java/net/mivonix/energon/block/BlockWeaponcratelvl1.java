/*
 * Defines a half-height crate block that faces horizontally and, when broken, drops a randomly
 * chosen set of items looked up by registry name. Facing is set from the placer, saved as the
 * facing's index in metadata, and picks one of two collision box orientations. getDrops rolls a
 * number from 1 to 100 and walks a chain of ranges, each giving one loot outcome. Some outcomes
 * roll again to choose a weapon and a stack size.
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
public class BlockWeaponcratelvl1 extends ElementsEnergon.ModElement {

	@GameRegistry.ObjectHolder("energon:weaponcratelvl1")
	public static final Block block = null;

	public BlockWeaponcratelvl1(ElementsEnergon instance) {
		super(instance, 69);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("weaponcratelvl1"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:weaponcratelvl1", "inventory"));
	}

	public static class BlockCustom extends Block {

		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("weaponcratelvl1");
			func_149672_a(SoundType.field_185848_a);
			setHarvestLevel("axe", 1);
			func_149711_c(1F);
			func_149752_b(10F);
			func_149715_a(0F);
			func_149713_g(0);
			func_149647_a(TabEnergon.tab);
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// AxisAlignedBB sorts each pair of corners, so the reversed values in the WEST, EAST
			// and default cases still make a normal box. North and the default case both give x 0
			// to 1 and z 0.1 to 0.9; west and east both give x 0.1 to 0.9 and z 0 to 1; all are
			// 0.5 high.
			switch ((EnumFacing) state.func_177229_b(FACING)) {
			case NORTH: {
				return new AxisAlignedBB(0, 0, 0.10000000000000001, 1, 0.5, 0.90000000000000002);
			}
			case WEST: {
				return new AxisAlignedBB(0.10000000000000001, 0, 1, 0.90000000000000002, 0.5, 0);
			}
			case EAST: {
				return new AxisAlignedBB(0.90000000000000002, 0, 0, 0.10000000000000001, 0.5, 1);
			}
			default: {
				return new AxisAlignedBB(1, 0, 0.90000000000000002, 0, 0.5, 0.10000000000000001);
			}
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
			// The property only takes horizontal values, so a vertical facing decoded from
			// metadata becomes north instead.
			return func_176223_P().func_177226_a(FACING, facing.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : facing);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			// Stores the full facing index, which the metadata decoder reads back for the four
			// horizontal facings.
			return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// Facing comes from the placer alone; the clicked face and hit point are ignored.
			return func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			return EnumPushReaction.BLOCK;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// A new Random is made on every call instead of using the world's generator.
			Random r = new Random();
			// Rolls 1 to 100 inclusive, so each range below has a chance equal to its width: 1-10
			// is 10%, 51-65 is 15% and 66-90 is 25%.
			int randomNumber = r.nextInt(100) + 1;
			if (randomNumber <= 10){
				// Stack size r.nextInt(6) + 3 gives 3 to 8; elsewhere the same form r.nextInt(n) +
				// k gives k to k + n - 1.
				drops.add(new ItemStack(Item.func_111206_d("techguns:fraggrenade"), r.nextInt(6) + 3, 0));
			}
			else if (randomNumber > 10 && randomNumber <= 20){
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), r.nextInt(11) + 8, 2));
			}
			else if (randomNumber > 20 && randomNumber <= 30){
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), r.nextInt(8) + 6, 1));
			}
			else if (randomNumber > 30 && randomNumber <= 35){
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), r.nextInt(3) + 3, 9));
			}
			else if (randomNumber > 35 && randomNumber <= 40){
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), r.nextInt(6) + 3, 5));
			}
			else if (randomNumber > 40 && randomNumber <= 45){
				drops.add(new ItemStack(Item.func_111206_d("techguns:combatknife"), 1, 0));
			}
			else if (randomNumber > 45 && randomNumber <= 50){
				drops.add(new ItemStack(Item.func_111206_d("techguns:crowbar"), 1, 0));
			}
			else if (randomNumber > 50 && randomNumber <= 65){
				r.nextInt(3);
				// One draw in three gives the golden variant, so it drops on 15% × 1/3 = 5% of
				// breaks. Each branch adds the same second stack of 6 to 13.
				if (r.nextInt(3) == 2){
					drops.add(new ItemStack(Item.func_111206_d("techguns:goldenrevolver"), 1, 0));
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), r.nextInt(8) + 6, 1));
				}
				else {
					drops.add(new ItemStack(Item.func_111206_d("techguns:revolver"), 1, 0));
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), r.nextInt(8) + 6, 1));
				}
			}
			else if (randomNumber > 65 && randomNumber <= 90){
				drops.add(new ItemStack(Item.func_111206_d("techguns:pistol"), 1, 0));
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), r.nextInt(3) + 3, 11));
			}
			else if (randomNumber > 90 && randomNumber <= 95) {
				r.nextInt(3);
				// Drawn before the weapon choice and checked after it, this gives a separate one
				// in three chance of an extra stack of 6 to 13.
				int goldRandom = r.nextInt(3);
				// One draw in three picks mac10, otherwise thompson; each comes with a stack of 3
				// to 5.
				if (r.nextInt(3) == 2){
					drops.add(new ItemStack(Item.func_111206_d("techguns:mac10"), 1, 0));
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), r.nextInt(3) + 3, 9));
				}
				else {
					drops.add(new ItemStack(Item.func_111206_d("techguns:thompson"), 1, 0));
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), r.nextInt(3) + 3, 9));
				}
				if (goldRandom == 2){
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), r.nextInt(8) + 6, 1));
				}
			}
			else {
				// Reached for rolls 96 to 100, which is 5% of breaks; the extra stack holds 6 to
				// 19.
				drops.add(new ItemStack(Item.func_111206_d("techguns:combatshotgun"), 1, 0));
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), r.nextInt(14) + 6, 2));
			}
		}



	}

}
