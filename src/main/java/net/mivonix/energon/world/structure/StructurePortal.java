/*
 * Places portal templates on a fixed grid in two dimensions while chunks generate. In the
 * parasitic world it loads portal_up and places it at y 2. In the underground world it loads
 * portal_und and places it at y 112. It only places when both x and z are multiples of 128. Each
 * branch skips when field_72995_K is set, because the WorldServer cast needs a server world.
 */
package net.mivonix.energon.world.structure;

import java.util.Random;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.world.WorldParasiticWorld;
import net.mivonix.energon.world.WorldUnderground;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;

@ElementsEnergon.ModElement.Tag
public class StructurePortal extends ElementsEnergon.ModElement {

	public StructurePortal(ElementsEnergon instance) {
		super(instance, 214);

	}

	@Override
	public void generateWorld(Random random, int x, int z, World world, int dimID, IChunkGenerator chunkGenerator,
	                          IChunkProvider chunkProvider) {
		// Only these two dimension ids are handled. Any other dimension passes through without any
		// action.
		if (dimID == WorldParasiticWorld.DIMID) {
			if (world.field_72995_K)
				return;
			// Java's % keeps the sign, but -256 % 128 is still 0, so the grid carries on past
			// negative coordinates. With x = 384 the portal is placed, and with x = 400 nothing
			// happens.
			if (x % 128 == 0 && z % 128 == 0) {
				Template template = ((WorldServer) world).func_184163_y()
						.func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "portal_up"));
				// If the template file is not found, the call returns quietly and places nothing.
				if (template == null)
					return;
				BlockPos spawnTo = new BlockPos(x, 2, z);
				IBlockState iblockstate = world.func_180495_p(spawnTo);
				// Before placing, the current state is passed as both the old and new state, with
				// flag 3.
				world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
				template.func_186260_a(world, spawnTo, new PlacementSettings());
			}
		}else if(dimID== WorldUnderground.DIMID){
			if (world.field_72995_K)
				return;
			if (x % 128 == 0 && z % 128 == 0) {
				Template template = ((WorldServer) world).func_184163_y()
						.func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "portal_und"));
				if (template == null)
					return;
				// The underground portal is anchored at y 112 instead of y 2. The rest matches the
				// other branch.
				BlockPos spawnTo = new BlockPos(x, 112, z);
				IBlockState iblockstate = world.func_180495_p(spawnTo);
				world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
				template.func_186260_a(world, spawnTo, new PlacementSettings());
			}
		}
	}
}
