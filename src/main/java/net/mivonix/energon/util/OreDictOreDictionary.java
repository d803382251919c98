/*
 * Registers the mod's ore blocks under shared ore dictionary names when the mod initializes, so
 * any lookup by one of these names also accepts the mod's blocks. Each name is bound to a
 * one-block stack of its block. The titanium block is bound under two names, and the bauxite block
 * is bound under the aluminum name. Every block field read here has to be filled in before init
 * runs.
 */
package net.mivonix.energon.util;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.block.BlockAmberOre;
import net.mivonix.energon.block.BlockBauxiteOre;
import net.mivonix.energon.block.BlockCinnabarOre;
import net.mivonix.energon.block.BlockCoalOre;
import net.mivonix.energon.block.BlockCopperOre;
import net.mivonix.energon.block.BlockDiamondOre;
import net.mivonix.energon.block.BlockEmeraldOre;
import net.mivonix.energon.block.BlockGoldOre;
import net.mivonix.energon.block.BlockIronOre;
import net.mivonix.energon.block.BlockLapisLazuliOre;
import net.mivonix.energon.block.BlockLeadOre;
import net.mivonix.energon.block.BlockNickelOre;
import net.mivonix.energon.block.BlockOsmiumOre;
import net.mivonix.energon.block.BlockQuartzOre;
import net.mivonix.energon.block.BlockRedstoneOre;
import net.mivonix.energon.block.BlockSilverOre;
import net.mivonix.energon.block.BlockTinOre;
import net.mivonix.energon.block.BlockTitaniumOre;
import net.mivonix.energon.block.BlockUraniumOre;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The tag marks this class as one of the mod's elements. The base class then runs its init hook
 * during initialization.
 */
@ElementsEnergon.ModElement.Tag
public class OreDictOreDictionary extends ElementsEnergon.ModElement {
	/**
	 * Passes the owning instance and the fixed number 181 on to the base element.
	 */
	public OreDictOreDictionary(ElementsEnergon instance) {
		super(instance, 181);
	}

	/**
	 * Each registerOre call adds one name-to-stack binding. Calling it again with the same pair
	 * registers that pair again, so this method should run only once.
	 */
	@Override
	public void init(FMLInitializationEvent event) {
		OreDictionary.registerOre("oreIron", new ItemStack(BlockIronOre.block, (int) (1)));
		OreDictionary.registerOre("oreGold", new ItemStack(BlockGoldOre.block, (int) (1)));
		OreDictionary.registerOre("oreDiamond", new ItemStack(BlockDiamondOre.block, (int) (1)));
		OreDictionary.registerOre("oreCoal", new ItemStack(BlockCoalOre.block, (int) (1)));
		OreDictionary.registerOre("oreRedstone", new ItemStack(BlockRedstoneOre.block, (int) (1)));
		OreDictionary.registerOre("oreEmerald", new ItemStack(BlockEmeraldOre.block, (int) (1)));
		OreDictionary.registerOre("oreLapis", new ItemStack(BlockLapisLazuliOre.block, (int) (1)));
		OreDictionary.registerOre("oreAmber", new ItemStack(BlockAmberOre.block, (int) (1)));
		OreDictionary.registerOre("oreQuartz", new ItemStack(BlockQuartzOre.block, (int) (1)));
		OreDictionary.registerOre("oreCopper", new ItemStack(BlockCopperOre.block, (int) (1)));
		OreDictionary.registerOre("oreOsmium", new ItemStack(BlockOsmiumOre.block, (int) (1)));
		// The next two calls give the same titanium block two names, so either name finds it.
		OreDictionary.registerOre("oreTitaniumIron", new ItemStack(BlockTitaniumOre.block, (int) (1)));
		OreDictionary.registerOre("oreIllmenite", new ItemStack(BlockTitaniumOre.block, (int) (1)));
		OreDictionary.registerOre("oreTin", new ItemStack(BlockTinOre.block, (int) (1)));
		// The bauxite block stands in for the aluminum ore name. Nothing here registers a separate
		// aluminum block.
		OreDictionary.registerOre("oreAluminum", new ItemStack(BlockBauxiteOre.block, (int) (1)));
		OreDictionary.registerOre("oreLead", new ItemStack(BlockLeadOre.block, (int) (1)));
		OreDictionary.registerOre("oreNickel", new ItemStack(BlockNickelOre.block, (int) (1)));
		OreDictionary.registerOre("oreUranium", new ItemStack(BlockUraniumOre.block, (int) (1)));
		OreDictionary.registerOre("oreCinnabar", new ItemStack(BlockCinnabarOre.block, (int) (1)));
		OreDictionary.registerOre("oreSilver", new ItemStack(BlockSilverOre.block, (int) (1)));
	}
}
