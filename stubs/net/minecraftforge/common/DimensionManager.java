// Stand-in for Forge 1.12.2's DimensionManager: the registered dimension ids, their types, and the loaded
// world of each.
package net.minecraftforge.common;

import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nullable;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;

public class DimensionManager {
	private static final Map<Integer, DimensionType> dimensions = new TreeMap<>();
	private static final Map<Integer, WorldServer> worlds = new TreeMap<>();

	static {
		// Only the overworld is registered here; Forge also registers -1 and 1.
		registerDimension(0, DimensionType.OVERWORLD);
	}

	public static synchronized void registerDimension(int id, DimensionType type) {
		if (dimensions.containsKey(id))
			throw new IllegalArgumentException("Failed to register dimension for id " + id + ", One is already registered");
		dimensions.put(id, type);
	}

	public static synchronized DimensionType getProviderType(int id) {
		// An unknown id gives null here, where Forge throws IllegalArgumentException.
		return dimensions.get(id);
	}

	public static synchronized Integer[] getStaticDimensionIDs() {
		return dimensions.keySet().toArray(new Integer[0]);
	}

	public static WorldProvider createProviderFor(int id) {
		WorldProvider provider = getProviderType(id).func_186070_d();
		provider.setDimension(id);
		return provider;
	}

	@Nullable
	public static synchronized WorldServer getWorld(int id) {
		return worlds.get(id);
	}

	/** Loads (or, with null, unloads) the world of a dimension. */
	public static synchronized void setWorld(int id, @Nullable WorldServer world) {
		if (world == null)
			worlds.remove(id);
		else
			worlds.put(id, world);
	}
}
