// Stand-in for Minecraft 1.12.2's WorldProvider (with Forge's dimension id): what a dimension is made of.
package net.minecraft.world;

import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.IChunkGenerator;

public abstract class WorldProvider {
	protected World field_76579_a;
	protected BiomeProvider field_76578_c;
	protected boolean field_191067_f;
	private int dimension;

	public final void func_76558_a(World world) {
		this.field_76579_a = world;
		this.func_76572_b();
	}

	/** Gives the dimension sky light and sets up the biome provider; by default the overworld's. */
	protected void func_76572_b() {
		this.field_191067_f = true;
		this.field_76578_c = new BiomeProvider();
	}

	public abstract DimensionType func_186058_p();

	/** The dimension's own terrain generator; null gives the host's flat terrain from the biomes. */
	public IChunkGenerator func_186060_c() {
		return null;
	}

	public int getDimension() {
		return dimension;
	}

	public void setDimension(int dimension) {
		this.dimension = dimension;
	}
}
