/*
 * Drives the refiner block in a test Game by placing it, filling its three slots (0 input, 1 fuel,
 * 2 output) directly or through GUI shift-clicks, ticking, and then reading the slots and the mobs
 * standing on top. FIRST and EVERY turn item counts into tick counts: n items are done after FIRST
 * + (n - 1) * EVERY ticks. The tests cover the timing, the cases that stop it, the ore-to-output
 * table and mob spawning by difficulty. Most tests make their own Game, and the peaceful one is
 * stopped before a normal one is started.
 */
package net.mivonix.energon.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import host.Actions;
import host.OtherMods;
import net.mivonix.energon.Game;
import net.mivonix.energon.gui.GuiRefinerGUI;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldServer;

class RefinerTest {
	/** The refiner's first tick comes 10 ticks after it is placed, every later one 60 ticks after the last. */
	private static final int FIRST = 10;
	/**
	 * For example, 32 items need 10 + 31 * 60 = 1870 ticks. The tests that tick FIRST + 19 * EVERY
	 * = 1150 for 8 or 2 items leave room for 20 refinements, so a stopped refiner has had ample
	 * time.
	 */
	private static final int EVERY = 60;

	private static ItemStack stack(String name, int count) {
		Item item = Item.func_111206_d(name);
		// Fails with the item's name when it is not registered, rather than building a stack of a
		// null item.
		assertNotNull(item, name);
		return new ItemStack(item, count);
	}

	private static ItemStack fuel(int count) {
		return stack("nocubessrparmory:capsulefuel", count);
	}

	private static String describe(ItemStack stack) {
		// Renders a stack as "count registryname" or "empty", so assertions compare readable
		// strings such as "2 minecraft:diamond_ore".
		return stack.func_190926_b() ? "empty" : stack.func_190916_E() + " " + stack.func_77973_b().getRegistryName();
	}

	/** Places a refiner there with those stacks in input, fuel and output. */
	private static IInventory refiner(WorldServer world, BlockPos pos, ItemStack input, ItemStack fuel, ItemStack output) {
		// The block is set directly, and its tile entity is then cast to read and overwrite the
		// three slots.
		world.func_175656_a(pos, BlockRefiner.block.func_176223_P());
		IInventory inventory = (IInventory) world.func_175625_s(pos);
		inventory.func_70299_a(0, input);
		inventory.func_70299_a(1, fuel);
		inventory.func_70299_a(2, output);
		return inventory;
	}

	/** The mobs standing on top of the refiner there, by name. */
	private static List<String> mobsOn(WorldServer world, BlockPos pos) {
		// Matches only mobs at the exact block centre on x and z and one block above the refiner
		// on y, so a mob that has moved off is not counted.
		return world.field_72996_f.stream().filter(entity -> entity instanceof OtherMods.Mob)
				.filter(entity -> entity.field_70165_t == pos.func_177958_n() + 0.5 && entity.field_70163_u == pos.func_177956_o() + 1
						&& entity.field_70161_v == pos.func_177952_p() + 0.5)
				.map(entity -> ((OtherMods.Mob) entity).id.toString()).collect(Collectors.toList());
	}

