// The host's vanilla content: the blocks, items, biome, sounds and potions of the base game that the mod
// names, registered as plain objects before any mod loads. Also registers what other mods the mod cannot run
// without would add (see OtherMods).
package host;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockRail;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.GameData;

/**
 * Unlike the game, each block here except the rail and chest is a plain Block of the given
 * material, with none of its own behaviour. Sand and gravel do not fall, glowstone gives no light,
 * and water is not a liquid block. Only the listed part of the game's content exists.
 */
public class Vanilla {
	private static boolean done;

	public static synchronized void bootstrap() {
		if (done)
			return;
		done = true;
		block("air", new Block(Material.field_151579_a), false);
		for (String name : new String[] { "stone", "bedrock", "glowstone", "iron_block", "concrete", "concrete_powder", "tnt", "coal_ore",
				"iron_ore", "gold_ore", "diamond_ore", "emerald_ore", "lapis_ore", "redstone_ore" })
			block(name, new Block(Material.field_151576_e), true);
		block("grass", new Block(Material.field_151577_b), true);
		block("dirt", new Block(Material.field_151578_c), true);
		block("sand", new Block(Material.field_151595_p), true);
		block("gravel", new Block(Material.field_151595_p), true);
		block("glass", new Block(Material.field_151592_s), true);
		block("water", new Block(Material.field_151586_h), false);
		for (String name : new String[] { "planks", "log", "log2" })
			block(name, new Block(Material.field_151575_d), true);
		block("rail", new BlockRail(), true);
		block("chest", new BlockChest(), true);
		for (String name : new String[] { "beef", "blaze_powder", "blaze_rod", "bone", "book", "carrot", "chicken", "clay_ball", "clock", "coal",
				"compass", "cookie", "diamond", "diamond_axe", "diamond_boots", "diamond_chestplate", "diamond_helmet", "diamond_leggings",
				"diamond_pickaxe", "dye", "egg", "feather", "fish", "flint", "glowstone_dust", "gold_ingot", "golden_apple", "golden_carrot",
				"gunpowder", "iron_axe", "iron_ingot", "iron_pickaxe", "iron_shovel", "leather", "paper", "porkchop", "potato", "rabbit",
				"redstone", "rotten_flesh", "stone_axe", "stone_pickaxe", "stone_shovel", "string", "quartz", "apple", "bread" })
			GameData.ITEMS.register(new Item().setRegistryName("minecraft", name));
		GameData.BIOMES.register(new Biome(new Biome.BiomeProperties("Plains")).setRegistryName("minecraft", "plains"));
		for (String name : new String[] { "block.chest.open", "ambient.cave" }) {
			ResourceLocation location = new ResourceLocation("minecraft", name);
			GameData.SOUND_EVENTS.register(new SoundEvent(location).setRegistryName(location));
		}
		for (String name : new String[] { "regeneration", "resistance", "absorption", "strength", "hunger", "nausea" })
			GameData.POTIONS.register(new Potion().setRegistryName("minecraft", name));
		OtherMods.register();
	}

	private static void block(String name, Block block, boolean hasItem) {
		GameData.BLOCKS.register(block.setRegistryName("minecraft", name));
		if (hasItem || name.equals("air"))
			GameData.ITEMS.register(new ItemBlock(block).setRegistryName("minecraft", name));
	}
}
