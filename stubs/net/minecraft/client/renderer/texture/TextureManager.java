// Stand-in for Minecraft 1.12.2's TextureManager: binds the texture the next drawing uses; nothing is bound
// here, as nothing is drawn.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation texture) {
	}
}
