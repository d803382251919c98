// Other mods' content that the mod cannot run without, registered under their names: the srparasites mod's
// blocks and mobs (which the mod's biome, generators, cocoons and refiner use) and the nocubessrparmory
// mod's capsule fuel (the refiner's fuel). Plain blocks, a plain item, and a plain mob that keeps its name.
package host;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.GameData;

public class OtherMods {
	static void register() {
		for (String name : new String[] { "parasitestain", "parasiterubble", "parasitebush", "infestedtrunk", "parasitethin", "parasitecanister" }) {
			Block block = new Block(Material.field_151576_e).setRegistryName("srparasites", name);
			GameData.BLOCKS.register(block);
			GameData.ITEMS.register(new ItemBlock(block).setRegistryName("srparasites", name));
		}
		for (String name : new String[] { "buglin", "rupter", "pri_arachnida", "ada_arachnida", "pri_longarms", "ada_longarms" }) {
			ResourceLocation id = new ResourceLocation("srparasites", name);
			EntityList.register(id, world -> new Mob(world, id));
		}
		GameData.ITEMS.register(new Item().setRegistryName("nocubessrparmory", "capsulefuel"));
	}

	/** A mob of another mod, known by its registry name. */
	public static class Mob extends EntityLiving {
		public final ResourceLocation id;

		public Mob(World world, ResourceLocation id) {
			super(world);
			this.id = id;
		}

		@Override
		public String toString() {
			return "Mob{" + id + " at " + field_70165_t + ", " + field_70163_u + ", " + field_70161_v + "}";
		}
	}
}
