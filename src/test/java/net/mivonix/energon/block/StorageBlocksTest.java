/*
 * Tests the storage blocks, which roll loot into nine slots when placed, open a chest-like GUI,
 * turn into an empty variant once emptied and spill their contents when broken. Each Storage
 * record pairs a full block with its empty variant, the item the block itself drops, and the pitch
 * of its opening sound. place keeps re-placing until the loot roll fills a slot, so the tests that
 * use it always start with something to take. contents and takeDrops reduce stacks to
 * "name@damage" counts, so inventories and dropped items compare as plain maps. The Game, world
 * and player fields are fresh for each test.
 */
package net.mivonix.energon.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import host.Actions;
import net.mivonix.energon.Game;
import net.mivonix.energon.gui.GuiStorage;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

class StorageBlocksTest {
	private final Game game = new Game();
	private final WorldServer world = game.world(0);
	private final EntityPlayerMP player = game.player(3.5, 65, 0.5);

	/** A storage block, its empty variant, what breaking either drops, and its sound's pitch. */
	private record Storage(Block full, Block empty, String drop, float pitch) {
	}

	/**
	 * Five storages: the fridge drops iron ingot, the others drop planks, and the hospital table
	 * and medicine box open at pitch 1.8 instead of 0.8.
	 */
	private final List<Storage> storages = List.of(
			new Storage(BlockClosedfridge.block, BlockOpenfridge.block, "minecraft:iron_ingot", 0.8F),
			new Storage(BlockCyancabinet.block, BlockCyanemptycabinet.block, "minecraft:planks", 0.8F),
			new Storage(BlockCyancounterdrawer.block, BlockCyanemptycounterdrawer.block, "minecraft:planks", 0.8F),
			new Storage(BlockHospitalbedsidetableclosed.block, BlockHospitalbedsidetableopen.block, "minecraft:planks", 1.8F),
			new Storage(BlockMedicinebox.block, BlockEmptymedicinebox.block, "minecraft:planks", 1.8F));

	/** Places the block as the player does, facing east, again until its loot roll filled a slot. */
	private BlockPos place(Block block) {
		BlockPos pos = new BlockPos(0, 65, 0);
		player.field_70177_z = 90;
		// Up to 100 tries. After an empty roll the position is cleared and the block placed again,
		// and after 100 the test fails naming the block.
		for (int i = 0; i < 100; i++) {
			Actions.hold(player, new ItemStack(block));
			Actions.rightClickBlock(player, pos.func_177977_b(), EnumFacing.UP);
			if (!inventory(pos).func_191420_l())
				return pos;
			// Clears the position so the next placement rolls fresh loot.
			world.func_175698_g(pos);
		}
		throw new AssertionError(block + " rolled no loot");
	}

	private IInventory inventory(BlockPos pos) {
		return (IInventory) world.func_175625_s(pos);
	}

	private static void count(Map<String, Integer> counts, ItemStack stack) {
		if (!stack.func_190926_b())
			counts.merge(stack.func_77973_b().getRegistryName() + "@" + stack.func_77960_j(), stack.func_190916_E(), Integer::sum);
	}

	private static Map<String, Integer> contents(IInventory inventory) {
		Map<String, Integer> counts = new HashMap<>();
		for (int i = 0; i < inventory.func_70302_i_(); i++)
			count(counts, inventory.func_70301_a(i));
		return counts;
	}

	/** The stacks dropped since the entity list had that size, counted and taken out of the world. */
	private Map<String, Integer> takeDrops(int before) {
		// Game.takeDrops yields the item entities added after index before and removes them from
		// the world.
		Map<String, Integer> counts = new HashMap<>();
		for (EntityItem drop : Game.takeDrops(world, before))
			count(counts, drop.func_92059_d());
		return counts;
	}

