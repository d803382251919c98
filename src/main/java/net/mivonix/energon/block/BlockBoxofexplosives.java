/*
 * A directional box block and its item. The box has a half-height collision box that reaches past
 * its own cell along its long side. Its facing points back at the placer and is kept in block
 * metadata. Breaking it yields one randomly rolled explosive stack, with no block dropped, since
 * getDrops never calls the superclass.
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

/**
 * A box of explosives that the city houses place where a level 3 weapon crate may stand. It holds
 * the grenades and charges of the weapon crates' rolls and none of their weapons.
 */
@ElementsEnergon.ModElement.Tag
public class BlockBoxofexplosives extends ElementsEnergon.ModElement {
	/**
	 * Null until Forge's object holder injection fills it once boxofexplosives is registered; the
	 * item supplier and model registration read it afterwards.
	 */
	@GameRegistry.ObjectHolder("energon:boxofexplosives")
	public static final Block block = null;

	public BlockBoxofexplosives(ElementsEnergon instance) {
		// Order 345 sorts this box after the level 1 cartridge box (343) in the element list.
		super(instance, 345);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("boxofexplosives"));
		// The lambda reads block only when the item registry event runs it, after blocks are
		// registered.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:boxofexplosives", "inventory"));
	}

	public static class BlockCustom extends Block {
		/**
		 * FACING only takes the four horizontal facings; the default state set in the constructor
		 * uses NORTH.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("boxofexplosives");
			func_149672_a(SoundType.field_185852_e);
			func_149711_c(5F);
			func_149752_b(100F);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(TabEnergon.tab);
			func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// The level 3 weapon crate's 1.6 by 0.8 half-height footprint, rotated per facing;
			// AxisAlignedBB normalises the swapped corners.
			switch ((EnumFacing) state.func_177229_b(FACING)) {
				case NORTH :
					// For NORTH and SOUTH the long side runs along x from -0.3 to 1.3, overhanging
					// each neighbouring cell by 0.3; for WEST and EAST it runs along z instead.
					return new AxisAlignedBB(-0.3, 0, 0.1, 1.3, 0.5, 0.9);
				case WEST :
					return new AxisAlignedBB(0.1, 0, 1.3, 0.9, 0.5, -0.3);
				case EAST :
					return new AxisAlignedBB(0.9, 0, -0.3, 0.1, 0.5, 1.3);
				case SOUTH :
				// SOUTH and any other value share this box, so the switch always returns.
				default :
					return new AxisAlignedBB(1.3, 0, 0.9, -0.3, 0.5, 0.1);
			}
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			// FACING is the only property, so each state maps to one facing and fits in metadata.
			return new BlockStateContainer(this, new IProperty[]{FACING});
		}

		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// The facing is turned by the rotation; every other part of the state is left as it
			// is.
			return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			// Mirroring is applied as the rotation the mirror yields for the current facing.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			EnumFacing facing = EnumFacing.func_82600_a(meta);
			// Stored facings come back as the four horizontal ones; a number that decodes to down
			// or up falls back to NORTH instead of giving a vertical facing.
			return this.func_176223_P().func_177226_a(FACING, facing.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : facing);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			// The facing's index is stored, so north, south, west and east write 2, 3, 4 and 5.
			return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// The box faces back toward the placer.
			return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		/**
		 * BLOCK keeps pistons from moving the box.
		 */
		public EnumPushReaction func_149656_h(IBlockState state) {
			// Returned for every state.
			return EnumPushReaction.BLOCK;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// A new Random is made on each call, so the roll does not come from the world's
			// generator.
			Random random = new Random();
			// The weapon crates' explosive bands, each with its width and stack size: the level 1
			// crate's grenades (10), then the charges of the level 3 crate's rocketlauncher (5),
			// grimreaper (2) and guidedmissilelauncher (3) bands. The roll runs from 1 to 20.
			int randomNumber = (int) (random.nextInt(20) + 1);
			// Chances over the 20 rolls: 1 to 10 (50%) grenades, 11 to 15 (25%) and 18 to 20 (15%)
			// three to eight charges, and 16 to 17 (10%) four to eight charges.
			if (randomNumber <= 10) {
				{
					// Stack of 3 to 8.
					drops.add(new ItemStack(Item.func_111206_d("techguns:fraggrenade"), (int) (random.nextInt(6) + 3), 0));
				}
			} else if (randomNumber > 10 && randomNumber <= 15) {
				{
					// nextInt(6) + 3 gives 3 to 8; metadata 7 selects the charge item.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(6) + 3), 7));
				}
			} else if (randomNumber > 15 && randomNumber <= 17) {
				{
					// nextInt(5) + 4 gives 4 to 8, the only band whose stack starts at four.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(5) + 4), 7));
				}
			} else {
				{
					// Rolls 18 to 20 end up here, since every lower roll is caught by an earlier
					// branch.
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (random.nextInt(6) + 3), 7));
				}
			}
		}
	}
}
