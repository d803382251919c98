// Stand-in for Minecraft 1.12.2's PropertyDirection: a facing property limited to some directions.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyHelper<EnumFacing> {
	private final List<EnumFacing> values;

	protected PropertyDirection(String name, Collection<EnumFacing> values) {
		super(name, EnumFacing.class);
		this.values = new ArrayList<>(values);
	}

	public static PropertyDirection func_177712_a(String name, Collection<EnumFacing> values) {
		return new PropertyDirection(name, values);
	}

	/**
	 * Minecraft hands back an immutable set; here the live list is returned in the order given.
	 */
	@Override
	public Collection<EnumFacing> func_177700_c() {
		return values;
	}

	@Override
	public String func_177702_a(EnumFacing value) {
		return value.name().toLowerCase();
	}
}
