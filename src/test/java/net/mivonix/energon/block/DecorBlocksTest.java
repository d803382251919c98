/*
 * Tests decoration blocks. For each block it places the block's item while the player looks west,
 * checks the item's one-line tooltip, and, for blocks with a horizontal FACING, checks the facing
 * and that the bounding box equals the north-facing box rotated. It then breaks the block and
 * compares the dropped stacks. A second test checks that the forklift at VARIANT 1 has one
 * collision box, equal to its bounding box, in each of four facings. decor holds the expectations,
 * while turned and corners turn boxes into comparable arrays.
 */
package net.mivonix.energon.block;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import host.Actions;
import net.mivonix.energon.Game;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

class DecorBlocksTest {
	/**
	 * JUnit builds a new test instance for each test method by default, so each test gets its own
	 * game, world and player.
	 */
	private final Game game = new Game();
	private final WorldServer world = game.world(0);
	private final EntityPlayerMP player = game.player(0.5, 65, 0.5);

	/** Each block's tooltip line, then what breaking it drops, as "item@meta xcount" per stack. */
	private static Map<Block, String[]> decor() {
		// A LinkedHashMap keeps the listed order, so blocks are placed and broken in this order.
		// Entries with only a tooltip, such as the totem and the gray glass, are expected to drop
		// nothing.
		Map<Block, String[]> decor = new LinkedHashMap<>();
		decor.put(BlockForkliftTruck.block, new String[] { "Decoration", "minecraft:iron_ingot@0 x10" });
		decor.put(BlockCarWall.block, new String[] { "Car Wall x3", "minecraft:iron_ingot@0 x1" });
		for (Block truck : new Block[] { BlockCarTruckmodel1.block, BlockCarTruckmodel3.block, BlockCarTruckmodel4.block })
			decor.put(truck, new String[] { "Truck", "minecraft:iron_ingot@0 x1" });
		for (Block truck : new Block[] { BlockCarTruckmodel5.block, BlockCarTruckmodel6.block, BlockCarTruckmodel7.block,
				BlockCarTruckmodel9l.block, BlockCarTruckmodel9r.block })
			decor.put(truck, new String[] { "Decoration", "minecraft:iron_ingot@0 x1" });
		decor.put(BlockCarTruckmodel8.block, new String[] { "Model", "minecraft:iron_ingot@0 x1" });
		decor.put(BlockTotem.block, new String[] { "Test" });
		decor.put(BlockBrick.block, new String[] { "Hardness: 5", "energon:brick@0 x1" });
		decor.put(BlockConcretesilver.block, new String[] { "Hardness: 10000", "minecraft:concrete@8 x1" });
		decor.put(BlockConcreteyellow.block, new String[] { "Hardness: 10000", "minecraft:concrete@4 x1" });
		decor.put(BlockGlassgray.block, new String[] { "Hardness: 10000" });
		decor.put(BlockSteelframedark.block, new String[] { "Hardness: 10000", "minecraft:iron_block@0 x1" });
		decor.put(BlockTitaniumframedark.block, new String[] { "Reinforced block", "energon:titaniumframedark@0 x1" });
		decor.put(BlockTitaniumframedarkstairs.block, new String[] { "Reinforced stairs", "energon:titaniumframedarkstairs@0 x1" });
		decor.put(BlockTitaniumtilesstairs.block, new String[] { "Reinforced stairs", "energon:titaniumtilesstairs@0 x1" });
		return decor;
	}

	/** The local box turned from facing north to the facing, about the block's vertical axis. */
	private static AxisAlignedBB turned(AxisAlignedBB north, EnumFacing facing) {
		// Rotates about the vertical line through the block's centre, x = z = 0.5. A north box
		// spanning z 0 to 0.25 turns to z 0.75 to 1 for SOUTH and to x 0.75 to 1 for EAST. The
		// AxisAlignedBB constructor sorts each min/max pair, so mins and maxes may come in
		// swapped.
		switch (facing) {
		case WEST:
			return new AxisAlignedBB(north.minZ, north.minY, 1 - north.minX, north.maxZ, north.maxY, 1 - north.maxX);
		case EAST:
			return new AxisAlignedBB(1 - north.minZ, north.minY, north.minX, 1 - north.maxZ, north.maxY, north.maxX);
		case SOUTH:
			return new AxisAlignedBB(1 - north.minX, north.minY, 1 - north.minZ, 1 - north.maxX, north.maxY, 1 - north.maxZ);
		default:
			return north;
		}
	}

