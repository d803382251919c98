// Stand-in for Minecraft 1.12.2's PlayerList (with Forge's dimension transfer): logs players in and moves
// them between worlds.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/** Puts a new player at the overworld's spawn point and announces the login on the event bus. */
	public EntityPlayerMP login(String name) {
		WorldServer world = server.func_71218_a(0);
		EntityPlayerMP player = new EntityPlayerMP(server, world, name);
		player.func_70107_b(world.func_175694_M().func_177958_n() + 0.5, world.func_175694_M().func_177956_o(),
				world.func_175694_M().func_177952_p() + 0.5);
		world.func_72838_d(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/**
	 * Forge: moves the player into the dimension's world; the teleporter places the player there, and the
	 * position is kept otherwise.
	 */
	public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter) {
		WorldServer from = player.func_71121_q();
		WorldServer to = server.func_71218_a(dimension);
		from.removeEntity(player);
		player.field_71093_bK = dimension;
		player.field_70170_p = to;
		teleporter.func_180266_a(player, player.field_70177_z);
		to.func_72838_d(player);
	}
}
