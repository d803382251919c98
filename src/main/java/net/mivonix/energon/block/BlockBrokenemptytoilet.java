/*
 * Registers a block and its item block under "brokenemptytoilet", where the block's only state is
 * a horizontal FACING stored in metadata as the facing's index. initElements queues the block
 * supplier before the item supplier, and registerModels binds item metadata 0 to the inventory
 * model on the client. Placement aims the front back at the placer, rotation and mirroring turn
 * FACING, pistons cannot move it, and breaking it yields a small random stack of one vanilla item
 * with silk touch refused.
 */
package net.mivonix.energon.block;

import java.util.List;
import java.util.Random;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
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
 * The broken toilet once it has been searched: the broken toilet turns into this block when used.
 */
@ElementsEnergon.ModElement.Tag
public class BlockBrokenemptytoilet extends ElementsEnergon.ModElement {
	/**
	 * Stays null until the registry fills it, so only the suppliers and later callbacks may read
	 * it.
	 */
	@GameRegistry.ObjectHolder("energon:brokenemptytoilet")
	public static final Block block = null;

	public BlockBrokenemptytoilet(ElementsEnergon instance) {
		super(instance, 342);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("brokenemptytoilet"));
		// Built only after the holder is filled, and it reuses the block's registry name so block
		// and item share one id.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Only item damage 0 gets a model, and placement never reads the item's meta, so one
		// inventory model covers every stack.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:brokenemptytoilet", "inventory"));
	}
	public static class BlockCustom extends Block {
		//Direction code
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("brokenemptytoilet");
			func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 1);
			func_149711_c(3f);
			func_149752_b(100);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(TabEnergon.tab);
			// Sets the default state to face north; the broken toilet sets its own facing when it
			// is emptied.
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			list.add("Decoration");
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			// FACING is the only property, so there are exactly four states, one per horizontal
			// facing.
			return new BlockStateContainer(this, FACING);
		}

		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Only FACING changes; for example CLOCKWISE_90 turns NORTH into EAST.
			return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing) state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			// The mirror becomes the rotation that carries this facing to its mirror image, and
			// the state applies that through the rotate override above, so FACING stays
			// horizontal.
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			// Meta decodes straight to a facing index, and func_176201_c writes that same index
			// back.
			EnumFacing facing = EnumFacing.func_82600_a(meta);
			// Indices 0 and 1 are the vertical facings, which FACING cannot hold, so they fall
			// back to NORTH; 2 to 5 give NORTH, SOUTH, WEST and EAST.
			return func_176223_P().func_177226_a(FACING, facing.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : facing);
		}

		public int func_176201_c(IBlockState state) {
			// Only 2 to 5 are ever written: a SOUTH state stores 3, which the decode above reads
			// back as SOUTH.
			return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta,
				EntityLivingBase placer) {
			// The block faces opposite the placer's horizontal facing, so its front points back
			// toward the player.
			return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			// Pistons treat it as immovable, so it is neither pushed, pulled nor broken by them.
			return EnumPushReaction.BLOCK;
		}
		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			// Silk touch cannot hand back the block itself, so breaking always goes through
			// getDrops below.
			return false;
		}
		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Fortune is never read, so the stack size ignores the tool; nextInt(5) gives 0 to 4,
			// and adding 4 sets the bounds.
			Random random = new Random();
			// The same 4 to 8 stack the full toilet always drops; its loot roll is gone.
			drops.add(new ItemStack(Items.field_151128_bU, random.nextInt(5) + 4));
		}
	}
}
