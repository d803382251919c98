/*
 * JUnit checks on the loaded mod. They cover registry contents, element order, how item blocks
 * match their blocks and metadata states, and whether saved world data outlives a server restart.
 * The first four only need the mod loaded. The last builds two Games on one save directory.
 */
package net.mivonix.energon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mivonix.energon.block.BlockBrick;
import net.mivonix.energon.block.BlockClosedfridge;
import net.mivonix.energon.creativetab.TabEnergon;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.registries.GameData;

class LoadTest {
	@Test
	void loadingRegistersTheElementsContent() {
		// The call has an empty body. Its effect is to run Game's static initializer, which loads
		// the mods once per JVM.
		Game.load();
		assertNotNull(TabEnergon.tab);
		// The holder field must be the very instance the block registry holds, not an equal copy.
		assertSame(GameData.BLOCKS.getValue(new ResourceLocation("energon:brick")), BlockBrick.block);
		assertSame(BlockBrick.block, ((ItemBlock) Item.func_150898_a(BlockBrick.block)).func_179223_d());
		assertEquals("energon:brick#inventory", ModelLoader.modelOf(Item.func_150898_a(BlockBrick.block), 0).toString());
		Biome biome = Biome.field_185377_q.func_82594_a(new ResourceLocation("energon:lostsities"));
		// The biome's top block has to be parasite stain, read through the block of its top state.
		assertEquals("srparasites:parasitestain", biome.field_76752_A.func_177230_c().getRegistryName().toString());
		assertTrue(OBJLoader.INSTANCE.hasDomain("energon"));
		assertEquals("energon:tileentityclosedfridge", TileEntity.func_190559_a(BlockClosedfridge.TileEntityCustom.class).toString());
	}

	@Test
	void elementsAreSortedAndKeepEqualOrders() {
		Game.load();
		List<ElementsEnergon.ModElement> elements = Energon.instance.elements.getElements();
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
		// Exactly three elements share sortid 54, so ties are present for the check above.
		assertEquals(3, elements.stream().filter(element -> element.sortid == 54).count());
	}

	@Test
	void everyBlockItemHoldsItsFilledBlock() {
		Game.load();
		for (Item item : GameData.ITEMS.values())
			if (item instanceof ItemBlock && item.getRegistryName().func_110624_b().equals("energon"))
				assertEquals(item.getRegistryName(), ((ItemBlock) item).func_179223_d().getRegistryName());
	}

	@Test
	void everyMetadataGivesAStateOfTheBlock() {
		Game.load();
		for (Block block : GameData.BLOCKS.values())
			if (block.getRegistryName().func_110624_b().equals("energon"))
				for (int meta = 0; meta < 16; meta++)
					assertSame(block, block.func_176203_a(meta).func_177230_c(), block.getRegistryName() + " " + meta);
	}

	@Test
	void savedDataSurvivesAServerRestart() {
		Game first = new Game();
		// Sets the flag in the first game's overworld data, and the stop below writes the save.
		EnergonWorldData.ModSaveData.get(first.world(0)).settelePlaSpaw();
		first.server.stop();
		// Opens a new server on the same directory, so the flag can only come from disk.
		Game second = new Game(first.save, net.minecraft.world.EnumDifficulty.NORMAL);
		assertTrue(EnergonWorldData.ModSaveData.get(second.world(0)).gettelePlaSpaw());
	}
}
