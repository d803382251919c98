/*
 * Registers a plain steel frame block with no facing, together with its item and inventory model.
 * The nested BlockCustom sets its values once in the constructor, shows the hardness figure in its
 * tooltip, refuses piston movement and silk touch, and always drops one fixed vanilla block.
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
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class BlockSteelframedark extends ElementsEnergon.ModElement {
	/**
	 * Forge fills this after registration; before that it is null.
	 */
	@GameRegistry.ObjectHolder("energon:steelframedark")
	public static final Block block = null;
	public BlockSteelframedark(ElementsEnergon instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("steelframedark"));
		// The lambda delays reading block until the item is built, which must happen after block
		// registration, or getRegistryName throws on null.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client only: item metadata 0 uses the steelframedark "inventory" model variant.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:steelframedark", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("steelframedark");
			func_149672_a(SoundType.field_185852_e);
			// Forge harvest rule: only a pickaxe of level 4 or higher can harvest this block.
			setHarvestLevel("pickaxe", 4);
			// The tooltip repeats 10000 as a literal string, so the two values must be changed
			// together.
			func_149711_c(10000F);
			func_149752_b(1000F);
			func_149715_a(0F);
			func_149713_g(255);
			func_149647_a(TabEnergon.tab);
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			list.add("Hardness: 10000");
		}

		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			// Pistons cannot move it.
			return EnumPushReaction.BLOCK;
		}

		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			// Refusing silk touch sends every break through getDrops.
			return false;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Always exactly one stack of count 1, whatever the fortune level.
			drops.add(new ItemStack(Blocks.field_150339_S, (int) (1)));
		}
	}
}
