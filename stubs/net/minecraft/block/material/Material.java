// Stand-in for Minecraft 1.12.2's Material: the kinds of block matter the mod and the host name.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material("air", false, true);
	public static final Material field_151577_b = new Material("grass", true, false);
	public static final Material field_151578_c = new Material("ground", true, false);
	public static final Material field_151575_d = new Material("wood", true, false);
	public static final Material field_151576_e = new Material("rock", true, false);
	public static final Material field_151573_f = new Material("iron", true, false);
	public static final Material field_151586_h = new Material("water", false, true);
	public static final Material field_151580_n = new Material("cloth", true, false);
	public static final Material field_151595_p = new Material("sand", true, false);
	public static final Material field_151592_s = new Material("glass", true, false);
	public static final Material field_151594_q = new Material("circuits", false, false);
	public static final Material field_151567_E = new Material("portal", false, false);

	private final String name;
	private final boolean solid;
	private final boolean replaceable;

	/**
	 * Minecraft builds a material from a map colour; here it is a name and two flags, with no
	 * liquid, light, burning or push-reaction data.
	 */
	public Material(String name, boolean solid, boolean replaceable) {
		this.name = name;
		this.solid = solid;
		this.replaceable = replaceable;
	}

	/** Whether the material blocks movement. */
	public boolean func_76230_c() {
		return solid;
	}

	public boolean func_76222_j() {
		return replaceable;
	}

	@Override
	public String toString() {
		return name;
	}
}
