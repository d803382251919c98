// Stand-in for Minecraft 1.12.2's MobEffects: the potions the mod gives or checks.
package net.minecraft.init;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.GameData;

public class MobEffects {
	static {
		host.Vanilla.bootstrap();
	}

	public static final Potion field_76428_l = get("regeneration");
	public static final Potion field_76429_m = get("resistance");
	public static final Potion field_76444_x = get("absorption");
	public static final Potion field_76438_s = get("hunger");
	public static final Potion field_76431_k = get("nausea");
	public static final Potion field_76420_g = get("strength");

	private static Potion get(String name) {
		// Gives null for an unregistered name; Minecraft throws IllegalStateException.
		return GameData.POTIONS.func_82594_a(new ResourceLocation("minecraft", name));
	}
}
