/*
 * Registers a supply box block and its item form; breaking the box yields at most one randomly
 * chosen loot entry in place of the box itself. initElements queues a supplier for the block and
 * one for its ItemBlock. The ItemBlock supplier reads the static block field, which the registry
 * fills by name, so that supplier must run only after the block is registered. On the client,
 * registerModels binds the item to the inventory model of the same registry name.
 */
package net.mivonix.energon.block;

import java.util.Random;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class BlockSupplybox extends ElementsEnergon.ModElement {
	/**
	 * The registry fills this with the block registered as energon:supplybox; it stays null until
	 * then, so nothing may read it during construction.
	 */
	@GameRegistry.ObjectHolder("energon:supplybox")
	public static final Block block = null;
	public BlockSupplybox(ElementsEnergon instance) {
		super(instance, 76);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("supplybox"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:supplybox", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			// Hardness 1, blast resistance 10, no light emitted and full light opacity (255),
			// shown in the mod's creative tab.
			super(Material.field_151575_d);
			func_149663_c("supplybox");
			func_149672_a(SoundType.field_185848_a);
			func_149711_c(1F);
			func_149752_b(10F);
			func_149715_a(0F);
			func_149713_g(255);
			func_149647_a(TabEnergon.tab);
		}

		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			// Pistons can neither push nor pull the box.
			return EnumPushReaction.BLOCK;
		}
		
	// Rolls 1..100 and drops one loot entry for the matching range; rolls above 87 drop nothing
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {

			// A fresh unseeded Random on each call, so the roll depends on neither position nor
			// world seed. Only the entries below are added, so the box never drops itself.
			Random random = new Random();
			// nextInt(100) yields 0..99, so adding 1 gives 1..100, and the width of each range
			// below equals its percent chance: 1..2 is 2%, 64..69 is 6%, 63 alone is 1%.
			int randomNumber = random.nextInt(100) + 1;

			// Each lower bound repeats the previous upper bound, so the ranges are contiguous and
			// a roll hits exactly one branch. Counts use nextInt(n)+k, which gives k..n+k-1; for
			// example paper uses nextInt(7)+2, so 2..8 sheets.
			if (randomNumber <= 2) {
					drops.add(new ItemStack(Item.func_111206_d("thaumcraft:curio"), random.nextInt(3) + 1, 1));
			} else if (randomNumber > 2 && randomNumber <= 7) {
					drops.add(new ItemStack(Item.func_111206_d("minecraft:paper"), random.nextInt(7) + 2, 0));
			} else if (randomNumber > 7 && randomNumber <= 10) {
					drops.add(new ItemStack(Item.func_111206_d("minecraft:gold_ingot"), random.nextInt(4) + 2, 0));
			} else if (randomNumber > 10 && randomNumber <= 18) {
					drops.add(new ItemStack(Item.func_111206_d("minecraft:sand"), random.nextInt(9) + 4, 0));
			} else if (randomNumber > 18 && randomNumber <= 25) {
					drops.add(new ItemStack(Item.func_111206_d("minecraft:gravel"), random.nextInt(9) + 4, 0));
			} else if (randomNumber > 25 && randomNumber <= 35) {
				// nextInt(6) gives 0..5, so 0..4 (five chances in six) give 6..22 of log with
				// metadata 0; only a 5 reaches the mixed branch below.
				if (random.nextInt(6) <= 4) {		
					drops.add(new ItemStack(Item.func_111206_d("minecraft:log"), random.nextInt(17) + 6, 0));
				}else {
					// nextInt(5) yields 0..4. Values 1, 2 and 3 pick log metadata 1..3, 4 picks
					// log2 metadata 0, and 0 falls to the last else for log2 metadata 1, each as
					// 2..10 items.
					int randomNumber2 = random.nextInt(5);
					if (randomNumber2 == 1) {
						drops.add(new ItemStack(Item.func_111206_d("minecraft:log"), random.nextInt(9) + 2, 1));
					}
					else if (randomNumber2 == 2) {
						drops.add(new ItemStack(Item.func_111206_d("minecraft:log"), random.nextInt(9) + 2, 2));
					}
					else if (randomNumber2 == 3) {
						drops.add(new ItemStack(Item.func_111206_d("minecraft:log"), random.nextInt(9) + 2, 3));
					}
					else if (randomNumber2 == 4) {
						drops.add(new ItemStack(Item.func_111206_d("minecraft:log2"), random.nextInt(9) + 2, 0));
					}
					else {
						drops.add(new ItemStack(Item.func_111206_d("minecraft:log2"), random.nextInt(9) + 2, 1));
					}
				}
			} else if (randomNumber > 35 && randomNumber <= 43) {
					drops.add(new ItemStack(Item.func_111206_d("minecraft:clay_ball"), random.nextInt(33) + 8, 0));
			} else if (randomNumber > 43 && randomNumber <= 51) {
					drops.add(new ItemStack(Item.func_111206_d("minecraft:coal"), random.nextInt(11) + 3, 0));
			} else if (randomNumber > 51 && randomNumber <= 58) {
					drops.add(new ItemStack(Item.func_111206_d("minecraft:iron_ingot"), random.nextInt(6) + 2, 0));
			} else if (randomNumber > 58 && randomNumber <= 62) {
					drops.add(new ItemStack(Item.func_111206_d("minecraft:dye"), random.nextInt(7) + 2, 0));
			} else if (randomNumber > 62 && randomNumber <= 63) {
					drops.add(new ItemStack(Item.func_111206_d("minecraft:diamond"), random.nextInt(4) + 1, 0));
			} else if (randomNumber > 63 && randomNumber <= 69) {
					// The only branch that adds two stacks: one handcannon plus 8..32 of
					// itemshared with metadata 0.
					drops.add(new ItemStack(Item.func_111206_d("techguns:handcannon"), 1, 0));
					drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(25) + 8, 0));
			} else if (randomNumber > 69 && randomNumber <= 70) {
					drops.add(new ItemStack(Item.func_111206_d("thaumcraft:loot_bag"), random.nextInt(2) + 1, 2));
			} else if (randomNumber > 70 && randomNumber <= 72) {
					drops.add(new ItemStack(Item.func_111206_d("minecraft:glowstone_dust"), random.nextInt(7) + 3, 0));
			} else if (randomNumber > 72 && randomNumber <= 76) {
					drops.add(new ItemStack(Item.func_111206_d("minecraft:book"), random.nextInt(5) + 2, 0));
			} else if (randomNumber > 76 && randomNumber <= 79) {
					drops.add(new ItemStack(Item.func_111206_d("mekanism:ingot"), random.nextInt(5) + 1, 4));
			} else if (randomNumber > 79 && randomNumber <= 83) {
					drops.add(new ItemStack(Item.func_111206_d("mekanism:ingot"), random.nextInt(5) + 2, 5));
			} else if (randomNumber > 83 && randomNumber <= 87) {
					drops.add(new ItemStack(Item.func_111206_d("mekanism:ingot"), random.nextInt(5) + 2, 6));
			} 
	}

	}
}
