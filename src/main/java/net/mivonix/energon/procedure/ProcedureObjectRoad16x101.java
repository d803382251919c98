package net.mivonix.energon.procedure;

import net.mivonix.energon.ElementsEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;

@ElementsEnergon.ModElement.Tag
public class ProcedureObjectRoad16x101 extends ElementsEnergon.ModElement {
	public ProcedureObjectRoad16x101(ElementsEnergon instance) {
		super(instance, 350);
	}

	/**
	 * Places one 16 by 10 road piece at x, y, z, turned by rotation. The origin is not shifted, so
	 * the caller picks the corner that lines the turned piece up with the next one. The required
	 * keys are x, y, z, rotation and world.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ObjectRoad16x101!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ObjectRoad16x101!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ObjectRoad16x101!");
			return;
		}
		if (dependencies.get("rotation") == null) {
			System.err.println("Failed to load dependency rotation for procedure ObjectRoad16x101!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ObjectRoad16x101!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		int rot_ = (int) dependencies.get("rotation");
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K) {
			Template template = ((WorldServer) world).func_184163_y()
					.func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_road_16x10"));
			if (template != null) {
				// rotation 0 runs the piece along +x, 1 along +z, 2 along -x and 3 along -z
				Rotation rotation = Rotation.values()[rot_];
				BlockPos spawnTo = new BlockPos(x, y, z);
				IBlockState iblockstate = world.func_180495_p(spawnTo);
				world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
				template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE)
						.func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
			}
		}
	}
}
