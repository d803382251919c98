/*
 * Registers a teleport block that moves the player who uses it into one of two dimensions and sets
 * them at a fixed height above the block's column. Its state holds a horizontal facing and a
 * variant 0..3, packed together into metadata. The variant picks both the shape (frame extending
 * up or down) and the destination. Collision uses only thin frame pieces for variants 0 and 1 and
 * nothing for 2 and 3, and breaking the block drops nothing.
 */
package net.mivonix.energon.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.mivonix.energon.world.WorldParasiticWorld;
import net.mivonix.energon.world.WorldUnderground;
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
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class BlockTeleport extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:teleport")
	public static final Block block = null;
	public BlockTeleport(ElementsEnergon instance) {
		super(instance, 211);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("teleport"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:teleport", "inventory"));
	}
	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		/**
		 * Range 0..3 fits the two metadata bits left over after the facing.
		 */
		public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 3);
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("teleport");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 5);
			func_149711_c(10000F);
			func_149722_s();
			func_149752_b(1000F);
			func_149722_s();
			func_149715_a(0F);
			func_149713_g(0);
			func_149647_a(TabEnergon.tab);
			// Default state faces north with variant 0; placement replaces the facing but keeps
			// variant 0.
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(VARIANT, 0));
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			list.add("Underground");
		}
		
		@Nullable
		@Override
		public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
			// No single collision box here; the frame pieces are added in func_185477_a instead.
			return field_185506_k;
		}

		// Variants 0 and 1 collide only on the frame edges (floor, ceiling and four pillars)
		@Override
		public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
			// Variants 2 and 3 take the empty branch and add no boxes, so nothing there blocks
			// movement. For 0 and 1 the floor spans y 0..0.1, the ceiling y 1.9..2, and each
			// corner pillar is 0.1 by 0.1 and two blocks tall, leaving the interior open to walk
			// through.
			if (!(state.func_177229_b(VARIANT) == 0 || state.func_177229_b(VARIANT) == 1)) {
			} else {
		        func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(0, 0, 0, 1, 0.1, 1));
		        func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(0, 1.9, 0, 1, 2, 1));
		        func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(0, 0, 0, 0.1, 2, 0.1));
		        func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(0.9, 0, 0, 1, 2, 0.1));
		        func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(0, 0, 0.9, 0.1, 2, 1));
				func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(0.9, 0, 0.9, 1, 2, 1));
			}
		}

		@Override
		public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
			return true;
		}
		
		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}
		
		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// Variants 0 and 1 reach one block upward (y 0..2); variants 2 and 3 reach one block
			// downward (y -1..1), so their box overlaps the block below.
			if (state.func_177229_b(VARIANT) == 0 || state.func_177229_b(VARIANT) == 1) {
				return new AxisAlignedBB(0D, 0D, 0D, 1D, 2D, 1D);
			} else {
				return new AxisAlignedBB(0D, -1D, 0D, 1D, 1D, 1D);
			}
		}

	    @Override
	    protected BlockStateContainer func_180661_e() {
	        return new BlockStateContainer(this ,
	        new IProperty[]{ FACING, VARIANT});
	    }

        @Override
        public IBlockState func_185499_a(IBlockState state ,Rotation rot){
        // Rotation turns only the facing; the variant is kept.
        return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing)state.func_177229_b(FACING)));
        }

        @Override
        public IBlockState func_185471_a(IBlockState state , Mirror mirrorIn){
        return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing)state.func_177229_b(FACING)));
        }

		// Meta layout: bits 0-1 horizontal facing, bits 2-3 variant
		@Override
		public IBlockState func_176203_a(int meta) {
			// Example: meta 13 is binary 1101, which gives facing index 1 and variant 3.
			// func_176201_c rebuilds 1 | 3<<2 = 13, so all 16 metadata values round-trip.
			int facingIndex = meta & 3;
	        int variantValue = (meta >> 2) & 3;
	        return func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(facingIndex)).
	                                 func_177226_a(VARIANT, variantValue);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			// The cast binds before the shift and the shift before the OR, so the variant lands in
			// bits 2-3 without overlapping the facing.
			return ((EnumFacing)state.func_177229_b(FACING)).func_176736_b() |
			                    (int)state.func_177229_b(VARIANT) << 2;
		}

	    @Override
		public IBlockState func_180642_a(World worldIn , BlockPos pos , EnumFacing facing,
		                                                   float hitX , float hitY , float hitZ,
		                                                  int meta, EntityLivingBase placer){
	        // The opposite of the placer's horizontal facing, so the block faces back toward
	        // whoever placed it; variant is always 0 here, so other variants come from stored
	        // metadata.
	        EnumFacing horizontalFacing = placer.func_174811_aO().func_176734_d();
	        int variantValue = 0;
	        return func_176223_P().func_177226_a(FACING, horizontalFacing).
	                                 func_177226_a(VARIANT, variantValue);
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
			// Zero items, and canSilkHarvest above returns false too, so breaking the block yields
			// nothing.
			return 0;
		}
		
	    // Variants 1 and 3 lead to the parasitic world, the others to the underground
	    @Override
	    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing direction, float hitX, float hitY, float hitZ) {		
		super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);
		// dd counts the players in the block's box grown by one on each side who are the
		// activating player. It is 1 only when that player stands within about a block. On the
		// client no EntityPlayerMP is found, so dd stays 0 and nothing happens there.
		int dd = 0;
		for (EntityPlayerMP player : world.<EntityPlayerMP>func_72872_a(EntityPlayerMP.class,
				new AxisAlignedBB(pos).func_186662_g(1.0D))) {
			 if ((player == entity)) {
			++dd;
			}
		}
			if (!(dd < 1)) {
			// wh is the arrival height: 117 in the underground, 5 in the parasitic world. A
			// variant 2 block therefore sends the player to the underground at height 117.
			int wh = 117;
			int dimensionID = (WorldUnderground.DIMID);
			if ((state.func_177229_b(VARIANT) == 1 || state.func_177229_b(VARIANT) == 3)) {
			dimensionID = (WorldParasiticWorld.DIMID);
			wh = 5;
			}
			
			// The transfer runs only on the server, for a player not already in the target
			// dimension who carries no passengers and is not riding. A block leading to the
			// player's current dimension does nothing.
			if ((entity.field_71093_bK != dimensionID && !entity.field_70170_p.field_72995_K
					&& !entity.func_184207_aI() && !entity.func_184218_aH()) && (entity instanceof EntityPlayerMP)) {
			// Teleporter that places the player without building or searching for a portal
			class TeleporterDirect extends Teleporter {
			public TeleporterDirect(WorldServer worldserver) {
			super(worldserver);
			}

			@Override
			public void func_180266_a(Entity entity, float yawrotation) {
			}

			@Override
			public boolean func_180620_b(Entity entity, float yawrotation) {
			return true;
			}

			@Override
			public boolean func_85188_a(Entity entity) {
			return true;
			}
			}
			EntityPlayerMP serverPlayer = ((EntityPlayerMP)entity);
			// transferPlayerToDimension moves the player using this teleporter; setPlayerLocation
			// then sets the final spot at the block's centre (x+0.5, z+0.5) and height wh, keeping
			// yaw and pitch.
			serverPlayer.field_71133_b.func_184103_al().transferPlayerToDimension(serverPlayer, dimensionID,
			new TeleporterDirect(serverPlayer.func_71121_q()));
			serverPlayer.field_71135_a.func_147364_a((double)pos.func_177958_n() + 0.5, (double)wh, (double)pos.func_177952_p() + 0.5, serverPlayer.field_70177_z, serverPlayer.field_70125_A);
			}
		}
	    // Returns true even when no transfer happens, so every click on this block counts as
	    // handled.
	    return true;
	    }
	}
}
