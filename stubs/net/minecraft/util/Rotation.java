// Stand-in for Minecraft 1.12.2's Rotation: quarter turns about the vertical axis, clockwise seen from above.
package net.minecraft.util;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	public EnumFacing func_185831_a(EnumFacing facing) {
		EnumFacing turned = facing;
		for (int i = 0; i < ordinal(); i++)
			turned = turned.func_176746_e();
		return turned;
	}
}
