// Stand-in for Minecraft 1.12.2's Explosion, plainly: every block within the radius whose resistance the
// blast overcomes at its distance (size - 0.75 * distance > (resistance + 0.3) * 0.3) is blown up; no rays,
// no drops, no damage to entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public class Explosion {
	private final World world;
	private final Entity exploder;
	private final double x;
	private final double y;
	private final double z;
	private final float size;
	private final List<BlockPos> affectedBlockPositions = new ArrayList<>();

	public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size) {
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
	}

	/** Works out which blocks the blast destroys. */
	public void func_77278_a() {
		int reach = (int) Math.ceil(size);
		BlockPos centre = new BlockPos(x, y, z);
		for (int dx = -reach; dx <= reach; dx++)
			for (int dy = -reach; dy <= reach; dy++)
				for (int dz = -reach; dz <= reach; dz++) {
					BlockPos pos = centre.func_177982_a(dx, dy, dz);
					double distance = Math.sqrt(Math.pow(pos.func_177958_n() + 0.5 - x, 2) + Math.pow(pos.func_177956_o() + 0.5 - y, 2)
							+ Math.pow(pos.func_177952_p() + 0.5 - z, 2));
					IBlockState state = world.func_180495_p(pos);
					if (distance > size || world.func_175623_d(pos))
						continue;
					float resistance = state.func_177230_c().func_149638_a(exploder);
					if (size - 0.75 * distance > (resistance + 0.3F) * 0.3F)
						affectedBlockPositions.add(pos);
				}
	}

	/** Blows the affected blocks up through each block's explosion hook. */
	public void func_77279_a(boolean spawnParticles) {
		for (BlockPos pos : affectedBlockPositions) {
			IBlockState state = world.func_180495_p(pos);
			if (!world.func_175623_d(pos))
				state.func_177230_c().onBlockExploded(world, pos, this);
		}
	}
}
