// Stand-in for Minecraft 1.12.2's NBTBase: a tag of the game's named binary format, with its type id
// (1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 7 byte array, 8 string, 9 list, 10 compound,
// 11 int array).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	abstract void write(DataOutput output) throws IOException;

	abstract void read(DataInput input) throws IOException;

	static NBTBase create(byte id) {
		switch (id) {
		case 9:
			return new NBTTagList();
		case 10:
			return new NBTTagCompound();
		default:
			if (id < 1 || id > 11)
				throw new IllegalArgumentException("Unknown tag type " + id);
			return new NBTTagValue(id, null);
		}
	}
}
