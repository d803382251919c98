/*
 * Registers a dark titanium frame block and its item form: a solid block that needs a level-3
 * pickaxe, can't be moved by pistons and can't be silk-harvested. initElements supplies the block
 * and an ItemBlock built from the registry-filled static field, so the item supplier relies on the
 * block being registered first. On the client, the item uses the inventory model of the same name.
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
public class BlockTitaniumframedark extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:titaniumframedark")
	public static final Block block = null;
	public BlockTitaniumframedark(ElementsEnergon instance) {
		super(instance, 256);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("titaniumframedark"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:titaniumframedark", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("titaniumframedark");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 3);
			// Hardness 120 and resistance 1000 make it slow to mine and highly blast resistant;
			// opacity 255 lets no light through.
			func_149711_c(120F);
			func_149752_b(1000F);
			func_149715_a(0F);
			func_149713_g(255);
			func_149647_a(TabEnergon.tab);
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// Added after the default tooltip lines from super.
			list.add("Reinforced block");
		}
		
		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			return EnumPushReaction.BLOCK;
		}
		
		@Override
	    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player)
	    {
	        // With silk touch ruled out, breaking the block gives only what its normal drop logic
	        // yields.
	        return false;
	    }
		
	}
}
