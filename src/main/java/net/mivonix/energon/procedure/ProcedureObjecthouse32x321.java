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
public class ProcedureObjecthouse32x321 extends ElementsEnergon.ModElement {
	public ProcedureObjecthouse32x321(ElementsEnergon instance) {
		super(instance, 352);
	}

	/**
	 * Places a 32 by 32 house at x, y, z. Type 0 places the house template; any other type places
	 * nothing. The caller must supply x, y, z, world and type; rotation is optional and defaults
	 * to 0.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Objecthouse32x321!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Objecthouse32x321!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Objecthouse32x321!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Objecthouse32x321!");
			return;
		}
		int rot_ = 0;
		if (dependencies.get("rotation") != null)
			rot_ = (int) dependencies.get("rotation");
		if (dependencies.get("type") == null) {
			System.err.println("Failed to load dependency type for procedure Objecthouse32x321!");
			return;
		}
		World world = (World) dependencies.get("world");
		int type = (int) dependencies.get("type");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");

		// Rotations 1 to 3 move the origin to the corner the turned template grows from, 31 being
		// the 32 block size minus one, so the house keeps the cells it has at rotation 0.
		switch (rot_) {
		case 1:
			x += 31;
			break;
		case 2:
			x += 31;
			z += 31;
			break;
		case 3:
			z += 31;
			break;
		}

		if (!world.field_72995_K) {
			if (type == 0) {
				Template template = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_32x32_1"));
				if (template != null) {
					Rotation rotation = Rotation.values()[rot_];
					BlockPos spawnTo = new BlockPos(x, y, z);
					IBlockState iblockstate = world.func_180495_p(spawnTo);
					world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
					template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
				}
			}
		}
	}
}
