// Stand-in for Minecraft 1.12.2's Chunk: a generated 16x256x16 column, as its generator primed it.
package net.minecraft.world.chunk;

import net.minecraft.world.World;

public class Chunk {
	private final ChunkPrimer primer;
	public final int field_76635_g;
	public final int field_76647_h;

	public Chunk(World world, ChunkPrimer primer, int x, int z) {
		this.primer = primer;
		this.field_76635_g = x;
		this.field_76647_h = z;
	}

	/** Sets the height map and the sky light; the host has no light, so there is nothing to set. */
	public void func_76603_b() {
	}

	public ChunkPrimer primer() {
		return primer;
	}
}
