/*
 * Defines an iron block, registered as "redbunkerdoorframe", whose shape depends on a 0..12
 * variant. It has no creative tab and drops a single Blocks.field_150339_S stack. registerModels
 * binds one item model per variant. The state/metadata pair stores the variant directly. When a
 * player breaks a frame, removedByPlayer looks for "energon:reddoorlock" blocks on a fixed offset
 * grid and clears a 3x3 area for each lock it finds.
 */
package net.mivonix.energon.block;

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
import net.minecraft.util.NonNullList;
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
public class BlockRedBunkerDoorFrame extends ElementsEnergon.ModElement {
	/**
	 * VARIANT values 0..12 are used as metadata and as model variant names alike. Thirteen values
	 * fit in block metadata.
	 */
	public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 12);

	@GameRegistry.ObjectHolder("energon:redbunkerdoorframe")
	public static final Block block = null;

	public BlockRedBunkerDoorFrame(ElementsEnergon instance) {
		super(instance, 54);

	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("redbunkerdoorframe"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0..12 to the model of the matching variant. The call after the loop
		// rebinds metadata 0 to "inventory", replacing variant=0 for that value.
		for (int i = 0; i <= 12; i++) {
			ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), i,
					new ModelResourceLocation("energon:redbunkerdoorframe", "variant=" + i));
		}
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:redbunkerdoorframe", "inventory"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("redbunkerdoorframe");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 5);
			func_149711_c(10000.0f);
			func_149722_s();
			func_149752_b(1000);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(null);
			this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT, 0));
		}

		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// Every variant spans x 0..1 and z 0.2..0.8. Variant 11 is a 0.05-high slab at the
			// bottom, variant 12 is one at the top from 0.95 to 1, and all other variants are full
			// height.
			int currentVariant = (Integer) state.func_177229_b(VARIANT);
			if (currentVariant == 11) {
				return new AxisAlignedBB(0D, 0, 0.2D, 1D, 0.05D, 0.8D);
			} else if (currentVariant == 12) {
				return new AxisAlignedBB(0D, 0.95D, 0.2D, 1D, 1D, 0.8D);
			} else {
				return new AxisAlignedBB(0D, 0, 0.2D, 1D, 1D, 0.8D);
			}
		}

		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		public EnumPushReaction func_149656_h(IBlockState state) {
			return EnumPushReaction.BLOCK;
		}

		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}

		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state,
				int fortune) {
			drops.add(new ItemStack(Blocks.field_150339_S, (int) (1)));
		}

		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[] { VARIANT });
		}

		public int func_176201_c(IBlockState state) {
			return (Integer) state.func_177229_b(VARIANT);
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			// Math.min caps metadata 13..15 at 12, VARIANT's maximum.
			return this.func_176223_P().func_177226_a(VARIANT, Math.min(meta, 12));
		}

		@Override
		public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer entity,
				boolean willHarvest) {
			// The superclass removal runs before the scan, and its result is returned unchanged.
			boolean retval = super.removedByPlayer(state, world, pos, entity, willHarvest);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			int test = 0;
			// Checks nine positions at z-1, x+1..x+3 and y+1..y-1. For example, with a frame at
			// (0,64,0), a lock found at (1,65,-1) (i=0, p=0) is cleared first.
			for (int p = 0; p <= 2; p++) {
				for (int i = 0; i <= 2; i++) {
					if (world.func_180495_p(new BlockPos(x + 1 + i, y + 1 - p, z - 1))
							.func_177230_c() == Block.func_149684_b("energon:reddoorlock")) {
						world.func_175698_g(new BlockPos(x + 1 + i, y + 1 - p, z - 1));
						// Clears x-2+i..x+i and y-p..y+2-p in the frame's own z plane. Continuing
						// the example, that is x -2..0 and y 64..66 at z 0, which includes the
						// frame's position.
						for (int k = 0; k <= 2; k++) {
							for (int h = 0; h <= 2; h++) {
								world.func_175698_g(new BlockPos(x - 2 + i + h, y + k - p, z));
							}
						}
					}
				}
			}
			return retval;
		}
	}
}
