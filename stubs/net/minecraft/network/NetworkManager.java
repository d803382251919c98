// Stand-in for Minecraft 1.12.2's NetworkManager (a connection; the host sends no packets).
package net.minecraft.network;

public class NetworkManager {
}
