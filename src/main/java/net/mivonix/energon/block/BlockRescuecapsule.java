/*
 * Defines a decorative capsule block that faces one of four horizontal directions and carries a
 * variant from 0 to 3, and registers it with its item and inventory model. Facing and variant are
 * packed into metadata together. Variant 0 has off-cell collision boxes and emits smoke particles
 * on the client. Right-clicking variant 2 or 3 updates the world's saved data. If the clicking
 * player is a nearby server player outside the WorldParasiticWorld dimension, the player is moved
 * there and placed at the first clear height above that world's spawn point.
 */
package net.mivonix.energon.block;

import java.util.List;
import java.util.Random;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.EnergonWorldData;
import net.mivonix.energon.creativetab.TabEnergon;
import net.mivonix.energon.world.WorldParasiticWorld;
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
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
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
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class BlockRescuecapsule extends ElementsEnergon.ModElement {
	/**
	 * Declared null, but Forge fills it with the registered "energon:rescuecapsule" block, so
	 * reading it before block registration yields null.
	 */
	@GameRegistry.ObjectHolder("energon:rescuecapsule")
	public static final Block block = null;
	public BlockRescuecapsule(ElementsEnergon instance) {
		super(instance, 247);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("rescuecapsule"));
		// The item supplier reads the injected block field, so it only works if it runs after the
		// block supplier has been registered.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Only item metadata 0 gets a model, so every variant shares one inventory appearance.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:rescuecapsule", "inventory"));
	}
	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		/**
		 * Four values fit in two bits, which is what lets variant share the metadata nibble with
		 * the facing's two bits.
		 */
		public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 3);
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("rescuecapsule");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 5);
			func_149711_c(1000F);
			// Marking the block unbreakable after the 1000 hardness leaves players unable to mine
			// it, while the 10000 resistance still governs explosions.
			func_149722_s();
			func_149752_b(10000F);
			func_149715_a(1F);
			func_149713_g(0);
			func_149647_a(TabEnergon.tab);
			func_149722_s();
			// Both properties must be in the default state, because getStateFromMeta and placement
			// derive every state from this one.
			func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH)
					.func_177226_a(VARIANT, 0));
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			list.add("Decoration");
		}

		/**
		 * The block is neither a full cube nor opaque, so neighbours keep rendering the faces they
		 * share with it.
		 */
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// The selection box depends only on facing, and every facing not listed, which is only
			// SOUTH, takes the default branch.
			switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
				case NORTH :
					return new AxisAlignedBB(0.900000, 0.000000, 0.000000, 1.000000, 1.000000, 1.000000);
				case WEST :
					return new AxisAlignedBB(0.000000, 0.000000, 0.100000, 1.000000, 1.000000, 0.000000);
				case EAST :
					return new AxisAlignedBB(1.000000, 0.000000, 0.900000, 0.000000, 1.000000, 1.000000);
				default :
					return new AxisAlignedBB(0.100000, 0.000000, 1.000000, 0.000000, 1.000000, 0.000000);
			}
		}

		/**
		 * Overriding without calling super means variants 1 to 3 add no collision boxes at all, so
		 * entities pass through them.
		 */
		public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox,
				List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
			if (((Integer) state.func_177229_b(VARIANT)) == 0) {
				// The boxes are offset by pos and added only when they intersect entityBox. They
				// reach from y -1 to 1 and out to x 2, so variant 0 blocks movement outside its
				// own cell.
				func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(0.000000, -1.000000, 0.800000, 0.300000,
						1.000000, 0.950000));
				func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(1.700000, -1.000000, 0.800000, 2.000000,
						1.000000, 0.950000));
			}
		}

		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[]{FACING, VARIANT});
		}

		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing) state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			// Example: meta 9 is binary 1001, so facing index is 9 & 3 = 1 and variant is (9 >> 2)
			// & 3 = 2. Bits above 3 are ignored.
			int facing = (meta & 3);
			int variant = ((meta >> 2) & 3);
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(facing)).func_177226_a(VARIANT,
					variant);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			int facing = ((EnumFacing) state.func_177229_b(FACING)).func_176736_b();
			int variant = ((int) state.func_177229_b(VARIANT));
			// This is the inverse of getStateFromMeta: variant 2 with horizontal index 1 encodes
			// as 2 << 2 | 1 = 9, so the result is always between 0 and 15.
			return (variant << 2 | facing);
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY,
				float hitZ, int meta, EntityLivingBase placer) {
			// The capsule faces back toward the placer, and a newly placed block is always variant
			// 0.
			EnumFacing facing2 = placer.func_174811_aO().func_176734_d();
			int variant = 0;
			return this.func_176223_P().func_177226_a(FACING, facing2).func_177226_a(VARIANT, variant);
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			// Pistons cannot push the block.
			return EnumPushReaction.BLOCK;
		}

		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}

		@Override
		public int func_149745_a(Random random) {
			// Breaking the block drops nothing, and silk touch is refused too.
			return 0;
		}

		@Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand,
				EnumFacing dir, float hitX, float hitY, float hitZ) {
			super.func_180639_a(world, pos, state, entity, hand, dir, hitX, hitY, hitZ);
			// Variants 0 and 1 do nothing beyond the super call; only variants 2 and 3 go on to
			// the teleport logic.
			if (!(((Integer) state.func_177229_b(VARIANT)) == 0) && !(((Integer) state.func_177229_b(VARIANT)) == 1)) {
				{
					// Runs on every activation of variant 2 or 3, before the distance, side and
					// dimension checks.
					EnergonWorldData.ModSaveData mapdata = EnergonWorldData.ModSaveData.get(world);
					mapdata.settelePlaSpaw();
				}
				// Only EntityPlayerMP instances within one block of the capsule count. On the
				// client the clicking player is not an EntityPlayerMP, so client-side handling
				// always ends here.
				if (!world
						.func_72872_a(EntityPlayerMP.class,
								new AxisAlignedBB(pos).func_186662_g((double) (1)))
						.contains(entity)) {
					return true;
				}
				int dimensionID = WorldParasiticWorld.DIMID;
				// Teleport only a server-side player who is not already in the target dimension
				// and is neither riding nor being ridden.
				if (entity.field_71093_bK != dimensionID && !entity.field_70170_p.field_72995_K
						&& !entity.func_184218_aH() && !entity.func_184207_aI() && entity instanceof EntityPlayerMP) {
					if (entity instanceof EntityLivingBase) {
						((EntityLivingBase) entity)
								.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 200, (int) 5));
					}
					EntityPlayerMP player = (EntityPlayerMP) entity;
					// Teleporter that moves the player without searching for or building a portal
					class DirectTeleporter extends Teleporter {
						public DirectTeleporter(WorldServer worldserver) {
							super(worldserver);
						}

						@Override
						public void func_180266_a(Entity entity, float yawrotation) {
						}

						@Override
						public boolean func_180620_b(Entity entity, float yawrotation) {
							return false;
						}

						@Override
						public boolean func_85188_a(Entity entity) {
							return false;
						}
					}
					// The transfer goes through the server's player list with the no-portal
					// teleporter. The player lands at a provisional position and is moved again
					// below.
					player.field_71133_b.func_184103_al().transferPlayerToDimension(player, dimensionID,
							new DirectTeleporter(player.func_71121_q()));
					World nextWorld = DimensionManager.getWorld(dimensionID);
					// search upward from y=60 for two free blocks above the spawn point
					int newY;
					// The loop stops at the first y where both y and y + 1 are air, or at 128 even
					// if the column is still blocked. Example: if the column is solid up to 64 and
					// air above, y stops at 65.
					for (newY = 60; (!nextWorld.func_175623_d(new BlockPos(nextWorld.func_175694_M().func_177958_n(),
							newY, nextWorld.func_175694_M().func_177952_p()))
							|| !nextWorld.func_175623_d(new BlockPos(nextWorld.func_175694_M().func_177958_n(), newY + 1,
									nextWorld.func_175694_M().func_177952_p())))
							&& newY < 128; newY++) {
					}
					// Sets the player at the spawn x and z with the found y, and keeps their
					// current yaw and pitch.
					player.field_71135_a.func_147364_a(nextWorld.func_175694_M().func_177958_n(), newY,
							nextWorld.func_175694_M().func_177952_p(), player.field_70177_z, player.field_70125_A);
					return true;
				}
				// Every branch returns true, so the click counts as handled even when nothing
				// happens.
				return true;
			}
			return true;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_180655_c(IBlockState state, World world, BlockPos pos, Random random) {
			super.func_180655_c(state, world, pos, random);
			int variant = ((Integer) state.func_177229_b(VARIANT));
			// Only variant 0 emits particles.
			if (!(variant == 0))
				return;
			EntityPlayerSP entity = Minecraft.func_71410_x().field_71439_g;
			int i = pos.func_177958_n();
			int j = pos.func_177956_o();
			int k = pos.func_177952_p();
			double x = i;
			double y = j;
			double z = k;
			// Spawns two explosion particles at random points inside the block's unit cell on each
			// display tick.
			for (int l = 0; l < 2; ++l) {
				double d0 = (double) x + (double) random.nextFloat();
				double d1 = (double) y + (double) random.nextFloat();
				double d2 = (double) z + (double) random.nextFloat();
				// nextFloat lies in [0, 1), so each velocity component lies in [-0.25, 0.25). For
				// example, 0.9 gives (0.9 - 0.5) * 0.5 = 0.2.
				double moveX = ((random.nextFloat() - 0.5D) * 0.5);
				double moveY = ((random.nextFloat() - 0.5D) * 0.5);
				double moveZ = ((random.nextFloat() - 0.5D) * 0.5);
				world.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, d0, d1, d2, moveX, moveY, moveZ, new int[0]);
			}
		}
	}
}
