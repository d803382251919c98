package net.mivonix.energon;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.mivonix.energon.gui.GuiRefinerGUI;
import net.mivonix.energon.gui.GuiStorage;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Holds every mod element and the blocks, items and biomes they add. Elements are found by their Tag
 * annotation and kept sorted by sort order; equal orders keep the order they were found in.
 */
public class ElementsEnergon implements IWorldGenerator, IGuiHandler {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();

	public void preInit(FMLPreInitializationEvent event) {
		try {
			for (ASMDataTable.ASMData annotationData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(annotationData.getClassName());
				if (clazz.getSuperclass() == ElementsEnergon.ModElement.class)
					elements.add((ElementsEnergon.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Could not build the mod elements", e);
		}
		// Collections.sort is stable, so the three door parts that share order 54 stay together.
		Collections.sort(elements);
		// Every element fills its suppliers here, before any supplier runs: the block constructors read
		// TabEnergon.tab, which TabEnergon sets in its own initElements.
		elements.forEach(ElementsEnergon.ModElement::initElements);
	}

	/**
	 * Forge passes chunk coordinates; the elements are given block coordinates (chunk x 16) and the
	 * dimension id.
	 */
	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		elements.forEach(element -> element.generateWorld(random, chunkX * 16, chunkZ * 16, world, world.field_73011_w.getDimension(),
				chunkGenerator, chunkProvider));
	}

	/**
	 * The container of the GUI with that id, bound to the tile entity at the position.
	 */
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		if (id == GuiStorage.GUIID)
			return new GuiStorage.GuiContainerMod(world, x, y, z, player);
		if (id == GuiRefinerGUI.GUIID)
			return new GuiRefinerGUI.GuiContainerMod(world, x, y, z, player);
		return null;
	}

	/**
	 * The client's screen of the GUI with that id, over a container of its own.
	 */
	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		if (id == GuiStorage.GUIID)
			return new GuiStorage.GuiWindow(world, x, y, z, player);
		if (id == GuiRefinerGUI.GUIID)
			return new GuiRefinerGUI.GuiWindow(world, x, y, z, player);
		return null;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final ElementsEnergon elements;
		protected final int sortid;

		public ModElement(ElementsEnergon elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLInitializationEvent event) {
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		public void generateWorld(Random random, int posX, int posZ, World world, int dimID, IChunkGenerator cg, IChunkProvider cp) {
		}

		public void registerModels(ModelRegistryEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}
