/*
 * Registers the underground as dimension 2 during initialization and gives it a generator that
 * builds every chunk the same way. Each chunk is filled at y 0 to 127. The generator places no
 * features, structures or extra blocks.
 */
package net.mivonix.energon.world;

import java.util.List;

import javax.annotation.Nullable;

import net.mivonix.energon.ElementsEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

/**
 * The underground: bedrock at y 0 and parasite rubble from 1 to 127, the block its ores replace.
 */
@ElementsEnergon.ModElement.Tag
public class WorldUnderground extends ElementsEnergon.ModElement {
	/**
	 * Must differ from the other dimensions' ids, since registration binds this number to the
	 * type.
	 */
	public static int DIMID = 2;
	public static DimensionType dtype;

	public WorldUnderground(ElementsEnergon instance) {
		super(instance, 361);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Both registrations run in init, so dtype is null until then, and func_186058_p returns
		// that field.
		dtype = DimensionType.register("underground", "_underground", DIMID, WorldProviderMod.class, false);
		DimensionManager.registerDimension(DIMID, dtype);
	}

	public static class WorldProviderMod extends WorldProvider {
		@Override
		public DimensionType func_186058_p() {
			return dtype;
		}

		@Override
		public IChunkGenerator func_186060_c() {
			// A new generator is made for each call, bound to the world this provider serves.
			return new ChunkProviderModded(this.field_76579_a);
		}
	}

	public static class ChunkProviderModded implements IChunkGenerator {
		private final World world;

		public ChunkProviderModded(World world) {
			this.world = world;
		}

		@Override
		public Chunk func_185932_a(int x, int z) {
			// A 16 by 16 by 128 fill sets 32768 blocks per chunk, with bedrock only where j is 0.
			// Everything from y 128 up stays air.
			ChunkPrimer chunkprimer = new ChunkPrimer();
			// Both blocks are looked up by name on every chunk, so the rubble block must be
			// registered before any underground chunk is generated.
			IBlockState bedrock = Block.func_149684_b("minecraft:bedrock").func_176223_P();
			IBlockState rubble = Block.func_149684_b("srparasites:parasiterubble").func_176223_P();
			// Rubble fills every layer the ores are generated in, 0 to 127, above a bedrock floor.
			for (int i = 0; i < 16; i++)
				for (int k = 0; k < 16; k++)
					for (int j = 0; j < 128; j++)
						chunkprimer.func_177855_a(i, j, k, j == 0 ? bedrock : rubble);
			Chunk chunk = new Chunk(this.world, chunkprimer, x, z);
			// Computes the skylight from the blocks just placed, before the chunk is handed back.
			chunk.func_76603_b();
			return chunk;
		}

		// The ores come from the registered world generator; the underground populates nothing itself.
		@Override
		public void func_185931_b(int x, int z) {
		}

		@Override
		public boolean func_185933_a(Chunk chunkIn, int x, int z) {
			// Returning false means nothing is added to the chunk afterwards.
			return false;
		}

		@Override
		public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos) {
			// Mob spawns follow whichever biome the world reports at that position.
			return this.world.func_180494_b(pos).func_76747_a(creatureType);
		}

		@Nullable
		@Override
		public BlockPos func_180513_a(World worldIn, String structureName, BlockPos position, boolean findUnexplored) {
			// The dimension has no structures, so a structure search never finds one.
			return null;
		}

		@Override
		public void func_180514_a(Chunk chunkIn, int x, int z) {
		}

		/**
		 * No position is ever inside a structure here.
		 */
		@Override
		public boolean func_193414_a(World worldIn, String structureName, BlockPos pos) {
			return false;
		}
	}
}
