// Stand-in for Minecraft 1.12.2's EnumFacing: the six directions, with the index order the mod stores in
// metadata (DOWN 0, UP 1, NORTH 2, SOUTH 3, WEST 4, EAST 5) and horizontal indices (SOUTH 0, WEST 1,
// NORTH 2, EAST 3).
package net.minecraft.util;

public enum EnumFacing {
	DOWN(0, 1, -1, 0, -1, 0), UP(1, 0, -1, 0, 1, 0), NORTH(2, 3, 2, 0, 0, -1), SOUTH(3, 2, 0, 0, 0, 1), WEST(4, 5, 1, -1, 0, 0),
	EAST(5, 4, 3, 1, 0, 0);

	private static final EnumFacing[] HORIZONTALS = { SOUTH, WEST, NORTH, EAST };
	private final int index;
	private final int opposite;
	private final int horizontalIndex;
	private final int dx;
	private final int dy;
	private final int dz;

	EnumFacing(int index, int opposite, int horizontalIndex, int dx, int dy, int dz) {
		this.index = index;
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	/** The direction of a full index, taken modulo 6. */
	public static EnumFacing func_82600_a(int index) {
		return values()[Math.abs(index % 6)];
	}

	/** The horizontal direction of a horizontal index, taken modulo 4. */
	public static EnumFacing func_176731_b(int horizontalIndex) {
		return HORIZONTALS[Math.abs(horizontalIndex % 4)];
	}

	/** The horizontal direction a yaw angle looks towards. */
	public static EnumFacing func_176733_a(double yaw) {
		return func_176731_b((int) Math.floor(yaw / 90.0D + 0.5D) & 3);
	}

	public int func_176745_a() {
		return index;
	}

	public int func_176736_b() {
		return horizontalIndex;
	}

	public EnumFacing func_176734_d() {
		return values()[opposite];
	}

	/** Turns a horizontal direction a quarter clockwise, seen from above. */
	public EnumFacing func_176746_e() {
		return horizontalIndex < 0 ? this : func_176731_b(horizontalIndex + 1);
	}

	public int func_82601_c() {
		return dx;
	}

	public int func_96559_d() {
		return dy;
	}

	public int func_82599_e() {
		return dz;
	}

	public EnumFacing.Axis func_176740_k() {
		return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z;
	}

	public static enum Axis {
		X, Y, Z;
	}
}
