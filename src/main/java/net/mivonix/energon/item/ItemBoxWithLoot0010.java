/*
 * Defines a single-use loot box item. A main-hand use with world.field_72995_K false clears the
 * current inventory slot and spawns one stack of techguns:itemshared at the player. A roll from 1
 * to 100 picks one of nine bands, and each band fixes the metadata and the count of that stack.
 * The band widths match, in order, the percentages in the tooltip.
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
public class ItemBoxWithLoot0010 extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:boxwithloot0010")
	public static final Item block = null;

	public ItemBoxWithLoot0010(ElementsEnergon instance) {
		super(instance, 170);
	}

	@Override
	public void initElements() {
		// The constructor, which reads TabEnergon.tab, runs only when this supplier is called.
		elements.items.add(() -> new ItemCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("energon:boxwithloot0010", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			func_77655_b("boxwithloot0010");
			setRegistryName("boxwithloot0010");
			func_77637_a(TabEnergon.tab);
		}

		/**
		 * These three overrides return constants and ignore their arguments.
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
			list.add("\u00A7b - Iron Receiver 3%");
			list.add("\u00A7b - Mechanical Parts (Iron) 4%");
			list.add("\u00A7b - Steel Plate 5%");
			list.add("\u00A7b - Iron Barrel 5%");
			list.add("\u00A7a - Plastic Sheet 6%");
			list.add("\u00A7a - Stone Barrel 8%");
			list.add("\u00A7a - Rubber Bar 9%");
			list.add("\u00A7a - Heavy Cloth 40%");
			list.add("\u00A7a - Wooden Gun Stock 20%");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// The inherited result is returned untouched at the end; the loot roll only adds side
			// effects.
			ActionResult<ItemStack> result = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = result.func_188398_b();
			// Only main-hand use with world.field_72995_K false rolls loot; off-hand use gets the
			// inherited behaviour alone.
			if (!world.field_72995_K && hand == EnumHand.MAIN_HAND) {
				// The box is removed by writing ItemStack.field_190927_a into the slot at index
				// field_70461_c, whatever that slot currently holds.
				entity.field_71071_by.func_70299_a(entity.field_71071_by.field_70461_c, ItemStack.field_190927_a);
				Random rand = new Random();
				// roll 1..100 and drop the part whose range it falls into
				int r = rand.nextInt(100) + 1;
				// Bands are tested in ascending order, so each lower bound is already implied by
				// the previous failed test. Example: r = 10 fails r <= 3 and r <= 7, falls in
				// 8..12 and drops 2 to 5 items of metadata 50.
				if (r <= 3) {
					// Each drop is built as ItemStack(item, count, metadata) from
					// techguns:itemshared and spawned at the player's coordinates converted to a
					// BlockPos.
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (1), (int) (33)));
				} else if (r > 3 && r <= 7) {
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (rand.nextInt(5) + 1), (int) (57)));
				} else if (r > 7 && r <= 12) {
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (rand.nextInt(4) + 2), (int) (50)));
				} else if (r > 12 && r <= 17) {
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (1), (int) (38)));
				} else if (r > 17 && r <= 23) {
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (rand.nextInt(5) + 2), (int) (55)));
				} else if (r > 23 && r <= 31) {
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (rand.nextInt(3) + 1), (int) (37)));
				} else if (r > 31 && r <= 40) {
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (rand.nextInt(5) + 2), (int) (56)));
				} else if (r > 40 && r <= 80) {
					// The widest band, rolls 41 to 80, takes 40 of the 100 outcomes.
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (rand.nextInt(5) + 2), (int) (60)));
				} else {
					// Rolls 81 to 100, the last 20%, drop one item of metadata 42.
					Block.func_180635_a(world,
							new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), (int) (1), (int) (42)));
				}
			}
			return result;
		}
	}
}
