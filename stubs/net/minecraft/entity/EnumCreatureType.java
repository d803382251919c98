// Stand-in for Minecraft 1.12.2's EnumCreatureType: the kinds of creature that a biome's spawn lists hold.
package net.minecraft.entity;

public enum EnumCreatureType {
	MONSTER, CREATURE, AMBIENT, WATER_CREATURE
}
