/*
 * Registers a block and its item block under "concretebarricade" whose state pairs a horizontal
 * FACING with a two-value VARIANT, both kept in one metadata value. The item supplier relies on
 * the holder field filled when the block registers, and registerModels binds item metadata 0 to
 * the inventory model on the client. Placement sets FACING from the placer and VARIANT to 0,
 * rotation and mirroring turn FACING only, and metadata decoding clamps the variant so any value
 * yields a legal state. Pistons break it, silk touch is refused, and every break drops one fixed
 * item.
 */
package net.mivonix.energon.block;

import java.util.List;

import net.mivonix.energon.ElementsEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Registers the concrete barricade and its item under the "concretebarricade" name. Its state is
 * FACING plus a VARIANT of 0 or 1, packed into metadata as in the car wall.
 */
@ElementsEnergon.ModElement.Tag
public class BlockConcreteBarricade extends ElementsEnergon.ModElement {
	/**
	 * Null until the registry fills it, so nothing may read it before the block is registered.
	 */
	@GameRegistry.ObjectHolder("energon:concretebarricade")
	public static final Block block = null;
	public BlockConcreteBarricade(ElementsEnergon instance) {
		super(instance, 333);
	}
	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("concretebarricade"));
		// Depends on the holder above, so it must run after the block supplier has registered.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// One inventory model at damage 0 serves both variants.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:concretebarricade", "inventory"));
	}
	public static class BlockCustom extends Block {
		public final static PropertyDirection FACING = BlockHorizontal.field_185512_D;
		// The configurator cycles this value, (variant + 1) % 2.
		public final static PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 1);
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("concretebarricade");
			func_149672_a(SoundType.field_185851_d);
			// A pickaxe of harvest level 3 or higher is needed to get the drop.
			setHarvestLevel("pickaxe", 3);
			func_149711_c(3f);
			func_149752_b(20);
			func_149715_a(0f);
			func_149713_g(0);
			// Passing null keeps the item out of every creative tab.
			func_149647_a(null);
			this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(VARIANT, 0));
		}
		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			list.add("Decoration");
		}
		@Override
		public boolean func_149686_d(IBlockState state) {
			// Not a full cube, and with the opaque override below it is not handled like a plain
			// solid block.
			return false;
		}
		@Override
		protected BlockStateContainer func_180661_e() {
			// Four facings times two variants give eight states, so only metadata 0 to 7 are ever
			// written.
			return new BlockStateContainer(this, new IProperty[]{FACING, VARIANT});
		}
		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Rotation affects FACING alone; VARIANT carries over unchanged.
			return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing) state.func_177229_b(FACING)));
		}
		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			// The mirror becomes the rotation taking this facing to its mirror image, applied
			// through the rotate override above.
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b(FACING)));
		}
		// Metadata: bits 0-1 hold the horizontal facing, bits 2-3 the variant
		@Override
		public IBlockState func_176203_a(int meta) {
			int horizontalIndex = meta & 3;
			// Worked example: meta 13 gives 13 & 3 = 1, the horizontal index of WEST, and 13 >> 2
			// & 3 = 3, which Math.min cuts to 1; without that clamp, values 2 and 3 fall outside
			// VARIANT's 0 to 1 range and the property would reject them.
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(horizontalIndex)).func_177226_a(VARIANT, Integer.valueOf(Math.min(meta >> 2 & 3, 1)));
		}
		@Override
		public int func_176201_c(IBlockState state) {
			int i = 0;
			i = i | ((EnumFacing) state.func_177229_b(FACING)).func_176736_b();
			// The variant sits above the two facing bits: WEST (1) with variant 1 gives 1 | 4 = 5,
			// which the decode reads back unchanged.
			i = i | (int) state.func_177229_b(VARIANT) << 2;
			return i;
		}
		@Override
		public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// Faces the opposite way to the placer and always begins as variant 0; only the
			// configurator changes the variant after that.
			EnumFacing enumfacing = placer.func_174811_aO().func_176734_d();
			int variant = 0;
			// The placing item's meta is ignored, so placement never sets variant 1.
			return this.func_176223_P().func_177226_a(FACING, enumfacing).func_177226_a(VARIANT, variant);
		}
		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			// A piston destroys it and its drops are produced instead of it being moved.
			return EnumPushReaction.DESTROY;
		}
		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			// Silk touch cannot return the block, so the variant does not survive breaking.
			return false;
		}
		/**
		 * Fortune and state are ignored, so both variants drop the same single item.
		 */
		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Whatever the state, breaking it drops exactly one item of this fixed type.
			drops.add(new ItemStack(Items.field_151042_j, (int) (1)));
		}
	}
}
