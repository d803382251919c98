/*
 * Tests the lock of a red bunker door built with its item. A red keycard on the lock sets the
 * lock's VARIANT to 1, uses up one card, plays a sound and starts timed steps that move the frame
 * and leaves, but only while the server ticks. An empty hand, or a lock already at VARIANT 1,
 * changes nothing. Breaking the frame, either leaf or the lock clears the door's cells between the
 * steel frames. The tests reuse BlockBigRedDoorTest.await to tick through the timer and
 * ItemRedBunkerDoorTest.door to render the door as text.
 */
package net.mivonix.energon.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Actions;
import net.mivonix.energon.Game;
import net.mivonix.energon.item.ItemRedBunkerDoor;
import net.mivonix.energon.item.ItemRedBunkerDoorTest;
import net.mivonix.energon.item.ItemRedkeycard;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class BlockRedDoorLockTest {
	/** Builds a bunker door with the item on the ground at (x, 64, 0); its lock is at (x + 2, 66, -1). */
	private static BlockPos buildDoor(EntityPlayerMP player, int x) {
		// The clicked ground block, not the lock, is returned; the callers work out the lock and
		// frame from it.
		BlockPos clicked = new BlockPos(x, 64, 0);
		Actions.hold(player, new ItemStack(ItemRedBunkerDoor.block));
		Actions.rightClickBlock(player, clicked, EnumFacing.UP);
		return clicked;
	}

	@Test
	void aKeycardOpensTheBunkerDoorOnTheTimer() throws InterruptedException {
		Game game = new Game();
		World world = game.world(0);
		EntityPlayerMP player = game.player(0.5, 65, 4.5);
		BlockPos clicked = buildDoor(player, 0);
		BlockPos lock = clicked.func_177982_a(2, 2, -1);
		// The frame cell is two blocks above the clicked ground, between the leaves.
		BlockPos frame = clicked.func_177982_a(0, 2, 0);
		// The frame's closed state text, used to show that nothing moved before the server ticked.
		String closed = world.func_180495_p(frame).toString();
		// Two cards are held so that one left over proves exactly one was used.
		Actions.hold(player, new ItemStack(ItemRedkeycard.block, 2));
		Actions.rightClickBlock(player, lock, EnumFacing.NORTH);
		assertEquals(1, player.func_184614_ca().func_190916_E());
		assertEquals(1, (int) world.func_180495_p(lock).func_177229_b(BlockRedDoorLock.VARIANT));
		assertTrue(world.sounds.get(0).startsWith("minecraft:ambient.cave NEUTRAL 1.0 1.0"));

		// The frame steps once a second from 1 s (the first step keeps the built frame's variant 2), each
		// handed to the server: past the second step's time, nothing has moved while the server did not
		// tick. The leaves reach their last step at 22 s.
		Thread.sleep(2500);
		assertEquals(closed, world.func_180495_p(frame).toString());
		// The pattern accepts only a single-digit variant from 2 to 9 on redbunkerdoorframe.
		BlockBigRedDoorTest.await(game, () -> world.func_180495_p(frame).toString().matches("energon:redbunkerdoorframe\\[variant=[2-9]\\]"), 3000);
		// Up to 25 s of ticking is allowed for the left leaf, at one up from and right of the
		// frame cell, to reach its last step, variant 13.
		BlockBigRedDoorTest.await(game, () -> world.func_180495_p(clicked.func_177982_a(1, 2, 0)).toString().equals("energon:redbunkerdoorleft[variant=13]"), 25000);
		// The rendering when fully open: the frame cell has become two parts (variants 12 and 11)
		// above and below the middle row, the leaves sit at the sides, and the lock stays at
		// VARIANT 1.
		assertEquals("steelframedark air redbunkerdoorframe[variant=12] air steelframedark\n"
				+ "steelframedark redbunkerdoorright[variant=13] air redbunkerdoorleft[variant=13] steelframedark\n"
				+ "steelframedark air redbunkerdoorframe[variant=11] air steelframedark\n"
				+ "lock energon:reddoorlock[variant=1]", ItemRedBunkerDoorTest.door(world, clicked));
	}

	@Test
	void theLockTakesNoCardWithoutOneOrOnceUsed() {
		Game game = new Game();
		World world = game.world(0);
		EntityPlayerMP player = game.player(0.5, 65, 4.5);
		BlockPos lock = buildDoor(player, 0).func_177982_a(2, 2, -1);
		Actions.hold(player, ItemStack.field_190927_a);
		Actions.rightClickBlock(player, lock, EnumFacing.NORTH);
		// With no card, the lock stays at VARIANT 0.
		assertEquals(0, (int) world.func_180495_p(lock).func_177229_b(BlockRedDoorLock.VARIANT));

		// Forcing VARIANT 1 makes the lock look already used.
		world.func_175656_a(lock, world.func_180495_p(lock).func_177226_a(BlockRedDoorLock.VARIANT, 1));
		Actions.hold(player, new ItemStack(ItemRedkeycard.block));
		Actions.rightClickBlock(player, lock, EnumFacing.NORTH);
		// The single card is still held, and no sound plays.
		assertEquals(1, player.func_184614_ca().func_190916_E());
		assertTrue(world.sounds.isEmpty());
	}

	@Test
	void breakingTheFrameALeafOrTheLockClearsTheDoor() {
		Game game = new Game();
		World world = game.world(0);
		EntityPlayerMP player = game.player(0.5, 65, 4.5);
		player.setCreative(true);
		// Four doors 10 blocks apart, each broken at a different part: the frame, the leaf at +1,
		// the leaf at -1, and the lock.
		BlockPos[] doors = { buildDoor(player, 0), buildDoor(player, 10), buildDoor(player, 20), buildDoor(player, 30) };
		assertTrue(Actions.breakBlock(player, doors[0].func_177982_a(0, 2, 0)));
		assertTrue(Actions.breakBlock(player, doors[1].func_177982_a(1, 2, 0)));
		assertTrue(Actions.breakBlock(player, doors[2].func_177982_a(-1, 2, 0)));
		assertTrue(Actions.breakBlock(player, doors[3].func_177982_a(2, 2, -1)));
		// Each door keeps its steelframedark sides, with air in the three middle columns of all
		// three rows, and its lock cell is air.
		for (BlockPos door : doors)
			assertEquals("steelframedark air air air steelframedark\n".repeat(3) + "lock minecraft:air", ItemRedBunkerDoorTest.door(world, door));
	}
}
