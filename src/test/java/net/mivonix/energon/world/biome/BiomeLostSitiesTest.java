/*
 * Checks that, in the parasitic dimension, a ground position lies in BiomeLostSities and is stain
 * both at y 64 and 40 blocks below, and that the biome lists no spawnable mobs.
 */
package net.mivonix.energon.world.biome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mivonix.energon.Game;
import net.mivonix.energon.world.WorldParasiticWorld;
import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

class BiomeLostSitiesTest {
	@Test
	void theParasiticGroundIsStainThroughAndNothingSpawnsOnIt() {
		WorldServer parasitic = new Game().world(WorldParasiticWorld.DIMID);
		BlockPos top = new BlockPos(200, 64, -300);
		assertSame(BiomeLostSities.biome, parasitic.func_180494_b(top));
		Block stain = Block.func_149684_b("srparasites:parasitestain");
		assertSame(stain, parasitic.func_180495_p(top).func_177230_c());
		// 64 - 40 = 24, so the stain is checked deep below the surface as well as at the top.
		assertSame(stain, parasitic.func_180495_p(top.func_177982_a(0, -40, 0)).func_177230_c());
		assertEquals(List.of(), BiomeLostSities.biome.spawnableMobs());
	}
}
