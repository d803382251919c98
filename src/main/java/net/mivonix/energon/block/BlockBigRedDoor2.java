/*
 * Registers a facing-aware door-controller block and its item and, when a player uses a red
 * keycard on it, runs a timed door animation in the blocks around it. The block stores a
 * horizontal FACING and a FRAME from 0 to 3 in its metadata. FRAME sets its collision shape and
 * gates the click logic: a configurator cycles FRAME, and only FRAME 0 accepts the keycard, which
 * moves it to 1. A keycard click places beacon blocks, then a per-click scheduler passes timed
 * tasks to the server thread. Those tasks rewrite neighbouring door blocks frame by frame, add
 * floor and ceiling slabs of this block type, and finally swap the beacons for their plain
 * variant.
 */
package net.mivonix.energon.block;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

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
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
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

/**
 * Mod element that holds the registration suppliers and the client model binding; the nested
 * BlockCustom carries all in-world behaviour.
 */
@ElementsEnergon.ModElement.Tag
public class BlockBigRedDoor2 extends ElementsEnergon.ModElement {
	/**
	 * Forge's object-holder injection fills this once a block named energon:bigreddoor2 is
	 * registered. Until then it is null, so the item supplier and model registration must run
	 * after block registration.
	 */
	@GameRegistry.ObjectHolder("energon:bigreddoor2")
	public static final Block block = null;

	public BlockBigRedDoor2(ElementsEnergon instance) {
		super(instance, 185);
	}

	@Override
	public void initElements() {
		// Only suppliers are stored here; the block instance is created when the block supplier is
		// invoked.
		elements.blocks.add(() -> new BlockCustom().setRegistryName("bigreddoor2"));
		// This supplier dereferences the injected block field, so it only works after block
		// registration has filled that field.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds item metadata 0 to the inventory variant of the block's model; client side only.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:bigreddoor2", "inventory"));
	}

	/**
	 * Block whose state is a horizontal FACING plus a FRAME from 0 to 3. FRAME selects the shape
	 * and decides whether the keycard logic applies.
	 */
	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		/**
		 * Four FRAME values fit in two metadata bits, beside the two bits used for facing.
		 */
		public static final PropertyInteger FRAME = PropertyInteger.func_177719_a("frame", 0, 3);

