/*
 * Defines a door panel block whose integer variant, 0 to 13, is stored directly as metadata, and
 * registers it with an item form that has one model per variant. The variant sets the box returned
 * by func_185496_a, which shrinks from the minus-x side as the variant rises. BlockRedDoorLock
 * places this block one step toward minus x and one toward plus z of the lock, and raises its
 * variant once a second. When a player removes the panel, the lock's position and a 3x3 grid of
 * nearby positions are passed to func_175698_g.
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
public class BlockRedBunkerDoorLeft extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:redbunkerdoorleft")
	public static final Block block = null;
	/**
	 * The upper bound 13 must agree with the loop in registerModels, the clamp in func_176203_a
	 * and the highest variant the lock sets.
	 */
	public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 13);
	public BlockRedBunkerDoorLeft(ElementsEnergon instance) {
		super(instance, 54);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("redbunkerdoorleft"));
		// The supplier reads block only when it runs, so it must run after Forge has filled the
		// holder field, which is null until then.
		elements.items.add(
				() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 to 13 each map to their own variant model; the call after the loop then
		// replaces the mapping for metadata 0 with the inventory model.
		for (int i = 0; i <= 13; i++) {
			ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), i, new ModelResourceLocation("energon:redbunkerdoorleft", "variant=" + i));
		}
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:redbunkerdoorleft", "inventory"));

	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("redbunkerdoorleft");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 5);
			func_149711_c(10000.0F);
			func_149722_s();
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
			int currentVariant = ((Integer)state.func_177229_b(VARIANT)).intValue();
			// Min x is 0.066 per variant and max x stays at 1, so variant 0 spans the full width
			// and variant 13 starts at 0.858, leaving a strip 0.142 wide.
			return new AxisAlignedBB(0.066 * currentVariant, 0, 0.2, 1, 1, 0.8);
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
			// Metadata above 13 clamps to 13, so 15 gives variant 13.
			return func_176223_P().func_177226_a(VARIANT, Integer.valueOf(Math.min(meta, 13)));
		}
		@Override
		public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer entity, boolean willHarvest) {
			boolean retval = super.removedByPlayer(state, world, pos, entity, willHarvest);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			int test = 0;
			// For a panel the lock placed at (lockX-1, lockY, lockZ+1), the offset (+1, 0, -1)
			// lands on the lock itself.
			world.func_175698_g(new BlockPos(x + 1, y, z - 1));
			for (int k = 0; k <= 2; k++) {
				for (int h = 0; h <= 2; h++) {
					// Covers nine positions, x-2 to x and y-1 to y+1 at this z. Seen from the
					// lock, that is lockX-3 to lockX-1 at lockZ+1, the same grid the lock's own
					// removal covers.
					world.func_175698_g(new BlockPos(x - 2 + h, y + k - 1, z));
				}
			}
			return retval;
		}
	}
}
