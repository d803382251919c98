package net.mivonix.energon.world;

import net.mivonix.energon.ElementsEnergon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

/**
 * The parasitic world: the lostsities biome everywhere, so its surface is parasite stain. The id stays
 * 6, because StructureShip builds the rescue capsule's landing site in dimension 6 by number.
 */
@ElementsEnergon.ModElement.Tag
public class WorldParasiticWorld extends ElementsEnergon.ModElement {
	public static int DIMID = 6;
	public static DimensionType dtype;

	public WorldParasiticWorld(ElementsEnergon instance) {
		super(instance, 360);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		dtype = DimensionType.register("parasiticworld", "_parasiticworld", DIMID, WorldProviderMod.class, false);
		DimensionManager.registerDimension(DIMID, dtype);
	}

	public static class WorldProviderMod extends WorldProvider {
		@Override
		public void func_76572_b() {
			this.field_191067_f = true;
			// The biome is looked up when a world is made, long after the registry has filled it.
			this.field_76578_c = new BiomeProviderSingle(Biome.field_185377_q.func_82594_a(new ResourceLocation("energon:lostsities")));
		}

		@Override
		public DimensionType func_186058_p() {
			return dtype;
		}
	}
}
