// Stand-in for Minecraft 1.12.2's ChunkPos: a chunk's coordinates.
package net.minecraft.util.math;

public class ChunkPos {
	public final int x;
	public final int z;

	public ChunkPos(int x, int z) {
		this.x = x;
		this.z = z;
	}
}
