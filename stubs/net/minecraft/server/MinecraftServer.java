// Stand-in for Minecraft 1.12.2's MinecraftServer: one save with a world for every registered dimension,
// sharing one map storage; ticks them, and saves the map storage when it stops. Tasks handed to it from
// other threads run on the thread that ticks it, at the start of the next tick.
package net.minecraft.server;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.server.management.PlayerList;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;

public class MinecraftServer {
	private static MinecraftServer current;
	private final File saveDirectory;
	private final long seed;
	private final PlayerList playerList = new PlayerList(this);
	private final TemplateManager templateManager = new TemplateManager();
	private final MapStorage mapStorage;
	private final List<WorldServer> worlds = new ArrayList<>();
	private final List<ListenableFutureTask<Object>> tasks = new ArrayList<>();
	private Thread serverThread;

	public MinecraftServer(File saveDirectory, long seed) {
		this.saveDirectory = saveDirectory;
		this.seed = seed;
		this.mapStorage = new MapStorage(new File(saveDirectory, "data"));
	}

	public static MinecraftServer current() {
		return current;
	}

	/** Loads a world for each registered dimension, then tells the mods the server is starting. */
	public void start(EnumDifficulty difficulty) {
		current = this;
		serverThread = Thread.currentThread();
		for (int id : DimensionManager.getStaticDimensionIDs()) {
			WorldInfo info = new WorldInfo(seed);
			info.func_176144_a(difficulty);
			WorldServer world = new WorldServer(this, info, DimensionManager.createProviderFor(id), mapStorage);
			worlds.add(world);
			DimensionManager.setWorld(id, world);
		}
		host.Loader.serverStarting();
	}

	public void tick() {
		serverThread = Thread.currentThread();
		List<ListenableFutureTask<Object>> due;
		synchronized (tasks) {
			due = new ArrayList<>(tasks);
			tasks.clear();
		}
		for (ListenableFutureTask<Object> task : due)
			task.run();
		for (WorldServer world : worlds)
			world.tick();
	}

	public void stop() {
		mapStorage.func_75744_a();
		for (int id : DimensionManager.getStaticDimensionIDs())
			DimensionManager.setWorld(id, null);
		if (current == this)
			current = null;
	}

	/** Runs the task now on the server's thread, or else queues it for the next tick. */
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		Callable<Object> callable = Executors.callable(task);
		if (Thread.currentThread() == serverThread) {
			try {
				return Futures.immediateFuture(callable.call());
			} catch (Exception e) {
				return Futures.immediateFailedFuture(e);
			}
		}
		ListenableFutureTask<Object> queued = ListenableFutureTask.create(callable);
		synchronized (tasks) {
			tasks.add(queued);
		}
		return queued;
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public WorldServer func_71218_a(int dimension) {
		return DimensionManager.getWorld(dimension);
	}

	public TemplateManager templateManager() {
		return templateManager;
	}

	public File saveDirectory() {
		return saveDirectory;
	}
}
