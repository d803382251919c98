// Stand-in for Forge 1.12.2's registry implementation: names to objects, with an optional default object
// (the block registry answers air for an unknown name; the item registry answers null).
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> extends RegistryNamespaced<ResourceLocation, V> implements IForgeRegistry<V> {
	private final Class<V> type;
	private final ResourceLocation defaultKey;

	public ForgeRegistry(Class<V> type, ResourceLocation defaultKey) {
		this.type = type;
		this.defaultKey = defaultKey;
	}

	@Override
	public void register(V value) {
		if (value.getRegistryName() == null)
			throw new IllegalStateException("Can't register an object without a registry name: " + value);
		register(value.getRegistryName(), value);
		GameData.onRegistered(value);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return func_148741_d(key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		V value = func_82594_a(key);
		return value == null && defaultKey != null ? func_82594_a(defaultKey) : value;
	}

	@Override
	public ResourceLocation getKey(V value) {
		return func_177774_c(value);
	}

	@Override
	public Collection<V> getValuesCollection() {
		return values();
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return type;
	}
}
