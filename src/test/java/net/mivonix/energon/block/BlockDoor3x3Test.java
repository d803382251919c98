/*
 * Tests a three-by-three door that toggles between door3x3 and door3x3open blocks when
 * right-clicked on its centre, and that is removed whole when any cell of a clicked door breaks.
 * placeDoor places one at a chosen x, and door renders its nine cells as text so that each
 * assertion pins every cell's block and VARIANT at once.
 */
package net.mivonix.energon.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Actions;
import net.mivonix.energon.Game;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class BlockDoor3x3Test {
	/** Places a door on the ground at (x, 65, 0) while looking south, so it faces NORTH and spans x - 1..x + 1. */
	private static BlockPos placeDoor(EntityPlayerMP player, int x) {
		// Yaw 0 looks south, so the door faces NORTH.
		player.field_70177_z = 0;
		Actions.hold(player, new ItemStack(BlockDoor3x3.block));
		// Clicking the top of (x, 64, 0) places at (x, 65, 0), which is returned as the door's
		// centre.
		Actions.rightClickBlock(player, new BlockPos(x, 64, 0), EnumFacing.UP);
		return new BlockPos(x, 65, 0);
	}

	/** The door's nine cells, row by row from the top, as block:variant. */
	private static String door(World world, BlockPos centre) {
		// Rows run top to bottom (dy 1 to -1) and cells west to east. Each cell is written as the
		// block's registry path, with ":variant" added unless it is air, and a "/" ends each row.
		// A cleared door reads "air air air/" three times.
		StringBuilder cells = new StringBuilder();
		for (int dy = 1; dy >= -1; dy--)
			for (int dx = -1; dx <= 1; dx++) {
				IBlockState state = world.func_180495_p(centre.func_177982_a(dx, dy, 0));
				cells.append(state.func_177230_c().getRegistryName().func_110623_a());
				// Air has no VARIANT property, so only its path is written.
				if (state.func_177230_c() != Blocks.field_150350_a)
					cells.append(':').append(state.func_177229_b(BlockDoor3x3.BlockCustom.VARIANT));
				cells.append(dx == 1 ? "/" : " ");
			}
		return cells.toString();
	}

	@Test
	void rightClicksOpenAndCloseTheDoor() {
		Game game = new Game();
		World world = game.world(0);
		EntityPlayerMP player = game.player(0.5, 65, 4.5);
		BlockPos centre = placeDoor(player, 0);
		// An empty hand makes the click use the door rather than place an item.
		Actions.hold(player, ItemStack.field_190927_a);
		Actions.rightClickBlock(player, centre, EnumFacing.SOUTH);
		// After one click the eight outer cells are door3x3, with variants 3, 1 and 2 by column,
		// and the centre is door3x3open:0.
		assertEquals("door3x3:3 door3x3:1 door3x3:2/door3x3:3 door3x3open:0 door3x3:2/door3x3:3 door3x3:1 door3x3:2/", door(world, centre));
		assertEquals(EnumFacing.NORTH, world.func_180495_p(centre).func_177229_b(BlockDoor3x3open.BlockCustom.FACING));
		Actions.rightClickBlock(player, centre, EnumFacing.SOUTH);
		// A second click swaps the blocks: the outer cells become door3x3open and the centre
		// becomes door3x3.
		assertEquals("door3x3open:3 door3x3open:1 door3x3open:2/door3x3open:3 door3x3:0 door3x3open:2/door3x3open:3 door3x3open:1 door3x3open:2/",
				door(world, centre));
	}

	@Test
	void breakingAPartClearsTheWholeDoor() {
		Game game = new Game();
		World world = game.world(0);
		EntityPlayerMP player = game.player(0.5, 65, 4.5);
		Actions.hold(player, ItemStack.field_190927_a);
		String cleared = "air air air/air air air/air air air/";
		// Open doors broken at a frame corner and at the centre, closed ones at a side and at the centre.
		BlockPos open = placeDoor(player, 0);
		Actions.rightClickBlock(player, open, EnumFacing.SOUTH);
		BlockPos openCentred = placeDoor(player, 30);
		Actions.rightClickBlock(player, openCentred, EnumFacing.SOUTH);
		BlockPos closed = placeDoor(player, 10);
		Actions.rightClickBlock(player, closed, EnumFacing.SOUTH);
		Actions.rightClickBlock(player, closed, EnumFacing.SOUTH);
		BlockPos centred = placeDoor(player, 20);
		Actions.rightClickBlock(player, centred, EnumFacing.SOUTH);
		Actions.rightClickBlock(player, centred, EnumFacing.SOUTH);
		// A corner of the once-clicked door, a side of a twice-clicked one, and the centres of the
		// other two are broken.
		assertTrue(Actions.breakBlock(player, open.func_177982_a(1, 1, 0)));
		assertTrue(Actions.breakBlock(player, closed.func_177982_a(-1, 0, 0)));
		assertTrue(Actions.breakBlock(player, centred));
		assertTrue(Actions.breakBlock(player, openCentred));
		assertEquals(cleared, door(world, open));
		assertEquals(cleared, door(world, closed));
		assertEquals(cleared, door(world, centred));
		assertEquals(cleared, door(world, openCentred));
		// A door never opened goes alone: the ground below it and a block beside it stay.
		BlockPos unopened = placeDoor(player, 40);
		// An iron block replaces one of the unclicked door's cells before its centre breaks.
		world.func_175656_a(unopened.func_177982_a(1, 0, 0), Blocks.field_150339_S.func_176223_P());
		assertTrue(Actions.breakBlock(player, unopened));
		assertSame(Blocks.field_150339_S, world.func_180495_p(unopened.func_177982_a(1, 0, 0)).func_177230_c());
		// The cell below the centre is not air afterwards.
		assertFalse(world.func_175623_d(unopened.func_177977_b()));
	}
}