	@Test
	void aPlacedStorageOpensItsLootAndEmptiedTurnsIntoItsEmptyVariant() {
		for (Storage storage : storages) {
			BlockPos pos = place(storage.full());
			IInventory inventory = inventory(pos);
			Map<String, Integer> loot = contents(inventory);
			// Clears the player's inventory so that afterwards it holds only the loot taken out.
			player.field_71071_by.func_174925_a(null, -1, -1, null);
			assertEquals(EnumActionResult.SUCCESS, Actions.rightClickBlock(player, pos, EnumFacing.EAST));
			// The last recorded sound must be the chest-open sound at volume 0.05 with the
			// storage's pitch, at the block.
			assertEquals("minecraft:block.chest.open BLOCKS 0.05 " + storage.pitch() + " at " + pos, world.sounds.get(world.sounds.size() - 1));
			GuiStorage.GuiContainerMod container = (GuiStorage.GuiContainerMod) player.field_71070_bA;
			GuiStorage.GuiWindow screen = (GuiStorage.GuiWindow) Minecraft.func_71410_x().field_71462_r;
			assertTrue(container.func_75145_c(player));
			// The server container and the client screen must expose the very same stack objects
			// as the tile inventory in all nine slots.
			for (int i = 0; i < 9; i++) {
				assertSame(inventory.func_70301_a(i), container.func_75139_a(i).func_75211_c());
				assertSame(inventory.func_70301_a(i), screen.field_147002_h.func_75139_a(i).func_75211_c());
			}
			// Shift-clicking each slot takes everything out into the player's inventory.
			for (int i = 0; i < 9; i++)
				container.func_82846_b(player, i);
			assertTrue(inventory.func_191420_l());
			assertEquals(loot, contents(player.field_71071_by));
			// 200 ticks give the block's emptiness check time to swap it. The swapped block keeps
			// its facing and has no tile entity.
			game.ticks(200);
			IBlockState state = world.func_180495_p(pos);
			assertSame(storage.empty(), state.func_177230_c(), storage.full().toString());
			assertEquals(EnumFacing.EAST, state.func_177229_b(BlockHorizontal.field_185512_D));
			assertNull(world.func_175625_s(pos));
			// Closes the open screen before the block is cleared for the next storage.
			player.func_71053_j();
			world.func_175698_g(pos);
		}
	}

	@Test
	void breakingSpillsTheContentsBesideTheDropAndTheEmptyVariantDropsTheSame() {
		for (Storage storage : storages) {
			BlockPos pos = place(storage.full());
			Map<String, Integer> expected = contents(inventory(pos));
			// Breaking should drop the rolled contents plus one of the block's own drop at damage
			// 0.
			expected.merge(storage.drop() + "@0", 1, Integer::sum);
			int before = world.field_72996_f.size();
			assertTrue(Actions.breakBlock(player, pos));
			assertEquals(expected, takeDrops(before));
			// Breaking the empty variant reuses before, since takeDrops already removed the first
			// break's drops.
			world.func_175656_a(pos, storage.empty().func_176223_P());
			assertTrue(Actions.breakBlock(player, pos));
			assertEquals(Map.of(storage.drop() + "@0", 1), takeDrops(before));
		}
	}

	@Test
	void oneItemLeftKeepsItFullAndTheEmptyVariantKeepsEachFacingWithoutAGui() {
		// Five storages times four facings, each at its own position (f * 2, s * 2) so none
		// overlap.
		for (int s = 0; s < storages.size(); s++)
			for (int f = 0; f < 4; f++) {
				Storage storage = storages.get(s);
				EnumFacing facing = EnumFacing.func_176731_b(f);
				BlockPos pos = new BlockPos(f * 2, 65, s * 2);
				world.func_175656_a(pos, storage.full().func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, facing));
				IInventory inventory = inventory(pos);
				for (int i = 0; i < 9; i++)
					inventory.func_70299_a(i, ItemStack.field_190927_a);
				// One bone in the last slot keeps the block full through 200 ticks.
				inventory.func_70299_a(8, new ItemStack(Item.func_111206_d("minecraft:bone")));
				game.ticks(200);
				assertSame(storage.full(), world.func_180495_p(pos).func_177230_c());
				// The check keeps running: once the last item is gone, the next one swaps the block.
				inventory.func_70299_a(8, ItemStack.field_190927_a);
				game.ticks(100);
				IBlockState state = world.func_180495_p(pos);
				assertSame(storage.empty(), state.func_177230_c());
				assertEquals(facing, state.func_177229_b(BlockHorizontal.field_185512_D));
				assertNull(world.func_175625_s(pos));
				Actions.hold(player, ItemStack.field_190927_a);
				// An empty hand on the empty variant gives PASS and opens no container, so the
				// variant has no GUI.
				assertEquals(EnumActionResult.PASS, Actions.rightClickBlock(player, pos, EnumFacing.UP));
				assertNull(player.field_71070_bA);
			}
	}

	@Test
	void theLootsKeycardAndMoneyRollsGiveThoseItems() {
		// Only these three blocks are checked for the keycard and the money.
		for (Block block : new Block[] { BlockCyancabinet.block, BlockCyancounterdrawer.block, BlockHospitalbedsidetableclosed.block }) {
			Set<String> seen = new HashSet<>();
			BlockPos pos = new BlockPos(0, 65, 0);
			// Up to 1000 rolls, stopping once both items have been seen. Each time the block is
			// set and its loot read, then the block is cleared and the dropped items removed, so
			// the entity list does not keep growing.
			for (int i = 0; i < 1000 && seen.size() < 2; i++) {
				world.func_175656_a(pos, block.func_176223_P());
				for (String name : contents(inventory(pos)).keySet())
					if (name.equals("energon:greenkeycard@0") || name.equals("energon:money1@0"))
						seen.add(name);
				world.func_175698_g(pos);
				world.field_72996_f.removeIf(entity -> entity instanceof EntityItem);
			}
			assertEquals(Set.of("energon:greenkeycard@0", "energon:money1@0"), seen, block.toString());
		}
	}
}
