/*
 * Opens loot boxes by using them in a chosen hand and gathers the item entities that the use
 * spawns. The fields give each test one world and a player at (5.5, 65, 7.5). open puts a single
 * box in the hand and counts the loaded entities first, then passes that count to Game.takeDrops
 * to read what the use produced. Main hand use must empty the hand, while off hand use must drop
 * nothing and keep the box.
 */
package net.mivonix.energon.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import host.Actions;
import net.mivonix.energon.Game;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

class LootBoxTest {
	private final Game game = new Game();
	private final WorldServer world = game.world(0);
	private final EntityPlayerMP player = game.player(5.5, 65, 7.5);

	/** Uses the box in the hand and returns what dropped, each checked to lie at the player. */
	private List<ItemStack> open(Item box, EnumHand hand) {
		player.func_184611_a(hand, new ItemStack(box));
		// The entity count before use marks where the new entities start, and takeDrops reads from
		// there.
		int before = world.field_72996_f.size();
		Actions.useItem(player, hand);
		List<ItemStack> drops = new ArrayList<>();
		for (EntityItem entity : Game.takeDrops(world, before)) {
			// Comparing block positions rather than exact doubles lets a drop land anywhere inside
			// the player's block.
			assertEquals(new BlockPos(player.field_70165_t, player.field_70163_u, player.field_70161_v),
					new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
			drops.add(entity.func_92059_d());
		}
		return drops;
	}

	@Test
	void aLootBoxUsedInTheMainHandIsUsedUpForOneRollAtThePlayer() {
		// These boxes roll techguns parts only, which are absent here.
		for (Item box : new Item[] { ItemBoxWithLoot0010.block, ItemBoxwithloot0100.block, ItemBoxwithloot1000.block }) {
			assertEquals(List.of(), open(box, EnumHand.MAIN_HAND));
			assertTrue(player.func_184614_ca().func_190926_b());
		}
		// Half of the tools box's roll is vanilla: a diamond pickaxe or axe.
		Set<String> tools = Set.of("minecraft:diamond_pickaxe", "minecraft:diamond_axe");
		List<ItemStack> drops = List.of();
		// A roll can drop nothing here, so up to 100 boxes are opened until one drops; every use
		// must still empty the hand.
		for (int i = 0; i < 100 && drops.isEmpty(); i++) {
			drops = open(ItemBoxwithloot2.block, EnumHand.MAIN_HAND);
			assertTrue(player.func_184614_ca().func_190926_b());
		}
		assertEquals(1, drops.size());
		assertTrue(tools.contains(drops.get(0).func_77973_b().getRegistryName().toString()));
		assertEquals(1, drops.get(0).func_190916_E());
	}

	@Test
	void aLootBoxInTheOffHandStaysClosed() {
		// The use is repeated twenty times, and not one try may drop anything.
		for (int i = 0; i < 20; i++)
			assertEquals(List.of(), open(ItemBoxwithloot2.block, EnumHand.OFF_HAND));
		// The box is still held afterward, so off hand use does not consume it.
		assertEquals(ItemBoxwithloot2.block, player.func_184586_b(EnumHand.OFF_HAND).func_77973_b());
	}
}
