/*
 * Sometimes starts a city-building procedure in the parasitic world. Each qualifying call has a 1
 * in 24 chance. A site is turned down if it lies within 500 blocks of any recorded city. If not,
 * 165 points at y 66 are sampled around it. When enough of those samples fail the parasite-block
 * test, the position is added to the save data's city list and the procedure runs.
 */
package net.mivonix.energon.world.structure;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.EnergonWorldData;
import net.mivonix.energon.procedure.ProcedurePROLostsities;
import net.mivonix.energon.world.WorldParasiticWorld;
import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;

@ElementsEnergon.ModElement.Tag
public class StructureSpawnLostSities extends ElementsEnergon.ModElement {

	public StructureSpawnLostSities(ElementsEnergon instance) {
		super(instance, 112);

	}

	@Override
	public void generateWorld(Random random, int x, int z, World world, int dimID,
	                          IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		if (dimID != WorldParasiticWorld.DIMID)
			return;
		// The 1 in 24 roll comes first, so the distance check and the sampling only happen on
		// about 4 percent of calls.
		if (random.nextInt(24) == 0) {
			int startX = x;
			int startZ = z;
			int height = 60;
			int test_location = 0;
			int _rot = 0;
			int type = 0;
			int y = height;
			boolean tooClose = false;
			// The y of 50 is never used. Only x and z enter the distance test.
			BlockPos currentPosition = new BlockPos(x, 50, z);
			EnergonWorldData.ModSaveData data = EnergonWorldData.ModSaveData.get(world);
			List<BlockPos> strPosOld = data.getCityList();
			for (BlockPos posStruc : strPosOld) {
				// This is the horizontal Euclidean distance, cut to an int. A 300 by 400 offset
				// gives exactly 500 and passes, while 499.9 becomes 499 and is rejected.
				int distance = (int) Math.sqrt(Math
						.pow((posStruc.func_177958_n() - currentPosition.func_177958_n()), 2) + Math
						.pow((posStruc.func_177952_p() - currentPosition.func_177952_p()), 2));
				if (distance < 500) {
					tooClose = true;
					break;
				}
			}
			 if (!tooClose) {
				// 11 rows times 5 columns times 3 steps gives 165 samples. The x values run from
				// startX - 76 to startX + 54, and the z values from startZ - 157 to startZ + 165.
				for (int row = 0; row < 11; row++) {
					for (int column = 0; column < 5; column++) {
						for (int step = 0; step < 3; step++) {
							BlockPos samplePos = new BlockPos(-75 + startX + 32 * column - 1 + step, 66,
									-156 + startZ + 32 * row - 1 + step);
							// A sample counts if func_175667_e returns false for it, or if its
							// block is neither parasite stain nor parasite rubble.
							if (!world.func_175667_e(samplePos) || (world.func_180495_p(samplePos).func_177230_c()
									!= Block.func_149684_b("srparasites:parasitestain")
									&& world.func_180495_p(samplePos)
									.func_177230_c() != Block.func_149684_b("srparasites:parasiterubble"))) {
								test_location = test_location + 1;
							}
						}
					}
				}
				// More than 150 of the 165 samples must be unloaded or something other than parasite
				// stain or rubble before the city is placed.
				if ((test_location) > 150) {
					EnergonWorldData.ModSaveData saveData = EnergonWorldData.ModSaveData.get(world);
					List<BlockPos> cities = saveData.getCityList();
					// The new position goes into the list that later distance checks read, before
					// the procedure runs.
					cities.add(currentPosition);
					saveData.func_76185_a();
					// The procedure gets its inputs by key. The y is always 60 and the type is
					// always 0.
					final HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", startX);
					$_dependencies.put("y", y);
					$_dependencies.put("z", startZ);
					$_dependencies.put("world", world);
					$_dependencies.put("type", type);
					ProcedurePROLostsities.executeProcedure($_dependencies);
					return;
				}
			}
		}
	}

}
