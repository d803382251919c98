/*
 * Defines a wood block, registered as "rackforarmorlvl2", that faces one of four horizontal
 * directions, along with its item form and inventory model. When it is broken, it drops a random
 * armor tier. The mod element queues suppliers for the block and its item in initElements, and the
 * static `block` field connects them: the item supplier and registerModels both read that field.
 * Inside BlockCustom, FACING is the only state property. Metadata decoding, placement, rotation
 * and mirroring all read or rewrite that one value. getDrops rolls one 1–100 number to pick an
 * armor tier, and the tooltip lists each tier with its chance.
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
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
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
public class BlockRackforarmorlvl2 extends ElementsEnergon.ModElement {
	/**
	 * Stays null until Forge's object holder injects the block registered as
	 * "energon:rackforarmorlvl2". The item supplier and registerModels dereference it, so they
	 * only work after block registration.
	 */
	@GameRegistry.ObjectHolder("energon:rackforarmorlvl2")
	public static final Block block = null;

	public BlockRackforarmorlvl2(ElementsEnergon instance) {
		super(instance, 75);

	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("rackforarmorlvl2"));
		// Suppliers defer construction, so `block` is read only when this supplier runs. Invoking
		// it before the block is registered would call getRegistryName on null.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Only metadata 0 of the item is bound, to the "inventory" variant of the block's model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:rackforarmorlvl2", "inventory"));
	}

	public static class BlockCustom extends Block {
		/**
		 * Reuses BlockHorizontal's facing property, so this block's states carry the same four
		 * horizontal values.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("rackforarmorlvl2");
			func_149672_a(SoundType.field_185854_g);
			setHarvestLevel("axe", -1);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(TabEnergon.tab);
			// NORTH is only the default; placement below replaces it with a value derived from the
			// placer.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		@Nullable
		public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
			return field_185506_k;
		}

		public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
			return true;
		}

		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// AxisAlignedBB's constructor orders each min/max pair, so the swapped coordinates in
			// the WEST, EAST and default cases give the same box as NORTH. That box is 0..1 on x
			// and z and runs from y -0.3 to 1, which reaches 0.3 below the block.
			switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
			case NORTH :
				return new AxisAlignedBB(0, -0.3, 0, 1, 1, 1);
			case WEST :
				return new AxisAlignedBB(0, -0.3, 1, 1, 1, 0);
			case EAST :
				return new AxisAlignedBB(1, -0.3, 0, 0, 1, 1);
			default :
				return new AxisAlignedBB(1, -0.3, 1, 0, 1, 0);
			}
		}

		protected BlockStateContainer func_180661_e() {
			// FACING is the only declared property, so the metadata encode/decode pair below only
			// has to round-trip facing.
			return new BlockStateContainer(this, new IProperty[] { FACING });
		}

		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Rotation and mirroring rewrite only FACING, through Rotation and Mirror
			// respectively, so nothing else in the state needs transforming.
			return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing) state.func_177229_b(FACING)));
		}

		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			EnumFacing facing = EnumFacing.func_82600_a(meta);
			// A metadata value that decodes to a vertical facing is turned into NORTH, which keeps
			// FACING within its horizontal values.
			return this.func_176223_P().func_177226_a(FACING, facing.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : facing);
		}

		public int func_176201_c(IBlockState state) {
			// Stores the facing's index. For horizontal facings this is the inverse of the decoder
			// above.
			return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
		}

		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY,
				float hitZ, int meta, EntityLivingBase placer) {
			// Only the placer decides the facing. The clicked face, hit coordinates and item
			// metadata are ignored.
			return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}

		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}

		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state,
				int fortune) {
			// Uses a fresh Random on each call. Fortune, world, position and state have no effect
			// on the result.
			Random random = new Random();
			// Rolls 1..100, and the branch bounds set the odds: 1, 2–3, 4–6, 7–10, 11–15, 16–30,
			// 31–45, 46–60, 61–80, and else 81–100. That is 1, 2, 3, 4, 5, 15, 15, 15, 20 and 20
			// percent, summing to 100. For example, a roll of 12 fails the first four tests and
			// lands in the 11–15 branch.
			int randomNumber = random.nextInt(100) + 1;
			if (randomNumber <= 1) {
				{
					// Each of the four armor pieces gets its own independent 1-in-3 roll, so a
					// break yields zero to four pieces, 4/3 on average. The stack that follows the
					// four rolls is always added.
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t4_power_helmet"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t4_power_chestplate"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t4_power_leggings"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t4_power_boots"), 1, 0));
					drops.add(
							new ItemStack(Item.func_111206_d("mekanism:controlcircuit"), (random.nextInt(4) + 1), 2));
				}
			} else if (randomNumber > 1 && randomNumber <= 3) {
				{
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t4_praetor_helmet"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t4_praetor_chestplate"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t4_praetor_leggings"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t4_praetor_boots"), 1, 0));
					drops.add(
							new ItemStack(Item.func_111206_d("mekanism:controlcircuit"), (random.nextInt(4) + 1), 2));
				}
			} else if (randomNumber > 3 && randomNumber <= 6) {
				{
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t3_power_helmet"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t3_power_chestplate"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t3_power_leggings"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t3_power_boots"), 1, 0));
					drops.add(
							new ItemStack(Item.func_111206_d("mekanism:controlcircuit"), (random.nextInt(3) + 1), 2));
				}
			} else if (randomNumber > 6 && randomNumber <= 10) {
				{
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t3_exo_helmet"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t3_exo_chestplate"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t3_exo_leggings"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t3_exo_boots"), 1, 0));
					drops.add(
							new ItemStack(Item.func_111206_d("mekanism:controlcircuit"), (random.nextInt(3) + 1), 2));
				}
			} else if (randomNumber > 10 && randomNumber <= 15) {
				{
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t3_combat_helmet"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t3_combat_chestplate"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t3_combat_leggings"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t3_combat_boots"), 1, 0));
					drops.add(
							new ItemStack(Item.func_111206_d("mekanism:controlcircuit"), (random.nextInt(3) + 1), 2));
				}
			} else if (randomNumber > 15 && randomNumber <= 30) {
				{
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t3_miner_helmet"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t3_miner_chestplate"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t3_miner_leggings"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:t3_miner_boots"), 1, 0));
					drops.add(
							new ItemStack(Item.func_111206_d("mekanism:controlcircuit"), (random.nextInt(2) + 1), 2));
				}
			} else if (randomNumber > 30 && randomNumber <= 45) {
				{
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:livingarmorhelmet"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:livingarmorbody"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:livingarmorlegs"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:livingarmorboots"), 1, 0));
					drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:livingpart"),
							(random.nextInt(8) + 3), 0));
				}
			} else if (randomNumber > 45 && randomNumber <= 60) {
				{
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:carapacearmorhelmet"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:carapacearmorbody"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:carapacearmorlegs"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:carapacearmorboots"), 1, 0));
					drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:carapacepart"),
							(random.nextInt(10) + 3), 0));
				}
			} else if (randomNumber > 60 && randomNumber <= 80) {
				{
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:steam_helmet"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:steam_chestplate"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:steam_leggings"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("techguns:steam_boots"), 1, 0));
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), (random.nextInt(10) + 3), 45));
				}
			} else {
				{
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("mekanismtools:obsidianhelmet"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("mekanismtools:obsidianchestplate"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("mekanismtools:obsidianleggings"), 1, 0));
					if (random.nextInt(3) == 0)
						drops.add(new ItemStack(Item.func_111206_d("mekanismtools:obsidianboots"), 1, 0));
					// This else branch covers rolls 81 to 100, so it fires 20% of the time.
					drops.add(new ItemStack(Item.func_111206_d("mekanism:ingot"), (random.nextInt(10) + 3), 0));
				}
			}
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// The vanilla tooltip lines come first. Then one line is added per drop branch, with
			// percentages matching the branch widths in getDrops. Each line starts with a
			// section-sign formatting code that sets its colour.
			super.func_190948_a(itemstack, world, list, flag);
			list.add(("\u00A74 - Power Armor Mk2 1%"));
			list.add(("\u00A74 - Nether Combat Armor 2%"));
			list.add(("\u00A75 - Power Armor 3%"));
			list.add(("\u00A75 - Exo Suit 4%"));
			list.add(("\u00A75 - Advanced Combat Armor 5%"));
			list.add(("\u00A7b - HEV Suit 15%"));
			list.add(("\u00A7b - Living Armor 15%"));
			list.add(("\u00A7a - Carapace Armor 15%"));
			list.add(("\u00A7a - Steam Armor 20%"));
			list.add(("\u00A7a - Obsidian Armor 20%"));
		}
	}
}
