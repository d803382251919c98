/*
 * Registers a mod block and its item form, and gives the block a random drop of building materials
 * when broken. The element queues suppliers for the block and its item, which the element
 * framework calls later, and on the client maps the item to an inventory model. The injected block
 * field links these steps: the item supplier and the model call both read it, so the block must be
 * registered first. Breaking the block yields one stack of sand, gravel or concrete powder instead
 * of the block itself.
 */
package net.mivonix.energon.block;

import java.util.List;
import java.util.Random;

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
public class BlockBoxwithconstructionresources extends ElementsEnergon.ModElement {
	/**
	 * Starts null and is filled by Forge's holder injection once a block with this registry name
	 * exists, so reading it earlier gives null.
	 */
	@GameRegistry.ObjectHolder("energon:boxwithconstructionresources")
	public static final Block block = null;

	public BlockBoxwithconstructionresources(ElementsEnergon instance) {
		super(instance, 100);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("boxwithconstructionresources"));
		// The item wraps whatever block holds, so this supplier must run only after the holder is
		// filled; while block is null the getRegistryName call throws a NullPointerException.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)

	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:boxwithconstructionresources", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
		super(Material.field_151578_c);
		func_149663_c("boxwithconstructionresources");
		func_149672_a(SoundType.field_185849_b);
		setHarvestLevel("shovel", -1);
		func_149711_c(3f);
		func_149752_b(10);
		func_149715_a(0f);
		func_149713_g(0);
		func_149647_a(TabEnergon.tab);
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			list.add("Decoration");
		}
		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
	
		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			// Pistons treat this block as immovable.
			return EnumPushReaction.BLOCK;
		}
		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}
        @Override
        public void getDrops(NonNullList<ItemStack> drops,IBlockAccess world,BlockPos pos, IBlockState state,int fortune) {
          Random random = new Random();
          // The roll is 1 to 7: 1 to 3 gives sand, 4 to 6 gravel and 7 concrete powder, for odds
          // of 3/7, 3/7 and 1/7. For example, a roll of 5 fails the first test and takes gravel.
          // Fortune is not used.
          int randomNumber = random.nextInt(7) + 1;
          if (randomNumber <= 3) {
               // nextInt(13)+6 gives a stack of 6 to 18.
               drops.add(new ItemStack(Item.func_111206_d("minecraft:sand"), random.nextInt(13) + 6, 0));
          } else if (randomNumber > 3 && randomNumber <= 6) {
            drops.add(new ItemStack(Item.func_111206_d("minecraft:gravel"), random.nextInt(13) + 6, 0));
          } else {
            // The range is smaller, 6 to 14, and the item metadata is 7 rather than 0.
            drops.add(new ItemStack(Item.func_111206_d("minecraft:concrete_powder"), random.nextInt(9) + 6, 7));
          }
        }
	  }
}