		/**
		 * Sets very high hardness and resistance, zero light and light opacity, and a null
		 * creative tab so the block is listed in no tab. The default state is NORTH with FRAME 0.
		 */
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("bigreddoor2");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 5);
			func_149711_c(10000f);
			func_149722_s();
			func_149752_b(10000f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(null);
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(FRAME, 0));
		}

		/**
		 * Appends the fixed line CodeLock after whatever the base class adds to the tooltip.
		 */
		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			list.add("CodeLock");
		}

		/**
		 * Reported as not a full cube; with the non-opaque override further down, this matches the
		 * thin shapes returned by the bounding-box method.
		 */
		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		/**
		 * AxisAlignedBB orders each pair of corners, so reversed values such as 2 and -1.0 still
		 * give a box from -1 to 2. FRAME 2 is a 0.1-high floor slab and FRAME 3 a ceiling slab
		 * from 0.9 to 1. Both are three blocks long (-1 to 2) and 0.8 deep: NORTH and SOUTH span
		 * x, WEST and EAST span z. Any other FRAME gives a full-height panel 0.1 thick on the side
		 * opposite the facing. NORTH puts it at z 0.9 to 1, SOUTH at z 0 to 0.1.
		 */
		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			if (((Integer) state.func_177229_b(FRAME)) == 2) {
				switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(-1.0, 0, 0.1, 2, 0.1, 0.9);
					case WEST:
						return new AxisAlignedBB(0.1, 0, 2, 0.9, 0.1, -1.0);
					case EAST:
						return new AxisAlignedBB(0.9, 0, -1.0, 0.1, 0.1, 2);
					// FACING is horizontal, so default can only be SOUTH.
					default:
						return new AxisAlignedBB(2, 0, 0.9, -1.0, 0.1, 0.1);
				}
			} else if (((Integer) state.func_177229_b(FRAME)) == 3) {
				switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(-1.0, 0.9, 0.1, 2, 1, 0.9);
					case WEST:
						return new AxisAlignedBB(0.1, 0.9, 2, 0.9, 1, -1.0);
					case EAST:
						return new AxisAlignedBB(0.9, 0.9, -1.0, 0.1, 1, 2);
					default:
						return new AxisAlignedBB(2, 0.9, 0.9, -1.0, 1, 0.1);
				}
			} else {
				// FRAME 0 and FRAME 1 share this edge-panel shape.
				switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(0.0, 0, 0.9, 1, 1, 1);
					case WEST:
						return new AxisAlignedBB(0.9, 0, 1, 1, 1, 0);
					case EAST:
						return new AxisAlignedBB(0.1, 0, 0, 0, 1, 1);
					default:
						return new AxisAlignedBB(1, 0, 0.1, 0, 1, 0);
				}
			}
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			// Only FACING and FRAME exist, giving 4 × 4 = 16 states, exactly the 16 metadata
			// values.
			return new BlockStateContainer(this, new IProperty[]{FACING, FRAME});
		}

		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Rotation changes only FACING; FRAME is kept.
			return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing) state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			// Converts the mirror into the rotation that maps the current facing to its mirror
			// image and applies it, so FRAME is kept.
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			int facingIndex = meta & 3;
			int variantFrame = (meta >> 2) & 3;
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(facingIndex)).func_177226_a(FRAME, variantFrame);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			// Inverse of the decoding above: NORTH (horizontal index 2) with FRAME 2 packs as (2
			// << 2) | 2 = 10.
			int facingIndex = ((EnumFacing) state.func_177229_b(FACING)).func_176736_b();
			int variantFrame = ((Integer) state.func_177229_b(FRAME)).intValue();
			return (variantFrame << 2) | facingIndex;
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta,
										EntityLivingBase placer) {
			// Takes the opposite of the placer's horizontal facing, so the block faces back toward
			// the player; a player looking north places a SOUTH-facing block. FRAME always starts
			// at 0, ready for a keycard, and the item meta and hit position are ignored.
			EnumFacing horizontalFacing = placer.func_174811_aO().func_176734_d();
			int variantFrame = 0;
			return this.func_176223_P().func_177226_a(FACING, horizontalFacing).func_177226_a(FRAME, variantFrame);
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
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			drops.add(new ItemStack(Items.field_151042_j, (int) (1)));
		}

		@Override
		public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer entity, boolean willHarvest) {
			boolean retval = super.removedByPlayer(state, world, pos, entity, willHarvest);
			return retval;
		}

		/**
		 * Acts only on the server and returns true on every path, so a click counts as handled
		 * even when nothing changes; the base result is ignored. A non-sneaking configurator click
		 * is handled first and returns. Every other click, including a sneaking one with the
		 * configurator, falls through to the keycard check.
		 */
		@Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing direction,
									 float hitX, float hitY, float hitZ) {
			super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);
			if (!world.field_72995_K) {
				// Cycle FRAME property when player is not sneaking and holding the configurator
				if (!entity.func_70093_af()) {
					ItemStack heldItem = entity.func_184614_ca();
					if (!heldItem.func_190926_b()) {
						if (heldItem.func_77973_b().getRegistryName().toString().equals("energon:configurator")) {
							int currentFrame = (Integer) state.func_177229_b(FRAME);
							// 3 wraps back to 0, so four clicks cycle 0, 1, 2, 3 and return to the
							// starting shape.
							int newFrame = (currentFrame + 1) % 4;
							world.func_175656_a(pos, state.func_177226_a(FRAME, newFrame));
							return true;
						}
					}
				}
				// Run the door sequence when FRAME == 0 and right-clicked with the red keycard
				if (((Integer) state.func_177229_b(FRAME)) == 0) {
					// This check runs whether or not the player is sneaking.
					ItemStack heldItem = entity.func_184614_ca();
					if (!heldItem.func_190926_b()) {
						if (heldItem.func_77973_b().getRegistryName().toString().equals("energon:redkeycard")) {
							// Removes at most one red keycard from anywhere in the inventory,
							// matching any metadata with no NBT filter, before the sequence
							// starts.
							entity.field_71071_by.func_174925_a((Item) Item.field_150901_e.func_82594_a(new ResourceLocation("energon", "redkeycard")),
									-1, (int) 1, null);
							// Moving FRAME off 0 stops further keycard starts until the
							// configurator cycles it back. The local state variable still holds
							// the click-time state with FRAME 0, and every scheduled task reads
							// FACING from it, not from the world.
							world.func_175656_a(pos, state.func_177226_a(FRAME, 1));
// @formatter:off
// actions when right-clicking block
{
// A new single-thread scheduler is made per activation and times every step below, handing each
// world change to the server thread; the last scheduled task shuts it down, so it must stay the latest delay of the sequence.
ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
// Delays are milliseconds after the click: a 500 base plus 100 per step. FRAME 0 door frames run
// at 600–2500, FRAME 1 at 2600–4500, the slab swap at 3400, FRAME 2 at 4600–6500, FRAME 3 at
// 6600–8500, the beacon swap at 10500 and shutdown at 10800.
int _LOSEmsTimer = 500;
int _msTimer = 100;
// Every position offset below is picked by nested conditionals on the click-time FACING; the final
// fallback of each offset covers EAST.
int x = pos.func_177958_n();
int y = pos.func_177956_o();
int z = pos.func_177952_p();
// A null player makes the server play the sound to every nearby player, including the one who
// clicked.
net.minecraft.entity.player.EntityPlayer _player = null;
net.minecraft.util.SoundCategory _category = net.minecraft.util.SoundCategory.AMBIENT;
float _volume = 0.7f;
float _pitch = 0.4f;
net.minecraft.util.SoundEvent _soundevent=(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
		.func_82594_a(new net.minecraft.util.ResourceLocation("energon:reddoor"));
world.func_184148_a(_player, (double) x, (double) y, (double) z, _soundevent, _category, _volume, _pitch);
;
// Activated beacons go directly above this block and four blocks along the door line (x-4 for
// NORTH, x+4 for SOUTH, z+4 for WEST, z-4 for EAST), both at y+1 and with the same facing. The
// 10500 ms task later replaces these same two positions.
world.func_175656_a(new BlockPos((int) x, (int) (y+1), (int) z), (BlockFlashingBeaconActivated.block.func_176223_P())
		.func_177226_a(BlockFlashingBeaconActivated.BlockCustom.FACING, (EnumFacing) state.func_177229_b(FACING)));;
world.func_175656_a(new BlockPos((int) (x
				+ (state.func_177229_b(FACING) == EnumFacing.NORTH ? -4 : state.func_177229_b(FACING) == EnumFacing.SOUTH ? 4
				: state.func_177229_b(FACING) == EnumFacing.WEST ? 0 : 0)),
				(int) (y+1), (int) (z + (state.func_177229_b(FACING) == EnumFacing.NORTH ? 0
				: state.func_177229_b(FACING) == EnumFacing.SOUTH ? 0 : state.func_177229_b(FACING) == EnumFacing.WEST ? 4 : -4))),
				(BlockFlashingBeaconActivated.block.func_176223_P())
						.func_177226_a(BlockFlashingBeaconActivated.BlockCustom.FACING, (EnumFacing) state.func_177229_b(FACING)));;
// Each iteration queues one step with a delay fixed at scheduling time, so step i fires at 500 +
// 100·i ms: i = 1 gives 600 and i = 20 gives 2500. finalI gives the lambda an effectively final
// copy of i.
for (int i = 1; i <= 20; i++) {
	int finalI = i;
	executor.schedule(() -> { ((net.minecraft.world.WorldServer) world).func_152344_a(() -> {
		// The two door columns sit two blocks apart at height y, for example (x-3, z+1) and (x-1,
		// z+1) for NORTH, or (x+1, z+3) and (x+1, z+1) for WEST. This first column faces NORTH
		// when the controller faces SOUTH and otherwise takes the controller's facing.
		world.func_175656_a(new BlockPos((int) (x + (state.func_177229_b(FACING) == EnumFacing.NORTH ?
				-3 :
				state.func_177229_b(FACING) == EnumFacing.SOUTH ?
						1 :
						state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1)),
				(int) (y), (int) (z
				+ (state.func_177229_b(FACING) == EnumFacing.NORTH ?
				1 :
				state.func_177229_b(FACING) == EnumFacing.SOUTH ?
						-1 :
						state.func_177229_b(FACING) == EnumFacing.WEST ? 3 : -3))),
				(BlockBigRedDoor.block.func_176223_P())
						.func_177226_a(BlockBigRedDoor.BlockCustom.FRAME, 0)
						.func_177226_a(BlockBigRedDoor.BlockCustom.ANFRAME, finalI - 0)
						.func_177226_a(BlockBigRedDoor.BlockCustom.FACING, state.func_177229_b(FACING) == EnumFacing.SOUTH ?
								EnumFacing.NORTH :
								(EnumFacing) state.func_177229_b(FACING)));;
		// Facing of the second column: NORTH and SOUTH controllers both give SOUTH, EAST gives
		// WEST, and WEST gives EAST.
		world.func_175656_a(new BlockPos((int) (x + (state.func_177229_b(FACING) == EnumFacing.NORTH ?
				-1 :
				state.func_177229_b(FACING) == EnumFacing.SOUTH ?
						3 :
						state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1)),
				(int) (y), (int) (z
				+ (state.func_177229_b(FACING) == EnumFacing.NORTH ?
				1 :
				state.func_177229_b(FACING) == EnumFacing.SOUTH ?
						-1 :
						state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1))),
				(BlockBigRedDoor.block.func_176223_P())
						.func_177226_a(BlockBigRedDoor.BlockCustom.FRAME, 0)
						.func_177226_a(BlockBigRedDoor.BlockCustom.ANFRAME, finalI - 0)
						.func_177226_a(BlockBigRedDoor.BlockCustom.FACING,
								state.func_177229_b(FACING) == EnumFacing.NORTH ?
										EnumFacing.SOUTH :
										state.func_177229_b(FACING) == EnumFacing.SOUTH ?
												EnumFacing.SOUTH :
												state.func_177229_b(FACING) == EnumFacing.EAST ?
														EnumFacing.WEST :
														EnumFacing.EAST));;
	}); }, i * _msTimer + _LOSEmsTimer, TimeUnit.MILLISECONDS);
}
;
// Same two columns with FRAME 1, each step shifted 2000 ms later, from 2600 to 4500 ms.
for (int i = 1; i <= 20; i++) {
	int finalI = i;
	executor.schedule(() -> { ((net.minecraft.world.WorldServer) world).func_152344_a(() -> {
		world.func_175656_a(new BlockPos((int) (x + (state.func_177229_b(FACING) == EnumFacing.NORTH ?
				-3 :
				state.func_177229_b(FACING) == EnumFacing.SOUTH ?
						1 :
						state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1)),
				(int) (y), (int) (z + (state.func_177229_b(FACING) == EnumFacing.NORTH ?
				1 :
				state.func_177229_b(FACING) == EnumFacing.SOUTH ?
						-1 :
						state.func_177229_b(FACING) == EnumFacing.WEST ? 3 : -3))),
				(BlockBigRedDoor.block.func_176223_P())
						.func_177226_a(BlockBigRedDoor.BlockCustom.FRAME, 1)
						.func_177226_a(BlockBigRedDoor.BlockCustom.ANFRAME, finalI - 0)
						.func_177226_a(BlockBigRedDoor.BlockCustom.FACING,
								state.func_177229_b(FACING) == EnumFacing.SOUTH ?
										EnumFacing.NORTH :
										(EnumFacing) state.func_177229_b(FACING)));;
		world.func_175656_a(new BlockPos((int) (x + (state.func_177229_b(FACING) == EnumFacing.NORTH ?
				-1 :
				state.func_177229_b(FACING) == EnumFacing.SOUTH ?
						3 :
						state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1)),
				(int) (y), (int) (z
				+ (state.func_177229_b(FACING) == EnumFacing.NORTH ?
				1 :
				state.func_177229_b(FACING) == EnumFacing.SOUTH ?
						-1 :
						state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1))),
				(BlockBigRedDoor.block.func_176223_P())
						.func_177226_a(BlockBigRedDoor.BlockCustom.FRAME, 1)
						.func_177226_a(BlockBigRedDoor.BlockCustom.ANFRAME, finalI - 0)
						.func_177226_a(BlockBigRedDoor.BlockCustom.FACING,
								state.func_177229_b(FACING) == EnumFacing.NORTH ?
										EnumFacing.SOUTH :
										state.func_177229_b(FACING) == EnumFacing.SOUTH ?
												EnumFacing.SOUTH :
												state.func_177229_b(FACING) == EnumFacing.EAST ?
														EnumFacing.WEST :
														EnumFacing.EAST));;
	}); }, i * _msTimer + _msTimer * 20 + _LOSEmsTimer, TimeUnit.MILLISECONDS);
}
;
// At 3400 ms, during the FRAME 1 phase, the column midway between the door columns (x-2, z+1 for
// NORTH) is changed. Built from the clicked block's state, it gets FRAME 2 at y-1 and FRAME 3 at
// y+1, whose three-block slab boxes reach over both door columns. Its middle block at y is
// cleared.
executor.schedule(() -> { ((net.minecraft.world.WorldServer) world).func_152344_a(() -> {
	world.func_175656_a(new BlockPos((int) (x + (state.func_177229_b(FACING) == EnumFacing.NORTH ?
			-2 :
			state.func_177229_b(FACING) == EnumFacing.SOUTH ? 2 : state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1)),
			(int) (y - 1), (int) (z
			+ (state.func_177229_b(FACING) == EnumFacing.NORTH ? 1 : state.func_177229_b(FACING) == EnumFacing.SOUTH ? -1 : state.func_177229_b(FACING) == EnumFacing.WEST ? 2 : -2))),
			(state.func_177226_a(BlockBigRedDoor.BlockCustom.FRAME, 2)).func_177226_a(BlockBigRedDoor.BlockCustom.FACING, state.func_177229_b(FACING)));
	world.func_175656_a(new BlockPos((int) (x + (state.func_177229_b(FACING) == EnumFacing.NORTH ?
			-2 :
			state.func_177229_b(FACING) == EnumFacing.SOUTH ? 2 : state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1)),
			(int) (y + 1), (int) (z
			+ (state.func_177229_b(FACING) == EnumFacing.NORTH ? 1 : state.func_177229_b(FACING) == EnumFacing.SOUTH ? -1 : state.func_177229_b(FACING) == EnumFacing.WEST ? 2 : -2))),
			(state.func_177226_a(BlockBigRedDoor.BlockCustom.FRAME, 3)).func_177226_a(BlockBigRedDoor.BlockCustom.FACING, state.func_177229_b(FACING)));
	world.func_175698_g(new BlockPos((int) (x + (state.func_177229_b(FACING) == EnumFacing.NORTH ?
			-2 :
			state.func_177229_b(FACING) == EnumFacing.SOUTH ? 2 : state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1)),
			(int) (y), (int) (z
			+ (state.func_177229_b(FACING) == EnumFacing.NORTH ? 1 : state.func_177229_b(FACING) == EnumFacing.SOUTH ? -1 : state.func_177229_b(FACING) == EnumFacing.WEST ? 2 : -2))));
}); }, _msTimer * 29 + _LOSEmsTimer, TimeUnit.MILLISECONDS);;
executor.schedule(() -> { ((net.minecraft.world.WorldServer) world).func_152344_a(() -> {
	// Fires at the same delay as the slab task and clears the blocks directly above and below both
	// door columns, leaving only the slabs at the midpoint.
	world.func_175698_g(new BlockPos((int) (x + (state.func_177229_b(FACING) == EnumFacing.NORTH ?
			-1 :
			state.func_177229_b(FACING) == EnumFacing.SOUTH ? 1 : state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1)),
			(int) (y - 1), (int) (z
			+ (state.func_177229_b(FACING) == EnumFacing.NORTH ? 1 : state.func_177229_b(FACING) == EnumFacing.SOUTH ? -1 : state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1))));
	world.func_175698_g(new BlockPos((int) (x + (state.func_177229_b(FACING) == EnumFacing.NORTH ?
			-3 :
			state.func_177229_b(FACING) == EnumFacing.SOUTH ? 3 : state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1)),
			(int) (y - 1), (int) (z
			+ (state.func_177229_b(FACING) == EnumFacing.NORTH ? 1 : state.func_177229_b(FACING) == EnumFacing.SOUTH ? -1 : state.func_177229_b(FACING) == EnumFacing.WEST ? 3 : -3))));
	world.func_175698_g(new BlockPos((int) (x + (state.func_177229_b(FACING) == EnumFacing.NORTH ?
			-1 :
			state.func_177229_b(FACING) == EnumFacing.SOUTH ? 1 : state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1)),
			(int) (y + 1), (int) (z
			+ (state.func_177229_b(FACING) == EnumFacing.NORTH ? 1 : state.func_177229_b(FACING) == EnumFacing.SOUTH ? -1 : state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1))));
	world.func_175698_g(new BlockPos((int) (x + (state.func_177229_b(FACING) == EnumFacing.NORTH ?
			-3 :
			state.func_177229_b(FACING) == EnumFacing.SOUTH ? 3 : state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1)),
			(int) (y + 1), (int) (z
			+ (state.func_177229_b(FACING) == EnumFacing.NORTH ? 1 : state.func_177229_b(FACING) == EnumFacing.SOUTH ? -1 : state.func_177229_b(FACING) == EnumFacing.WEST ? 3 : -3))));
}); }, _msTimer * 29 + _LOSEmsTimer, TimeUnit.MILLISECONDS);;
// At 10500 ms, two seconds after the last door frame, the same two beacon positions get the
// non-activated beacon with the same facing.
executor.schedule(() -> { ((net.minecraft.world.WorldServer) world).func_152344_a(() -> {
	world.func_175656_a(new BlockPos((int) (x), (int) (y + 1), (int) (z)),
			(BlockFlashingBeacon.block.func_176223_P()).func_177226_a(BlockFlashingBeacon.BlockCustom.FACING, (EnumFacing) state.func_177229_b(FACING)));;
	world.func_175656_a(new BlockPos((int) (x
					+ (state.func_177229_b(FACING) == EnumFacing.NORTH ? -4 : state.func_177229_b(FACING) == EnumFacing.SOUTH ? 4
					: state.func_177229_b(FACING) == EnumFacing.WEST ? 0 : 0)),
					(int) (y + 1), (int) (z + (state.func_177229_b(FACING) == EnumFacing.NORTH ? 0
					: state.func_177229_b(FACING) == EnumFacing.SOUTH ? 0 : state.func_177229_b(FACING) == EnumFacing.WEST ? 4 : -4))),
					(BlockFlashingBeacon.block.func_176223_P())
							.func_177226_a(BlockFlashingBeacon.BlockCustom.FACING, (EnumFacing) state.func_177229_b(FACING)));;
}); }, _msTimer * 100 + _LOSEmsTimer, TimeUnit.MILLISECONDS);;
// FRAME 2 phase from 4600 to 6500 ms, with ANFRAME again counting up from 1 to 20.
for (int i = 1; i <= 20; i++) {
	int finalI = i;
	executor.schedule(() -> { ((net.minecraft.world.WorldServer) world).func_152344_a(() -> {
		world.func_175656_a(new BlockPos((int) (x + (state.func_177229_b(FACING) == EnumFacing.NORTH ?
				-3 :
				state.func_177229_b(FACING) == EnumFacing.SOUTH ?
						1 :
						state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1)),
				(int) (y), (int) (z + (state.func_177229_b(FACING) == EnumFacing.NORTH ?
				1 :
				state.func_177229_b(FACING) == EnumFacing.SOUTH ?
						-1 :
						state.func_177229_b(FACING) == EnumFacing.WEST ? 3 : -3))),
				(BlockBigRedDoor.block.func_176223_P())
						.func_177226_a(BlockBigRedDoor.BlockCustom.FRAME, 2)
						.func_177226_a(BlockBigRedDoor.BlockCustom.ANFRAME, finalI - 0)
						.func_177226_a(BlockBigRedDoor.BlockCustom.FACING, state.func_177229_b(FACING) == EnumFacing.SOUTH ?
								EnumFacing.NORTH :
								(EnumFacing) state.func_177229_b(FACING)));;
		world.func_175656_a(new BlockPos((int) (x + (state.func_177229_b(FACING) == EnumFacing.NORTH ?
				-1 :
				state.func_177229_b(FACING) == EnumFacing.SOUTH ?
						3 :
						state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1)),
				(int) (y), (int) (z
				+ (state.func_177229_b(FACING) == EnumFacing.NORTH ?
				1 :
				state.func_177229_b(FACING) == EnumFacing.SOUTH ?
						-1 :
						state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1))),
				(BlockBigRedDoor.block.func_176223_P())
						.func_177226_a(BlockBigRedDoor.BlockCustom.FRAME, 2)
						.func_177226_a(BlockBigRedDoor.BlockCustom.ANFRAME, finalI - 0)
						.func_177226_a(BlockBigRedDoor.BlockCustom.FACING,
								state.func_177229_b(FACING) == EnumFacing.NORTH ?
										EnumFacing.SOUTH :
										state.func_177229_b(FACING) == EnumFacing.SOUTH ?
												EnumFacing.SOUTH :
												state.func_177229_b(FACING) == EnumFacing.EAST ?
														EnumFacing.WEST :
														EnumFacing.EAST));;
	}); }, i * _msTimer + _msTimer * 40 + _LOSEmsTimer, TimeUnit.MILLISECONDS);
}
;
// FRAME 3 phase from 6600 to 8500 ms. Here ANFRAME counts down from 19 to 0 through 20 - i,
// playing the frames in reverse.
for (int i = 1; i <= 20; i++) {
	int finalI = i;
	executor.schedule(() -> { ((net.minecraft.world.WorldServer) world).func_152344_a(() -> {
		world.func_175656_a(new BlockPos((int) (x + (state.func_177229_b(FACING) == EnumFacing.NORTH ?
				-3 :
				state.func_177229_b(FACING) == EnumFacing.SOUTH ?
						1 :
						state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1)),
				(int) (y), (int) (z + (state.func_177229_b(FACING) == EnumFacing.NORTH ?
				1 :
				state.func_177229_b(FACING) == EnumFacing.SOUTH ?
						-1 :
						state.func_177229_b(FACING) == EnumFacing.WEST ? 3 : -3))),
				(BlockBigRedDoor.block.func_176223_P())
						.func_177226_a(BlockBigRedDoor.BlockCustom.FRAME, 3)
						.func_177226_a(BlockBigRedDoor.BlockCustom.ANFRAME, 20 - finalI - 0)
						.func_177226_a(BlockBigRedDoor.BlockCustom.FACING, state.func_177229_b(FACING) == EnumFacing.SOUTH ?
								EnumFacing.NORTH :
								(EnumFacing) state.func_177229_b(FACING)));;
		world.func_175656_a(new BlockPos((int) (x + (state.func_177229_b(FACING) == EnumFacing.NORTH ?
				-1 :
				state.func_177229_b(FACING) == EnumFacing.SOUTH ?
						3 :
						state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1)),
				(int) (y), (int) (z
				+ (state.func_177229_b(FACING) == EnumFacing.NORTH ?
				1 :
				state.func_177229_b(FACING) == EnumFacing.SOUTH ?
						-1 :
						state.func_177229_b(FACING) == EnumFacing.WEST ? 1 : -1))),
				(BlockBigRedDoor.block.func_176223_P())
						.func_177226_a(BlockBigRedDoor.BlockCustom.FRAME, 3)
						.func_177226_a(BlockBigRedDoor.BlockCustom.ANFRAME, 20 - finalI - 0)
						.func_177226_a(BlockBigRedDoor.BlockCustom.FACING,
								state.func_177229_b(FACING) == EnumFacing.NORTH ?
										EnumFacing.SOUTH :
										state.func_177229_b(FACING) == EnumFacing.SOUTH ?
												EnumFacing.SOUTH :
												state.func_177229_b(FACING) == EnumFacing.EAST ?
														EnumFacing.WEST :
														EnumFacing.EAST));;
	}); }, i * _msTimer + _msTimer * 60 + _LOSEmsTimer, TimeUnit.MILLISECONDS);
}
;
// 23·100 + 80·100 + 500 = 10800 ms, 300 ms after the beacon swap at 10500.
executor.schedule(() -> {
	executor.shutdown();
}, 23 * _msTimer + _msTimer * 80 + _LOSEmsTimer, TimeUnit.MILLISECONDS);
}
// @formatter:on
						}
					}
				}
			}
			return true;
		}
	}
}
