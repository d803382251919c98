// Stand-in for Minecraft 1.12.2's WorldGenAbstractTree: a biome's tree feature (never grown by the host).
package net.minecraft.world.gen.feature;

public class WorldGenAbstractTree {
	public static final WorldGenAbstractTree TREE = new WorldGenAbstractTree();
}
