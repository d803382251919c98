// Stand-in for Forge 1.12.2's ForgeRegistries: the game's registries by type.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.GameData;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Only five registries; Forge also has enchantments, potion types, recipes and more.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = GameData.BLOCKS;
	public static final IForgeRegistry<Item> ITEMS = GameData.ITEMS;
	public static final IForgeRegistry<Biome> BIOMES = GameData.BIOMES;
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = GameData.SOUND_EVENTS;
	public static final IForgeRegistry<Potion> POTIONS = GameData.POTIONS;
}
