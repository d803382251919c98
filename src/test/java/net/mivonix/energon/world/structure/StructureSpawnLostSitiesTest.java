package net.mivonix.energon.world.structure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.mivonix.energon.Energon;
import net.mivonix.energon.EnergonWorldData;
import net.mivonix.energon.Game;
import net.mivonix.energon.block.BlockCyancounterdrawer;
import net.mivonix.energon.block.BlockCyanemptycounterdrawer;
import net.mivonix.energon.world.WorldParasiticWorld;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/**
 * The test templates (src/test/resources) of the road pieces are an iron block at their origin, and the
 * 16 by 10 piece's another at its far corner (15, 0, 9).
 */
class StructureSpawnLostSitiesTest {
	private final Game game = new Game();
	private final WorldServer parasitic = game.world(WorldParasiticWorld.DIMID);
	private final List<BlockPos> cities = EnergonWorldData.ModSaveData.get(parasitic).getCityList();

	private Block block(int x, int y, int z) {
		return parasitic.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	@Test
	void aCityIsRecordedWithItsRoadsAndFurnishedLots() {
		// About one chunk in 24 tries a city: chunks along x are populated until one has built it.
		int chunk = 0;
		while (cities.isEmpty() && chunk < 200)
			parasitic.populate(chunk++, 0);
		int x = (chunk - 1) * 16;
		assertEquals(List.of(new BlockPos(x, 50, 0)), cities);
		// The five crossings (x - 1 to x + 8) with their first pieces turned to run east, west and toward
		// -z, and the spine's first piece turned toward +z: each piece's origin and far corner.
		for (int z = -116; z <= 116; z += 58) {
			assertSame(Blocks.field_150339_S, block(x - 1, 60, z));
			assertSame(Blocks.field_150339_S, block(x + 9, 60, z));
			assertSame(Blocks.field_150339_S, block(x + 24, 60, z + 9));
			assertSame(Blocks.field_150339_S, block(x - 2, 60, z + 9));
			assertSame(Blocks.field_150339_S, block(x - 17, 60, z));
			assertSame(Blocks.field_150339_S, block(x - 1, 60, z - 1));
			assertSame(Blocks.field_150339_S, block(x + 8, 60, z - 16));
		}
		assertSame(Blocks.field_150339_S, block(x + 8, 60, 126));
		assertSame(Blocks.field_150339_S, block(x - 1, 60, 141));
		// Each piece of furniture in the lots is rolled full or empty; a full one rolls its loot as it
		// is placed.
		boolean full = false;
		boolean empty = false;
		boolean loot = false;
		for (int lx = x - 70; lx < x + 80 && !(full && empty && loot); lx++)
			for (int z = -160; z < 190; z++)
				for (int y = 55; y < 76; y++) {
					BlockPos pos = new BlockPos(lx, y, z);
					Block block = parasitic.func_180495_p(pos).func_177230_c();
					full |= block == BlockCyancounterdrawer.block;
					empty |= block == BlockCyanemptycounterdrawer.block;
					TileEntity tileEntity = parasitic.func_175625_s(pos);
					if (tileEntity instanceof IInventory)
						for (int slot = 0; slot < ((IInventory) tileEntity).func_70302_i_(); slot++)
							loot |= !((IInventory) tileEntity).func_70301_a(slot).func_190926_b();
				}
		assertTrue(full && empty && loot);
	}

	@Test
	void aCityNeedsClearGroundAnd500BlocksToTheRecordedOnes() {
		StructureSpawnLostSities generator = (StructureSpawnLostSities) Energon.instance.elements.getElements().stream()
				.filter(StructureSpawnLostSities.class::isInstance).findFirst().get();
		// A random whose first draw, the one in 24 roll, tries a city at 0, 0.
		long seed = 0;
		while (new Random(seed).nextInt(24) != 0)
			seed++;
		cities.add(new BlockPos(0, 50, 499));
		generator.generateWorld(new Random(seed), 0, 0, parasitic, WorldParasiticWorld.DIMID, null, null);
		assertEquals(1, cities.size());
		// Exactly 500 blocks is far enough, but not while 15 of the 165 ground samples at y 66 (the
		// first row's) are stain.
		cities.set(0, new BlockPos(300, 50, 400));
		List<BlockPos> samples = new ArrayList<>();
		for (int column = 0; column < 5; column++)
			for (int step = 0; step < 3; step++)
				samples.add(new BlockPos(-76 + 32 * column + step, 66, -157 + step));
		for (BlockPos pos : samples)
			parasitic.func_175656_a(pos, Block.func_149684_b("srparasites:parasitestain").func_176223_P());
		generator.generateWorld(new Random(seed), 0, 0, parasitic, WorldParasiticWorld.DIMID, null, null);
		assertEquals(1, cities.size());
		for (BlockPos pos : samples)
			parasitic.func_175698_g(pos);
		generator.generateWorld(new Random(seed), 0, 0, parasitic, WorldParasiticWorld.DIMID, null, null);
		assertEquals(List.of(new BlockPos(300, 50, 400), new BlockPos(0, 50, 0)), cities);
	}
}
