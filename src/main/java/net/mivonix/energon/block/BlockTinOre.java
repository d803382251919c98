/*
 * Defines the tin ore block and spreads it through one dimension. generateWorld returns at once
 * unless dimID equals WorldUnderground.DIMID. Otherwise it tries ten veins at random spots, and
 * each vein overwrites only the single block type its predicate accepts. The block holder is read
 * by the item supplier, the model binding and the generator, so all three rely on the block being
 * registered first.
 */
package net.mivonix.energon.block;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.Random;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.mivonix.energon.world.WorldUnderground;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Registers the tin ore block and its item, and places the ore only in the underground
 * dimension. Broken, it drops itself, as the refiner takes the ore block.
 */
@ElementsEnergon.ModElement.Tag
public class BlockTinOre extends ElementsEnergon.ModElement {

	@GameRegistry.ObjectHolder("energon:tinore")
	public static final Block block = null;

	public BlockTinOre(ElementsEnergon instance) {
		super(instance, 315);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("tinore"));
		// The item wraps the holder's block, so this supplier must run after the block supplier
		// above has been registered.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:tinore", "inventory"));
	}

	@Override
	public void generateWorld(Random random, int chunkX, int chunkZ, World world, int dimID,
			IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		// Only the underground dimension passes; every other dimID returns before any random
		// numbers are drawn.
		boolean dimensionCriteria = false;
		if (dimID == WorldUnderground.DIMID)
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return;
		// Ten vein attempts per call; one can place no blocks at all where the predicate finds
		// nothing to replace.
		for (int i = 0; i < 10; i++) {
			// x falls from chunkX to chunkX + 15, and z on the next lines falls the same way from
			// chunkZ.
			int x = chunkX + random.nextInt(16);
			// nextInt(128) gives a start height from 0 to 127, the range the tooltip's "0-128"
			// refers to.
			int y = 0 + random.nextInt(128);
			int z = chunkZ + random.nextInt(16);
			// 12 is the vein size given to WorldGenMinable, and the vein grows from the random
			// position.
			new WorldGenMinable(block.func_176223_P(), 12, new Predicate<IBlockState>() {
				public boolean apply(IBlockState blockAt) {
					boolean blockCriteria = false;
					// Only the block looked up by this registry name is replaced, so veins appear
					// only inside that block and leave every other block alone.
					if (blockAt.func_177230_c() == Block.func_149684_b("srparasites:parasiterubble"))
						blockCriteria = true;
					return blockCriteria;
				}
			}).func_180709_b(world, random, new BlockPos(x, y, z));
		}
	}

	public static class BlockCustom extends Block {

		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("tinore");
			func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 1);
			func_149711_c(3);
			func_149752_b(10);
			func_149715_a(0F);
			func_149713_g(255);
			func_149647_a(TabEnergon.tab);
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// The height range is added after the base tooltip lines.
			list.add("0-128 Underground");
		}
	}
}
