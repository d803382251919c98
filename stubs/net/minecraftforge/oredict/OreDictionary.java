// Stand-in for Forge 1.12.2's OreDictionary: stacks listed under shared ore names.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class OreDictionary {
	private static final Map<String, List<ItemStack>> ores = new LinkedHashMap<>();

	public static synchronized void registerOre(String name, ItemStack ore) {
		ores.computeIfAbsent(name, key -> new ArrayList<>()).add(ore);
	}

	/**
	 * An unknown name stays unlisted here; Forge's lookup adds it.
	 */
	public static synchronized List<ItemStack> getOres(String name) {
		return new ArrayList<>(ores.getOrDefault(name, new ArrayList<>()));
	}

	public static synchronized String[] getOreNames() {
		return ores.keySet().toArray(new String[0]);
	}
}
