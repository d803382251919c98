// Stand-in for Minecraft 1.12.2's RegistryNamespaced: objects by name, null for an unknown name.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RegistryNamespaced<K, V> {
	protected final Map<K, V> byName = new LinkedHashMap<>();
	protected final Map<V, K> names = new HashMap<>();

	/**
	 * A name that is already registered throws here, while the game's registry replaces the old
	 * value with a debug log; this stub also takes no numeric id.
	 */
	public synchronized void register(K name, V value) {
		if (byName.containsKey(name))
			throw new IllegalStateException("Name " + name + " is already registered");
		byName.put(name, value);
		names.put(value, name);
	}

	public synchronized V func_82594_a(K name) {
		return byName.get(name);
	}

	public synchronized K func_177774_c(V value) {
		return names.get(value);
	}

	public synchronized boolean func_148741_d(K name) {
		return byName.containsKey(name);
	}

	public synchronized Collection<V> values() {
		List<V> values = new ArrayList<>(byName.values());
		return values;
	}
}
