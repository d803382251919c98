/*
 * Defines a gray glass block and registers it and its item through the mod's element lists,
 * binding the item to the energon:glassgray inventory model on the client. BlockCustom draws in
 * the translucent layer and refuses silk harvest. It returns 0 from func_149745_a and hides faces
 * between adjacent copies of itself in the same state.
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
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class BlockGlassgray extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:glassgray")
	public static final Block block = null;
	public BlockGlassgray(ElementsEnergon instance) {
		super(instance, 38);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("glassgray"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:glassgray", "inventory"));
	}
public static class BlockCustom extends Block {
	public BlockCustom() {
		super(Material.field_151592_s);
		func_149663_c("glassgray");
		func_149672_a(SoundType.field_185853_f);
		setHarvestLevel("pickaxe", 4);
		func_149711_c(10000F);
		func_149752_b(1000F);
		func_149713_g(0);
		func_149715_a(0f);
		func_149647_a(TabEnergon.tab);
	}

	@Override
	public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
		super.func_190948_a(itemstack, world, list, flag);
		// The text is fixed, not read from any value of the block.
		list.add("Hardness: 10000");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k() {
		// Client only: draws in the translucent layer, together with func_149662_c returning false
		// below.
		return BlockRenderLayer.TRANSLUCENT;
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
	public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
		return false;
	}
	@Override
	public int func_149745_a(Random random) {
		// The count is 0 whatever the Random holds.
		return 0;
	}
	// Hides faces shared with neighbouring blocks of the same glass in the same state
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		IBlockState state = blockAccess.func_180495_p(pos.func_177972_a(side));
		Block block = state.func_177230_c();
		// States are compared by reference, and Minecraft keeps one shared instance per property
		// combination. A neighbour in a different state, or of another block, therefore leaves the
		// face drawn; for example, glassgray next to stone returns true.
		if (blockState != state)
			return true;
		if (block == this)
			return false;
		return super.func_176225_a(blockState, blockAccess, pos, side);
	}
}
}
