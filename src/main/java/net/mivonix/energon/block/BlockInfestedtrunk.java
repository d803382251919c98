/*
 * Registers a plain wooden block named infestedtrunk, together with its block item and inventory
 * model. It is a full, light-blocking cube with hardness 3, resistance 10 and an axe harvest level
 * of 1. Pistons cannot move it, and silk touch does not change its drops.
 */
package net.mivonix.energon.block;

import java.util.List;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class BlockInfestedtrunk extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:infestedtrunk")
	public static final Block block = null;

	public BlockInfestedtrunk(ElementsEnergon instance) {
		super(instance, 353);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("infestedtrunk"));
		// ItemBlock reads the holder field, so this supplier must run after the block from the
		// line above is registered.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	/**
	 * Client-only binding of item metadata 0 to the inventory variant of the infestedtrunk model.
	 */
	@SideOnly(Side.CLIENT)

	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:infestedtrunk", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
		super(Material.field_151575_d);
		func_149663_c("infestedtrunk");
		func_149672_a(SoundType.field_185848_a);
		setHarvestLevel("axe", 1);
		func_149711_c(3f);
		func_149752_b(10);
		func_149715_a(0f);
		// Opacity 255 makes the block stop all light from passing through it.
		func_149713_g(255);
		func_149647_a(TabEnergon.tab);
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// The tooltip repeats the hardness set in the constructor, so the two must be changed
			// together.
			list.add("Hardness: 3");
		}
	
		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			// BLOCK makes pistons leave the block in place instead of pushing it.
			return EnumPushReaction.BLOCK;
		}
		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}
	  }
}
