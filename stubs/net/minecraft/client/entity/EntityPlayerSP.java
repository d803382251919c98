// Stand-in for Minecraft 1.12.2's EntityPlayerSP: the client's own player (the host keeps none).
package net.minecraft.client.entity;

public class EntityPlayerSP {
}
