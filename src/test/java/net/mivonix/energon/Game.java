package net.mivonix.energon;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import host.Loader;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * A game for a test: the mod loaded once for all tests, as a client with its integrated server, and a
 * fresh server with a save of its own.
 */
public final class Game {
	static {
		Loader.loadMods(true);
	}

	public final File save;
	public final MinecraftServer server;

	public Game() {
		this(newSave(), EnumDifficulty.NORMAL);
	}

	public Game(File save, EnumDifficulty difficulty) {
		this.save = save;
		this.server = new MinecraftServer(save, 1L);
		server.start(difficulty);
	}

	private static File newSave() {
		try {
			return Files.createTempDirectory("energon-test").toFile();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void load() {
	}

	public WorldServer world(int dimension) {
		return server.func_71218_a(dimension);
	}

	/** A player logged in to the overworld, then put at the position. */
	public EntityPlayerMP player(double x, double y, double z) {
		EntityPlayerMP player = server.func_184103_al().login("Tester");
		if (player.field_71093_bK != 0)
			server.func_184103_al().transferPlayerToDimension(player, 0, new net.minecraft.world.Teleporter(world(0)));
		player.func_70107_b(x, y, z);
		return player;
	}

	/** The items dropped into the world since its entity list had that size, taken out of the world. */
	public static List<EntityItem> takeDrops(World world, int before) {
		List<EntityItem> drops = new ArrayList<>();
		for (Entity entity : new ArrayList<>(world.field_72996_f.subList(before, world.field_72996_f.size()))) {
			drops.add((EntityItem) entity);
			world.removeEntity(entity);
		}
		return drops;
	}

	public void ticks(int count) {
		for (int i = 0; i < count; i++)
			server.tick();
	}
}
