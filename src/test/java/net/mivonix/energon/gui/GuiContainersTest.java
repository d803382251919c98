/*
 * Opens the refiner and fridge GUIs with an empty-hand right-click and checks which items each
 * slot accepts and where shift-clicks move stacks. Container slots come first, 3 for the refiner
 * and 9 for the fridge, followed by the player's 27 main slots and then the hotbar. That order
 * gives the indices used here, such as 30 for the first hotbar slot beside the refiner and 9 for
 * the first main slot beside the fridge. Each test gets a fresh Game, world and player.
 */
package net.mivonix.energon.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Actions;
import net.mivonix.energon.Game;
import net.mivonix.energon.block.BlockClosedfridge;
import net.mivonix.energon.block.BlockRefiner;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

class GuiContainersTest {
	private final Game game = new Game();
	private final WorldServer world = game.world(0);
	private final EntityPlayerMP player = game.player(2.5, 65, 0.5);
	private final BlockPos pos = new BlockPos(0, 65, 0);

	private static ItemStack stack(String name, int count) {
		return new ItemStack(Item.func_111206_d(name), count);
	}

	/** Opens the block's GUI by right-clicking it with an empty hand. */
	private Container open() {
		Actions.hold(player, ItemStack.field_190927_a);
		Actions.rightClickBlock(player, pos, EnumFacing.UP);
		// Returns the container the right-click opened, while the tests check the client screen
		// type separately.
		return player.field_71070_bA;
	}

	@Test
	void theRefinersSlotsRefuseFuelAsOreAndAnythingAsOutput() {
		world.func_175656_a(pos, BlockRefiner.block.func_176223_P());
		Container container = open();
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiRefinerGUI.GuiWindow);
		ItemStack fuel = stack("nocubessrparmory:capsulefuel", 4);
		ItemStack ore = stack("energon:ironore", 4);
		// Input slot 0 takes ore but not fuel, fuel slot 1 takes fuel but not ore, and output slot
		// 2 takes neither.
		assertFalse(container.func_75139_a(0).func_75214_a(fuel));
		assertTrue(container.func_75139_a(0).func_75214_a(ore));
		assertFalse(container.func_75139_a(1).func_75214_a(ore));
		assertTrue(container.func_75139_a(1).func_75214_a(fuel));
		assertFalse(container.func_75139_a(2).func_75214_a(ore));
		assertFalse(container.func_75139_a(2).func_75214_a(fuel));
		// Shift-clicked from the hotbar, the fuel passes the empty input for the fuel slot, and a
		// second ore finds no room: it never lands in the output.
		player.field_71071_by.func_70299_a(0, fuel);
		player.field_71071_by.func_70299_a(1, ore);
		player.field_71071_by.func_70299_a(2, stack("energon:goldore", 4));
		// Container slots 30 to 32 are hotbar slots 0 to 2, holding fuel, iron ore and gold ore.
		for (int slot = 30; slot < 33; slot++)
			container.func_82846_b(player, slot);
		IInventory refiner = (IInventory) world.func_175625_s(pos);
		assertSame(Item.func_111206_d("nocubessrparmory:capsulefuel"), refiner.func_70301_a(1).func_77973_b());
		assertSame(Item.func_111206_d("energon:ironore"), refiner.func_70301_a(0).func_77973_b());
		assertTrue(refiner.func_70301_a(2).func_190926_b());
		// The gold ore stays at 4 in hotbar slot 2, because the input already holds iron ore and
		// the output refuses it.
		assertEquals(4, player.field_71071_by.func_70301_a(2).func_190916_E());
	}

	@Test
	void shiftClickMovesStacksBetweenTheStorageAndThePlayer() {
		world.func_175656_a(pos, BlockClosedfridge.block.func_176223_P());
		IInventory fridge = (IInventory) world.func_175625_s(pos);
		// Empties all nine rolled loot slots so the fridge starts with only the bones put in next.
		for (int i = 0; i < 9; i++)
			fridge.func_70299_a(i, ItemStack.field_190927_a);
		fridge.func_70299_a(4, stack("minecraft:bone", 10));
		Container container = open();
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiStorage.GuiWindow);
		player.field_71071_by.func_70299_a(9, stack("minecraft:bone", 60));
		// From the main inventory's first slot onto the fridge's bones, the rest into its first free slot.
		container.func_82846_b(player, 9);
		// 10 + 54 fills fridge slot 4 to 64, and the remaining 6 of the 60 go to slot 0, the first
		// free one.
		assertEquals(64, fridge.func_70301_a(4).func_190916_E());
		assertEquals(6, fridge.func_70301_a(0).func_190916_E());
		assertTrue(player.field_71071_by.func_70301_a(9).func_190926_b());
		// Shift-clicking fridge slot 4 sends its 64 bones back to the player, while the 6 in slot
		// 0 stay.
		container.func_82846_b(player, 4);
		assertTrue(fridge.func_70301_a(4).func_190926_b());
		// Confirms that the player now holds 64 bones.
		assertEquals(64, player.field_71071_by.func_174925_a(Item.func_111206_d("minecraft:bone"), -1, -1, null));
	}
}
