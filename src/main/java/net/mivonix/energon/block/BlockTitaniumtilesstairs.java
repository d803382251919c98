/*
 * Defines a stair block whose item form and inventory model are registered through the mod element
 * system. initElements queues two suppliers. The block supplier builds BlockCustom. The item
 * supplier wraps the static block field, so that field must already hold the registered block when
 * the item supplier runs, or the ItemBlock is built around null.
 */
package net.mivonix.energon.block;

import java.util.List;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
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
public class BlockTitaniumtilesstairs extends ElementsEnergon.ModElement {

	/**
	 * Forge fills this in with the registered block of this name; the null here is only the
	 * starting value.
	 */
	@GameRegistry.ObjectHolder("energon:titaniumtilesstairs")
	public static final Block block = null;

	public BlockTitaniumtilesstairs(ElementsEnergon instance) {
		super(instance, 269);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("titaniumtilesstairs"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:titaniumtilesstairs", "inventory"));
	}

	public static class BlockCustom extends BlockStairs {

		public BlockCustom() {
			// Stairs need a model state, so a fresh, unregistered block of the given material is
			// built only to supply its default state.
			super(new Block(Material.field_151573_f).func_176223_P());
			func_149663_c("titaniumtilesstairs");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 3);
			func_149711_c(120F);
			func_149752_b(1000F);
			func_149715_a(0F);
			func_149713_g(0);
			func_149647_a(TabEnergon.tab);

		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// This line is added after the superclass lines, so it comes last in the tooltip.
			list.add("Reinforced stairs");
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			// BLOCK keeps pistons from pushing or pulling this block.
			return EnumPushReaction.BLOCK;
		}

		/**
		 * Returning false stops silk touch from dropping the block itself.
		 */
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}

	}

}
