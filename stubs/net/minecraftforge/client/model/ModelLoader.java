// Stand-in for Forge 1.12.2's ModelLoader: remembers which model each item and damage value uses (nothing
// is loaded or drawn).
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	private static final Map<String, ModelResourceLocation> customModels = new HashMap<>();

	public static synchronized void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		customModels.put(item.getRegistryName() + "@" + metadata, model);
	}

	public static synchronized ModelResourceLocation modelOf(Item item, int metadata) {
		return customModels.get(item.getRegistryName() + "@" + metadata);
	}
}
