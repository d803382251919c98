/*
 * Tests loot blocks in a single world. Breaking each block 300 times must drop only items from its
 * table, must always include the items that every break drops, and must drop something at least
 * once exactly when its table is non-empty. Right-clicking a full shelf, mixer or toilet swaps it
 * for its empty variant with the same facing, and drops at most one stack from its loot at the
 * player. A second click on the empty variant passes and changes nothing. Table and Swap hold each
 * block's expectations, and name compares stacks by their full registry name.
 */
package net.mivonix.energon.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import host.Actions;
import net.mivonix.energon.Game;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

class LootBlocksTest {
	/**
	 * An empty set, for tables that can drop nothing here and for swaps that drop nothing.
	 */
	private static final Set<String> NOTHING = Set.of();
	/**
	 * The mixer's click loot; its break table adds iron_ingot to these four.
	 */
	private static final Set<String> MIXER_LOOT = Set.of("minecraft:sand", "minecraft:gravel", "minecraft:concrete_powder", "minecraft:concrete");

	private final Game game = new Game();
	private final WorldServer world = game.world(0);
	/**
	 * The player stands 3 blocks along x from pos, on the east side that the swapped blocks face.
	 */
	private final EntityPlayerMP player = game.player(3.5, 65, 0.5);
	private final BlockPos pos = new BlockPos(0, 65, 0);

	/** What a block's table can drop here (other mods' items are absent), and what every break drops. */
	private record Table(Set<String> possible, Set<String> always) {
	}

	/** A full block's empty variant, and what a click on the full block drops here. */
	private record Swap(Block empty, Set<String> loot) {
	}

	private static String name(ItemStack stack) {
		// The full name with namespace, such as "minecraft:sand", to match the tables' sets.
		return stack.func_77973_b().getRegistryName().toString();
	}

	@Test
	void breakingALootBlockDropsOnlyFromItsTable() {
		Map<Block, Table> tables = new LinkedHashMap<>();
		// These seven blocks' tables drop only other mods' items, so here each expects nothing.
		for (Block weapons : new Block[] { BlockWeaponcratelvl1.block, BlockWeaponcratelvl2.block, BlockWeaponcratelvl3.block,
				BlockBoxwithcartridgeslvl1.block, BlockBoxwithcartridgeslvl2.block, BlockBoxofexplosives.block, BlockRackforarmorlvl2.block })
			tables.put(weapons, new Table(NOTHING, NOTHING));
		tables.put(BlockSupplybox.block, new Table(Set.of("minecraft:paper", "minecraft:gold_ingot", "minecraft:sand", "minecraft:gravel", "minecraft:log",
				"minecraft:log2", "minecraft:clay_ball", "minecraft:coal", "minecraft:iron_ingot", "minecraft:dye", "minecraft:diamond",
				"minecraft:glowstone_dust", "minecraft:book"), NOTHING));
		tables.put(BlockFoodcrate.block, new Table(Set.of("minecraft:golden_apple", "energon:jarofhoney", "minecraft:golden_carrot", "energon:cannedmeat",
				"energon:cornedbeef", "energon:canofchili", "minecraft:potato", "minecraft:carrot", "minecraft:porkchop", "minecraft:beef",
				"minecraft:fish", "minecraft:chicken", "minecraft:rabbit", "minecraft:rotten_flesh", "minecraft:egg", "minecraft:bone",
				"minecraft:cookie"), NOTHING));
		tables.put(BlockRackforarmorlvl1.block, new Table(Set.of("minecraft:diamond_helmet", "minecraft:diamond_chestplate", "minecraft:diamond_leggings",
				"minecraft:diamond_boots", "minecraft:diamond"), NOTHING));
		tables.put(BlockBoxwithconstructionresources.block, new Table(Set.of("minecraft:sand", "minecraft:gravel", "minecraft:concrete_powder"), NOTHING));
		tables.put(BlockDeadbody.block, new Table(Set.of("minecraft:rotten_flesh", "minecraft:stone_axe", "minecraft:stone_pickaxe",
				"minecraft:stone_shovel", "minecraft:apple", "minecraft:bread"), NOTHING));
		tables.put(BlockBones.block, new Table(Set.of("minecraft:bone", "minecraft:stone_axe", "minecraft:stone_pickaxe", "minecraft:stone_shovel"), NOTHING));
		// The shelves, mixer and toilet, full and looted: looted, they still drop what they are made of.
		tables.put(BlockShelf0001.block, new Table(Set.of("minecraft:iron_ingot"), NOTHING));
		// A shelf with loot always drops its box, and may also drop iron_ingot.
		tables.put(BlockShelf0010.block, new Table(Set.of("energon:boxwithloot0010", "minecraft:iron_ingot"), Set.of("energon:boxwithloot0010")));
		tables.put(BlockShelf0100.block, new Table(Set.of("energon:boxwithloot0100", "minecraft:iron_ingot"), Set.of("energon:boxwithloot0100")));
		tables.put(BlockShelf1000.block, new Table(Set.of("energon:boxwithloot1000", "minecraft:iron_ingot"), Set.of("energon:boxwithloot1000")));
		tables.put(BlockShelf2.block, new Table(Set.of("energon:boxwithloot2", "minecraft:iron_ingot"), Set.of("energon:boxwithloot2")));
		tables.put(BlockShelfEmpty.block, new Table(Set.of("minecraft:iron_ingot"), NOTHING));
		// The mixer may drop any of its click loot plus iron_ingot, but only iron_ingot is
		// certain.
		Set<String> mixer = new HashSet<>(MIXER_LOOT);
		mixer.add("minecraft:iron_ingot");
		tables.put(BlockConcretemixer.block, new Table(mixer, Set.of("minecraft:iron_ingot")));
		tables.put(BlockEmptyconcretemixer.block, new Table(Set.of("minecraft:iron_ingot"), Set.of("minecraft:iron_ingot")));
		tables.put(BlockBrokentoilet.block, new Table(Set.of("minecraft:quartz"), Set.of("minecraft:quartz")));
		tables.put(BlockBrokenemptytoilet.block, new Table(Set.of("minecraft:quartz"), Set.of("minecraft:quartz")));
		for (Map.Entry<Block, Table> entry : tables.entrySet()) {
			Set<String> seen = new HashSet<>();
			// 300 breaks per block give random tables many chances to show an item outside the
			// table.
			for (int i = 0; i < 300; i++) {
				// The block is reset to its default state before every break.
				world.func_175656_a(pos, entry.getKey().func_176223_P());
				int before = world.field_72996_f.size();
				assertTrue(Actions.breakBlock(player, pos));
				assertTrue(world.func_175623_d(pos));
				Set<String> dropped = new HashSet<>();
				for (EntityItem drop : Game.takeDrops(world, before))
					dropped.add(name(drop.func_92059_d()));
				// Every dropped item must be in the table.
				assertTrue(entry.getValue().possible().containsAll(dropped), entry.getKey() + " dropped " + dropped);
				// Every item that every break drops must be present.
				assertTrue(dropped.containsAll(entry.getValue().always()), entry.getKey() + " dropped " + dropped);
				seen.addAll(dropped);
			}
			// A block with a non-empty table must drop something at least once across the 300
			// breaks, and one with an empty table never may.
			assertEquals(entry.getValue().possible().isEmpty(), seen.isEmpty(), entry.getKey() + " dropped " + seen);
		}
	}