	@Test
	void oreAndFuelPutInThroughItsGuiTurnIntoVanillaOreEverySixtyTicks() {
		Game game = new Game();
		EntityPlayerMP player = game.player(2.5, 65, 0.5);
		BlockPos pos = new BlockPos(0, 65, 0);
		Actions.hold(player, new ItemStack(BlockRefiner.block));
		// Clicking the top face of the block below places the refiner at pos.
		Actions.rightClickBlock(player, pos.func_177977_b(), EnumFacing.UP);
		player.field_71071_by.func_70441_a(stack("energon:diamondore", 2));
		player.field_71071_by.func_70441_a(fuel(2));
		// Right-clicking the placed refiner opens its GUI, whose container is then read from the
		// player.
		Actions.rightClickBlock(player, pos, EnumFacing.UP);
		GuiRefinerGUI.GuiContainerMod container = (GuiRefinerGUI.GuiContainerMod) player.field_71070_bA;
		// The hotbar's first two slots follow the refiner's three and the main inventory's 27.
		container.func_82846_b(player, 30);
		container.func_82846_b(player, 31);
		IInventory refiner = (IInventory) game.world(0).func_175625_s(pos);
		assertEquals("2 energon:diamondore", describe(refiner.func_70301_a(0)));
		assertEquals("2 nocubessrparmory:capsulefuel", describe(refiner.func_70301_a(1)));
		// After FIRST ticks one ore and one fuel are used and one vanilla ore appears.
		game.ticks(FIRST);
		assertEquals("1 minecraft:diamond_ore", describe(refiner.func_70301_a(2)));
		assertEquals("1 energon:diamondore", describe(refiner.func_70301_a(0)));
		// At EVERY - 1 ticks the output is still one, and the single tick after that makes the
		// second, pinning the interval at exactly 60.
		game.ticks(EVERY - 1);
		assertEquals("1 minecraft:diamond_ore", describe(refiner.func_70301_a(2)));
		game.ticks(1);
		assertEquals("2 minecraft:diamond_ore", describe(refiner.func_70301_a(2)));
		assertTrue(refiner.func_70301_a(0).func_190926_b() && refiner.func_70301_a(1).func_190926_b());
		// Shift-clicking output slot 2 moves both ores to the player, and the count of 2 shows
		// none were lost.
		container.func_82846_b(player, 2);
		assertTrue(refiner.func_70301_a(2).func_190926_b());
		assertEquals(2, player.field_71071_by.func_174925_a(Item.func_111206_d("minecraft:diamond_ore"), -1, -1, null));
	}

	/** A case the gate stops: its fuel, output and the block above. */
	private record Stop(ItemStack fuel, ItemStack output, String above) {
	}

	@Test
	void wrongFuelAFullOrOtherOutputOrASolidBlockAboveStopItAndSpawnNothing() {
		Game game = new Game();
		WorldServer world = game.world(0);
		// Four stops, each spaced 4 blocks apart on x: coal as wrong fuel, an output full with 64
		// iron ore, an output holding a different ore, and stone above.
		List<Stop> stops = List.of(new Stop(stack("minecraft:coal", 8), ItemStack.field_190927_a, "minecraft:air"),
				new Stop(fuel(8), stack("minecraft:iron_ore", 64), "minecraft:air"),
				new Stop(fuel(8), stack("minecraft:gold_ore", 1), "minecraft:air"),
				new Stop(fuel(8), ItemStack.field_190927_a, "minecraft:stone"));
		for (int i = 0; i < stops.size(); i++) {
			Stop stop = stops.get(i);
			BlockPos pos = new BlockPos(i * 4, 65, 0);
			// Copies are passed so the record keeps its original stacks as the expected values
			// checked after ticking.
			refiner(world, pos, stack("energon:ironore", 8), stop.fuel().func_77946_l(), stop.output().func_77946_l());
			world.func_175656_a(pos.func_177984_a(), Block.func_149684_b(stop.above()).func_176223_P());
		}
		// With glass above it runs.
		BlockPos glass = new BlockPos(stops.size() * 4, 65, 0);
		// A control refiner under glass shows the ticks were enough to refine all 8 ores, so the
		// stopped ones fail for their gate and not for lack of time.
		IInventory running = refiner(world, glass, stack("energon:ironore", 8), fuel(8), ItemStack.field_190927_a);
		world.func_175656_a(glass.func_177984_a(), Block.func_149684_b("minecraft:glass").func_176223_P());
		game.ticks(FIRST + 19 * EVERY);
		for (int i = 0; i < stops.size(); i++) {
			Stop stop = stops.get(i);
			BlockPos pos = new BlockPos(i * 4, 65, 0);
			IInventory inventory = (IInventory) world.func_175625_s(pos);
			// Each stopped refiner keeps all 8 input, its fuel and its output unchanged, and has
			// no mob on top.
			assertEquals("8 energon:ironore", describe(inventory.func_70301_a(0)), stop.toString());
			assertEquals(describe(stop.fuel()), describe(inventory.func_70301_a(1)), stop.toString());
			assertEquals(describe(stop.output()), describe(inventory.func_70301_a(2)), stop.toString());
			assertEquals(List.of(), mobsOn(world, pos), stop.toString());
		}
		assertEquals("8 minecraft:iron_ore", describe(running.func_70301_a(2)));
	}

