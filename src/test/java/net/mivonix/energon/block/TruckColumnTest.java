package net.mivonix.energon.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import host.Actions;
import net.mivonix.energon.Game;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/** The three-high truck columns, cartruckmodel9l and 9r. */
class TruckColumnTest {
	private final Game game = new Game();
	private final WorldServer world = game.world(0);
	private final EntityPlayerMP player = game.player(3.5, 65, 0.5);
	private final Block[] columns = { BlockCarTruckmodel9l.block, BlockCarTruckmodel9r.block };

	/** The variants of the column's parts from the bottom up, or -1 where another block stands; every part faces west. */
	private List<Integer> variants(Block column, BlockPos bottom) {
		List<Integer> variants = new ArrayList<>();
		for (int i = 0; i < 3; i++) {
			IBlockState state = world.func_180495_p(bottom.func_177981_b(i));
			if (state.func_177230_c() != column) {
				variants.add(-1);
				continue;
			}
			assertEquals(EnumFacing.WEST, state.func_177229_b(BlockCarTruckmodel9l.BlockCustom.FACING));
			variants.add(state.func_177229_b(BlockCarTruckmodel9l.BlockCustom.VARIANT));
		}
		return variants;
	}

	/** Sets up a column with the ends at 2 and the middle at 0, facing west. */
	private void build(Block column, BlockPos bottom) {
		for (int i = 0; i < 3; i++)
			world.func_175656_a(bottom.func_177981_b(i), column.func_176223_P().func_177226_a(BlockCarTruckmodel9l.BlockCustom.FACING, EnumFacing.WEST)
					.func_177226_a(BlockCarTruckmodel9l.BlockCustom.VARIANT, i == 1 ? 0 : 2));
	}

	@Test
	void rightClickingAPartSwitchesTheColumnsVariants() {
		// The player looks east, so placed parts face west; sneaking, the player stacks them without clicking them.
		player.field_70177_z = -90;
		for (Block column : columns) {
			BlockPos bottom = new BlockPos(0, 65, column == columns[0] ? 0 : 4);
			player.setSneaking(true);
			for (int i = 0; i < 3; i++) {
				Actions.hold(player, new ItemStack(Item.func_150898_a(column)));
				Actions.rightClickBlock(player, bottom.func_177981_b(i - 1), EnumFacing.UP);
			}
			assertEquals(List.of(0, 0, 0), variants(column, bottom));
			player.setSneaking(false);
			// The middle switches between 0 with ends 2 and 1 with ends 3.
			assertEquals(EnumActionResult.SUCCESS, Actions.rightClickBlock(player, bottom.func_177984_a(), EnumFacing.EAST));
			assertEquals(List.of(3, 1, 3), variants(column, bottom));
			Actions.rightClickBlock(player, bottom.func_177984_a(), EnumFacing.EAST);
			assertEquals(List.of(2, 0, 2), variants(column, bottom));
			// An end switches the column through the middle on either side of it.
			Actions.rightClickBlock(player, bottom.func_177981_b(2), EnumFacing.EAST);
			assertEquals(List.of(3, 1, 3), variants(column, bottom));
			Actions.rightClickBlock(player, bottom, EnumFacing.EAST);
			assertEquals(List.of(2, 0, 2), variants(column, bottom));
			// A middle part without a part both above and below it stays as it is.
			world.func_175698_g(bottom.func_177981_b(2));
			Actions.rightClickBlock(player, bottom.func_177984_a(), EnumFacing.EAST);
			assertEquals(List.of(2, 0, -1), variants(column, bottom));
		}
	}

	@Test
	void breakingOrBlowingUpAPartClearsTheColumnAlone() {
		for (Block column : columns) {
			// Each column stands on a block no blast here breaks, in the air, so only the column can go.
			BlockPos bottom = new BlockPos(0, 100, column == columns[0] ? 0 : 8);
			Block base = BlockConcretesilver.block;
			for (int part = 0; part < 3; part++) {
				build(column, bottom);
				world.func_175656_a(bottom.func_177977_b(), base.func_176223_P());
				assertTrue(Actions.breakBlock(player, bottom.func_177981_b(part)));
				assertEquals(List.of(-1, -1, -1), variants(column, bottom), column + " broken at " + part);
				assertSame(base, world.func_180495_p(bottom.func_177977_b()).func_177230_c());
				build(column, bottom);
				BlockPos blast = bottom.func_177981_b(part);
				world.func_72876_a(null, blast.func_177958_n() + 0.5, blast.func_177956_o() + 0.5, blast.func_177952_p() + 0.5, 4F, true);
				assertEquals(List.of(-1, -1, -1), variants(column, bottom), column + " blown up at " + part);
				assertSame(base, world.func_180495_p(bottom.func_177977_b()).func_177230_c());
			}
			// A lone part, as placed, goes alone: the blocks below and above it stay.
			world.func_175656_a(bottom, column.func_176223_P());
			world.func_175656_a(bottom.func_177984_a(), base.func_176223_P());
			assertTrue(Actions.breakBlock(player, bottom));
			assertSame(base, world.func_180495_p(bottom.func_177977_b()).func_177230_c());
			assertSame(base, world.func_180495_p(bottom.func_177984_a()).func_177230_c());
		}
	}
}
