// Stand-in for Minecraft 1.12.2's BlockFaceShape: what a block face offers its neighbours.
package net.minecraft.block.state;

public enum BlockFaceShape {
	SOLID, UNDEFINED
}
