package net.mivonix.energon.world.structure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mivonix.energon.Game;
import net.mivonix.energon.world.WorldParasiticWorld;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldServer;

/** The test templates (src/test/resources) of the ship and the capsule are an iron block at their origin. */
class StructureShipTest {
	private static final Block MARKER = Blocks.field_150339_S;
	private static final int[][] CHESTS = { { 19, 158, 18 }, { 19, 158, 19 }, { 19, 159, 18 }, { 19, 159, 19 }, { 21, 158, 18 },
			{ 21, 159, 18 }, { 24, 158, 21 }, { 24, 159, 21 }, { 25, 158, 21 }, { 25, 159, 21 }, { 23, 158, 10 }, { 23, 159, 10 },
			{ 27, 158, 13 }, { 27, 159, 13 }, { 30, 163, 10 }, { 30, 164, 10 }, { 31, 163, 10 }, { 31, 164, 10 }, { 25, 163, 13 },
			{ 25, 164, 13 }, { 25, 165, 13 }, { 26, 163, 19 }, { 26, 164, 19 }, { 26, 163, 20 }, { 26, 164, 20 } };

	private static Block block(WorldServer world, int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	@Test
	void theShipIsBuiltOncePerSaveWithJarsRolledIntoItsChests() {
		// A jar is a 1 in 100 roll for each of slots 0 to 14, so new saves are tried until a ship gets one.
		List<ItemStack> jars = new ArrayList<>();
		Game game = null;
		for (int tries = 0; tries < 20 && jars.isEmpty(); tries++) {
			game = new Game();
			WorldServer overworld = game.world(0);
			for (int[] chest : CHESTS)
				overworld.func_175656_a(new BlockPos(chest[0], chest[1], chest[2]), Blocks.field_150486_ae.func_176223_P());
			overworld.populate(0, 0);
			for (int[] chest : CHESTS) {
				IInventory inventory = (IInventory) overworld.func_175625_s(new BlockPos(chest[0], chest[1], chest[2]));
				for (int slot = 0; slot < inventory.func_70302_i_(); slot++) {
					ItemStack stack = inventory.func_70301_a(slot);
					if (stack.func_190926_b())
						continue;
					assertTrue(slot < 15);
					assertEquals("energon:jarofhoney", stack.func_77973_b().getRegistryName().toString());
					assertTrue(stack.func_190916_E() <= 2);
					jars.add(stack);
				}
			}
		}
		assertFalse(jars.isEmpty());
		WorldServer overworld = game.world(0);
		assertSame(MARKER, block(overworld, 0, 150, 0));
		assertSame(MARKER, block(overworld, 32, 150, 0));
		assertSame(MARKER, block(overworld, 64, 150, 0));
		assertSame(Blocks.field_150357_h, block(overworld, 2, 5, 2));
		// Never again in that save: not for another chunk, nor once the save is loaded again.
		overworld.func_175698_g(new BlockPos(0, 150, 0));
		overworld.populate(1, 0);
		assertSame(Blocks.field_150350_a, block(overworld, 0, 150, 0));
		game.server.stop();
		Game again = new Game(game.save, EnumDifficulty.NORMAL);
		again.world(0).populate(0, 0);
		assertSame(Blocks.field_150350_a, block(again.world(0), 0, 150, 0));
	}

	@Test
	void theCapsuleLandsOnceOverTheSpawnOnTheFirstThreeAirBlocksFrom60() {
		Game game = new Game();
		WorldServer parasitic = game.world(WorldParasiticWorld.DIMID);
		// The ground is stain up to 64 and the spawn is at 0, 0: a block at 66 leaves 65 a single air
		// block, so 67 is the first of three.
		parasitic.func_175656_a(new BlockPos(0, 66, 0), Block.func_149684_b("srparasites:parasitestain").func_176223_P());
		parasitic.populate(3, 0);
		assertSame(MARKER, block(parasitic, -2, 67, -2));
		parasitic.func_175698_g(new BlockPos(-2, 67, -2));
		parasitic.populate(4, 0);
		assertSame(Blocks.field_150350_a, block(parasitic, -2, 67, -2));
	}
}
