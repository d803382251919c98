// Stand-in for Minecraft 1.12.2's Blocks: the vanilla blocks the mod and the host name by field.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.GameData;

public class Blocks {
	static {
		// Bootstraps on first use, where Minecraft throws if accessed before bootstrap.
		host.Vanilla.bootstrap();
	}

	public static final Block field_150350_a = get("air");
	public static final Block field_150357_h = get("bedrock");
	public static final Block field_150339_S = get("iron_block");
	public static final Block field_150344_f = get("planks");
	public static final Block field_192443_dR = get("concrete");
	public static final Block field_150486_ae = get("chest");

	private static Block get(String name) {
		Block block = GameData.BLOCKS.func_82594_a(new ResourceLocation("minecraft", name));
		if (block == null)
			throw new IllegalStateException("Invalid Block requested: " + name);
		return block;
	}
}