	/**
	 * Each ore the refiner takes, and the vanilla ore it gives; the other mods' outputs are absent here,
	 * so those ores are used up for nothing.
	 */
	@ParameterizedTest
	@CsvSource({ "diamondore, minecraft:diamond_ore", "ironore, minecraft:iron_ore", "goldore, minecraft:gold_ore", "coalore, minecraft:coal_ore",
			"redstoneore, minecraft:redstone_ore", "emeraldore, minecraft:emerald_ore", "lapislazuliore, minecraft:lapis_ore", "quartzore,",
			"amberore,", "cinnabarore,", "tinore,", "copperore,", "osmiumore,", "leadore,", "bauxiteore,", "nickelore,", "silverore,", "uraniumore,",
			"titaniumore," })
	void eachOreGivesItsVanillaOreOrNothingAndWaitsForAMatchingOutput(String ore, String output) {
		// An empty second CSV column arrives as null, as in "quartzore,", meaning the ore is used
		// up with nothing in the output.
		Game game = new Game();
		WorldServer world = game.world(0);
		IInventory refining = refiner(world, new BlockPos(0, 65, 0), stack("energon:" + ore, 2), fuel(2), ItemStack.field_190927_a);
		// A refiner whose output holds something else takes nothing, and no mob comes of it.
		BlockPos blocked = new BlockPos(4, 65, 0);
		IInventory waiting = refiner(world, blocked, stack("energon:" + ore, 2), fuel(2), stack("minecraft:stone", 1));
		game.ticks(FIRST + 19 * EVERY);
		assertTrue(refining.func_70301_a(0).func_190926_b() && refining.func_70301_a(1).func_190926_b());
		// Two items in, so a refining ore ends as "2 <output>" and a null output leaves the slot
		// empty.
		assertEquals(output == null ? "empty" : "2 " + output, describe(refining.func_70301_a(2)));
		assertEquals("2 energon:" + ore, describe(waiting.func_70301_a(0)));
		assertEquals("2 nocubessrparmory:capsulefuel", describe(waiting.func_70301_a(1)));
		assertEquals("1 minecraft:stone", describe(waiting.func_70301_a(2)));
		assertEquals(List.of(), mobsOn(world, blocked));
	}

	@Test
	void buglinsAndRuptersComeOnlyOffPeaceful() throws IOException {
		Game peaceful = new Game(Files.createTempDirectory("energon-test").toFile(), EnumDifficulty.PEACEFUL);
		BlockPos pos = new BlockPos(0, 65, 0);
		IInventory quiet = refiner(peaceful.world(0), pos, stack("energon:ironore", 32), fuel(32), ItemStack.field_190927_a);
		peaceful.ticks(FIRST + 31 * EVERY);
		assertEquals("32 minecraft:iron_ore", describe(quiet.func_70301_a(2)));
		assertEquals(List.of(), mobsOn(peaceful.world(0), pos));
		// Stops the peaceful server before the normal Game starts.
		peaceful.server.stop();
		Game normal = new Game();
		IInventory busy = refiner(normal.world(0), pos, stack("energon:ironore", 64), fuel(64), ItemStack.field_190927_a);
		// 64 items finish after 10 + 63 * 60 = 3790 ticks.
		normal.ticks(FIRST + 63 * EVERY);
		assertEquals("64 minecraft:iron_ore", describe(busy.func_70301_a(2)));
		List<String> mobs = mobsOn(normal.world(0), pos);
		// On normal difficulty at least one mob must stand on the refiner, and every one must
		// carry one of the two parasite ids.
		assertTrue(!mobs.isEmpty() && mobs.stream().allMatch(name -> name.equals("srparasites:buglin") || name.equals("srparasites:rupter")), mobs.toString());
	}
}
