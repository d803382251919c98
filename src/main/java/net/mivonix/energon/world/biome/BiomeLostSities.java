/*
 * Adds one custom biome to the mod's element registry and gets the registered instance back
 * through an injected holder field. initElements queues a supplier, so the biome is only built
 * when the element system asks for it. The biome's constructor replaces two block states with a
 * block from srparasites and zeroes nearly every decorator count. It also empties four lists that
 * the biome holds.
 */
package net.mivonix.energon.world.biome;

import java.util.Random;
import java.util.function.Supplier;

import net.mivonix.energon.ElementsEnergon;
import net.minecraft.block.Block;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsEnergon.ModElement.Tag
public class BiomeLostSities extends ElementsEnergon.ModElement {
	/**
	 * Forge fills this field with the biome registered as energon:lostsities. Until then it stays
	 * null, so it must not be read before registration.
	 */
	@GameRegistry.ObjectHolder("energon:lostsities")
	public static final BiomeGenCustom biome = null;
	public BiomeLostSities(ElementsEnergon instance) {
		super(instance, 108);
	}

	@Override
	public void initElements() {
		// A supplier delays building the biome until the element system creates biomes. One
		// supplier yields one instance each time it is called.
		elements.biomes.add((Supplier<Biome>) ()->new BiomeGenCustom());
	}

	@Override
	public void init(FMLInitializationEvent event) {
	}
	static class BiomeGenCustom extends Biome{
		public BiomeGenCustom() {
			// The name and four numeric properties here set the biome's base behaviour. The
			// registry name set next has to match the holder string above.
			super(new Biome.BiomeProperties("Wasteland").func_185395_b(0.2F).func_185398_c(0F).func_185400_d(0F).func_185410_a(0.5F));
			setRegistryName("lostsities");
			// Both state fields take metadata 0 of the block registered as
			// srparasites:parasitestain.
			this.field_76752_A = Block.func_149684_b("srparasites:parasitestain").func_176203_a(0);
			this.field_76753_B = Block.func_149684_b("srparasites:parasitestain").func_176203_a(0);
			// Every decorator count on field_76760_I is zeroed except field_76803_B, which is set
			// to 4. The boolean flag is switched off.
			this.field_76760_I.field_76808_K = false;
			this.field_76760_I.field_76832_z = 0;
			this.field_76760_I.field_76802_A = 0;
			this.field_76760_I.field_76803_B = 4;
			this.field_76760_I.field_76804_C = 0;
			this.field_76760_I.field_76798_D = 0;
			this.field_76760_I.field_76807_J = 0;
			this.field_76760_I.field_76799_E = 0;
			this.field_76760_I.field_76800_F = 0;
			this.field_76760_I.field_76805_H = 0;
			this.field_76760_I.field_76801_G = 0;
			// Clears all four lists the biome inherits, so none of their default entries stay.
			this.field_76761_J.clear();
			this.field_76762_K.clear();
			this.field_76755_L.clear();
			this.field_82914_M.clear();
		}

		/**
		 * Only delegates to the parent, so tree choice stays the same as the base biome's.
		 */
		@Override
		public WorldGenAbstractTree func_150567_a(Random rand) {
			return super.func_150567_a(rand);
		}
	}
}
