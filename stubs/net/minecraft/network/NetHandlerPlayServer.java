// Stand-in for Minecraft 1.12.2's NetHandlerPlayServer: the server side of a player's connection.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
	public final EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(EntityPlayerMP player) {
		this.field_147369_b = player;
	}

	/** Moves the player to the location with that facing. */
	public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
		field_147369_b.func_70080_a(x, y, z, yaw, pitch);
	}
}
