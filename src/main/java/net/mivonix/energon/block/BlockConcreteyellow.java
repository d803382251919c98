/*
 * Defines a plain block with no properties, registered as energon:concreteyellow together with its
 * ItemBlock and inventory model. Its pushing reaction is BLOCK and silk harvesting is refused.
 * Breaking it always yields exactly one stack of Blocks.field_192443_dR with metadata 4.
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
public class BlockConcreteyellow extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:concreteyellow")
	public static final Block block = null;
	public BlockConcreteyellow(ElementsEnergon instance) {
		super(instance, 35);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("concreteyellow"));
		// The ItemBlock is built from the injected block; if this supplier ran before block
		// registration, it would wrap null.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client-only: item metadata 0 uses the inventory variant of the energon:concreteyellow
		// model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:concreteyellow", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("concreteyellow");
			func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 4);
			func_149711_c(10000f);
			func_149752_b(1000f);

			func_149715_a(0F);

						
			func_149713_g(255);

			func_149647_a(TabEnergon.tab);
		}
		
		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// A fixed literal, appended after the superclass lines.
			list.add("Hardness: 10000");
		}
		
		public EnumPushReaction func_149656_h(IBlockState state) {
			return EnumPushReaction.BLOCK;
		}
		
		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			// With silk harvesting refused, a broken block yields only what getDrops adds.
			return false;
		}

		@Override
	    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Count 1 and metadata 4 in every case; neither fortune nor randomness changes this
			// drop.
			drops.add(new ItemStack(Blocks.field_192443_dR, (int) (1), (int) (4)));
		}

	}
}
