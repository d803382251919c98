// Stand-in for Minecraft 1.12.2's primitive, string and array tags, held as one value of a type id.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

class NBTTagValue extends NBTBase {
	private final byte id;
	Object value;

	NBTTagValue(byte id, Object value) {
		this.id = id;
		// A tag from NBTBase.create holds null until read, where Minecraft's new number and string
		// tags hold 0 or an empty string.
		this.value = value;
	}

	private Object readValue(DataInput input) throws IOException {
		switch (id) {
		case 1:
			return input.readByte();
		case 2:
			return input.readShort();
		case 3:
			return input.readInt();
		case 4:
			return input.readLong();
		case 5:
			return input.readFloat();
		case 6:
			return input.readDouble();
		case 7:
			byte[] bytes = new byte[input.readInt()];
			input.readFully(bytes);
			return bytes;
		case 8:
			return input.readUTF();
		default:
			int[] ints = new int[input.readInt()];
			for (int i = 0; i < ints.length; i++)
				ints[i] = input.readInt();
			return ints;
		}
	}

	@Override
	void read(DataInput input) throws IOException {
		value = readValue(input);
	}

	@Override
	void write(DataOutput output) throws IOException {
		switch (id) {
		case 1:
			output.writeByte((Byte) value);
			break;
		case 2:
			output.writeShort((Short) value);
			break;
		case 3:
			output.writeInt((Integer) value);
			break;
		case 4:
			output.writeLong((Long) value);
			break;
		case 5:
			output.writeFloat((Float) value);
			break;
		case 6:
			output.writeDouble((Double) value);
			break;
		case 7:
			output.writeInt(((byte[]) value).length);
			output.write((byte[]) value);
			break;
		case 8:
			output.writeUTF((String) value);
			break;
		default:
			output.writeInt(((int[]) value).length);
			for (int i : (int[]) value)
				output.writeInt(i);
		}
	}

	@Override
	public byte func_74732_a() {
		return id;
	}

	@Override
	public NBTBase func_74737_b() {
		Object copy = value instanceof byte[] ? ((byte[]) value).clone() : value instanceof int[] ? ((int[]) value).clone() : value;
		return new NBTTagValue(id, copy);
	}

	Number number() {
		return value instanceof Number ? (Number) value : 0;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof NBTTagValue) || ((NBTTagValue) other).id != id)
			return false;
		return Arrays.deepEquals(new Object[] { value }, new Object[] { ((NBTTagValue) other).value });
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, value instanceof int[] ? Arrays.hashCode((int[]) value) : value);
	}

	@Override
	public String toString() {
		// Prints the bare value, without the suffixes or quotes Minecraft adds, such as 1b.
		return value instanceof int[] ? Arrays.toString((int[]) value) : String.valueOf(value);
	}
}
