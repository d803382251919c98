/*
 * Defines a second single-use loot box, with fourteen drop bands instead of nine. In func_77659_a,
 * a main-hand use with world.field_72995_K false clears the slot at index field_70461_c and spawns
 * one stack of techguns:itemshared at the player. A roll from 1 to 100 picks the metadata and
 * count of that stack. The tooltip percentages add up to 100 and match, in order, the band widths
 * in the if chain, so a change to one needs the same change in the other.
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
public class ItemBoxwithloot0100 extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:boxwithloot0100")
	public static final Item block = null;

	public ItemBoxwithloot0100(ElementsEnergon instance) {
		super(instance, 171);
	}

	@Override
	public void initElements() {
		// Construction is deferred until elements.items is drained, so TabEnergon.tab is read at
		// that time and not now.
		elements.items.add(() -> new ItemCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("energon:boxwithloot0100", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			func_77655_b("boxwithloot0100");
			setRegistryName("boxwithloot0100");
			func_77637_a(TabEnergon.tab);
		}

		/**
		 * These are constant overrides returning 0, 0 and 1F, whatever stack or block state is
		 * passed.
		 */
		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add("\u00A74 - Steam Armor Plating 2%");
			list.add("\u00A74 - Hardened Receiver 3%");
			list.add("\u00A75 - Steel Receiver 3%");
			list.add("\u00A75 - Mechanical Parts (Hardened) 4%");
			list.add("\u00A75 - Hardened Barrel 4%");
			list.add("\u00A75 - Obsidian Steel Plate 4%");
			list.add("\u00A7b - Iron Receiver 5%");
			list.add("\u00A7b - Mechanical Parts (Iron) 5%");
			list.add("\u00A7b - Plastic Gun Stock 5%");
			list.add("\u00A7b - Steel Plate 10%");
			list.add("\u00A7a - Iron Barrel 10%");
			list.add("\u00A7a - Plastic Sheet 10%");
			list.add("\u00A7a - Rubber Bar 15%");
			list.add("\u00A7a - Wooden Gun Stock 20%");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Whatever the inherited call returns is passed back unchanged.
			ActionResult<ItemStack> result = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = result.func_188398_b();
			if (!world.field_72995_K && hand == EnumHand.MAIN_HAND) {
				// Overwrites the current slot with ItemStack.field_190927_a before rolling,
				// whatever stack is there.
				entity.field_71071_by.func_70299_a(entity.field_71071_by.field_70461_c, ItemStack.field_190927_a);
				Random rand = new Random();
				// roll 1..100 and drop the part whose range it falls into
				int r = rand.nextInt(100) + 1;
				// Bands in ascending order are 1..2, 3..5, 6..8, 9..12, 13..16, 17..20, 21..25,
				// 26..30, 31..35, 36..45, 46..55, 56..65, 66..80 and 81..100. Example: r = 2 lands
				// in the first band and drops 2 to 6 items of metadata 45.
				if (r <= 2) {
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (rand.nextInt(5) + 2), (int) (45)));
				} else if (r > 2 && r <= 5) {
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (1), (int) (35)));
				} else if (r > 5 && r <= 8) {
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (1), (int) (34)));
				} else if (r > 8 && r <= 12) {
					// nextInt(4) + 1 gives 1 to 4 items. In the other bands, nextInt(5) + 1 gives
					// 1 to 5 and nextInt(5) + 2 gives 2 to 6.
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (rand.nextInt(4) + 1), (int) (58)));
				} else if (r > 12 && r <= 16) {
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (1), (int) (39)));
				} else if (r > 16 && r <= 20) {
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (rand.nextInt(5) + 1), (int) (51)));
				} else if (r > 20 && r <= 25) {
					// Metadata 33, 57, 50, 38, 55, 56 and 42 also appear in ItemBoxWithLoot0010,
					// and here each has a wider band except 42, which keeps 20.
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (1), (int) (33)));
				} else if (r > 25 && r <= 30) {
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (rand.nextInt(5) + 1), (int) (57)));
				} else if (r > 30 && r <= 35) {
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (1), (int) (43)));
				} else if (r > 35 && r <= 45) {
					// r = 40 fails every test up to r <= 35 and lands here, dropping 2 to 5 items
					// of metadata 50 from rand.nextInt(4) + 2.
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (rand.nextInt(4) + 2), (int) (50)));
				} else if (r > 45 && r <= 55) {
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (1), (int) (38)));
				} else if (r > 55 && r <= 65) {
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (rand.nextInt(5) + 2), (int) (55)));
				} else if (r > 65 && r <= 80) {
					// Rolls 66 to 80, 15 outcomes, give 2 to 6 items of metadata 56.
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (rand.nextInt(5) + 2), (int) (56)));
				} else {
					// The remaining rolls, 81 to 100, always give one item of metadata 42, as in
					// the other box.
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (1), (int) (42)));
				}
			}
			// Returned on every path, including those that skip the loot block.
			return result;
		}
	}
}
