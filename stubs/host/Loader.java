// The host's mod loader, standing in for Forge's: finds the @Mod classes on the class path, builds each,
// fills its @Mod.Instance and @SidedProxy fields, and runs the lifecycle as Forge does: preInit, the
// registry events (blocks, then items, biomes, sound events, potions, each followed by filling the
// @ObjectHolder fields of that type), the model event on a client, init and postInit.
package host;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.GameData;

/**
 * Runs the mods through a lifecycle without sorting them by their declared dependencies, as Forge
 * does. They are built and sent each event in the order the annotation index lists them. The value
 * returned by activeDomain is each mod's id only while that mod's handlers run, and minecraft
 * otherwise.
 */
public class Loader {
	private static final List<Object> mods = new ArrayList<>();
	private static final List<Field> holders = new ArrayList<>();
	private static String activeDomain = "minecraft";
	private static boolean client;
	private static boolean loaded;

	/** The domain that registry names without one get: the mod being loaded, or minecraft. */
	public static String activeDomain() {
		return activeDomain;
	}

	public static boolean isClient() {
		return client;
	}

	public static List<Object> mods() {
		return mods;
	}

	/** Loads every mod on the class path once; later calls do nothing. */
	public static synchronized void loadMods(boolean asClient) {
		if (loaded)
			return;
		loaded = true;
		client = asClient;
		Vanilla.bootstrap();
		ASMDataTable table = scanClassPath();
		for (ASMDataTable.ASMData data : table.getAll(GameRegistry.ObjectHolder.class.getName()))
			collectHolders(load(data.getClassName()));
		for (ASMDataTable.ASMData data : table.getAll(Mod.class.getName())) {
			Class<?> type = load(data.getClassName());
			Mod mod = type.getAnnotation(Mod.class);
			if (mod == null)
				continue;
			try {
				Object instance = type.getDeclaredConstructor().newInstance();
				for (Field field : type.getDeclaredFields()) {
					if (field.isAnnotationPresent(Mod.Instance.class))
						Unsafe.setStatic(field, instance);
					SidedProxy proxy = field.getAnnotation(SidedProxy.class);
					if (proxy != null)
						Unsafe.setStatic(field, load(client ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
				}
				mods.add(instance);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Could not build mod " + mod.modid(), e);
			}
		}
		fire(new FMLPreInitializationEvent(table));
		for (ForgeRegistry<?> registry : GameData.ORDER) {
			// The same registry event is posted once for each loaded mod, so with two or more mods
			// every subscriber on the bus gets it that many times. Forge posts one Register event
			// per registry.
			forEachMod(() -> MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(registry)));
			injectHolders(registry);
		}
		if (client)
			forEachMod(() -> MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent()));
		fire(new FMLInitializationEvent());
		fire(new FMLPostInitializationEvent());
	}

	/** Tells the mods a server is starting. */
	public static void serverStarting() {
		fire(new FMLServerStartingEvent());
	}

	private static void forEachMod(Runnable action) {
		for (Object mod : mods) {
			activeDomain = mod.getClass().getAnnotation(Mod.class).modid();
			action.run();
		}
		activeDomain = "minecraft";
	}

	private static void fire(Object event) {
		for (Object mod : mods) {
			activeDomain = mod.getClass().getAnnotation(Mod.class).modid();
			for (Method method : mod.getClass().getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event))
					try {
						method.invoke(mod, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException("Mod " + activeDomain + " failed in " + method.getName(), e.getCause() != null ? e.getCause() : e);
					}
		}
		activeDomain = "minecraft";
	}

	private static Class<?> load(String name) {
		try {
			return Class.forName(name, true, Loader.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	private static void collectHolders(Class<?> type) {
		for (Field field : type.getDeclaredFields())
			if (Modifier.isStatic(field.getModifiers()) && field.isAnnotationPresent(GameRegistry.ObjectHolder.class))
				holders.add(field);
	}

	/** Fills each holder whose type the registry's objects can take with the object of its name. */
	private static void injectHolders(ForgeRegistry<?> registry) {
		for (Field field : holders) {
			Class<?> type = field.getType();
			if (!type.isAssignableFrom(registry.getRegistrySuperType()) && !registry.getRegistrySuperType().isAssignableFrom(type))
				continue;
			Object value = registry.func_82594_a(new net.minecraft.util.ResourceLocation(field.getAnnotation(GameRegistry.ObjectHolder.class).value()));
			if (type.isInstance(value))
				Unsafe.setStatic(field, value);
		}
	}

	/** Every class file in the class path's folders and jars, for the annotation index. */
	private static ASMDataTable scanClassPath() {
		Set<File> roots = new LinkedHashSet<>();
		try {
			Enumeration<URL> urls = Loader.class.getClassLoader().getResources("");
			while (urls.hasMoreElements()) {
				URL url = urls.nextElement();
				if ("file".equals(url.getProtocol()))
					roots.add(new File(url.toURI()));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			addRoot(roots, new File(entry).getAbsoluteFile());
		ASMDataTable table = new ASMDataTable();
		for (File root : roots)
			try {
				if (root.isDirectory()) {
					try (Stream<Path> files = Files.walk(root.toPath())) {
						for (Path file : (Iterable<Path>) files::iterator)
							if (file.toString().endsWith(".class"))
								table.addClass(className(root.toPath().relativize(file).toString()), Files.readAllBytes(file));
					}
				} else if (root.getName().endsWith(".jar")) {
					try (JarFile jar = new JarFile(root)) {
						for (JarEntry entry : (Iterable<JarEntry>) jar.stream()::iterator)
							if (entry.getName().endsWith(".class") && !entry.getName().startsWith("META-INF"))
								try (InputStream input = jar.getInputStream(entry)) {
									table.addClass(className(entry.getName()), input.readAllBytes());
								}
					}
				}
			} catch (IOException e) {
				throw new RuntimeException("Could not read " + root, e);
			}
		return table;
	}

	/** Adds a class path entry, and the entries a manifest-only jar (as test runners use) lists. */
	private static void addRoot(Set<File> roots, File entry) {
		if (!entry.exists() || !roots.add(entry) || !entry.getName().endsWith(".jar"))
			return;
		try (JarFile jar = new JarFile(entry)) {
			Manifest manifest = jar.getManifest();
			String classPath = manifest == null ? null : manifest.getMainAttributes().getValue("Class-Path");
			if (classPath != null)
				for (String part : classPath.split(" "))
					if (!part.isEmpty())
						addRoot(roots, new File(new URL(entry.toURI().toURL(), part).toURI()));
		} catch (Exception e) {
			throw new RuntimeException("Could not read " + entry, e);
		}
	}

	private static String className(String path) {
		return path.substring(0, path.length() - ".class".length()).replace('/', '.').replace('\\', '.');
	}
}
