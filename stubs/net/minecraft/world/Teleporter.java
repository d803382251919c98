// Stand-in for Minecraft 1.12.2's Teleporter: places an entity that arrives in a world. This host has no
// portals to find, so by default the entity keeps its position.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Teleporter {
	public Teleporter(WorldServer world) {
	}

	public void func_180266_a(Entity entity, float rotationYaw) {
		if (!func_180620_b(entity, rotationYaw)) {
			func_85188_a(entity);
			func_180620_b(entity, rotationYaw);
		}
	}

	public boolean func_180620_b(Entity entity, float rotationYaw) {
		return false;
	}

	public boolean func_85188_a(Entity entity) {
		return true;
	}
}
