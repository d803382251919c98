// Stand-in for Minecraft 1.12.2's IChunkProvider (handed to world generators; the mod never calls it).
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
