// Stand-in for Minecraft 1.12.2's CompressedStreamTools: reads and writes a gzip-compressed root compound.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Wraps the compound's body after a type byte and a name, which reading discards and writing
 * leaves empty.
 */
public class CompressedStreamTools {
	public static NBTTagCompound func_74796_a(InputStream stream) throws IOException {
		try (DataInputStream input = new DataInputStream(new BufferedInputStream(new GZIPInputStream(stream)))) {
			if (input.readByte() != 10)
				throw new IOException("Root tag must be a named compound tag");
			input.readUTF();
			NBTTagCompound compound = new NBTTagCompound();
			compound.read(input);
			return compound;
		}
	}

	public static void func_74799_a(NBTTagCompound compound, OutputStream stream) throws IOException {
		try (DataOutputStream output = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(stream)))) {
			output.writeByte(10);
			output.writeUTF("");
			compound.write(output);
		}
	}
}
