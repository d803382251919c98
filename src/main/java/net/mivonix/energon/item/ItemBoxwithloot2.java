/*
 * Registers a loot box item that stacks to one. On use it rolls a number from 1 to 100 and drops
 * one tool or weapon chosen by the band the roll falls in. The outer ModElement passes the item to
 * the elements registry through a supplier, and its static block field receives the registered
 * instance for client model binding. The nested ItemCustom keeps the tooltip odds and the roll
 * bands in matching order.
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
public class ItemBoxwithloot2 extends ElementsEnergon.ModElement {
	/**
	 * Filled by ObjectHolder injection with the item named energon:boxwithloot2; it stays null
	 * until then, so registerModels depends on that order.
	 */
	@GameRegistry.ObjectHolder("energon:boxwithloot2")
	public static final Item block = null;
	public ItemBoxwithloot2(ElementsEnergon instance) {
		super(instance, 169);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("energon:boxwithloot2", "inventory"));
	}
	/**
	 * Its registry name, boxwithloot2, must match the ObjectHolder string and the model path in
	 * the outer class.
	 */
	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("boxwithloot2");
			setRegistryName("boxwithloot2");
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
			// These percentages equal the band widths in func_77659_a, in order: 5, 5, 5, 7, 8,
			// 10, 10, 25 and 25, totalling 100.
			list.add("\u00A74 - Mining Drill 5%");
			list.add("\u00A75 - flamethrower 5%");
			list.add("\u00A75 - combatshotgun 5%");
			list.add("\u00A75 - chainsaw 7%");
			list.add("\u00A75 - powerhammer 8%");
			list.add("\u00A75 - goldenrevolver 10%");
			list.add("\u00A75 - revolver 10%");
			list.add("\u00A7e - Diamond Pickaxe 25%");
			list.add("\u00A7e - Diamond Axe 25%");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = ar.func_188398_b();
			// Only a use with world.field_72995_K false and the main hand clears the slot and
			// drops loot.
			if (!world.field_72995_K && hand == EnumHand.MAIN_HAND) {
				// The slot at field_70461_c is overwritten before the roll, so each qualifying use
				// produces exactly one drop.
				entity.field_71071_by.func_70299_a(entity.field_71071_by.field_70461_c, ItemStack.field_190927_a);
				Random random = new Random();
				int randomNumber = random.nextInt(100) + 1; // Generates a random number between 1 and 100 (inclusive)
				// Each band begins just past the previous upper bound. For example, a roll of 60
				// skips the first seven bands and falls in 51–75, dropping one
				// minecraft:diamond_pickaxe.
				if (randomNumber <= 5) {
					// Every branch drops a count of 1 with metadata 0 at the player's position
					// rounded down to a BlockPos.
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:miningdrill"), (int) (1), 0));
				} else if (randomNumber > 5 && randomNumber<=10) {
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:flamethrower"), (int) (1), 0));
				} else if (randomNumber >10 && randomNumber<=15) {
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:combatshotgun"), (int) (1), 0));
				} else if (randomNumber >15 && randomNumber<=22) {
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:chainsaw"), (int) (1), 0));
				} else if (randomNumber >22 && randomNumber<=30) {
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:powerhammer"), (int) (1), 0));
				}else if (randomNumber >30 && randomNumber<=40) {
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:goldenrevolver"), (int) (1), 0));
				} else if (randomNumber >40 && randomNumber<=50) {
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("techguns:revolver"), (int) (1), 0));
				} else  if (randomNumber >50 && randomNumber<=75) {
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("minecraft:diamond_pickaxe"), (int) (1), 0));
} else {
					// The else covers rolls 76 to 100, the last 25 percent.
					Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
							new ItemStack(Item.func_111206_d("minecraft:diamond_axe"), (int) (1), 0));}}
			// The superclass result is returned as is.
			return ar;
		}
	}
}
