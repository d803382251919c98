// Stand-in for Minecraft 1.12.2's PlacementSettings: how a template is turned, mirrored and filtered.
package net.minecraft.world.gen.structure.template;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.ChunkPos;

/**
 * The chunk is stored but never read, so placement is not clipped to it as it is in Minecraft.
 */
public class PlacementSettings {
	private Mirror mirror = Mirror.NONE;
	private Rotation rotation = Rotation.NONE;
	private boolean ignoreEntities;
	private Block replacedBlock;
	private ChunkPos chunk;
	private boolean ignoreStructureBlock = true;

	public PlacementSettings func_186214_a(Mirror mirror) {
		this.mirror = mirror;
		return this;
	}

	public PlacementSettings func_186220_a(Rotation rotation) {
		this.rotation = rotation;
		return this;
	}

	public PlacementSettings func_186222_a(boolean ignoreEntities) {
		this.ignoreEntities = ignoreEntities;
		return this;
	}

	/** Blocks of this kind in the template are not placed; null places all. */
	public PlacementSettings func_186225_a(@Nullable Block block) {
		this.replacedBlock = block;
		return this;
	}

	public PlacementSettings func_186218_a(@Nullable ChunkPos chunk) {
		this.chunk = chunk;
		return this;
	}

	public PlacementSettings func_186226_b(boolean ignoreStructureBlock) {
		this.ignoreStructureBlock = ignoreStructureBlock;
		return this;
	}

	public Mirror func_186212_b() {
		return mirror;
	}

	public Rotation func_186215_c() {
		return rotation;
	}

	@Nullable
	public Block func_186219_f() {
		return replacedBlock;
	}
}
