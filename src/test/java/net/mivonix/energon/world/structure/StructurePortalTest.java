/*
 * Populates two chunks in each of the parasitic and underground dimensions. It checks that the
 * portal template's iron marker appears at a chunk corner on the 128 block grid, at y 2 or y 112,
 * and is absent at a corner off that grid.
 */
package net.mivonix.energon.world.structure;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.mivonix.energon.Game;
import net.mivonix.energon.world.WorldParasiticWorld;
import net.mivonix.energon.world.WorldUnderground;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/** The test templates (src/test/resources) of the portals are an iron block at their origin. */
class StructurePortalTest {
	private static Block block(WorldServer world, int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	@Test
	void portalsStandOnThe128BlockGrid() {
		Game game = new Game();
		WorldServer parasitic = game.world(WorldParasiticWorld.DIMID);
		WorldServer underground = game.world(WorldUnderground.DIMID);
		// Chunk (8, -8) starts at block (128, -128), which is on the grid; chunk (4, 8) starts at
		// (64, 128), which is off it on x.
		parasitic.populate(8, -8);
		parasitic.populate(4, 8);
		// Chunk (0, 8) starts at block (0, 128), which is on the grid; chunk (8, 4) starts at
		// (128, 64), which is off it on z.
		underground.populate(0, 8);
		underground.populate(8, 4);
		assertSame(Blocks.field_150339_S, block(parasitic, 128, 2, -128));
		assertNotSame(Blocks.field_150339_S, block(parasitic, 64, 2, 128));
		assertSame(Blocks.field_150339_S, block(underground, 0, 112, 128));
		assertNotSame(Blocks.field_150339_S, block(underground, 128, 112, 64));
	}
}
