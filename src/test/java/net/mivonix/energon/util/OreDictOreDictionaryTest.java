/*
 * After loading, checks that each of twenty ore dictionary names holds exactly one stack, whose
 * item has the expected registry name. The table of names is first turned into an ordered map of
 * expected names with the "energon:" prefix, and then each name is looked up in turn.
 */
package net.mivonix.energon.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mivonix.energon.Game;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

class OreDictOreDictionaryTest {
	@Test
	void theOreDictionaryListsEachOreUnderItsNames() {
		Game.load();
		Map<String, String> entries = new LinkedHashMap<>();
		for (String[] entry : new String[][] { { "oreIron", "ironore" }, { "oreGold", "goldore" }, { "oreDiamond", "diamondore" },
				{ "oreCoal", "coalore" }, { "oreRedstone", "redstoneore" }, { "oreEmerald", "emeraldore" }, { "oreLapis", "lapislazuliore" },
				{ "oreAmber", "amberore" }, { "oreQuartz", "quartzore" }, { "oreCopper", "copperore" }, { "oreOsmium", "osmiumore" },
				{ "oreTitaniumIron", "titaniumore" }, { "oreIllmenite", "titaniumore" }, { "oreTin", "tinore" }, { "oreAluminum", "bauxiteore" },
				{ "oreLead", "leadore" }, { "oreNickel", "nickelore" }, { "oreUranium", "uraniumore" }, { "oreCinnabar", "cinnabarore" },
				{ "oreSilver", "silverore" } })
			entries.put(entry[0], "energon:" + entry[1]);
		for (Map.Entry<String, String> entry : entries.entrySet()) {
			List<ItemStack> ores = OreDictionary.getOres(entry.getKey());
			// The ore name is passed as the message, so a failure reports which entry broke.
			assertEquals(1, ores.size(), entry.getKey());
			assertEquals(entry.getValue(), ores.get(0).func_77973_b().getRegistryName().toString(), entry.getKey());
		}
	}
}
