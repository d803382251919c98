/*
 * Tests the arachnida and longarms cocoons. With a player nearby, a dormant cocoon (VARIANT 0)
 * turns ripe (VARIANT 1) on one of its periodic checks. Exactly HATCH ticks later it becomes air
 * and leaves a single named mob from the other mod at its position. With no player within 32
 * blocks, or on peaceful difficulty, neither step happens, and the block keeps a tick scheduled.
 * game.ticks drives time, variant reads the cocoon at POS, and mobs collects the world's
 * OtherMods.Mob entities.
 */
package net.mivonix.energon.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import host.Actions;
import host.OtherMods;
import net.mivonix.energon.Game;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldServer;

class CocoonTest {
	// A dormant cocoon looks again every 20 tick rates (200 ticks); a ripe one hatches after 100 (1000 ticks).
	private static final int CHECK = 200;
	private static final int HATCH = 1000;
	private static final BlockPos POS = new BlockPos(0, 65, 0);

	private static int variant(WorldServer world) {
		return world.func_180495_p(POS).func_177229_b(BlockCocoonArachnida.BlockCustom.VARIANT);
	}

	private static List<Entity> mobs(WorldServer world) {
		return world.field_72996_f.stream().filter(entity -> entity instanceof OtherMods.Mob).toList();
	}

	/** A cocoon, the name its mob gets and the mobs it may hatch. */
	private record Cocoon(Block block, String name, Set<String> mobs) {
	}

	@Test
	void aCocoonNearAPlayerRipensThenHatchesItsMobAndDisappears() {
		Game.load();
		Cocoon[] cocoons = { new Cocoon(BlockCocoonArachnida.block, "Arachnida", Set.of("srparasites:pri_arachnida", "srparasites:ada_arachnida")),
				new Cocoon(BlockCocoonLongarms.block, "Longarm", Set.of("srparasites:pri_longarms", "srparasites:ada_longarms")) };
		for (Cocoon cocoon : cocoons) {
			Game game = new Game();
			WorldServer world = game.world(0);
			// The player stands 20 blocks from the cocoon, inside the 32-block range.
			EntityPlayerMP player = game.player(0.5, 65, 20.5);
			Actions.hold(player, new ItemStack(Item.func_150898_a(cocoon.block())));
			// Clicking the top of the block below POS places the cocoon at POS.
			Actions.rightClickBlock(player, POS.func_177977_b(), EnumFacing.UP);
			assertSame(cocoon.block(), world.func_180495_p(POS).func_177230_c());
			// Each look finds the player a third of the time.
			for (int looks = 0; looks < 60 && variant(world) == 0; looks++)
				game.ticks(CHECK);
			assertEquals(1, variant(world));
			// One tick short of HATCH, it is still ripe and no mob exists. The next tick hatches
			// it, which pins the delay to exactly HATCH ticks.
			game.ticks(HATCH - 1);
			assertEquals(1, variant(world));
			assertTrue(mobs(world).isEmpty());
			game.ticks(1);
			assertTrue(world.func_175623_d(POS));
			List<Entity> mobs = mobs(world);
			assertEquals(1, mobs.size());
			OtherMods.Mob mob = (OtherMods.Mob) mobs.get(0);
			// The spawned mob's id must be one of the two listed for this cocoon.
			assertTrue(cocoon.mobs().contains(mob.id.toString()), mob.toString());
			assertEquals(cocoon.name(), mob.func_95999_t());
			assertFalse(mob.func_174833_aM());
			// The mob appears at the centre of the cocoon's block, half a block up.
			assertEquals(List.of(0.5, 65.5, 0.5), List.of(mob.field_70165_t, mob.field_70163_u, mob.field_70161_v));
		}
	}

	@Test
	void aCocoonWithNoPlayerWithin32BlocksStaysDormant() {
		Game game = new Game();
		WorldServer world = game.world(0);
		// The player is 33 blocks away, just outside the 32-block range.
		game.player(0.5, 65, 33.5);
		world.func_175656_a(POS, BlockCocoonArachnida.block.func_176223_P());
		// Forty checks (8000 ticks) give many chances to ripen if the range were not enforced.
		game.ticks(CHECK * 40);
		assertEquals(0, variant(world));
		// Staying dormant still keeps the next check scheduled.
		assertTrue(world.isTickPending(POS, BlockCocoonArachnida.block));
	}

	@Test
	void onPeacefulACocoonNeverRipensNorHatches() throws Exception {
		// A game in its own temporary directory, set to peaceful difficulty.
		Game game = new Game(Files.createTempDirectory("energon-test").toFile(), EnumDifficulty.PEACEFUL);
		WorldServer world = game.world(0);
		// The player is only 2 blocks from POS, so distance is not what stops it.
		game.player(0.5, 65, 2.5);
		BlockPos ripe = POS.func_177982_a(4, 0, 0);
		world.func_175656_a(POS, BlockCocoonArachnida.block.func_176223_P());
		// A second cocoon, already ripe, is placed 4 blocks along x to show that hatching is also
		// blocked.
		world.func_175656_a(ripe, BlockCocoonArachnida.block.func_176223_P().func_177226_a(BlockCocoonArachnida.BlockCustom.VARIANT, 1));
		game.ticks(CHECK * 40);
		assertEquals(0, variant(world));
		assertEquals(1, (int) world.func_180495_p(ripe).func_177229_b(BlockCocoonArachnida.BlockCustom.VARIANT));
		assertTrue(mobs(world).isEmpty());
		assertTrue(world.isTickPending(POS, BlockCocoonArachnida.block));
		assertTrue(world.isTickPending(ripe, BlockCocoonArachnida.block));
	}
}
