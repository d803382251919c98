// Stand-in for Forge 1.12.2's ASMDataTable: which of the mod's classes carry an annotation. The host finds
// them by the annotation's descriptor in each class file.
package net.minecraftforge.fml.common.discovery;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ASMDataTable {
	private final Map<String, byte[]> classes = new LinkedHashMap<>();

	public void addClass(String className, byte[] bytes) {
		classes.put(className, bytes);
	}

	/**
	 * Any class whose bytes hold the descriptor matches; Forge instead records each annotated
	 * class, field or method with its values.
	 */
	public Set<ASMData> getAll(String annotationName) {
		byte[] descriptor = ("L" + annotationName.replace('.', '/') + ";").getBytes(StandardCharsets.UTF_8);
		Set<ASMData> found = new LinkedHashSet<>();
		for (Map.Entry<String, byte[]> entry : classes.entrySet())
			if (contains(entry.getValue(), descriptor))
				found.add(new ASMData(entry.getKey()));
		return found;
	}

	private static boolean contains(byte[] bytes, byte[] part) {
		outer: for (int i = 0; i + part.length <= bytes.length; i++) {
			for (int j = 0; j < part.length; j++)
				if (bytes[i + j] != part[j])
					continue outer;
			return true;
		}
		return false;
	}

	public static class ASMData {
		private final String className;

		public ASMData(String className) {
			this.className = className;
		}

		public String getClassName() {
			return className;
		}
	}
}
