/*
 * Defines a two-state lock block that, when used from variant 0 with an energon:redkeycard in the
 * main hand and field_72995_K false, starts a timed sequence on the door blocks one step toward
 * plus z. The handler moves the lock to variant 1 and schedules steps on a one-thread executor;
 * each step hands its world edits to the server through func_152344_a. Over 22 seconds the steps
 * raise the frame block's variant two positions toward minus x, then put frame pieces above and
 * below that position. After that they step the left and right panels through variants 1 to 13.
 * When a player breaks the lock, the 3x3 grid of door positions is passed to func_175698_g.
 */
package net.mivonix.energon.block;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.mivonix.energon.ElementsEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class BlockRedDoorLock extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:reddoorlock")
	public static final Block block = null;
	/**
	 * Only variant 0 lets the handler start the sequence; func_176203_a clamps metadata above 1 to
	 * 1.
	 */
	public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 1);

	public BlockRedDoorLock(ElementsEnergon instance) {
		super(instance, 52);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("reddoorlock"));
		elements.items.add(
				() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:reddoorlock", "variant=0"));
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 1, new ModelResourceLocation("energon:reddoorlock", "variant=1"));
		// This later call replaces the variant=0 mapping for metadata 0, so the item uses the
		// inventory model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:reddoorlock", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("reddoorlock");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 3);
			func_149711_c(10000.0F);
			func_149752_b(1000.0F);
			func_149715_a(0.0F);
			func_149713_g(0);
			func_149647_a(null);
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(VARIANT, Integer.valueOf(0)));
		}

		public boolean func_149686_d(IBlockState state) {
			return false;
		}
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// The box does not depend on the variant: 0.2 to 0.8 in x, 0.1 to 0.9 in y, and a thin
			// slab from 0.8 to 1 in z, on the face toward the door positions at z+1.
			return new AxisAlignedBB(0.2, 0.1, 0.8, 0.8, 0.9, 1);
		}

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
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state,
				int fortune) {
			drops.add(new ItemStack(Blocks.field_150339_S, (int) (1)));
		}

		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[] {VARIANT});
		}
		public int func_176201_c(IBlockState state) {
			return ((Integer)state.func_177229_b(VARIANT)).intValue();
		}
		@Override
		public IBlockState func_176203_a(int meta) {
			return func_176223_P().func_177226_a(VARIANT, Integer.valueOf(Math.min(meta, 1)));
		}


		/**
		 * Every path returns true, whether or not the sequence starts.
		 */
		@Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing direction, float hitX,
				float hitY, float hitZ) {
			super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);
			ItemStack heldItem = entity.func_184614_ca();
			int currentVariant = ((Integer)state.func_177229_b(VARIANT)).intValue();
			if (currentVariant == 0 && !world.field_72995_K) {
				// The emptiness check comes before the registry name is read, and the name must
				// match energon:redkeycard exactly.
				if ((!heldItem.func_190926_b()) && heldItem.func_77973_b().getRegistryName().toString().equals("energon:redkeycard")) {
					int x = pos.func_177958_n();
					int y=  pos.func_177956_o();
					int z = pos.func_177952_p();
					EntityPlayer player = entity;

					// consume one red keycard from the player's inventory
					ResourceLocation keyRL = new ResourceLocation("energon", "redkeycard");
					Item key = Item.field_150901_e.func_82594_a(keyRL);
					// If the registry holds no such item, nothing is taken but the sequence still
					// runs.
					if (key != null) {
						player.field_71071_by.func_174925_a(key, -1, 1, null);
					}
					// Once the lock is at variant 1, any later use fails the variant check and
					// returns true at once, so a second keycard cannot start an overlapping
					// sequence.
					world.func_175656_a(pos, state.func_177226_a(VARIANT, currentVariant + 1));
					// All steps below are timed on this executor's thread from this click in
					// milliseconds and run on the server thread.
					ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
					// The frame at (x-2, y, z+1) gets variant 1+i at i seconds for i from 1 to 8,
					// so variants 2 to 9 land from 1 s to 8 s; with the lock at (10, 64, 10), the
					// frame is at (8, 64, 11).
					for (int i = 1; i < 9; i++) {
						final int finalI = i;
						executor.schedule(() -> { world.func_73046_m().func_152344_a(() -> {
							world.func_175656_a(new BlockPos(x - 2, y, z + 1),
									GameRegistry.findRegistry(Block.class).getValue(new ResourceLocation("energon:redbunkerdoorframe"))
									.func_176223_P()
									.func_177226_a(BlockRedBunkerDoorFrame.VARIANT, Integer.valueOf(1 + finalI)));
						}); }, (long) (i * 1000), TimeUnit.MILLISECONDS);
					}
					// At 9 s, one second after the last frame step, the frame position goes to
					// func_175698_g, and frame variants 11 and 12 are set one block below and one
					// above it.
					executor.schedule(() -> { world.func_73046_m().func_152344_a(() -> {
						world.func_175698_g(new BlockPos(x - 2, y, z + 1));
						world.func_175656_a(new BlockPos(x - 2, y - 1, z + 1),
								GameRegistry.findRegistry(Block.class).getValue(new ResourceLocation("energon:redbunkerdoorframe"))
								.func_176223_P()
								.func_177226_a(BlockRedBunkerDoorFrame.VARIANT, Integer.valueOf(11)));
						world.func_175656_a(new BlockPos(x - 2, y + 1, z + 1),
								GameRegistry.findRegistry(Block.class).getValue(new ResourceLocation("energon:redbunkerdoorframe"))
								.func_176223_P()
								.func_177226_a(BlockRedBunkerDoorFrame.VARIANT, Integer.valueOf(12)));
					}); }, (long) (9 * 1000), TimeUnit.MILLISECONDS);
					// The panels step together: at 9+i seconds for i from 1 to 13, the left panel
					// at x-1 and the right at x-3, both at z+1, get variant i. Variant 1 lands at
					// 10 s and variant 13 at 22 s, the last scheduled step.
					for (int i = 1; i <= 13; i++) {
						final int finalI = i;
						executor.schedule(() -> { world.func_73046_m().func_152344_a(() -> {
							world.func_175656_a(new BlockPos(x - 1, y, z + 1),
									GameRegistry.findRegistry(Block.class).getValue(new ResourceLocation("energon:redbunkerdoorleft"))
									.func_176223_P()
									.func_177226_a(BlockRedBunkerDoorLeft.VARIANT, Integer.valueOf(0 + finalI)));
							world.func_175656_a(new BlockPos(x - 3, y, z + 1),
									GameRegistry.findRegistry(Block.class).getValue(new ResourceLocation("energon:redbunkerdoorright"))
									.func_176223_P()
									.func_177226_a(BlockRedBunkerDoorRight.VARIANT, Integer.valueOf(0 + finalI)));
						}); }, (long) ((9000 + i * 1000)), TimeUnit.MILLISECONDS);
					}
					// At 12 s the positions above and below both panels go to func_175698_g; the
					// panel step for i = 3 has the same 12 s delay.
					executor.schedule(() -> { world.func_73046_m().func_152344_a(() -> {
						world.func_175698_g(new BlockPos(x - 1, y + 1, z + 1));
						world.func_175698_g(new BlockPos(x - 3, y + 1, z + 1));
						world.func_175698_g(new BlockPos(x - 1, y - 1, z + 1));
						world.func_175698_g(new BlockPos(x - 3, y - 1, z + 1));
					}); }, 12000L, TimeUnit.MILLISECONDS);
					// Shutdown only blocks new submissions; under the executor's default policy,
					// delayed tasks already scheduled still run, and the thread ends after the 22
					// s step.
					executor.shutdown();
					// The sound plays at once at the lock's position, apart from any scheduled
					// step.
					world.func_184148_a(null, x, y, z,
							(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("ambient.cave")),
							SoundCategory.NEUTRAL, 1, 1);
					return true;
				} else
					return true;
			} else
				return true;
		}
		@Override
		public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer entity, boolean willHarvest) {
			boolean retval = super.removedByPlayer(state, world, pos, entity, willHarvest);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			for (int i = 0; i <= 2; i++) {
				for (int j = 0; j <= 2; j++) {
					// Covers nine positions, x-3 to x-1 and y-1 to y+1 at z+1. That spans the
					// frame column at x-2, both panel columns, and the pieces set above and below
					// them.
					world.func_175698_g(new BlockPos(x - 3 + j, y - 1 + i, z + 1));
				}
			}
			// Returns the superclass removal result, which is taken before the grid is touched.
			return retval;
		}
	}
}
