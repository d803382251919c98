/*
 * Registers stairs in the dark titanium style. They share the frame block's harvest level,
 * hardness, resistance, piston and silk-touch rules, and tooltip pattern. Unlike the frame, light
 * opacity is 0 and the block is not an opaque cube, so light passes through and neighbouring faces
 * still render. The item form and inventory model follow the same registry-name pattern, with the
 * same ordering need on the static block field.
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
public class BlockTitaniumframedarkstairs extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:titaniumframedarkstairs")
	public static final Block block = null;
	public BlockTitaniumframedarkstairs(ElementsEnergon instance) {
		super(instance, 257);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("titaniumframedarkstairs"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:titaniumframedarkstairs", "inventory"));
	}
	public static class BlockCustom extends BlockStairs {
		public BlockCustom() {
			// BlockStairs needs a base state. Here it comes from a new Block of the frame's
			// material that is never registered and serves only as that base.
			super(new Block(Material.field_151573_f).func_176223_P());
			func_149663_c("titaniumframedarkstairs");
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
			// Added after the default tooltip lines from super.
			list.add("Reinforced stairs");
		}
		
	    @Override
	    public boolean func_149662_c(IBlockState state) {
			return false;
		}

	    @Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			return EnumPushReaction.BLOCK;
		}
	    
	    @Override
	    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player)
	    {
	        return false;
	    }
	}
}
