// Stand-in for Minecraft 1.12.2's Items: the vanilla items the mod and the host name by field.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.GameData;

public class Items {
	static {
		// Bootstraps on first use; Minecraft instead throws when Items is accessed before
		// bootstrap.
		host.Vanilla.bootstrap();
	}

	public static final Item field_190931_a = get("air");
	public static final Item field_151042_j = get("iron_ingot");
	public static final Item field_151128_bU = get("quartz");
	public static final Item field_151103_aS = get("bone");
	public static final Item field_151078_bh = get("rotten_flesh");
	public static final Item field_151049_t = get("stone_axe");
	public static final Item field_151050_s = get("stone_pickaxe");
	public static final Item field_151051_r = get("stone_shovel");
	public static final Item field_151034_e = get("apple");
	public static final Item field_151025_P = get("bread");

	private static Item get(String name) {
		Item item = GameData.ITEMS.func_82594_a(new ResourceLocation("minecraft", name));
		if (item == null)
			throw new IllegalStateException("Invalid Item requested: " + name);
		return item;
	}
}
