// Stand-in for Minecraft 1.12.2's Potion: a named kind of effect.
package net.minecraft.potion;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
