/*
 * Exercises moving players between dimensions: teleport and rescue capsule blocks clicked at AT,
 * login placement, and a portal-making item. clickTeleport makes a player at a given x, places a
 * teleport of the given variant at AT in the overworld and right-clicks its north face, so only
 * the variant and the distance change between cases. A flag in the overworld's save data decides
 * whether a login lands on the ship or is sent to the parasitic world.
 */
package net.mivonix.energon.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import host.Actions;
import net.mivonix.energon.EnergonWorldData;
import net.mivonix.energon.Game;
import net.mivonix.energon.block.BlockRescuecapsule;
import net.mivonix.energon.block.BlockTeleport;
import net.mivonix.energon.item.ItemDimTEST;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

class TravelTest {
	/**
	 * Every block placed or clicked in these tests is this position or one below it.
	 */
	private static final BlockPos AT = new BlockPos(0, 65, 0);

	/**
	 * The player stands at (x, 65, 0.5): at x 1.5 they are one block from the teleport, and at 4.5
	 * they are four blocks away.
	 */
	private static EntityPlayerMP clickTeleport(Game game, int variant, double x) {
		EntityPlayerMP player = game.player(x, 65, 0.5);
		game.world(0).func_175656_a(AT, BlockTeleport.block.func_176223_P().func_177226_a(BlockTeleport.BlockCustom.VARIANT, variant));
		Actions.rightClickBlock(player, AT, EnumFacing.NORTH);
		return player;
	}

	@Test
	void teleportVariantPicksTheDimensionAndHeight() {
		// Variant 2 leads underground at y 117 and variant 1 leads to the parasitic world at y 5.
		// Each case uses its own Game, so one trip cannot affect the next.
		EntityPlayerMP underground = clickTeleport(new Game(), 2, 1.5);
		assertEquals(WorldUnderground.DIMID, underground.field_71093_bK);
		assertEquals(117, underground.field_70163_u);
		EntityPlayerMP parasitic = clickTeleport(new Game(), 1, 1.5);
		assertEquals(WorldParasiticWorld.DIMID, parasitic.field_71093_bK);
		assertEquals(5, parasitic.field_70163_u);
		// The player's world must be the server's own instance of that dimension.
		assertSame(parasitic.field_70170_p, parasitic.field_71133_b.func_71218_a(WorldParasiticWorld.DIMID));
	}

	@Test
	void teleportRefusesAFarPlayerAndOneAlreadyThere() {
		// From x 4.5 the click leaves the player in dimension 0.
		assertEquals(0, clickTeleport(new Game(), 0, 4.5).field_71093_bK);
		Game game = new Game();
		// This nearby player does travel. A default teleport is then placed at AT in the
		// underground world, and clicking it from beside it must leave y at 65.
		EntityPlayerMP player = clickTeleport(game, 0, 1.5);
		WorldServer underground = game.world(WorldUnderground.DIMID);
		underground.func_175656_a(AT, BlockTeleport.block.func_176223_P());
		player.func_70107_b(1.5, 65, 0.5);
		Actions.rightClickBlock(player, AT, EnumFacing.NORTH);
		assertEquals(65, player.field_70163_u);
	}

	@Test
	void rescueCapsuleSendsThePlayerToTheParasiticSpawn() {
		Game game = new Game();
		EntityPlayerMP player = game.player(1.5, 65, 0.5);
		game.world(0).func_175656_a(AT, BlockRescuecapsule.block.func_176223_P().func_177226_a(BlockRescuecapsule.BlockCustom.VARIANT, 2));
		Actions.rightClickBlock(player, AT, EnumFacing.NORTH);
		// The capsule sets the same save flag in the overworld that login reads below.
		assertTrue(EnergonWorldData.ModSaveData.get(game.world(0)).gettelePlaSpaw());
		assertEquals(WorldParasiticWorld.DIMID, player.field_71093_bK);
		// The parasitic world is stain up to y 64, so y 65 is the first of two air blocks from 60 up.
		assertEquals(Arrays.asList(0.0, 65.0, 0.0), Arrays.asList(player.field_70165_t, player.field_70163_u, player.field_70161_v));
		// An effect is applied on arrival; the login test below checks the same effect.
		assertNotNull(player.func_70660_b(MobEffects.field_76429_m));
	}

	@Test
	void loginPutsThePlayerOnAShipSpotUnlessTheFlagIsSet() {
		Game game = new Game();
		// Before the flag is set, a login lands at y 159 or 164, and the bed location is set to
		// that same block.
		EntityPlayerMP player = game.server.func_184103_al().login("Tester");
		List<Double> heights = Arrays.asList(159.0, 164.0);
		assertTrue(heights.contains(player.field_70163_u));
		assertEquals(new BlockPos(player.field_70165_t, player.field_70163_u, player.field_70161_v), player.getBedLocation(0));
		// With the flag set, the next login goes to the parasitic world at y 80, which is 15 above
		// 65.
		EnergonWorldData.ModSaveData.get(game.world(0)).settelePlaSpaw();
		EntityPlayerMP sent = game.server.func_184103_al().login("Other");
		assertEquals(WorldParasiticWorld.DIMID, sent.field_71093_bK);
		assertEquals(65 + 15, sent.field_70163_u);
		assertNotNull(sent.func_70660_b(MobEffects.field_76429_m));
	}

	@Test
	void dimtestSpawnsAPortalIntoFreeSpaceThatLeadsToTheTestDimension() {
		Game game = new Game();
		EntityPlayerMP player = game.player(3.5, 65, 0.5);
		ItemStack dimtest = new ItemStack(ItemDimTEST.block);
		Actions.hold(player, dimtest);
		// Clicking the top of the block under AT places a portal at AT and adds one damage to the
		// item.
		Actions.rightClickBlock(player, AT.func_177977_b(), EnumFacing.UP);
		assertSame(WorldDimTEST.portal, game.world(0).func_180495_p(AT).func_177230_c());
		assertEquals(1, dimtest.func_77952_i());
		// After a second click, the portal at AT remains but the block below it is not a portal,
		// while the damage still rises to 2.
		Actions.rightClickBlock(player, AT.func_177979_c(2), EnumFacing.UP);
		assertSame(WorldDimTEST.portal, game.world(0).func_180495_p(AT).func_177230_c());
		assertFalse(game.world(0).func_180495_p(AT.func_177977_b()).func_177230_c() == WorldDimTEST.portal);
		assertEquals(2, dimtest.func_77952_i());
		// Walking into the portal at AT moves the player into the test dimension.
		Actions.walkTo(player, 0.5, 65, 0.5);
		assertEquals(WorldDimTEST.DIMID, player.field_71093_bK);
	}
}
