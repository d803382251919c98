/*
 * Places two structures, each once per save, and uses flags in the mod's world data to remember
 * that they were placed. In dimension 0, three ship templates go side by side at y 150, and some
 * containers inside get a small random chance of honey jars. In dimension 6, a capsule template is
 * placed near spawn, at the first height from 60 that has three air blocks stacked above it. Each
 * flag is set before its structure is built, so a missing template is never retried.
 */
package net.mivonix.energon.world.structure;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.EnergonWorldData;
import net.minecraft.block.state.IBlockState;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

@ElementsEnergon.ModElement.Tag
public class StructureShip extends ElementsEnergon.ModElement {

	public StructureShip(ElementsEnergon instance) {
		super(instance, 246);

	}

	@Override
	public void generateWorld(Random random, int x, int z, World world, int dimID,
	                          IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		if (world.field_72995_K) {
			return;
		}
		// The save data holds both one-shot flags, so every call checks the same stored state.
		EnergonWorldData.ModSaveData data = EnergonWorldData.ModSaveData.get(world);
		if (dimID == 0 && !data.getShip()) {
			// The flag is set before the build. If a template fails to load, the ship is still
			// counted as done.
			data.setShip();
			structureShip(world);
		}else if(dimID == 6 && !data.getShipCaps()){
			data.setShipCaps();
			structureCapsule(world);
		}
	}
	private void structureShip(World world) {
		Random random = new Random();
		Template template = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(),
				new ResourceLocation("energon", "ship0"));
		Template template1 = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(),
				new ResourceLocation("energon", "ship1"));
		Template template2 = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(),
				new ResourceLocation("energon", "ship2"));
		// All three templates have to load, or nothing is placed, so the ship is never only partly
		// built.
		if (template == null || template1 == null || template2 == null) {
			return;
		}
		IBlockState iblockstate = world.func_180495_p(new BlockPos(0, 150, 0));
		world.func_184138_a(new BlockPos(0, 150, 0), iblockstate, iblockstate, 3);
		// The pieces are 32 blocks apart on x, at x = 0, 32 and 64. They all share z = 0 and y =
		// 150.
		template.func_186260_a(world, new BlockPos(0, 150, 0), new PlacementSettings());
		template1.func_186260_a(world, new BlockPos(32, 150, 0), new PlacementSettings());
		template2.func_186260_a(world, new BlockPos(64, 150, 0), new PlacementSettings());
		{
			// Sets a single bedrock block at (2, 5, 2), whether or not that spot is anywhere near
			// the ship.
			BlockPos pos = new BlockPos(2, 5, 2);
			world.func_175656_a(pos, ForgeRegistries.BLOCKS
					.getValue(new ResourceLocation("minecraft", "bedrock")).func_176223_P());
		}
		{
			// The keys are only labels. The map is just iterated for its absolute positions, which
			// sit inside the placed ship.
			HashMap<String, BlockPos> _sl = new HashMap<String, BlockPos>();
			_sl.put("C11", new BlockPos(19, 158, 18));
			_sl.put("C12", new BlockPos(19, 158, 19));
			_sl.put("C13", new BlockPos(19, 159, 18));
			_sl.put("C14", new BlockPos(19, 159, 19));
			_sl.put("C15", new BlockPos(21, 158, 18));
			_sl.put("C16", new BlockPos(21, 159, 18));
			_sl.put("C7", new BlockPos(24, 158, 21));
			_sl.put("C18", new BlockPos(24, 159, 21));
			_sl.put("C19", new BlockPos(25, 158, 21));
			_sl.put("C10", new BlockPos(25, 159, 21));
			_sl.put("C111", new BlockPos(23, 158, 10));
			_sl.put("C112", new BlockPos(23, 159, 10));
			_sl.put("C113", new BlockPos(27, 158, 13));
			_sl.put("C114", new BlockPos(27, 159, 13));
			_sl.put("C115", new BlockPos(30, 163, 10));
			_sl.put("C116", new BlockPos(30, 164, 10));
			_sl.put("C117", new BlockPos(31, 163, 10));
			_sl.put("C118", new BlockPos(31, 164, 10));
			_sl.put("C119", new BlockPos(25, 163, 13));
			_sl.put("C120", new BlockPos(25, 164, 13));
			_sl.put("C126", new BlockPos(25, 165, 13));
			_sl.put("C121", new BlockPos(26, 163, 19));
			_sl.put("C122", new BlockPos(26, 164, 19));
			_sl.put("C123", new BlockPos(26, 163, 20));
			_sl.put("C124", new BlockPos(26, 164, 20));
			for (Map.Entry<String, BlockPos> entry : _sl.entrySet()) {
				TileEntity tileEntity = world.func_175625_s(entry.getValue());
				// Positions with no tile entity, or with a tile entity that is not an inventory,
				// are skipped.
				if (tileEntity != null && tileEntity instanceof IInventory) {
					// Slots 0 to 14 each get a 1 in 100 roll. That works out to about 0.15 honey
					// stacks per container, each stack holding 1 or 2 jars.
					for (int i = 0; i < 15; i++) {
						int rNum = random.nextInt(100);
						if (rNum == 0) {
							((IInventory) tileEntity).func_70299_a(i,
									new ItemStack(Item.func_111206_d("energon:jarofhoney"), random.nextInt(2) + 1, 0));
						}
					}
				}
			}

			// The map is local and goes out of scope right after this, so clearing it changes
			// nothing stored.
			_sl.clear();
		}
	}

	private void structureCapsule(World world) {
		Random random = new Random();
		Template template = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(),
				new ResourceLocation("energon", "objectshipcapsule"));
		if (template == null) {
			return;
		}
		WorldInfo worldInfo=world.func_72912_H();
		// The climb starts at 60. Because of the cap below, newY ends up between 60 and 128.
		int newY = 60;
		// climb until three air blocks are stacked above the spawn column, capped at 128
		while (!(world.func_175623_d(new BlockPos(world.func_175694_M().func_177958_n(), newY + 0, world.func_175694_M().func_177952_p()))
				&& world.func_175623_d(new BlockPos(world.func_175694_M().func_177958_n(), newY + 1, world.func_175694_M().func_177952_p()))
				&& world.func_175623_d(new BlockPos(world.func_175694_M().func_177958_n(), newY + 2, world.func_175694_M().func_177952_p())))
		)

		{
			newY = newY + 1;
			// If no three-block air gap shows up by 128, the capsule is placed at 128 regardless.
			if (newY >= 128) {
				break;
			}
		}
		// The origin is 2 blocks back on x and z from the WorldInfo coordinates. For example, 100
		// and 50 give an origin of (98, newY, 48).
		BlockPos spawnPoint = new BlockPos(worldInfo.func_76079_c()-2, newY - 0, worldInfo.func_76074_e()-2);
		// Writes the chosen position to standard output.
		System.out.println(spawnPoint);
		IBlockState iblockstate = world.func_180495_p(spawnPoint);
		world.func_184138_a(spawnPoint, iblockstate, iblockstate, 3);
		template.func_186260_a(world, spawnPoint, new PlacementSettings());
	}
}
