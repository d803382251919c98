// Stand-in for Minecraft 1.12.2's NBTTagCompound: named tags. A missing key reads as 0, false, "" or an
// empty compound or list.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
	/**
	 * Keeps keys in insertion order, so iteration and writing follow it; Minecraft's compound uses
	 * a hash map with no set order.
	 */
	private final Map<String, NBTBase> tagMap = new LinkedHashMap<>();

	public Set<String> func_150296_c() {
		return tagMap.keySet();
	}

	public void func_74782_a(String key, NBTBase tag) {
		tagMap.put(key, tag);
	}

	/** Whether the key holds a tag of that type. */
	public boolean func_150297_b(String key, int type) {
		NBTBase tag = tagMap.get(key);
		// The type must match exactly here; Minecraft also takes 99 as any numeric type, 1 to 6.
		return tag != null && tag.func_74732_a() == type;
	}

	private Number number(String key) {
		NBTBase tag = tagMap.get(key);
		return tag instanceof NBTTagValue ? ((NBTTagValue) tag).number() : 0;
	}

	public void func_74774_a(String key, byte value) {
		tagMap.put(key, new NBTTagValue((byte) 1, value));
	}

	public void func_74777_a(String key, short value) {
		tagMap.put(key, new NBTTagValue((byte) 2, value));
	}

	public void func_74768_a(String key, int value) {
		tagMap.put(key, new NBTTagValue((byte) 3, value));
	}

	public void func_74778_a(String key, String value) {
		tagMap.put(key, new NBTTagValue((byte) 8, value));
	}

	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public byte func_74771_c(String key) {
		return number(key).byteValue();
	}

	public short func_74765_d(String key) {
		return number(key).shortValue();
	}

	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	public String func_74779_i(String key) {
		return func_150297_b(key, 8) ? (String) ((NBTTagValue) tagMap.get(key)).value : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		return func_150297_b(key, 10) ? (NBTTagCompound) tagMap.get(key) : new NBTTagCompound();
	}

	/** The list under the key when its elements have that type (or it is empty); otherwise an empty list. */
	public NBTTagList func_150295_c(String key, int type) {
		if (func_150297_b(key, 9)) {
			NBTTagList list = (NBTTagList) tagMap.get(key);
			if (list.func_74745_c() == 0 || list.func_150303_d() == type)
				return list;
		}
		return new NBTTagList();
	}

	@Override
	public byte func_74732_a() {
		return 10;
	}

	@Override
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> entry : tagMap.entrySet())
			copy.tagMap.put(entry.getKey(), entry.getValue().func_74737_b());
		return copy;
	}

	@Override
	void write(DataOutput output) throws IOException {
		for (Map.Entry<String, NBTBase> entry : tagMap.entrySet()) {
			output.writeByte(entry.getValue().func_74732_a());
			output.writeUTF(entry.getKey());
			entry.getValue().write(output);
		}
		output.writeByte(0);
	}

	@Override
	void read(DataInput input) throws IOException {
		tagMap.clear();
		byte type;
		// No depth or size limit here, where Minecraft throws past depth 512.
		while ((type = input.readByte()) != 0) {
			String key = input.readUTF();
			NBTBase tag = NBTBase.create(type);
			tag.read(input);
			tagMap.put(key, tag);
		}
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof NBTTagCompound && tagMap.equals(((NBTTagCompound) other).tagMap);
	}

	@Override
	public int hashCode() {
		return tagMap.hashCode();
	}

	@Override
	public String toString() {
		return tagMap.toString();
	}
}
