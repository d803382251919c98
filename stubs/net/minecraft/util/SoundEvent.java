// Stand-in for Minecraft 1.12.2's SoundEvent: a named sound, kept in a name registry (the host knows it by
// its registry name).
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
	public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = net.minecraftforge.registries.GameData.SOUND_EVENTS;

	public SoundEvent(ResourceLocation soundName) {
	}
}
