// Stand-in for Forge 1.12.2's OBJLoader: the resource domains whose OBJ models would be loaded.
package net.minecraftforge.client.model.obj;

import java.util.HashSet;
import java.util.Set;

public enum OBJLoader {
	INSTANCE;

	private final Set<String> enabledDomains = new HashSet<>();

	public synchronized void addDomain(String domain) {
		enabledDomains.add(domain.toLowerCase());
	}

	public synchronized boolean hasDomain(String domain) {
		return enabledDomains.contains(domain);
	}
}
