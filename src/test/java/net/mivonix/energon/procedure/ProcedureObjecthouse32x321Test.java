package net.mivonix.energon.procedure;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

import net.mivonix.energon.Game;
import net.mivonix.energon.world.WorldParasiticWorld;
import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/** The house's test template (src/test/resources) is glass at its corners (0, 0, 0) and (31, 0, 31). */
class ProcedureObjecthouse32x321Test {
	@Test
	void aTwoByTwoLotsHouseCoversTheSameCellsTurnedHalfWay() {
		WorldServer parasitic = new Game().world(WorldParasiticWorld.DIMID);
		Block glass = Block.func_149684_b("minecraft:glass");
		// The city turns a 2x2 lot's house by 0 on the left and by 2 on the right.
		for (int rotation : new int[] { 0, 2 }) {
			int z = rotation * 100;
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", 0);
			dependencies.put("y", 58);
			dependencies.put("z", z);
			dependencies.put("world", parasitic);
			dependencies.put("type", 0);
			dependencies.put("rotation", rotation);
			ProcedureObjecthouse32x321.executeProcedure(dependencies);
			assertSame(glass, parasitic.func_180495_p(new BlockPos(0, 58, z)).func_177230_c());
			assertSame(glass, parasitic.func_180495_p(new BlockPos(31, 58, z + 31)).func_177230_c());
		}
	}
}
