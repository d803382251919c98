/*
 * Tests the big red door, building a fresh Game for each test. Placing the door's item builds
 * twelve cells around BASE: a three-by-three grid at z 0, the panel, and two beacons one block
 * toward negative z. A red keycard used on the panel activates both beacons and starts timer
 * threads, and their steps change the world only when the server ticks. A configurator instead
 * cycles the panel's FRAME. placeDoor, at and assertCells locate and check cells by their offset
 * from BASE, and await is also used by the bunker door lock test.
 */
package net.mivonix.energon.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import host.Actions;
import net.mivonix.energon.Game;
import net.mivonix.energon.item.ItemConfigurator;
import net.mivonix.energon.item.ItemRedkeycard;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class BlockBigRedDoorTest {
	// Placed by clicking the ground at (0, 64, 0) while looking south, so the door faces NORTH.
	private static final BlockPos BASE = new BlockPos(0, 65, 0);
	/**
	 * The panel is two blocks along x, one up and one toward negative z from BASE; each test
	 * right-clicks its north face.
	 */
	private static final BlockPos PANEL = BASE.func_177982_a(2, 1, -1);

	private static EntityPlayerMP placeDoor(Game game) {
		EntityPlayerMP player = game.player(0.5, 65, 4.5);
		// Yaw 0 looks south, which gives the NORTH facing seen in the placement states.
		player.field_70177_z = 0;
		Actions.hold(player, new ItemStack(BlockBigRedDoor.block));
		// Clicking the top face of the block below BASE places the door at BASE itself.
		Actions.rightClickBlock(player, BASE.func_177977_b(), EnumFacing.UP);
		return player;
	}

	private static IBlockState at(World world, int dx, int dy, int dz) {
		return world.func_180495_p(BASE.func_177982_a(dx, dy, dz));
	}

	/** Asserts the states of the cells, given as dx, dy, dz from the base and the state's text. */
	private static void assertCells(World world, Object... cells) {
		// The cells come in groups of four (dx, dy, dz, expected text), so i steps by 4, and a
		// length that is not a multiple of 4 overruns the array. The message names the offset that
		// failed.
		for (int i = 0; i < cells.length; i += 4)
			assertEquals(cells[i + 3], at(world, (int) cells[i], (int) cells[i + 1], (int) cells[i + 2]).toString(),
					"at " + cells[i] + "," + cells[i + 1] + "," + cells[i + 2]);
	}

	/**
	 * Waits for what the doors' timer threads hand to the server, which ticks every 50 ms meanwhile, failing
	 * after the time given.
	 */
	static void await(Game game, BooleanSupplier condition, long millis) throws InterruptedException {
		// The condition is checked before any sleep, so one that already holds returns without
		// ticking. Otherwise each pass sleeps 50 ms and ticks once, so 3000 ms allows about sixty
		// ticks.
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			// The deadline is checked only after the condition fails, so a condition met on the
			// last tick still passes.
			assertTrue(System.currentTimeMillis() < end, "timed out");
			Thread.sleep(50);
			game.server.tick();
		}
	}

	@Test
	void placingBuildsTheDoorAndAKeycardOpensIt() throws InterruptedException {
		Game game = new Game();
		World world = game.world(0);
		EntityPlayerMP player = placeDoor(game);
		// Right after placement the right column faces SOUTH, and every animated cell has anframe
		// 0.
		assertCells(world,
				0, 0, 0, "energon:bigreddoor[facing=NORTH,frame=0,anframe=0]",
				0, 1, 0, "energon:bigreddoor3[facing=NORTH,frame=0]",
				0, 2, 0, "energon:bigreddoor[facing=NORTH,frame=1,anframe=0]",
				-1, 0, 0, "energon:bigreddoor3[facing=NORTH,frame=1]",
				1, 0, 0, "energon:bigreddoor3[facing=SOUTH,frame=1]",
				-1, 1, 0, "energon:bigreddoor[facing=NORTH,frame=2,anframe=0]",
				1, 1, 0, "energon:bigreddoor[facing=SOUTH,frame=2,anframe=0]",
				-1, 2, 0, "energon:bigreddoor3[facing=NORTH,frame=2]",
				1, 2, 0, "energon:bigreddoor3[facing=SOUTH,frame=2]",
				2, 1, -1, "energon:bigreddoor2[facing=NORTH,frame=0]",
				2, 2, -1, "energon:flashingbeacon[facing=NORTH]",
				-2, 2, -1, "energon:flashingbeacon[facing=NORTH]");

		// Two cards are held so that exactly one left afterwards shows that a single card was used
		// up.
		Actions.hold(player, new ItemStack(ItemRedkeycard.block, 2));
		Actions.rightClickBlock(player, PANEL, EnumFacing.NORTH);
		assertEquals(1, player.func_184614_ca().func_190916_E());
		assertCells(world,
				2, 1, -1, "energon:bigreddoor2[facing=NORTH,frame=1]",
				2, 2, -1, "energon:flashingbeaconactivated[facing=NORTH]",
				-2, 2, -1, "energon:flashingbeaconactivated[facing=NORTH]");
		// The click plays the door's sound right away, before any timer step runs.
		assertTrue(world.sounds.get(0).startsWith("energon:reddoor AMBIENT 0.7 0.4"));
		// The timer hands its steps to the server: past the first step's time, nothing moves until it ticks.
		Thread.sleep(1000);
		// After a second with no ticks, the left half has still not started to move.
		assertCells(world, -1, 1, 0, "energon:bigreddoor[facing=NORTH,frame=2,anframe=0]");

		// The halves slide first, then the timer hands the beacons back at 10.5 s.
		await(game, () -> at(world, -1, 1, 0).func_177229_b(BlockBigRedDoor.BlockCustom.ANFRAME) > 0, 3000);
		// Waits for the panel-side beacon to become a plain flashing beacon again. The 15 s limit
		// leaves room beyond the 10.5 s step.
		await(game, () -> at(world, 2, 2, -1).func_177230_c() == BlockFlashingBeacon.block, 15000);
		// When fully open, the side halves are at frame 3, the top and bottom centres become
		// bigreddoor2 with frames 2 and 3, and the other five grid cells are air.
		assertCells(world,
				-2, 2, -1, "energon:flashingbeacon[facing=NORTH]",
				-1, 1, 0, "energon:bigreddoor[facing=NORTH,frame=3,anframe=0]",
				1, 1, 0, "energon:bigreddoor[facing=SOUTH,frame=3,anframe=0]",
				0, 0, 0, "energon:bigreddoor2[facing=NORTH,frame=2]",
				0, 2, 0, "energon:bigreddoor2[facing=NORTH,frame=3]",
				0, 1, 0, "minecraft:air", -1, 0, 0, "minecraft:air", 1, 0, 0, "minecraft:air",
				-1, 2, 0, "minecraft:air", 1, 2, 0, "minecraft:air");
	}

	@Test
	void aBlockInTheDoorsWayKeepsItFromBuilding() {
		Game game = new Game();
		World world = game.world(0);
		// An iron block stands in one of the door's grid cells before placing.
		world.func_175656_a(BASE.func_177982_a(1, 1, 0), Blocks.field_150339_S.func_176223_P());
		placeDoor(game);
		// Nothing is built, not even the panel, and the blocking iron block stays.
		assertCells(world,
				1, 1, 0, "minecraft:iron_block",
				0, 1, 0, "minecraft:air",
				2, 1, -1, "minecraft:air");
	}

	@Test
	void thePanelOpensNothingWithoutACardOrOnceUsed() {
		Game game = new Game();
		World world = game.world(0);
		EntityPlayerMP player = placeDoor(game);
		// The panel's state as placed, compared by identity below to show that nothing changed.
		IBlockState armed = world.func_180495_p(PANEL);
		Actions.hold(player, ItemStack.field_190927_a);
		Actions.rightClickBlock(player, PANEL, EnumFacing.NORTH);
		// A plain item that is not a keycard.
		Actions.hold(player, new ItemStack(Items.field_151042_j));
		Actions.rightClickBlock(player, PANEL, EnumFacing.NORTH);
		assertSame(armed, world.func_180495_p(PANEL));

		// Setting FRAME to 1 marks the panel as already used.
		world.func_175656_a(PANEL, armed.func_177226_a(BlockBigRedDoor2.BlockCustom.FRAME, 1));
		Actions.hold(player, new ItemStack(ItemRedkeycard.block));
		Actions.rightClickBlock(player, PANEL, EnumFacing.NORTH);
		// With one card held, a count still of 1 shows that the card was not taken.
		assertEquals(1, player.func_184614_ca().func_190916_E());
		assertSame(BlockFlashingBeacon.block, at(world, 2, 2, -1).func_177230_c());
		assertTrue(world.sounds.isEmpty());
	}

	@Test
	void theConfiguratorCyclesThePanelFrame() {
		Game game = new Game();
		World world = game.world(0);
		EntityPlayerMP player = placeDoor(game);
		Actions.hold(player, new ItemStack(ItemConfigurator.block));
		// Each configurator click advances FRAME by one, from 1 up to 3 and then back to 0.
		for (int frame : new int[] { 1, 2, 3, 0 }) {
			Actions.rightClickBlock(player, PANEL, EnumFacing.NORTH);
			assertEquals(frame, (int) world.func_180495_p(PANEL).func_177229_b(BlockBigRedDoor2.BlockCustom.FRAME));
		}
		// Cycling the frame never activates the beacon.
		assertSame(BlockFlashingBeacon.block, at(world, 2, 2, -1).func_177230_c());
	}
}
