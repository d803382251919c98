// Stand-in for Minecraft 1.12.2's DimensionType (with Forge's register): a kind of dimension and the
// provider class that makes its worlds.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

public class DimensionType {
	private static final List<DimensionType> TYPES = new ArrayList<>();
	public static final DimensionType OVERWORLD = register("overworld", "", 0, WorldProviderSurface.class, true);

	private final int id;
	private final String name;
	private final String suffix;
	private final Class<? extends WorldProvider> providerClass;

	private DimensionType(int id, String name, String suffix, Class<? extends WorldProvider> providerClass) {
		this.id = id;
		this.name = name;
		this.suffix = suffix;
		this.providerClass = providerClass;
	}

	public static synchronized DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider,
			boolean keepLoaded) {
		DimensionType type = new DimensionType(id, name, suffix, provider);
		TYPES.add(type);
		return type;
	}

	public int func_186068_a() {
		return id;
	}

	public String func_186065_b() {
		return name;
	}

	public String func_186067_c() {
		return suffix;
	}

	public WorldProvider func_186070_d() {
		try {
			return providerClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Failed to create provider for dimension type " + name, e);
		}
	}
}
