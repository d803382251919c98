package net.mivonix.energon.world.structure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mivonix.energon.Energon;
import net.mivonix.energon.EnergonWorldData;
import net.mivonix.energon.Game;
import net.mivonix.energon.block.BlockBones;
import net.mivonix.energon.block.BlockCyancabinet;
import net.mivonix.energon.block.BlockCyancounterdrawer;
import net.mivonix.energon.block.BlockCyanemptycabinet;
import net.mivonix.energon.block.BlockCyanemptycounterdrawer;
import net.mivonix.energon.block.BlockDeadbody;
import net.mivonix.energon.block.BlockInfestedtrunk;
import net.mivonix.energon.world.WorldParasiticWorld;
import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

class StructureDecorationTest {
	/** What the small structures' chests can hold here (other mods' items are absent). */
	private static final Set<String> CHEST_LOOT = Set.of("minecraft:book", "minecraft:stone_shovel", "minecraft:stone_pickaxe",
			"minecraft:iron_pickaxe", "minecraft:rotten_flesh", "minecraft:paper", "minecraft:iron_ingot", "minecraft:redstone",
			"minecraft:dye", "minecraft:coal", "minecraft:diamond");

	private final Game game = new Game();
	private final WorldServer parasitic = game.world(WorldParasiticWorld.DIMID);
	private final List<BlockPos> sites = EnergonWorldData.ModSaveData.get(parasitic).getsmallStrList();
	private final StructureDecoration generator = (StructureDecoration) Energon.instance.elements.getElements().stream()
			.filter(StructureDecoration.class::isInstance).findFirst().get();

	private void decorate(long seed, int x) {
		generator.generateWorld(new Random(seed), x, 0, parasitic, WorldParasiticWorld.DIMID, null, null);
	}

	/** The first seed whose random's first draw, the one in 75 roll, tries a small structure. */
	private static long seedThatTriesAStructure() {
		long seed = 0;
		while (new Random(seed).nextInt(75) != 0)
			seed++;
		return seed;
	}

	@Test
	void aContainerShelterIsFurnishedAndItsChestFilled() {
		// One chunk in 75 tries a structure and one in five of those is a container shelter, whose test
		// template (src/test/resources) is its chest: chunks far apart are decorated with seeds 0, 1, ...
		// until such a chest holds loot.
		List<ItemStack> loot = new ArrayList<>();
		Set<Block> furniture = new HashSet<>();
		for (int seed = 0; seed < 5000 && loot.isEmpty(); seed++) {
			int before = sites.size();
			decorate(seed, 64 * seed);
			if (sites.size() == before)
				continue;
			BlockPos site = sites.get(before);
			furniture.clear();
			for (int x = site.func_177958_n(); x < site.func_177958_n() + 16; x++)
				for (int z = site.func_177952_p(); z < site.func_177952_p() + 16; z++)
					for (int y = site.func_177956_o() + 20; y < site.func_177956_o() + 30; y++) {
						BlockPos pos = new BlockPos(x, y, z);
						furniture.add(parasitic.func_180495_p(pos).func_177230_c());
						TileEntity tileEntity = parasitic.func_175625_s(pos);
						if (tileEntity instanceof TileEntityChest)
							for (int slot = 0; slot < 27; slot++)
								if (!((TileEntityChest) tileEntity).func_70301_a(slot).func_190926_b())
									loot.add(((TileEntityChest) tileEntity).func_70301_a(slot));
					}
		}
		assertFalse(loot.isEmpty());
		for (ItemStack stack : loot)
			assertTrue(CHEST_LOOT.contains(stack.func_77973_b().getRegistryName().toString()), stack.toString());
		// Its counter drawers and cabinets stand there, each full or empty.
		assertTrue(furniture.contains(BlockCyancounterdrawer.block) || furniture.contains(BlockCyanemptycounterdrawer.block));
		assertTrue(furniture.contains(BlockCyancabinet.block) || furniture.contains(BlockCyanemptycabinet.block));
	}

	@Test
	void smallStructuresKeep32BlocksApart() {
		long seed = seedThatTriesAStructure();
		decorate(seed, 0);
		BlockPos site = sites.get(0);
		sites.set(0, site.func_177982_a(0, 0, 31));
		decorate(seed, 0);
		assertEquals(1, sites.size());
		sites.set(0, site.func_177982_a(0, 0, 32));
		decorate(seed, 0);
		assertEquals(2, sites.size());
		assertEquals(site.func_177958_n(), sites.get(1).func_177958_n());
		assertEquals(site.func_177952_p(), sites.get(1).func_177952_p());
	}

	@Test
	void aCityKeepsSmallStructuresOutOfItsOwnAreaOnly() {
		long seed = seedThatTriesAStructure();
		decorate(seed, 0);
		BlockPos site = sites.remove(0);
		List<BlockPos> cities = EnergonWorldData.ModSaveData.get(parasitic).getCityList();
		// 200 blocks away on x is far enough, although level on z; within 64 on x and 128 on z is not.
		cities.add(site.func_177982_a(200, 0, 0));
		decorate(seed, 0);
		assertEquals(1, sites.size());
		sites.clear();
		cities.set(0, site.func_177982_a(63, 0, 127));
		decorate(seed, 0);
		assertTrue(sites.isEmpty());
	}

	@Test
	void theLostsitiesSurfaceGrowsBushesTrunksAndBodies() {
		Set<Block> plants = Set.of(Block.func_149684_b("srparasites:parasitebush"), Block.func_149684_b("srparasites:infestedtrunk"),
				BlockInfestedtrunk.block);
		Set<Block> seen = new HashSet<>();
		// A body or bones is one flora roll in 100: chunks along a row are populated until every kind has shown up.
		for (int chunk = 0; chunk < 200 && !(seen.containsAll(plants) && (seen.contains(BlockDeadbody.block) || seen.contains(BlockBones.block))); chunk++) {
			parasitic.populate(chunk, 8);
			for (int x = chunk * 16; x < chunk * 16 + 16; x++)
				for (int z = 128; z < 144; z++)
					for (int y = 65; y < 80; y++)
						seen.add(parasitic.func_180495_p(new BlockPos(x, y, z)).func_177230_c());
		}
		assertTrue(seen.containsAll(plants));
		assertTrue(seen.contains(BlockDeadbody.block) || seen.contains(BlockBones.block));
	}
}
