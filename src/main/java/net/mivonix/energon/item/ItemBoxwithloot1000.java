/*
 * Registers a loot box item that stacks to one. On use it rolls a number from 1 to 100 and drops
 * one stack of techguns:itemshared, with a count and metadata chosen by the band the roll lands
 * in. The outer ModElement passes the item to the shared elements registry through a supplier, and
 * registerModels binds it to an inventory model on the client. The nested ItemCustom holds the
 * item settings, a tooltip listing the odds, and the use logic.
 */
package net.mivonix.energon.item;

import java.util.List;
import java.util.Random;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class ItemBoxwithloot1000 extends ElementsEnergon.ModElement {
	/**
	 * Starts as null and is filled by Forge's ObjectHolder injection with the item registered as
	 * energon:boxwithloot1000. registerModels reads it, so that method must run after the
	 * injection.
	 */
	@GameRegistry.ObjectHolder("energon:boxwithloot1000")
	public static final Item block = null;
	public ItemBoxwithloot1000(ElementsEnergon instance) {
		super(instance, 172);
	}

	@Override
	public void initElements() {
		// Adds a supplier rather than an instance, so a new ItemCustom is built only when the
		// elements registry invokes it.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("energon:boxwithloot1000", "inventory"));
	}
	/**
	 * The registry name set in this constructor must equal the ObjectHolder string of the outer
	 * class, boxwithloot1000, or the block field stays null.
	 */
	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("boxwithloot1000");
			setRegistryName("boxwithloot1000");
			func_77637_a(TabEnergon.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// The percentages in these lines match the widths of the roll bands in func_77659_a,
			// in the same order: 2, 2, 3, 3, 4, 4, 5, 7, 5, 5, 5, 15, 10, 15 and 15, which add up
			// to 100. A change to one side needs the same change to the other.
			list.add("\u00A74 - Mechanical Parts (Carbon) 2%");
			list.add("\u00A75 - Carbon Plate 2%");
			list.add("\u00A75 - Carbon Fibers 3%");
			list.add("\u00A75 - Steam Armor Plating 3%");
			list.add("\u00A7e - Hardened Receiver 4%");
			list.add("\u00A7e - Hardened Barrel 4%");
			list.add("\u00A7e - Mechanical Parts (Hardened) 5%");
			list.add("\u00A7e - Obsidian Steel Plate 7%");
			list.add("\u00A7b - Steel Receiver 5%");
			list.add("\u00A7b - Mechanical Parts (Iron) 5%");
			list.add("\u00A7b - Plastic Gun Stock 5%");
			list.add("\u00A7b - Steel Plate 15%");
			list.add("\u00A7a - Iron Barrel 10%");
			list.add("\u00A7a - Plastic Sheet 15%");
			list.add("\u00A7a - Rubber Bar 15%");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = ar.func_188398_b();
			// The roll runs only when world.field_72995_K is false and the hand is MAIN_HAND.
			// Otherwise nothing is cleared or dropped.
			if (!world.field_72995_K && hand == EnumHand.MAIN_HAND) {
				// Overwrites the slot indexed by field_70461_c with ItemStack.field_190927_a
				// before the roll, so each qualifying use clears that slot once and drops exactly
				// one stack.
				entity.field_71071_by.func_70299_a(entity.field_71071_by.field_70461_c, ItemStack.field_190927_a);
				Random random = new Random();
				int randomNumber = random.nextInt(100) + 1; // Generates a random number between 1 and 100 (inclusive)
				// The bands are contiguous because each else-if starts where the previous one
				// ended. For example, a roll of 9 fails the 1–2, 3–4 and 5–7 tests and lands in
				// 8–10, which drops metadata 45 with a count of nextInt(5)+2, from 2 to 6.
				if (randomNumber <= 2) {
					// Drops at a BlockPos built from the player's three coordinate fields; the
					// double-argument constructor rounds them down to block coordinates. Here the
					// count is nextInt(3)+1, from 1 to 3.
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3) + 1, 59));
				} else if (randomNumber > 2 && randomNumber <= 4) {
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(5) + 2, 53));
				} else if (randomNumber > 4 && randomNumber <= 7) {
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(5) + 2, 64));
				} else if (randomNumber > 7 && randomNumber <= 10) {
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(5) + 2, 45));
				} else if (randomNumber > 10 && randomNumber <= 14) {
					// This band, 31–35 and 41–45 are the only bands with a fixed count of 1.
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:itemshared"), 1, 35));
				} else if (randomNumber > 14 && randomNumber <= 18) {
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(2) + 1, 39));
				} else if (randomNumber > 18 && randomNumber <= 23) {
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(4) + 1, 58));
				} else if (randomNumber > 23 && randomNumber <= 30) {
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(5) + 1, 51));
				} else if (randomNumber > 30 && randomNumber <= 35) {
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:itemshared"), 1, 34));
				} else if (randomNumber > 35 && randomNumber <= 40) {
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(5) + 2, 57));
				} else if (randomNumber > 40 && randomNumber <= 45) {
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:itemshared"), 1, 43));
				} else if (randomNumber > 45 && randomNumber <= 60) {
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(5) + 2, 50));
				} else if (randomNumber > 60 && randomNumber <= 70) {
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(2) + 1, 38));
				} else if (randomNumber > 70 && randomNumber <= 85) {
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(5) + 2, 55));
				} else {
					// The final else catches rolls 86 to 100, the last 15 percent.
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(5) + 2, 56));
				}
			}
			// Returns the superclass result unchanged, whether or not a stack was dropped.
			return ar;
		}
	}
}
