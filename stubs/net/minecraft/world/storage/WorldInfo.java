// Stand-in for Minecraft 1.12.2's WorldInfo: seed, spawn point and difficulty of a save.
package net.minecraft.world.storage;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;

public class WorldInfo {
	private final long randomSeed;
	private int spawnX;
	private int spawnY = 65;
	private int spawnZ;
	private EnumDifficulty difficulty = EnumDifficulty.NORMAL;

	public WorldInfo(long seed) {
		this.randomSeed = seed;
	}

	public long func_72570_b() {
		return randomSeed;
	}

	public int func_76079_c() {
		return spawnX;
	}

	public int func_76075_d() {
		return spawnY;
	}

	public int func_76074_e() {
		return spawnZ;
	}

	public void func_176143_a(BlockPos pos) {
		this.spawnX = pos.func_177958_n();
		this.spawnY = pos.func_177956_o();
		this.spawnZ = pos.func_177952_p();
	}

	public EnumDifficulty func_176130_y() {
		return difficulty;
	}

	public void func_176144_a(EnumDifficulty difficulty) {
		this.difficulty = difficulty;
	}
}
