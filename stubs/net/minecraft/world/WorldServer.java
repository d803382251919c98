// Stand-in for Minecraft 1.12.2's WorldServer: a server world of one dimension, with the server's structure
// templates and chunk population (the registered world generators run once for each chunk).
package net.minecraft.world;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class WorldServer extends World {
	private final MinecraftServer server;
	private final Set<Long> populated = new HashSet<>();

	public WorldServer(MinecraftServer server, WorldInfo info, WorldProvider provider, MapStorage mapStorage) {
		super(info, provider, mapStorage, false);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public ListenableFuture<Object> func_152344_a(Runnable task) {
		return server.func_152344_a(task);
	}

	public TemplateManager func_184163_y() {
		return server.templateManager();
	}

	/**
	 * Populates the chunk once: its terrain is made if it has none yet, then every registered world
	 * generator runs with a random seeded from the world seed and the chunk's coordinates.
	 */
	public void populate(int chunkX, int chunkZ) {
		synchronized (this) {
			if (!populated.add(chunkKey(chunkX, chunkZ)))
				return;
		}
		func_180495_p(new net.minecraft.util.math.BlockPos(chunkX * 16, 0, chunkZ * 16));
		long seed = field_72986_A.func_72570_b();
		for (IWorldGenerator generator : GameRegistry.worldGenerators()) {
			Random random = new Random(seed ^ chunkX * 341873128712L ^ chunkZ * 132897987541L ^ field_73011_w.getDimension());
			generator.generate(random, chunkX, chunkZ, this, chunkGenerator, null);
		}
	}

	/** Populates every chunk within the radius (in chunks) of the block position. */
	public void populateAround(net.minecraft.util.math.BlockPos pos, int radius) {
		for (int x = -radius; x <= radius; x++)
			for (int z = -radius; z <= radius; z++)
				populate((pos.func_177958_n() >> 4) + x, (pos.func_177952_p() >> 4) + z);
	}
}
