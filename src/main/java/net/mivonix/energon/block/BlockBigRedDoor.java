/*
 * Registers a large door block whose placement builds a multi-block door: placing the base part
 * fills a three-wide, three-high face around it with its own parts and BlockBigRedDoor3 parts,
 * then adds a BlockBigRedDoor2 part and two BlockFlashingBeacon blocks. Each part's state carries
 * FACING, a FRAME number telling which part it is, and an ANFRAME animation step, and the bounding
 * box is chosen from these three values. Only FACING and FRAME survive the metadata round trip.
 * The static block field is filled by Forge's object holder injection after the block supplier
 * runs, and the item and model code read it afterwards.
 */
package net.mivonix.energon.block;

import java.util.List;
import java.util.function.Supplier;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.creativetab.TabEnergon;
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
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class BlockBigRedDoor extends ElementsEnergon.ModElement {
	/**
	 * Left null here; Forge's object holder injection sets it to the registered block, so reading
	 * it before registration yields null.
	 */
	@GameRegistry.ObjectHolder("energon:bigreddoor")
	public static final Block block = null;
	public BlockBigRedDoor(ElementsEnergon instance) {
		super(instance, 184);
	}

	@Override
	public void initElements() {
		elements.blocks.add((Supplier<Block>) () -> new BlockCustom().setRegistryName("bigreddoor"));
		// The item wraps the injected block field, so this supplier must be evaluated only after
		// the block from the line above has been registered.
		elements.items.add((Supplier<Item>) () -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds item damage 0 to the inventory variant of the bigreddoor model, on the client
		// only.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:bigreddoor", "inventory"));
	}
	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		/**
		 * FRAME 0 marks the base that triggers the build; the build places this block again with
		 * FRAME 1 (two cells above the base) and FRAME 2 (beside the middle cell).
		 */
		public static final PropertyInteger FRAME = PropertyInteger.func_177719_a("frame", 0, 3);
		/**
		 * ANFRAME is an animation step from 0 to 20; nothing in this class changes it and metadata
		 * does not store it.
		 */
		public static final PropertyInteger ANFRAME = PropertyInteger.func_177719_a("anframe", 0, 20);
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("bigreddoor");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 5);
			func_149711_c(10000.0F);
			func_149722_s();
			func_149752_b(10000.0F);
			func_149715_a(0.0F);
			func_149713_g(0);
			func_149647_a(TabEnergon.tab);
			// Default state faces NORTH with FRAME and ANFRAME 0; states decoded from metadata
			// start from it, so ANFRAME comes back as 0.
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(FRAME, 0).func_177226_a(ANFRAME, 0));
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// Adds a fixed "POWER" line after the inherited tooltip lines.
			list.add("POWER");
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		// Bounding box depends on the door part (FRAME) and the opening animation step (ANFRAME)
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// Boxes may reach outside the unit cell; AxisAlignedBB orders each corner pair itself,
			// so (-1,0,0.1)-(2,3,0.9) covers x -1..2 and y 0..3, the whole three-by-three door
			// face seen from the base cell.
			if (((Integer) state.func_177229_b(FRAME)).intValue() == 0 && ((Integer) state.func_177229_b(ANFRAME)).intValue() == 0) {
				switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(-1, 0, 0.1d, 2, 3.000, 0.9);
					case WEST:
						return new AxisAlignedBB(0.1d, 0, 2, 0.9, 3.000, -1);
					case EAST:
						return new AxisAlignedBB(0.9, 0, -1, 0.1d, 3.000, 2);
					default:
						return new AxisAlignedBB(2, 0, 0.9, -1, 3.000, 0.1d);
				}
			} else if (((Integer) state.func_177229_b(FRAME)).intValue() == 1 && ((Integer) state.func_177229_b(ANFRAME)).intValue() == 0) {
				switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(-1, -2, 0.1d, 2, 1.000, 0.9);
					case WEST:
						return new AxisAlignedBB(0.1d, -2, 2, 0.9, 1.000, -1);
					case EAST:
						return new AxisAlignedBB(0.9, -2, -1, 0.1d, 1.000, 2);
					default:
						return new AxisAlignedBB(2, -2, 0.9, -1, 1.000, 0.1d);
				}
			} else if (((Integer) state.func_177229_b(FRAME)).intValue() == 2 && ((Integer) state.func_177229_b(ANFRAME)).intValue() == 0) {
				switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(0, -1, 0.1d, 3, 2.000, 0.9);
					case WEST:
						return new AxisAlignedBB(0.1d, -1, 1, 0.9, 2.000, -2);
					case EAST:
						return new AxisAlignedBB(0.9, -1, 0, 0.1d, 2.000, 3);
					default:
						return new AxisAlignedBB(1, -1, 0.9, -2, 2.000, 0.1d);
				}
			} else if (((Integer) state.func_177229_b(ANFRAME)).intValue() > 0) {
				switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
					case NORTH:
						return new AxisAlignedBB(0, -1, 0.1d, ((1.5 - ((((Integer) state.func_177229_b(FRAME)).intValue() == 3) ? (19 - ((Integer) state.func_177229_b(ANFRAME)).intValue()) : ((Integer) state.func_177229_b(ANFRAME)).intValue()) * 0.017d
								- 0.37 * ((Integer) state.func_177229_b(FRAME)).intValue()) * 1), 2.000, 0.9);
					case WEST:
						return new AxisAlignedBB(0.1d, -1, 1, 0.9, 2.000, ((-0.5 + ((((Integer) state.func_177229_b(FRAME)).intValue() == 3) ? (19 - ((Integer) state.func_177229_b(ANFRAME)).intValue()) : ((Integer) state.func_177229_b(ANFRAME)).intValue()) * 0.017d
								+ 0.37 * ((Integer) state.func_177229_b(FRAME)).intValue()) * 1));
					case EAST:
						return new AxisAlignedBB(0.9, -1, 0, 0.1d, 2.000, ((1.5 - ((((Integer) state.func_177229_b(FRAME)).intValue() == 3) ? (19 - ((Integer) state.func_177229_b(ANFRAME)).intValue()) : ((Integer) state.func_177229_b(ANFRAME)).intValue()) * 0.017d
								- 0.37 * ((Integer) state.func_177229_b(FRAME)).intValue()) * 1));
					default:
						return new AxisAlignedBB(1, -1, 0.9, ((-0.5 + ((((Integer) state.func_177229_b(FRAME)).intValue() == 3) ? (19 - ((Integer) state.func_177229_b(ANFRAME)).intValue()) : ((Integer) state.func_177229_b(ANFRAME)).intValue()) * 0.017d
								+ 0.37 * ((Integer) state.func_177229_b(FRAME)).intValue()) * 1), 2.000, 0.1d);
				}
			}
			// Reached for FRAME 3 with ANFRAME 0: a 0.2-thick strip at one edge of the cell, three
			// cells high from y -1.
			switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
				case NORTH:
					return new AxisAlignedBB(0, -1, 0.1d, 0.2d, 2.000, 0.9);
				case WEST:
					return new AxisAlignedBB(0.1d, -1, 1, 0.9, 2.000, 0.8d);
				case EAST:
					return new AxisAlignedBB(0.9, -1, 0, 0.1d, 2.000, 0.2d);
				default:
					return new AxisAlignedBB(1, -1, 0.9, 0.8d, 2.000, 0.1d);
			}
		}

		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			// Pistons cannot push or pull any part.
			return EnumPushReaction.BLOCK;
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			// All three properties are registered, including ANFRAME, although metadata stores
			// only FACING and FRAME.
			return new BlockStateContainer(this, new IProperty[]{FACING, FRAME, ANFRAME});
		}

		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Only FACING turns; FRAME and ANFRAME stay, so a rotated part keeps its role in the
			// structure.
			return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing) state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b(FACING)));
		}

		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Always one Items.field_151042_j, whatever the fortune level or the part broken; with
			// silk touch refused above, breaking a part never yields the door item through this
			// class.
			drops.add(new ItemStack(Items.field_151042_j, (int) (1)));
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			// The low two bits hold the facing index and the next two bits hold FRAME; e.g. meta 6
			// (binary 0110) gives facing index 2 and FRAME 1.
			int facing = meta & 3;
			int frame = (meta >> 2) & 3;
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(facing)).func_177226_a(FRAME, frame);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			int facing = ((EnumFacing) state.func_177229_b(FACING)).func_176736_b();
			int frame = ((Integer) state.func_177229_b(FRAME)).intValue();
			// Inverse of the decoding above: FRAME 2 with facing index 1 gives 2<<2|1 = 9, and
			// FRAME at most 3 keeps the result within 0..15.
			return frame << 2 | facing;
		}

		@Override
		public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// FACING comes from the placer, and FRAME is always 0, so every placed door starts as
			// the base part that the next method reacts to.
			EnumFacing enumfacing = placer.func_174811_aO().func_176734_d();
			int frame = 0;
			return func_176223_P().func_177226_a(FACING, enumfacing).func_177226_a(FRAME, frame);
		}

		// Placing the base part builds the rest of the door structure around it
		@Override
		public void func_176213_c(World world, BlockPos pos, IBlockState state) {
			super.func_176213_c(world, pos, state);
			// Parts placed below carry FRAME 1 or 2, so if placing them calls back into this
			// method, the build does not repeat.
			if (((Integer) state.func_177229_b(FRAME)).intValue() == 0) {
				FMLCommonHandler.instance().getMinecraftServerInstance();
				if (true) {
					int _test = 0;
					// Counts the cells of the 3x3 door face whose block is not
					// Blocks.field_150350_a: three rows up from the base, offsets -1..1 along the
					// width axis (x for NORTH and SOUTH, z for WEST and EAST).
					for (int index0 = 0; index0 < 3; index0 += 1) {
						for (int index1 = 0; index1 < 3; index1 += 1) {
							if (!(world.func_180495_p(new BlockPos((pos.func_177958_n() + ((state.func_177229_b(FACING) == EnumFacing.NORTH || state.func_177229_b(FACING) == EnumFacing.SOUTH) ? (-1 + index1) : 0)), (pos.func_177956_o() + index0),
									(pos.func_177952_p() + ((state.func_177229_b(FACING) == EnumFacing.WEST || state.func_177229_b(FACING) == EnumFacing.EAST) ? (-1 + index1) : 0)))).func_177230_c() == Blocks.field_150350_a)) {
								_test += 1;
							}
						}
					}
					// Also counts the cell that later receives the BlockBigRedDoor2 part.
					if (!(world.func_180495_p(new BlockPos((pos.func_177958_n() + ((state.func_177229_b(FACING) == EnumFacing.NORTH) ? 2 : ((state.func_177229_b(FACING) == EnumFacing.SOUTH) ? -2 : ((state.func_177229_b(FACING) == EnumFacing.WEST) ? -1 : 1)))), (pos.func_177956_o() + 1),
							(pos.func_177952_p() + ((state.func_177229_b(FACING) == EnumFacing.NORTH) ? -1 : ((state.func_177229_b(FACING) == EnumFacing.SOUTH) ? 1 : ((state.func_177229_b(FACING) == EnumFacing.WEST) ? -2 : 2)))))).func_177230_c() == Blocks.field_150350_a)) {
						_test += 1;
					}
					if (_test <= 1) {
						// Top centre gets this block with FRAME 1, middle centre a
						// BlockBigRedDoor3 part with FRAME 0 and the same facing.
						world.func_175656_a(pos.func_177984_a().func_177984_a(), state.func_177226_a(FRAME, 1));
						world.func_175656_a(pos.func_177984_a(),
								BlockBigRedDoor3.block.func_176223_P().func_177226_a(BlockBigRedDoor3.BlockCustom.FRAME, 0).func_177226_a(BlockBigRedDoor3.BlockCustom.FACING, state.func_177229_b(FACING)));
						// Top corners get BlockBigRedDoor3 FRAME 2; the corner at +x for NORTH (-x
						// for SOUTH, -z for WEST, +z for EAST) faces the opposite way, so the two
						// corners mirror each other.
						world.func_175656_a(new BlockPos((pos.func_177958_n() + ((state.func_177229_b(FACING) == EnumFacing.NORTH) ? 1 : ((state.func_177229_b(FACING) == EnumFacing.SOUTH) ? -1 : 0))), (pos.func_177956_o() + 2),
								(pos.func_177952_p() + ((state.func_177229_b(FACING) == EnumFacing.WEST) ? -1 : ((state.func_177229_b(FACING) == EnumFacing.EAST) ? 1 : 0)))),
								BlockBigRedDoor3.block.func_176223_P().func_177226_a(BlockBigRedDoor3.BlockCustom.FRAME, 2)
										.func_177226_a(BlockBigRedDoor3.BlockCustom.FACING, ((state.func_177229_b(FACING) == EnumFacing.NORTH) ? EnumFacing.SOUTH : ((state.func_177229_b(FACING) == EnumFacing.SOUTH) ? EnumFacing.NORTH : ((state.func_177229_b(FACING) == EnumFacing.WEST) ? EnumFacing.EAST : EnumFacing.WEST)))));
						world.func_175656_a(new BlockPos((pos.func_177958_n() + ((state.func_177229_b(FACING) == EnumFacing.NORTH) ? -1 : ((state.func_177229_b(FACING) == EnumFacing.SOUTH) ? 1 : 0))), (pos.func_177956_o() + 2),
								(pos.func_177952_p() + ((state.func_177229_b(FACING) == EnumFacing.WEST) ? 1 : ((state.func_177229_b(FACING) == EnumFacing.EAST) ? -1 : 0)))),
								BlockBigRedDoor3.block.func_176223_P().func_177226_a(BlockBigRedDoor3.BlockCustom.FRAME, 2)
										.func_177226_a(BlockBigRedDoor3.BlockCustom.FACING, state.func_177229_b(FACING)));
						// Bottom corners get BlockBigRedDoor3 FRAME 1 under the same mirrored
						// facing rule.
						world.func_175656_a(new BlockPos((pos.func_177958_n() + ((state.func_177229_b(FACING) == EnumFacing.NORTH) ? 1 : ((state.func_177229_b(FACING) == EnumFacing.SOUTH) ? -1 : 0))), pos.func_177956_o(),
								(pos.func_177952_p() + ((state.func_177229_b(FACING) == EnumFacing.WEST) ? -1 : ((state.func_177229_b(FACING) == EnumFacing.EAST) ? 1 : 0)))),
								BlockBigRedDoor3.block.func_176223_P().func_177226_a(BlockBigRedDoor3.BlockCustom.FRAME, 1)
										.func_177226_a(BlockBigRedDoor3.BlockCustom.FACING, ((state.func_177229_b(FACING) == EnumFacing.NORTH) ? EnumFacing.SOUTH : ((state.func_177229_b(FACING) == EnumFacing.SOUTH) ? EnumFacing.NORTH : ((state.func_177229_b(FACING) == EnumFacing.WEST) ? EnumFacing.EAST : EnumFacing.WEST)))));
						world.func_175656_a(new BlockPos((pos.func_177958_n() + ((state.func_177229_b(FACING) == EnumFacing.NORTH) ? -1 : ((state.func_177229_b(FACING) == EnumFacing.SOUTH) ? 1 : 0))), pos.func_177956_o(),
								(pos.func_177952_p() + ((state.func_177229_b(FACING) == EnumFacing.WEST) ? 1 : ((state.func_177229_b(FACING) == EnumFacing.EAST) ? -1 : 0)))),
								BlockBigRedDoor3.block.func_176223_P().func_177226_a(BlockBigRedDoor3.BlockCustom.FRAME, 1)
										.func_177226_a(BlockBigRedDoor3.BlockCustom.FACING, state.func_177229_b(FACING)));
						// Middle side cells get this block with FRAME 2, again mirrored; these are
						// the parts whose box edge moves with ANFRAME.
						world.func_175656_a(new BlockPos((pos.func_177958_n() + ((state.func_177229_b(FACING) == EnumFacing.NORTH) ? 1 : ((state.func_177229_b(FACING) == EnumFacing.SOUTH) ? -1 : 0))), (pos.func_177956_o() + 1),
								(pos.func_177952_p() + ((state.func_177229_b(FACING) == EnumFacing.WEST) ? -1 : ((state.func_177229_b(FACING) == EnumFacing.EAST) ? 1 : 0)))),
								state.func_177226_a(FRAME, 2)
										.func_177226_a(FACING, ((state.func_177229_b(FACING) == EnumFacing.NORTH) ? EnumFacing.SOUTH : ((state.func_177229_b(FACING) == EnumFacing.SOUTH) ? EnumFacing.NORTH : ((state.func_177229_b(FACING) == EnumFacing.WEST) ? EnumFacing.EAST : EnumFacing.WEST)))));
						world.func_175656_a(new BlockPos((pos.func_177958_n() + ((state.func_177229_b(FACING) == EnumFacing.NORTH) ? -1 : ((state.func_177229_b(FACING) == EnumFacing.SOUTH) ? 1 : 0))), (pos.func_177956_o() + 1),
								(pos.func_177952_p() + ((state.func_177229_b(FACING) == EnumFacing.WEST) ? 1 : ((state.func_177229_b(FACING) == EnumFacing.EAST) ? -1 : 0)))),
								state.func_177226_a(FRAME, 2).func_177226_a(FACING, state.func_177229_b(FACING)));
						// The BlockBigRedDoor2 part goes one cell out toward FACING and two cells
						// along the width, level with the middle row, e.g. (x+2, y+1, z-1) for
						// NORTH.
						world.func_175656_a(new BlockPos((pos.func_177958_n() + ((state.func_177229_b(FACING) == EnumFacing.NORTH) ? 2 : ((state.func_177229_b(FACING) == EnumFacing.SOUTH) ? -2 : ((state.func_177229_b(FACING) == EnumFacing.WEST) ? -1 : 1)))), (pos.func_177956_o() + 1),
								(pos.func_177952_p() + ((state.func_177229_b(FACING) == EnumFacing.NORTH) ? -1 : ((state.func_177229_b(FACING) == EnumFacing.SOUTH) ? 1 : ((state.func_177229_b(FACING) == EnumFacing.WEST) ? -2 : 2)))) ),
								BlockBigRedDoor2.block.func_176223_P().func_177226_a(BlockBigRedDoor2.BlockCustom.FRAME, 0).func_177226_a(BlockBigRedDoor2.BlockCustom.FACING, state.func_177229_b(FACING)));
						// Two BlockFlashingBeacon blocks flank the top row one cell toward FACING
						// and two cells to either side, e.g. (x+2, z-1) and (x-2, z-1) for NORTH.
						world.func_175656_a(new BlockPos((pos.func_177958_n() + ((state.func_177229_b(FACING) == EnumFacing.NORTH) ? 2 : ((state.func_177229_b(FACING) == EnumFacing.SOUTH) ? -2 : ((state.func_177229_b(FACING) == EnumFacing.WEST) ? -1 : 1)))), (pos.func_177956_o() + 2),
								(pos.func_177952_p() + ((state.func_177229_b(FACING) == EnumFacing.NORTH) ? -1 : ((state.func_177229_b(FACING) == EnumFacing.SOUTH) ? 1 : ((state.func_177229_b(FACING) == EnumFacing.WEST) ? -2 : 2)))) ),
								BlockFlashingBeacon.block.func_176223_P().func_177226_a(BlockFlashingBeacon.BlockCustom.FACING, state.func_177229_b(FACING)));
						world.func_175656_a(new BlockPos((pos.func_177958_n() + ((state.func_177229_b(FACING) == EnumFacing.NORTH) ? -2 : ((state.func_177229_b(FACING) == EnumFacing.SOUTH) ? 2 : ((state.func_177229_b(FACING) == EnumFacing.WEST) ? -1 : 1)))), (pos.func_177956_o() + 2),
								(pos.func_177952_p() + ((state.func_177229_b(FACING) == EnumFacing.NORTH) ? -1 : ((state.func_177229_b(FACING) == EnumFacing.SOUTH) ? 1 : ((state.func_177229_b(FACING) == EnumFacing.WEST) ? 2 : -2)))) ),
								BlockFlashingBeacon.block.func_176223_P().func_177226_a(BlockFlashingBeacon.BlockCustom.FACING, state.func_177229_b(FACING)));
					}
				}
			}
		}

		@Override
		public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer entity, boolean willHarvest) {
			// Delegates to the inherited removal; breaking one part removes no other part here.
			boolean retval = super.removedByPlayer(state, world, pos, entity, willHarvest);
			return retval;
		}
	}
}
