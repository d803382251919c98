// Stand-in for Minecraft 1.12.2's NBTTagList: a list of tags of one type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<>();
	private byte tagType;

	public void func_74742_a(NBTBase tag) {
		// A tag of another type throws here; Minecraft logs a warning and drops the tag.
		if (tags.isEmpty())
			tagType = tag.func_74732_a();
		else if (tag.func_74732_a() != tagType)
			throw new IllegalArgumentException("Adding a tag of type " + tag.func_74732_a() + " to a list of type " + tagType);
		tags.add(tag);
	}

	public int func_74745_c() {
		return tags.size();
	}

	public int func_150303_d() {
		return tagType;
	}

	/** The compound at the index, or an empty one when there is none. */
	public NBTTagCompound func_150305_b(int index) {
		if (index >= 0 && index < tags.size() && tags.get(index) instanceof NBTTagCompound)
			return (NBTTagCompound) tags.get(index);
		return new NBTTagCompound();
	}

	public int func_186858_c(int index) {
		if (index >= 0 && index < tags.size() && tags.get(index).func_74732_a() == 3)
			return ((NBTTagValue) tags.get(index)).number().intValue();
		return 0;
	}

	@Override
	public byte func_74732_a() {
		return 9;
	}

	@Override
	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList();
		for (NBTBase tag : tags)
			copy.func_74742_a(tag.func_74737_b());
		return copy;
	}

	@Override
	void write(DataOutput output) throws IOException {
		output.writeByte(tags.isEmpty() ? 0 : tagType);
		output.writeInt(tags.size());
		for (NBTBase tag : tags)
			tag.write(output);
	}

	@Override
	void read(DataInput input) throws IOException {
		// No depth or size limit here, unlike Minecraft.
		byte type = input.readByte();
		int count = input.readInt();
		tags.clear();
		for (int i = 0; i < count; i++) {
			NBTBase tag = NBTBase.create(type);
			tag.read(input);
			func_74742_a(tag);
		}
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof NBTTagList && tags.equals(((NBTTagList) other).tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
