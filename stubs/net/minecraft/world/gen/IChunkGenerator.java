// Stand-in for Minecraft 1.12.2's IChunkGenerator: makes the terrain of a dimension's chunks.
package net.minecraft.world.gen;

import net.minecraft.world.chunk.Chunk;

public interface IChunkGenerator {
	Chunk func_185932_a(int x, int z);
}
