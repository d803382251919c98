// Stand-in for Forge 1.12.2's GameData: the host's registries, and the block-to-item map kept as item
// forms of blocks are registered.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;

public class GameData {
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class, new ResourceLocation("minecraft:air"));
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class, null);
	public static final ForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class, null);
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class, null);
	public static final ForgeRegistry<Potion> POTIONS = new ForgeRegistry<>(Potion.class, null);
	/** The registries in the order their registry events fire. */
	public static final List<ForgeRegistry<?>> ORDER = List.of(BLOCKS, ITEMS, BIOMES, SOUND_EVENTS, POTIONS);
	static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

	static synchronized void onRegistered(Object value) {
		if (value instanceof ItemBlock)
			BLOCK_TO_ITEM.put(((ItemBlock) value).func_179223_d(), (Item) value);
	}

	public static synchronized Item itemOf(Block block) {
		return BLOCK_TO_ITEM.get(block);
	}
}
