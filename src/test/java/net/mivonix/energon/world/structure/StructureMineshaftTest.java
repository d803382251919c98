package net.mivonix.energon.world.structure;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mivonix.energon.Game;
import net.mivonix.energon.world.WorldParasiticWorld;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/** The test templates (src/test/resources) of the centre stairs are an iron block at their origin. */
class StructureMineshaftTest {
	@Test
	void aMineshaftGrowsFromItsCentreStairsWithRails() {
		Game game = new Game();
		WorldServer parasitic = game.world(WorldParasiticWorld.DIMID);
		// About one chunk in 200 grows a mineshaft, its centre stairs at the chunk's corner on a floor
		// at 12, 16, 20 or 24: chunks of a 32 wide strip are populated until one has.
		BlockPos centre = null;
		for (int chunk = 0; chunk < 3000 && centre == null; chunk++) {
			parasitic.populate(chunk % 32, chunk / 32);
			for (int y = 12; y <= 24; y += 4) {
				BlockPos pos = new BlockPos(chunk % 32 * 16, y, chunk / 32 * 16);
				if (parasitic.func_180495_p(pos).func_177230_c() == Blocks.field_150339_S)
					centre = pos;
			}
		}
		assertTrue(centre != null);
		// Its pieces spread over an 11 by 11 grid of 9 block cells, three floors high, with rails.
		Block rail = Block.func_149684_b("minecraft:rail");
		boolean rails = false;
		for (int x = centre.func_177958_n() - 45; x < centre.func_177958_n() + 54 && !rails; x++)
			for (int z = centre.func_177952_p() - 45; z < centre.func_177952_p() + 54; z++)
				for (int y = centre.func_177956_o() + 1; y <= centre.func_177956_o() + 9; y += 4)
					rails |= parasitic.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == rail;
		assertTrue(rails);
	}
}