	private static double[] corners(AxisAlignedBB box) {
		// Corners are listed as minX, minY, minZ, maxX, maxY, maxZ.
		return new double[] { box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ };
	}

	@Test
	void decorBlocksArePlacedFacingThePlayerWithTheirTooltipBoxAndDrops() {
		// The player looks west, so the mod's blocks face east and stairs face west, as in the game.
		player.field_70177_z = 90;
		BlockPos pos = new BlockPos(0, 65, 3);
		// The ground below pos is saved so it can be restored after each block.
		IBlockState ground = world.func_180495_p(pos.func_177977_b());
		for (Map.Entry<Block, String[]> entry : decor().entrySet()) {
			Block block = entry.getKey();
			Item item = Item.func_150898_a(block);
			Actions.hold(player, new ItemStack(item));
			Actions.rightClickBlock(player, pos.func_177977_b(), EnumFacing.UP);
			IBlockState state = world.func_180495_p(pos);
			assertSame(block, state.func_177230_c());
			List<String> tooltip = new ArrayList<>();
			item.func_77624_a(new ItemStack(item), world, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
			// The tooltip must be exactly the one expected line. The block's name is the message
			// on failure.
			assertEquals(List.of(entry.getValue()[0]), tooltip, block.toString());
			// Only blocks with the horizontal FACING property get the facing and box checks.
			if (state.func_177227_a().contains(BlockHorizontal.field_185512_D)) {
				EnumFacing facing = state.func_177229_b(BlockHorizontal.field_185512_D);
				assertEquals(block instanceof BlockStairs ? EnumFacing.WEST : EnumFacing.EAST, facing, block.toString());
				// The box of the same state turned to NORTH, which turned then rotates to the
				// actual facing.
				AxisAlignedBB north = block.func_185496_a(state.func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.NORTH), world, pos);
				assertArrayEquals(corners(turned(north, facing)), corners(block.func_185496_a(state, world, pos)), 1e-9, block.toString());
			}
			// The entity count before breaking lets takeDrops return only the entities that the
			// break adds.
			int before = world.field_72996_f.size();
			Actions.breakBlock(player, pos);
			List<String> drops = new ArrayList<>();
			for (EntityItem entity : Game.takeDrops(world, before)) {
				ItemStack drop = entity.func_92059_d();
				// Each stack is written as item@meta xcount, for example "minecraft:iron_ingot@0
				// x10".
				drops.add(drop.func_77973_b().getRegistryName() + "@" + drop.func_77960_j() + " x" + drop.func_190916_E());
			}
			// The expected drops are the array after the tooltip line, in order, and may be empty.
			assertEquals(List.of(entry.getValue()).subList(1, entry.getValue().length), drops, block.toString());
			// The block is cleared even if breaking left part of it.
			world.func_175698_g(pos);
			// A lone truck column part takes the block below it along.
			world.func_175656_a(pos.func_177977_b(), ground);
		}
	}

	@Test
	void aVariantOneForkliftCollidesWithItsPlate() {
		Block forklift = BlockForkliftTruck.block;
		// Placed high in the air, at y 70.
		BlockPos pos = new BlockPos(0, 70, 0);
		for (EnumFacing facing : new EnumFacing[] { EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST }) {
			IBlockState state = forklift.func_176223_P().func_177226_a(BlockForkliftTruck.BlockCustom.FACING, facing)
					.func_177226_a(BlockForkliftTruck.BlockCustom.VARIANT, 1);
			world.func_175656_a(pos, state);
			List<AxisAlignedBB> boxes = new ArrayList<>();
			// Collects the collision boxes inside the block's own cube grown by 2 on every side.
			forklift.func_185477_a(state, world, pos, new AxisAlignedBB(pos).func_186662_g(2), boxes, player, false);
			assertEquals(1, boxes.size(), facing.toString());
			// The single collision box equals the bounding box moved to pos, within 1e-9.
			assertArrayEquals(corners(forklift.func_185496_a(state, world, pos).offset(pos)), corners(boxes.get(0)), 1e-9);
		}
	}
}
