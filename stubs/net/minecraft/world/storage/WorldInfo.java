// Stand-in for Minecraft 1.12.2's WorldInfo: seed, spawn point and difficulty of a save.
package net.minecraft.world.storage;

import net.minecraft.world.EnumDifficulty;

public class WorldInfo {
	private final long randomSeed;
	private EnumDifficulty difficulty = EnumDifficulty.NORMAL;

	public WorldInfo(long seed) {
		this.randomSeed = seed;
	}

	public long func_72570_b() {
		return randomSeed;
	}

	// Every world's spawn point is 0, 65, 0: on top of the host's flat terrain.

	public int func_76079_c() {
		return 0;
	}

	public int func_76075_d() {
		return 65;
	}

	public int func_76074_e() {
		return 0;
	}

	public EnumDifficulty func_176130_y() {
		return difficulty;
	}

	public void func_176144_a(EnumDifficulty difficulty) {
		this.difficulty = difficulty;
	}
}