	@Test
	void rightClickingAFullBlockLeavesItsEmptyVariantAndDropsTheLootAtThePlayer() {
		Map<Block, Swap> swaps = new LinkedHashMap<>();
		swaps.put(BlockShelf0001.block, new Swap(BlockShelfEmpty.block, NOTHING));
		swaps.put(BlockShelf0010.block, new Swap(BlockShelfEmpty.block, Set.of("energon:boxwithloot0010")));
		// Shelf0011 and Shelf1001 yield the same box as Shelf0010 and Shelf1000 respectively.
		swaps.put(BlockShelf0011.block, new Swap(BlockShelfEmpty.block, Set.of("energon:boxwithloot0010")));
		swaps.put(BlockShelf0100.block, new Swap(BlockShelfEmpty.block, Set.of("energon:boxwithloot0100")));
		swaps.put(BlockShelf1000.block, new Swap(BlockShelfEmpty.block, Set.of("energon:boxwithloot1000")));
		swaps.put(BlockShelf1001.block, new Swap(BlockShelfEmpty.block, Set.of("energon:boxwithloot1000")));
		swaps.put(BlockShelf2.block, new Swap(BlockShelfEmpty.block, Set.of("energon:boxwithloot2")));
		swaps.put(BlockConcretemixer.block, new Swap(BlockEmptyconcretemixer.block, MIXER_LOOT));
		swaps.put(BlockBrokentoilet.block, new Swap(BlockBrokenemptytoilet.block, NOTHING));
		for (Map.Entry<Block, Swap> entry : swaps.entrySet()) {
			Set<String> loot = entry.getValue().loot();
			// The full block faces EAST and is clicked on its east face, toward the player.
			world.func_175656_a(pos, entry.getKey().func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.EAST));
			int before = world.field_72996_f.size();
			assertEquals(EnumActionResult.SUCCESS, Actions.rightClickBlock(player, pos, EnumFacing.EAST));
			IBlockState state = world.func_180495_p(pos);
			assertSame(entry.getValue().empty(), state.func_177230_c());
			assertEquals(EnumFacing.EAST, state.func_177229_b(BlockHorizontal.field_185512_D));
			List<EntityItem> dropped = Game.takeDrops(world, before);
			// A swap with loot drops exactly one stack, even when the loot set lists several
			// items, as the mixer's does; one with no loot drops none.
			assertEquals(loot.isEmpty() ? 0 : 1, dropped.size(), entry.getKey().toString());
			for (EntityItem entity : dropped) {
				assertTrue(loot.contains(name(entity.func_92059_d())));
				// Comparing block positions means a drop counts as at the player if it lands in
				// the same block, (3, 65, 0) here.
				assertEquals(new BlockPos(player.field_70165_t, player.field_70163_u, player.field_70161_v),
						new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
			}
			// Looted, it holds nothing more.
			assertEquals(EnumActionResult.PASS, Actions.rightClickBlock(player, pos, EnumFacing.EAST));
			// The state object is the same as after the first click, and no entities were added
			// since.
			assertSame(state, world.func_180495_p(pos));
			assertFalse(world.field_72996_f.size() > before);
		}
	}
}
