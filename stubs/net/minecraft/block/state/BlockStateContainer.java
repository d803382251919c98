// Stand-in for Minecraft 1.12.2's BlockStateContainer: builds every combination of a block's property
// values once, so each combination has exactly one state object. Setting a property the block does not
// have, or a value outside its range, throws IllegalArgumentException.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

public class BlockStateContainer {
	private final Block block;
	private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new HashMap<>();
	private final List<IBlockState> validStates = new ArrayList<>();

	/**
	 * Minecraft sorts properties by name and rejects bad or duplicate names and properties with
	 * fewer than two values; here nothing is checked and declaration order is kept, so state names
	 * list properties in that order.
	 */
	public BlockStateContainer(Block block, IProperty<?>... properties) {
		this.block = block;
		List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (IProperty<?> property : properties) {
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<IProperty<?>, Comparable<?>> combination : combinations)
				for (Comparable<?> value : property.func_177700_c()) {
					Map<IProperty<?>, Comparable<?>> map = new LinkedHashMap<>(combination);
					map.put(property, value);
					next.add(map);
				}
			combinations = next;
		}
		for (Map<IProperty<?>, Comparable<?>> combination : combinations) {
			StateImplementation state = new StateImplementation(Collections.unmodifiableMap(combination));
			states.put(combination, state);
			validStates.add(state);
		}
	}

	public IBlockState func_177621_b() {
		return validStates.get(0);
	}

	private class StateImplementation implements IBlockState {
		private final Map<IProperty<?>, Comparable<?>> values;

		StateImplementation(Map<IProperty<?>, Comparable<?>> values) {
			this.values = values;
		}

		@Override
		public Collection<IProperty<?>> func_177227_a() {
			return values.keySet();
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			Comparable<?> value = values.get(property);
			if (value == null)
				throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.getRegistryName());
			return (T) value;
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			Comparable<?> current = values.get(property);
			if (current == null)
				throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.getRegistryName());
			if (!property.func_177700_c().contains(value))
				throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block.getRegistryName());
			if (current.equals(value))
				return this;
			Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
			// The key this block declared is kept, so an equal property from another block finds it.
			for (IProperty<?> key : values.keySet())
				if (key.equals(property))
					changed.put(key, value);
			return states.get(changed);
		}

		@Override
		public Map<IProperty<?>, Comparable<?>> func_177228_b() {
			return values;
		}

		@Override
		public Block func_177230_c() {
			return block;
		}

		@Override
		public IBlockState func_185907_a(Rotation rotation) {
			return block.func_185499_a(this, rotation);
		}

		@Override
		public IBlockState func_185902_a(Mirror mirror) {
			return block.func_185471_a(this, mirror);
		}

		@Override
		public String toString() {
			StringBuilder name = new StringBuilder(String.valueOf(block.getRegistryName()));
			if (!values.isEmpty()) {
				name.append('[');
				String separator = "";
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : values.entrySet()) {
					// Values are written with their toString here, where Minecraft writes the
					// property's name for the value.
					name.append(separator).append(entry.getKey().func_177701_a()).append('=').append(entry.getValue());
					separator = ",";
				}
				name.append(']');
			}
			return name.toString();
		}
	}
}
