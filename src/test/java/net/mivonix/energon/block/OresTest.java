/*
 * Checks where the mod's ores generate and what they drop, using a fresh test Game for each test.
 * The ores list is shared by every test. count scans a fixed block area after population and
 * tallies any listed ore it finds. The underground test expects every ore at least once, and the
 * overworld test expects none, even after filling the area with parasite rubble. The drop test
 * places each ore, breaks it as the player and reads the one new item entity appended to the
 * world's entity list.
 */
package net.mivonix.energon.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import host.Actions;
import net.mivonix.energon.Game;
import net.mivonix.energon.world.WorldUnderground;
import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

class OresTest {
	private final Game game = new Game();
	/**
	 * The nineteen ore blocks. count tallies only these, and the drop test walks them all except
	 * quartz.
	 */
	private final List<Block> ores = List.of(BlockAmberOre.block, BlockBauxiteOre.block, BlockCinnabarOre.block, BlockCoalOre.block, BlockCopperOre.block,
			BlockDiamondOre.block, BlockEmeraldOre.block, BlockGoldOre.block, BlockIronOre.block, BlockLapisLazuliOre.block, BlockLeadOre.block,
			BlockNickelOre.block, BlockOsmiumOre.block, BlockQuartzOre.block, BlockRedstoneOre.block, BlockSilverOre.block, BlockTinOre.block,
			BlockTitaniumOre.block, BlockUraniumOre.block);

	/** How many of each ore the 5 by 5 chunks around the origin hold. */
	private Map<Block, Integer> count(WorldServer world) {
		Map<Block, Integer> counts = new HashMap<>();
		// x and z run from -32 to 47, which is 80 blocks or five 16-block chunks each way (chunks
		// -2 to 2), and y covers only 0 to 127, so ore above 127 is never counted.
		for (int x = -32; x < 48; x++)
			for (int z = -32; z < 48; z++)
				for (int y = 0; y < 128; y++) {
					Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
					// Any block not in the list is ignored, so the map holds only ores.
					if (ores.contains(block))
						counts.merge(block, 1, Integer::sum);
				}
		// An ore never found gets no key, which is why callers use getOrDefault or compare against
		// an empty map.
		return counts;
	}

	@Test
	void undergroundChunksGetVeinsOfEveryOre() {
		WorldServer underground = game.world(WorldUnderground.DIMID);
		// Populates the area around the origin so the scan sees generated veins rather than bare
		// terrain.
		underground.populateAround(new BlockPos(0, 0, 0), 1);
		Map<Block, Integer> counts = count(underground);
		for (Block ore : ores)
			assertTrue(counts.getOrDefault(ore, 0) > 0, ore + " has no vein");
	}

	@Test
	void otherDimensionsGetNoneEvenInParasiteRubble() {
		WorldServer overworld = game.world(0);
		Block rubble = Block.func_149684_b("srparasites:parasiterubble");
		// Fills three chunks each way (-16 to 31) from y 1 to 127 with rubble, so a generator that
		// replaced rubble with ore would show up in the count; y 0 is left untouched.
		for (int x = -16; x < 32; x++)
			for (int z = -16; z < 32; z++)
				for (int y = 1; y < 128; y++)
					overworld.func_175656_a(new BlockPos(x, y, z), rubble.func_176223_P());
		overworld.populateAround(new BlockPos(0, 0, 0), 1);
		// An empty map means no listed ore was found anywhere in the scanned area.
		assertEquals(Map.of(), count(overworld));
	}

	@Test
	void aBrokenOreDropsItselfForTheRefiner() {
		WorldServer world = game.world(0);
		EntityPlayerMP player = game.player(2.5, 65, 0.5);
		BlockPos pos = new BlockPos(0, 65, 0);
		for (Block ore : ores) {
			// Quartz ore is skipped, so this test asserts nothing about its drop.
			if (ore == BlockQuartzOre.block)
				continue;
			world.func_175656_a(pos, ore.func_176223_P());
			// The drop is expected as the single entity appended after this size.
			int before = world.field_72996_f.size();
			assertTrue(Actions.breakBlock(player, pos));
			assertEquals(before + 1, world.field_72996_f.size(), ore.toString());
			// Removing the drop at index before brings the list back to its earlier size, so the
			// next ore's check starts from the same count.
			ItemStack drop = ((EntityItem) world.field_72996_f.remove(before)).func_92059_d();
			assertEquals(1, drop.func_190916_E());
			// The refiner looks its input up by the ore's name.
			assertEquals(Item.func_111206_d(ore.getRegistryName().toString()), drop.func_77973_b());
		}
	}
}
