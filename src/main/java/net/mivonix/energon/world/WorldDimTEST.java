package net.mivonix.energon.world;

import java.util.Random;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.item.ItemDimTEST;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The test dimension, its portal block and the dimtest item that spawns the portal. Entering the portal
 * moves a player to the test dimension, and from there back to the overworld.
 */
@ElementsEnergon.ModElement.Tag
public class WorldDimTEST extends ElementsEnergon.ModElement {
	public static int DIMID = 3;
	public static DimensionType dtype;
	@GameRegistry.ObjectHolder("energon:dimtest_portal")
	public static final BlockCustomPortal portal = null;

	public WorldDimTEST(ElementsEnergon instance) {
		super(instance, 362);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomPortal());
		// ItemDimTEST sets no registry name of its own, so it is named here.
		elements.items.add(() -> new ItemDimTEST().setRegistryName("dimtest"));
	}

	@Override
	public void init(FMLInitializationEvent event) {
		dtype = DimensionType.register("dimtest", "_dimtest", DIMID, WorldProviderMod.class, false);
		DimensionManager.registerDimension(DIMID, dtype);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(ItemDimTEST.block, 0, new ModelResourceLocation("energon:dimtest", "inventory"));
	}

	public static class WorldProviderMod extends WorldProvider {
		@Override
		public DimensionType func_186058_p() {
			return dtype;
		}
	}

	public static class BlockCustomPortal extends Block {
		public BlockCustomPortal() {
			super(Material.field_151567_E);
			setRegistryName("dimtest_portal");
			func_149663_c("dimtest_portal");
			func_149672_a(SoundType.field_185853_f);
			func_149722_s();
			func_149715_a(0.8F);
			func_149713_g(0);
		}

		/**
		 * Builds the portal at the position.
		 */
		public void portalSpawn(World world, BlockPos pos) {
			world.func_175656_a(pos, this.func_176223_P());
		}

		@Override
		public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
			return field_185506_k;
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@Override
		public int func_149745_a(Random random) {
			return 0;
		}

		@Override
		public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
			// Only a server player with no mount or riders travels; from the test dimension the way
			// leads back to the overworld.
			if (!world.field_72995_K && !entity.func_184218_aH() && !entity.func_184207_aI() && entity instanceof EntityPlayerMP) {
				EntityPlayerMP player = (EntityPlayerMP) entity;
				int dimensionID = player.field_71093_bK == DIMID ? 0 : DIMID;
				// Teleporter that keeps the player's position, without building or searching for a
				// portal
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
				player.field_71133_b.func_184103_al().transferPlayerToDimension(player, dimensionID,
						new TeleporterDirect(player.func_71121_q()));
			}
		}
	}
}
