// Stand-in for Forge 1.12.2's FMLServerStartingEvent: a server, integrated or dedicated, is starting.
package net.minecraftforge.fml.common.event;

public class FMLServerStartingEvent {
}
