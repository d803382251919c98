// Stand-in for Minecraft 1.12.2's BlockRenderLayer: the layer a block draws in.
package net.minecraft.util;

public enum BlockRenderLayer {
	SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT
}
