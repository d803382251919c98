// Stand-in for Minecraft 1.12.2's EntityList: makes an entity by its registered name, or null.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Entries come only from register here; Minecraft looks names up in Forge's entity registry.
 */
public class EntityList {
	private static final Map<ResourceLocation, Function<World, Entity>> FACTORIES = new HashMap<>();

	public static synchronized void register(ResourceLocation name, Function<World, Entity> factory) {
		FACTORIES.put(name, factory);
	}

	@Nullable
	public static synchronized Entity func_188429_b(ResourceLocation name, World world) {
		Function<World, Entity> factory = FACTORIES.get(name);
		return factory == null ? null : factory.apply(world);
	}
}
