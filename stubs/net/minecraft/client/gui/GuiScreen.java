// Stand-in for Minecraft 1.12.2's GuiScreen (with its parent Gui's drawing): a screen of the client, which
// here draws nothing.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen {
	public Minecraft field_146297_k = Minecraft.func_71410_x();

	/** Draws that part of the bound texture at the position; nothing is drawn here. */
	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
	}
}
