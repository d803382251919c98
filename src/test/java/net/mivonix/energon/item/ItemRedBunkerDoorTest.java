/*
 * Checks that using the red bunker door item on a block's top face builds a 5 wide, 3 high door
 * above that block, with a lock one block toward negative z, and uses one item. A single blocked
 * cell in that space stops the whole build and leaves the stack untouched. The public door helper
 * renders the space as text for these comparisons.
 */
package net.mivonix.energon.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import host.Actions;
import net.mivonix.energon.Game;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemRedBunkerDoorTest {
	/** The 5x3 space above the clicked block, row by row from the top, and the lock's cell. */
	public static String door(World world, BlockPos clicked) {
		StringBuilder cells = new StringBuilder();
		for (int dy = 3; dy >= 1; dy--) {
			for (int dx = -2; dx <= 2; dx++)
				cells.append(dx == -2 ? "" : " ").append(world.func_180495_p(clicked.func_177982_a(dx, dy, 0)).toString().replaceAll("^\\w+:", ""));
			cells.append('\n');
		}
		// The lock cell is offset (2, 2, -1): the right column's middle row, one block toward
		// negative z.
		return cells.append("lock ").append(world.func_180495_p(clicked.func_177982_a(2, 2, -1))).toString();
	}

	@Test
	void usingTheItemBuildsTheDoorInAFreeSpace() {
		Game game = new Game();
		World world = game.world(0);
		EntityPlayerMP player = game.player(0.5, 65, 4.5);
		Actions.hold(player, new ItemStack(ItemRedBunkerDoor.block, 2));
		BlockPos clicked = new BlockPos(0, 64, 0);
		Actions.rightClickBlock(player, clicked, EnumFacing.UP);
		// One left out of two means exactly one item was used.
		assertEquals(1, player.func_184614_ca().func_190916_E());
		assertEquals("steelframedark redbunkerdoorframe[variant=10] redbunkerdoorframe[variant=1] redbunkerdoorframe[variant=10] steelframedark\n"
				+ "steelframedark redbunkerdoorright[variant=0] redbunkerdoorframe[variant=2] redbunkerdoorleft[variant=0] steelframedark\n"
				+ "steelframedark redbunkerdoorframe[variant=10] redbunkerdoorframe[variant=0] redbunkerdoorframe[variant=10] steelframedark\n"
				+ "lock energon:reddoorlock[variant=0]", door(world, clicked));
	}

	@Test
	void aBlockedSpaceBuildsNothing() {
		Game game = new Game();
		World world = game.world(0);
		EntityPlayerMP player = game.player(0.5, 65, 4.5);
		Actions.hold(player, new ItemStack(ItemRedBunkerDoor.block, 2));
		BlockPos clicked = new BlockPos(0, 64, 0);
		// A plank fills the top right cell, offset (2, 3, 0). The expected text keeps every other
		// cell and the lock as air.
		world.func_175656_a(clicked.func_177982_a(2, 3, 0), Blocks.field_150344_f.func_176223_P());
		Actions.rightClickBlock(player, clicked, EnumFacing.UP);
		assertEquals(2, player.func_184614_ca().func_190916_E());
		assertEquals("air air air air planks\nair air air air air\nair air air air air\nlock minecraft:air", door(world, clicked));
	}
}
