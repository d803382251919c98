// Stand-in for Minecraft 1.12.2's EnumParticleTypes: particle kinds (recorded, not drawn).
package net.minecraft.util;

public enum EnumParticleTypes {
	EXPLOSION_NORMAL, CRIT, FLAME, PORTAL
}
