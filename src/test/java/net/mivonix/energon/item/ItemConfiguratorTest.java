/*
 * Places five kinds of block, each facing east, and right-clicks each one with the configurator
 * held. Every click must move the variant property up by one and wrap to zero after the last
 * variant, while the facing stays east.
 */
package net.mivonix.energon.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import host.Actions;
import net.mivonix.energon.Game;
import net.mivonix.energon.block.BlockCarWall;
import net.mivonix.energon.block.BlockCarWheelMounts;
import net.mivonix.energon.block.BlockConcreteBarricade;
import net.mivonix.energon.block.BlockForkliftTruck;
import net.mivonix.energon.block.BlockTeleport;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class ItemConfiguratorTest {
	@Test
	void rightClicksCycleTheVariantAndKeepTheFacing() {
		Game game = new Game();
		World world = game.world(0);
		// Far enough from the teleport that its own click handler sends nobody anywhere.
		EntityPlayerMP player = game.player(0.5, 65, 10.5);
		Actions.hold(player, new ItemStack(ItemConfigurator.block));
		Block[] blocks = { BlockConcreteBarricade.block, BlockForkliftTruck.block, BlockCarWall.block, BlockCarWheelMounts.block, BlockTeleport.block };
		// These are variant counts, matched to blocks by index. With 3 variants, clicks 1, 2 and 3
		// expect variants 1, 2 and 0 through click % 3.
		int[] variants = { 2, 3, 4, 4, 4 };
		for (int i = 0; i < blocks.length; i++) {
			// Blocks are placed three apart on x, so each click reaches only its own block.
			BlockPos pos = new BlockPos(i * 3, 65, 0);
			world.func_175656_a(pos, blocks[i].func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.EAST));
			for (int click = 1; click <= variants[i]; click++) {
				Actions.rightClickBlock(player, pos, EnumFacing.SOUTH);
				assertEquals(blocks[i].getRegistryName() + "[facing=EAST,variant=" + click % variants[i] + "]", world.func_180495_p(pos).toString());
			}
		}
	}
}
