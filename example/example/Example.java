// The host's part, as a player's game would do it: loads the mod through the stand-in loader as a client
// with its integrated server, starts a server with its worlds, populates the chunks around each world's
// spawn, logs a player in, lets the server run a few seconds, and prints what it saw.
package example;

import java.io.File;
import java.nio.file.Files;

import host.Loader;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.GameData;

public class Example {
	public static void main(String[] args) throws Exception {
		Loader.loadMods(true);
		for (Object mod : Loader.mods()) {
			String id = mod.getClass().getAnnotation(Mod.class).modid();
			System.out.println("Loaded mod " + id + ": " + count(GameData.BLOCKS.values(), id) + " blocks, " + count(GameData.ITEMS.values(), id)
					+ " items, " + count(GameData.BIOMES.values(), id) + " biomes, " + count(GameData.SOUND_EVENTS.values(), id) + " sounds");
		}
		System.out.println("Ore dictionary: " + String.join(", ", OreDictionary.getOreNames()));

		File save = Files.createTempDirectory("energon-save").toFile();
		MinecraftServer server = new MinecraftServer(save, 1L);
		server.start(EnumDifficulty.NORMAL);
		for (Integer id : DimensionManager.getStaticDimensionIDs()) {
			WorldServer world = server.func_71218_a(id);
			world.populateAround(world.func_175694_M(), 2);
			System.out.println("Dimension " + id + ": spawn " + world.func_175694_M() + ", biome "
					+ world.func_180494_b(world.func_175694_M()).getRegistryName() + ", " + world.field_72996_f.size() + " entities");
		}
		EntityPlayerMP player = server.func_184103_al().login("Player");
		for (int tick = 0; tick < 100; tick++)
			server.tick();
		System.out.println("Player " + player.func_70005_c_() + " is in dimension " + player.field_71093_bK + " at " + player.field_70165_t + ", "
				+ player.field_70163_u + ", " + player.field_70161_v);
		server.stop();
		System.out.println("Saved data: " + String.join(", ", new File(save, "data").list()));
		// The doors' timers run on threads of their own that never end, as in the game.
		System.exit(0);
	}

	private static long count(Iterable<?> entries, String domain) {
		long count = 0;
		for (Object entry : entries)
			if (entry instanceof net.minecraftforge.registries.IForgeRegistryEntry) {
				ResourceLocation name = ((net.minecraftforge.registries.IForgeRegistryEntry<?>) entry).getRegistryName();
				if (name != null && name.func_110624_b().equals(domain))
					count++;
			}
		return count;
	}
}
