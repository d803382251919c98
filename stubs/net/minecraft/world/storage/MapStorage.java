// Stand-in for Minecraft 1.12.2's MapStorage: saved data by name, read from <save>/data/<name>.dat (gzip NBT)
// the first time it is asked for, and written back by saveAllData when dirty.
package net.minecraft.world.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class MapStorage {
	private final File dataDirectory;
	private final Map<String, WorldSavedData> loadedData = new HashMap<>();

	public MapStorage(@Nullable File dataDirectory) {
		this.dataDirectory = dataDirectory;
	}

	/** The data of that name, loaded from disk through the class's (String) constructor if needed; else null. */
	@Nullable
	public synchronized WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
		WorldSavedData data = loadedData.get(name);
		if (data != null || dataDirectory == null)
			return data;
		File file = new File(dataDirectory, name + ".dat");
		if (!file.exists())
			return null;
		try (InputStream input = new FileInputStream(file)) {
			data = type.getConstructor(String.class).newInstance(name);
			data.func_76184_a(CompressedStreamTools.func_74796_a(input).func_74775_l("data"));
		} catch (IOException | ReflectiveOperationException e) {
			throw new RuntimeException("Could not load saved data " + name, e);
		}
		loadedData.put(name, data);
		return data;
	}

	public synchronized void func_75745_a(String name, WorldSavedData data) {
		loadedData.put(name, data);
	}

	public synchronized void func_75744_a() {
		if (dataDirectory == null)
			return;
		dataDirectory.mkdirs();
		for (WorldSavedData data : loadedData.values()) {
			if (!data.func_76188_b())
				continue;
			NBTTagCompound root = new NBTTagCompound();
			root.func_74782_a("data", data.func_189551_b(new NBTTagCompound()));
			try (OutputStream output = new FileOutputStream(new File(dataDirectory, data.field_76190_i + ".dat"))) {
				CompressedStreamTools.func_74799_a(root, output);
			} catch (IOException e) {
				throw new RuntimeException("Could not save data " + data.field_76190_i, e);
			}
			data.func_76186_a(false);
		}
	}
}
