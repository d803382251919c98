// Stand-in for Minecraft 1.12.2's TemplateManager: loads assets/<domain>/structures/<name>.nbt from the class
// path once; null when there is no such file.
package net.minecraft.world.gen.structure.template;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

public class TemplateManager {
	private final Map<ResourceLocation, Template> templates = new HashMap<>();

	@Nullable
	public synchronized Template func_186237_a(@Nullable MinecraftServer server, ResourceLocation id) {
		if (templates.containsKey(id))
			return templates.get(id);
		Template template = null;
		// Only the class path is searched, while Minecraft first looks in the world's structures
		// folder, which the ignored server would give.
		String path = "/assets/" + id.func_110624_b() + "/structures/" + id.func_110623_a() + ".nbt";
		try (InputStream input = TemplateManager.class.getResourceAsStream(path)) {
			if (input != null) {
				template = new Template();
				template.func_186256_b(CompressedStreamTools.func_74796_a(input));
			}
		} catch (IOException e) {
			throw new RuntimeException("Could not read structure " + id, e);
		}
		templates.put(id, template);
		return template;
	}
}
