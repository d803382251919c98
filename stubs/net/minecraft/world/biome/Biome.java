// Stand-in for Minecraft 1.12.2's Biome: its top and filler blocks (which the host's flat terrain uses), its
// decorator and its spawn lists.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.registries.GameData;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Biome extends IForgeRegistryEntry.Impl<Biome> {
	public static final RegistryNamespaced<ResourceLocation, Biome> field_185377_q = GameData.BIOMES;

	public IBlockState field_76752_A = GameData.BLOCKS.getValue(new ResourceLocation("minecraft:grass")).func_176223_P();
	public IBlockState field_76753_B = GameData.BLOCKS.getValue(new ResourceLocation("minecraft:dirt")).func_176223_P();
	public BiomeDecorator field_76760_I = new BiomeDecorator();
	protected List<SpawnListEntry> field_76761_J = new ArrayList<>();
	protected List<SpawnListEntry> field_76762_K = new ArrayList<>();
	protected List<SpawnListEntry> field_76755_L = new ArrayList<>();
	protected List<SpawnListEntry> field_82914_M = new ArrayList<>();

	public Biome(BiomeProperties properties) {
		this.field_76761_J.add(new SpawnListEntry("minecraft:zombie"));
		this.field_76762_K.add(new SpawnListEntry("minecraft:pig"));
		this.field_76755_L.add(new SpawnListEntry("minecraft:squid"));
		this.field_82914_M.add(new SpawnListEntry("minecraft:bat"));
	}

	public WorldGenAbstractTree func_150567_a(Random random) {
		return WorldGenAbstractTree.TREE;
	}

	/** The spawn list of one kind of creature. */
	public List<SpawnListEntry> func_76747_a(EnumCreatureType creatureType) {
		switch (creatureType) {
		case MONSTER:
			return field_76761_J;
		case CREATURE:
			return field_76762_K;
		case WATER_CREATURE:
			return field_76755_L;
		default:
			return field_82914_M;
		}
	}

	/** All mobs that may spawn naturally in the biome. */
	public List<SpawnListEntry> spawnableMobs() {
		List<SpawnListEntry> all = new ArrayList<>(field_76761_J);
		all.addAll(field_76762_K);
		all.addAll(field_76755_L);
		all.addAll(field_82914_M);
		return all;
	}

	public static class SpawnListEntry {
		public final String entityName;

		public SpawnListEntry(String entityName) {
			this.entityName = entityName;
		}
	}

	/** A biome's name, climate and height; the host's flat terrain uses none of them, so they are not kept. */
	public static class BiomeProperties {
		public BiomeProperties(String name) {
		}

		public BiomeProperties func_185410_a(float temperature) {
			return this;
		}

		public BiomeProperties func_185395_b(float rainfall) {
			return this;
		}

		public BiomeProperties func_185398_c(float baseHeight) {
			return this;
		}

		public BiomeProperties func_185400_d(float heightVariation) {
			return this;
		}
	}
}
