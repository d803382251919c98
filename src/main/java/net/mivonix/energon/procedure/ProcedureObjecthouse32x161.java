/*
 * Builds one of three 32 by 16 house variants into a server world from structure templates, then
 * fills the 102 and 1 variants with randomized containers and furniture. executeProcedure reads
 * its inputs from a string-keyed map and returns with a stderr message if a required key is
 * absent. Type -1 places one template; 102 places structure, decoration and underground templates
 * plus loot; 1 places structure and decoration templates plus loot one block higher. Rotation
 * fixes the origin, rt_ and four facings, so rotation 2 mirrors every offset onto the same
 * footprint. Both loot variants may end with a one-in-three damaged overlay.
 */
package net.mivonix.energon.procedure;

import java.util.HashMap;
import java.util.Random;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.block.BlockBoxwithcartridgeslvl1;
import net.mivonix.energon.block.BlockBoxwithcartridgeslvl2;
import net.mivonix.energon.block.BlockBrokenemptytoilet;
import net.mivonix.energon.block.BlockBrokentoilet;
import net.mivonix.energon.block.BlockClosedfridge;
import net.mivonix.energon.block.BlockConcretemixer;
import net.mivonix.energon.block.BlockCyancabinet;
import net.mivonix.energon.block.BlockCyancounterdrawer;
import net.mivonix.energon.block.BlockCyanemptycabinet;
import net.mivonix.energon.block.BlockCyanemptycounterdrawer;
import net.mivonix.energon.block.BlockEmptyconcretemixer;
import net.mivonix.energon.block.BlockEmptymedicinebox;
import net.mivonix.energon.block.BlockMedicinebox;
import net.mivonix.energon.block.BlockOpenfridge;
import net.mivonix.energon.block.BlockRackforarmorlvl1;
import net.mivonix.energon.block.BlockWeaponcratelvl1;
import net.mivonix.energon.block.BlockWeaponcratelvl2;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * The class keeps no fields of its own; the annotation and the ModElement superclass tie it to
 * ElementsEnergon, while all placement happens in the static executeProcedure, which needs no
 * instance to run.
 */
@ElementsEnergon.ModElement.Tag
public class ProcedureObjecthouse32x161 extends ElementsEnergon.ModElement {

	/**
	 * Hands the shared ElementsEnergon instance and the fixed value 78 straight to the ModElement
	 * constructor and does nothing else.
	 */
	public ProcedureObjecthouse32x161(ElementsEnergon instance) {
		super(instance, 78);
	}

	/**
	 * Expects x, y and z as Integer corner coordinates, rotation as an Integer index into
	 * Rotation.values(), world as a World, type as an Integer and, optionally, qwest as an Integer
	 * bonus. Each value is unboxed with an (int) cast, so a value of another boxed type such as
	 * Long throws ClassCastException instead of being converted. Nothing is returned; the only
	 * effect is the blocks written into the world.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// Required keys are checked one at a time in a fixed order, so only the first missing key
		// is reported. An early return leaves the world untouched, because nothing has been read
		// from or written to it yet.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Objecthouse32x161!");
			return;
		}
		// Only a null test is made; a key mapped to null counts the same as a key that is absent.
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Objecthouse32x161!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Objecthouse32x161!");
			return;
		}
		// Rotation feeds three later choices: the origin shift for x and z, the sign rt_ together
		// with the facing swap, and the index into Rotation.values() used by every template
		// placement.
		if (dependencies.get("rotation") == null) {
			System.err.println("Failed to load dependency world for procedure Structureobjectroad16x81!");
			return;
		}
		// Every block read and write below goes through this value, so without it the call stops
		// before any random draw is made.
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Objecthouse32x161!");
			return;
		}
		// The check only ensures type is present; a value other than -1, 102 or 1 passes here and
		// then matches no branch, so nothing is placed.
		if (dependencies.get("type") == null) {
			System.err.println("Failed to load dependency world for procedure Objecthouse32x161!");
			return;
		}
		// A fresh, unseeded Random is made on each call, so two houses built at the same spot with
		// the same inputs get different loot; the world seed has no part in these rolls.
		Random random = new Random();
		// type picks the variant inside the client-side check further down: -1 for the bare house,
		// 102 and 1 for the furnished variants.
		int type = (int) dependencies.get("type");
		int rot_ = (int) dependencies.get("rotation");
		// For rotation 0 the origin is the corner passed in; any other rotation moves it 31 along
		// x and 15 along z, the far corner of a 32 by 16 footprint. A template turned 180 degrees
		// about that corner spreads back toward the passed corner, so with x = 100, z = 200 and
		// rotation 2 the origin becomes (131, 215) and the house still covers x 100 to 131 and z
		// 200 to 215.
		int x = (int) dependencies.get("x") + (rot_ == 0 ? 0 : 31);
		// y is the base height for every template and loot offset; it is not moved for rotation,
		// and only the type 1 branch later raises it by one.
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z") + (rot_ == 0 ? 0 : 15);
		// These four facing variables are read only by the type 1 branch; the 102 branch picks its
		// facings inline from rot_ == 0 instead.
		EnumFacing _WEST = EnumFacing.WEST;
		EnumFacing _EAST = EnumFacing.EAST;
		EnumFacing _NORTH = EnumFacing.NORTH;
		EnumFacing _SOUTH = EnumFacing.SOUTH;
		// optional bonus that raises the chance of filled containers
		int qm_ = 0;
		// Every 4 - qm_ roll below compares nextInt(5), which returns 0 to 4, with a threshold
		// lowered by qm_. With qm_ 0 only a draw of 4 passes, one in five; qm_ 1 gives two in
		// five, qm_ 2 three in five, qm_ 3 four in five, and qm_ 4 or more passes on every draw. A
		// negative qm_ pushes the threshold to 5 or above, so such rolls never pass.
		if (dependencies.get("qwest") != null) {
			// A qwest value that is present but not an Integer throws ClassCastException here,
			// before any block is placed.
			qm_ = (int) dependencies.get("qwest");
		}
		// A value under the world key that is not a World throws ClassCastException here; the
		// WorldServer casts further down narrow it again.
		World world = (World) dependencies.get("world");
		// rotation 2 mirrors the offsets and swaps the facings
		int rt_ = 1;
		// Only rotation 2 sets rt_ to -1 and swaps the four facings; rotations 1 and 3 keep rt_ at
		// 1 and the unswapped facings while still taking the shifted origin from above. With rt_ =
		// -1 an offset written as 8 * rt_ becomes -8, so from origin 131 the block lands at 123,
		// which is 23 in from the passed corner 100: the mirror of 8 across a width of 31.
		if (rot_ == 2) {
			rt_ = -1;
			_WEST = EnumFacing.EAST;
			_EAST = EnumFacing.WEST;
			_NORTH = EnumFacing.SOUTH;
			_SOUTH = EnumFacing.NORTH;
		}

		// Everything runs only when world.field_72995_K is false. The branches cast world to
		// WorldServer and call func_184163_y on it, so a world that is not a WorldServer would
		// throw ClassCastException at the first template lookup.
		if (!world.field_72995_K) {
			// Type -1 places only the base house template: no loot rolls, no damaged overlay and
			// no random draws at all.
			if (type == -1) {
				// The template is looked up by its resource location in the energon namespace; a
				// null result skips the placement silently and the call ends without placing
				// anything.
				Template template = ((WorldServer) world).func_184163_y()
						.func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_32x16_1"));
				if (template != null) {
					// Rotation.values() holds NONE, CLOCKWISE_90, CLOCKWISE_180 and
					// COUNTERCLOCKWISE_90 in that order, so rot_ 0 leaves the template unturned
					// and 2 turns it by 180 degrees; an index outside 0 to 3 throws
					// ArrayIndexOutOfBoundsException here.
					Rotation rotation = Rotation.values()[rot_];
					BlockPos spawnTo = new BlockPos(x, y, z);
					// The block state already at the origin is read and handed to func_184138_a as
					// both the old and new state with flag 3 before the template overwrites the
					// area.
					IBlockState iblockstate = world.func_180495_p(spawnTo);
					world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
					// The settings carry the chosen rotation, no mirror, a null ChunkPos, a null
					// Block and two false flags; the template's blocks are then written relative
					// to spawnTo, which is the shifted origin for nonzero rotations.
					template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE)
							.func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
				}
			} else if (type == 102) {
				{
					// First of three stacked templates for type 102, all sharing the same
					// rotation. The top-floor weapon crate below sits inside this template's null
					// check, so it appears only if this structure loads.
					Template template = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(),
							new ResourceLocation("energon", "object_house_police_middle_structure_32x16_1"));
					if (template != null) {
						Rotation rotation = Rotation.values()[rot_];
						BlockPos spawnTo = new BlockPos(x, y, z);
						IBlockState iblockstate = world.func_180495_p(spawnTo);
						world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
						template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE)
								.func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
						// Picks the crate tier at (8, 12, 8) from the origin. With qm_ 0 the
						// level-2 crate comes one time in five; otherwise the level-1 crate takes
						// the same spot. For rotation 2 the spot mirrors to 23 in on x and 7 in on
						// z from the passed corner, and the facing flips from west to east.
						if (random.nextInt(5) >= 4 - qm_) {
							world.func_175656_a(new BlockPos(x + 8 * rt_, y + 12, z + 8 * rt_),
									BlockWeaponcratelvl2.block.func_176223_P().func_177226_a(BlockWeaponcratelvl2.BlockCustom.FACING,
											rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
						} else {
							// A failed roll still places something: the level-1 crate takes the
							// same spot and facing, so once the structure template has loaded this
							// position holds one crate tier or the other.
							world.func_175656_a(new BlockPos(x + 8 * rt_, y + 12, z + 8 * rt_),
									BlockWeaponcratelvl1.block.func_176223_P().func_177226_a(BlockWeaponcratelvl1.BlockCustom.FACING,
											rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
						}
					}
				}
				{
					// Decoration is laid over the structure at the same origin and rotation.
					// Nothing depends on it loading; the underground template and its loot go
					// ahead without it.
					Template template = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(),
							new ResourceLocation("energon", "object_house_police_middle_decoration_32x16_1"));
					if (template != null) {
						Rotation rotation = Rotation.values()[rot_];
						BlockPos spawnTo = new BlockPos(x, y, z);
						IBlockState iblockstate = world.func_180495_p(spawnTo);
						world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
						template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE)
								.func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
					}
				}
				{
					// The underground template's null check also guards every ground-level
					// container from the drawer at (17, 2, 13) through the armour rack at (19, 3,
					// 5); if this template is missing, none of them are placed.
					Template template = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(),
							new ResourceLocation("energon", "object_house_police_middle_underground_32x16_1"));
					if (template != null) {
						Rotation rotation = Rotation.values()[rot_];
						// The underground part starts 12 blocks along x from the house origin. For
						// rotation 2 with x = 100 that is 131 - 12 = 119, and the turned template
						// extends back from there toward the passed corner.
						BlockPos spawnTo = new BlockPos(x + 12 * rt_, y, z);
						IBlockState iblockstate = world.func_180495_p(spawnTo);
						world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
						template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE)
								.func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
						{
							// Each container below follows one pattern: a roll picks the filled
							// block on a pass and the empty look-alike on a failure, both given
							// the same position and facing. Here the drawer at offset (17, 2, 13)
							// faces north for rotation 0 and south otherwise; under rotation 2 it
							// lands 14 in on x and 2 in on z.
							BlockPos blockPosUnder_ = new BlockPos(x + 17 * rt_, y + 2, z + 13 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_,
										BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							} else {
								// The empty drawer keeps the same position and facing as the
								// filled one, so the room looks alike whichever way the roll goes.
								world.func_175656_a(blockPosUnder_,
										BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							}
						}
						{
							// The drawer at offset (20, 2, 12) faces west for rotation 0; mirrored
							// by rotation 2 it lands at 11 in on x and 3 in on z, facing east.
							BlockPos blockPosUnder_ = new BlockPos(x + 20 * rt_, y + 2, z + 12 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_,
										BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
							} else {
								world.func_175656_a(blockPosUnder_,
										BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
							}
						}
						{
							// The drawers at (17, 2, 6) and (18, 2, 6) sit side by side, each with
							// its own roll, so at qm_ 0 both are filled only one time in
							// twenty-five. Under rotation 2 the first lands 14 in on x and 9 in on
							// z.
							BlockPos blockPosUnder_ = new BlockPos(x + 17 * rt_, y + 2, z + 6 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_,
										BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_,
										BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							}
						}
						{
							// The cartridge box at (18, 3, 6) and the cabinet at (18, 4, 6) are
							// placed later in separate blocks, stacking on this drawer; none of
							// the three rolls depends on another.
							BlockPos blockPosUnder_ = new BlockPos(x + 18 * rt_, y + 2, z + 6 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_,
										BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_,
										BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							}
						}
						{
							// Four drawers along z offset 5 alternate facings in pairs: 27 and 22
							// face east, 30 and 25 face west for rotation 0, and all four reverse
							// under rotation 2. This one at x offset 27 mirrors to 4 in on x and
							// 10 in on z.
							BlockPos blockPosUnder_ = new BlockPos(x + 27 * rt_, y + 2, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_,
										BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							} else {
								world.func_175656_a(blockPosUnder_,
										BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							}
						}
						{
							// The drawer at x offset 30 is the one nearest the far edge; with
							// width 31 it mirrors to just 1 in from the passed corner under
							// rotation 2.
							BlockPos blockPosUnder_ = new BlockPos(x + 30 * rt_, y + 2, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_,
										BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
							} else {
								world.func_175656_a(blockPosUnder_,
										BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
							}
						}
						{
							// At x offset 22 the drawer sits below the cabinet column at (22,
							// 3..4, 5) placed further down; under rotation 2 it mirrors to 9 in on
							// x.
							BlockPos blockPosUnder_ = new BlockPos(x + 22 * rt_, y + 2, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_,
										BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							} else {
								world.func_175656_a(blockPosUnder_,
										BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							}
						}
						{
							// The drawer at x offset 25 has cabinets at heights 3 and 4 above it;
							// under rotation 2 it lands 6 in on x and 10 in on z.
							BlockPos blockPosUnder_ = new BlockPos(x + 25 * rt_, y + 2, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_,
										BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
							} else {
								world.func_175656_a(blockPosUnder_,
										BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
							}
						}
						{
							// Two north-facing drawers at z offset 14, the row nearest the z edge
							// of the footprint; under rotation 2 this one mirrors to 5 in on x and
							// 1 in on z.
							BlockPos blockPosUnder_ = new BlockPos(x + 26 * rt_, y + 2, z + 14 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_,
										BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_,
										BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							}
						}
						{
							// The cartridge-or-crate block placed later at (27, 3, 14) sits on top
							// of this drawer.
							BlockPos blockPosUnder_ = new BlockPos(x + 27 * rt_, y + 2, z + 14 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_,
										BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_,
										BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							}
						}
						{
							// Cabinets at height 3 stand over the drawers at (17, 2, 13) and (20,
							// 2, 12) and take the same facings. Drawer and cabinet roll
							// separately, so a filled cabinet can sit on an empty drawer and the
							// reverse.
							BlockPos blockPosUnder_ = new BlockPos(x + 17 * rt_, y + 3, z + 13 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_,
										BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_,
										BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							}
						}
						{
							// Matches the drawer at (20, 2, 12) below it, west-facing for rotation
							// 0 and east-facing otherwise.
							BlockPos blockPosUnder_ = new BlockPos(x + 20 * rt_, y + 3, z + 12 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P()
										.func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
							}
						}
						{
							// A row of four north-facing cabinets at height 4 runs from x offset
							// 15 to 18 along z offset 6. At 17 and 18 they cap the drawers at
							// height 2, with cartridge boxes filling height 3 between them.
							BlockPos blockPosUnder_ = new BlockPos(x + 15 * rt_, y + 4, z + 6 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P()
										.func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							}
						}
						{
							// The second cabinet of the height-4 row; it has its own roll like
							// every position in this room.
							BlockPos blockPosUnder_ = new BlockPos(x + 16 * rt_, y + 4, z + 6 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P()
										.func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							}
						}
						{
							// Above the cartridge box placed later at (17, 3, 6) and the drawer at
							// (17, 2, 6).
							BlockPos blockPosUnder_ = new BlockPos(x + 17 * rt_, y + 4, z + 6 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P()
										.func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							}
						}
						{
							// Last of the height-4 row, over the cartridge box at (18, 3, 6) and
							// the drawer at (18, 2, 6).
							BlockPos blockPosUnder_ = new BlockPos(x + 18 * rt_, y + 4, z + 6 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P()
										.func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							}
						}
						{
							// An east-facing cabinet column at x offset 22 covers height 3 at z 5
							// and height 4 at z 5 to 7; the toilet at (22, 2, 7) placed later sits
							// under the z 7 cabinet.
							BlockPos blockPosUnder_ = new BlockPos(x + 22 * rt_, y + 3, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P()
										.func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							}
						}
						{
							// Stacks directly on the height-3 cabinet at (22, 3, 5), which itself
							// rests on the drawer at (22, 2, 5).
							BlockPos blockPosUnder_ = new BlockPos(x + 22 * rt_, y + 4, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P()
										.func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							}
						}
						{
							// At height 4 only; nothing in this procedure places a block at (22,
							// 2..3, 6), so whatever the template holds stays below it.
							BlockPos blockPosUnder_ = new BlockPos(x + 22 * rt_, y + 4, z + 6 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P()
										.func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							}
						}
						{
							// Above the broken toilet that a later block places at (22, 2, 7).
							BlockPos blockPosUnder_ = new BlockPos(x + 22 * rt_, y + 4, z + 7 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P()
										.func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							}
						}
						{
							// The west-facing pair at x offset 25 fills heights 3 and 4 over the
							// drawer at (25, 2, 5), making a three-high stack of independent
							// rolls.
							BlockPos blockPosUnder_ = new BlockPos(x + 25 * rt_, y + 3, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P()
										.func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
							}
						}
						{
							// The top of the x offset 25 stack; under rotation 2 it sits 6 in on
							// x, 10 in on z and faces east.
							BlockPos blockPosUnder_ = new BlockPos(x + 25 * rt_, y + 4, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P()
										.func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
							}
						}
						{
							// The east-facing height-4 run at x offset 27 covers z 5 to 7; at z 5
							// the drawer sits two blocks lower, with no block placed at height 3
							// between them.
							BlockPos blockPosUnder_ = new BlockPos(x + 27 * rt_, y + 4, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P()
										.func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							}
						}
						{
							// Middle cabinet of the x offset 27 run; it has no container beneath
							// it from this procedure.
							BlockPos blockPosUnder_ = new BlockPos(x + 27 * rt_, y + 4, z + 6 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P()
										.func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							}
						}
						{
							// Caps the broken toilet placed later at (27, 2, 7).
							BlockPos blockPosUnder_ = new BlockPos(x + 27 * rt_, y + 4, z + 7 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P()
										.func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							}
						}
						{
							// The west-facing pair at x offset 30 stacks on the drawer at (30, 2,
							// 5), the nearest x edge; rotation 2 moves the whole stack to 1 in
							// from the passed corner.
							BlockPos blockPosUnder_ = new BlockPos(x + 30 * rt_, y + 3, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P()
										.func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
							}
						}
						{
							// Top of the x offset 30 stack.
							BlockPos blockPosUnder_ = new BlockPos(x + 30 * rt_, y + 4, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P()
										.func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
							}
						}
						{
							// A pass gives the looted broken toilet and a failure the empty one;
							// both face east for rotation 0 and west otherwise, under the cabinet
							// at (22, 4, 7).
							BlockPos blockPosUnder_ = new BlockPos(x + 22 * rt_, y + 2, z + 7 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockBrokentoilet.block.func_176223_P().func_177226_a(BlockBrokentoilet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockBrokenemptytoilet.block.func_176223_P()
										.func_177226_a(BlockBrokenemptytoilet.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							}
						}
						{
							// The second toilet mirrors the first five blocks further along x,
							// under the cabinet at (27, 4, 7).
							BlockPos blockPosUnder_ = new BlockPos(x + 27 * rt_, y + 2, z + 7 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockBrokentoilet.block.func_176223_P().func_177226_a(BlockBrokentoilet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockBrokenemptytoilet.block.func_176223_P()
										.func_177226_a(BlockBrokenemptytoilet.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							}
						}
						{
							// Supply boxes have no empty alternative: a failed roll places
							// nothing, and the spot keeps whatever the templates put there.
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 15 * rt_, y + 2, z + 6 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// The stacked supply box at height 3 is rolled only after the lower
							// one has been placed, so at qm_ 0 both appear one time in
							// twenty-five, and at qm_ 2 nine times in twenty-five.
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 19 * rt_, y + 2, z + 6 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
								// A second, independent draw decides the upper box; when the first
								// roll fails this draw is not made at all.
								if (random.nextInt(5) >= 4 - qm_) {
									world.func_175656_a(new BlockPos(x + 19 * rt_, y + 3, z + 6 * rt_),
											ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
								}
							}
						}
						{
							// Same two-high supply stack at offset (25, 2..3, 14), next to the
							// drawers along z offset 14.
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 25 * rt_, y + 2, z + 14 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
								// The upper box at height 3 needs both rolls to pass, just as at x
								// offset 19.
								if (random.nextInt(5) >= 4 - qm_) {
									world.func_175656_a(new BlockPos(x + 25 * rt_, y + 3, z + 14 * rt_),
											ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
								}
							}
						}
						{
							// Always places one of two blocks on the drawer at (27, 2, 14): a
							// level-1 weapon crate on a pass, a level-1 cartridge box on a
							// failure, both facing south for rotation 0 and north otherwise.
							BlockPos blockPosUnder_ = new BlockPos(x + 27 * rt_, y + 3, z + 14 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockWeaponcratelvl1.block.func_176223_P().func_177226_a(BlockWeaponcratelvl1.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockBoxwithcartridgeslvl1.block.func_176223_P()
										.func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING, rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
							}
						}
						{
							// Only a pass places the cartridge box; it faces east for rotation 0,
							// unlike the south-facing pair at (27, 3, 14).
							BlockPos blockPosUnder_ = new BlockPos(x + 25 * rt_, y + 2, z + 13 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockBoxwithcartridgeslvl1.block.func_176223_P()
										.func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							}
						}
						{
							// Weapon crates at (19, 2, 3) and (15, 2, 3) choose tier rather than
							// presence: level 2 on a pass, level 1 on a failure, both west-facing
							// for rotation 0.
							BlockPos blockPosUnder_ = new BlockPos(x + 19 * rt_, y + 2, z + 3 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockWeaponcratelvl2.block.func_176223_P().func_177226_a(BlockWeaponcratelvl2.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockWeaponcratelvl1.block.func_176223_P()
										.func_177226_a(BlockWeaponcratelvl1.BlockCustom.FACING, rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
							}
						}
						{
							// The second crate near z offset 3; under rotation 2 it lands 16 in on
							// x and 12 in on z, facing east.
							BlockPos blockPosUnder_ = new BlockPos(x + 15 * rt_, y + 2, z + 3 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockWeaponcratelvl2.block.func_176223_P().func_177226_a(BlockWeaponcratelvl2.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockWeaponcratelvl1.block.func_176223_P()
										.func_177226_a(BlockWeaponcratelvl1.BlockCustom.FACING, rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
							}
						}
						{
							// The cartridge box tier follows the same pass-for-level-2 rule; it
							// faces east for rotation 0.
							BlockPos blockPosUnder_ = new BlockPos(x + 15 * rt_, y + 2, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockBoxwithcartridgeslvl2.block.func_176223_P()
										.func_177226_a(BlockBoxwithcartridgeslvl2.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockBoxwithcartridgeslvl1.block.func_176223_P()
										.func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
							}
						}
						{
							// Cartridge boxes at (17, 3, 6) and (18, 3, 6) fill the gap between
							// the height-2 drawers and height-4 cabinets, so each of those columns
							// is three independently rolled containers.
							BlockPos blockPosUnder_ = new BlockPos(x + 17 * rt_, y + 3, z + 6 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockBoxwithcartridgeslvl2.block.func_176223_P()
										.func_177226_a(BlockBoxwithcartridgeslvl2.BlockCustom.FACING, rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockBoxwithcartridgeslvl1.block.func_176223_P()
										.func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING, rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							}
						}
						{
							// Second cartridge box of the pair, on top of the drawer at (18, 2,
							// 6).
							BlockPos blockPosUnder_ = new BlockPos(x + 18 * rt_, y + 3, z + 6 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockBoxwithcartridgeslvl2.block.func_176223_P()
										.func_177226_a(BlockBoxwithcartridgeslvl2.BlockCustom.FACING, rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockBoxwithcartridgeslvl1.block.func_176223_P()
										.func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING, rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
							}
						}
						{
							// The armour rack appears only on a pass, facing south for rotation 0;
							// a failure leaves the template's block at (19, 3, 5) as it was.
							BlockPos blockPosUnder_ = new BlockPos(x + 19 * rt_, y + 3, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_,
										BlockRackforarmorlvl1.block.func_176223_P().func_177226_a(BlockRackforarmorlvl1.BlockCustom.FACING,
												rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
							}
						}
					}
				}
				{
					// From here on the type 102 blocks sit outside every template null check, so
					// they are placed even when a template fails to load. The concrete mixer uses
					// the looser 3 - qm_ threshold, passing on draws 3 and 4, two in five at qm_
					// 0; under rotation 2 it lands 28 in on x and 12 in on z.
					if (random.nextInt(5) >= 3 - qm_) {
						world.func_175656_a(new BlockPos(x + 3 * rt_, y + 7, z + 3 * rt_), BlockConcretemixer.block.func_176223_P()
								.func_177226_a(BlockConcretemixer.BlockCustom.FACING, rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					} else {
						world.func_175656_a(new BlockPos(x + 3 * rt_, y + 7, z + 3 * rt_), BlockEmptyconcretemixer.block.func_176223_P()
								.func_177226_a(BlockEmptyconcretemixer.BlockCustom.FACING, rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					}
				}
				{
					// Second mixer at (2, 7, 10), east-facing for rotation 0; mirrored it lands 29
					// in on x and 5 in on z.
					if (random.nextInt(5) >= 3 - qm_) {
						world.func_175656_a(new BlockPos(x + 2 * rt_, y + 7, z + 10 * rt_), BlockConcretemixer.block.func_176223_P()
								.func_177226_a(BlockConcretemixer.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					} else {
						world.func_175656_a(new BlockPos(x + 2 * rt_, y + 7, z + 10 * rt_), BlockEmptyconcretemixer.block.func_176223_P()
								.func_177226_a(BlockEmptyconcretemixer.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					}
				}
				{
					// Five single supply boxes at height 7 each get one 4 - qm_ roll with no
					// fallback, so at qm_ 0 about one of the five appears on average.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 2 * rt_, y + 7, z + 4 * rt_),
								ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
					}
				}
				{
					// The supply box at (8, 7, 3) is placed only on a pass.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 8 * rt_, y + 7, z + 3 * rt_),
								ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
					}
				}
				{
					// The supply box at (8, 7, 6) sits just below the drawers at z offsets 7 and 8
					// along x offset 8.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 8 * rt_, y + 7, z + 6 * rt_),
								ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
					}
				}
				{
					// The supply box at (8, 7, 10) has its own independent draw.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 8 * rt_, y + 7, z + 10 * rt_),
								ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
					}
				}
				{
					// The supply box at (3, 7, 13) is the last of the single supply boxes on this
					// level.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 3 * rt_, y + 7, z + 13 * rt_),
								ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
					}
				}
				{
					// A construction-resources box at (2, 7, 8) may get a second box on top at
					// height 8; the upper roll uses 3 - qm_, so at qm_ 0 the full stack appears
					// 1/5 × 2/5 = 2 times in 25.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 2 * rt_, y + 7, z + 8 * rt_),
								ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "boxwithconstructionresources")).func_176223_P());
						// The upper box is rolled only after the lower one is placed, so a box
						// never appears at height 8 here without one at height 7.
						if (random.nextInt(5) >= 3 - qm_) {
							world.func_175656_a(new BlockPos(x + 2 * rt_, y + 8, z + 8 * rt_),
									ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "boxwithconstructionresources")).func_176223_P());
						}
					}
				}
				{
					// A single construction box with no stack option.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 2 * rt_, y + 7, z + 9 * rt_),
								ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "boxwithconstructionresources")).func_176223_P());
					}
				}
				{
					// A single construction box at z offset 12.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 2 * rt_, y + 7, z + 12 * rt_),
								ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "boxwithconstructionresources")).func_176223_P());
					}
				}
				{
					// A two-high stack at (8, 7..8, 9) with the same nested odds as the one at (2,
					// 7..8, 8).
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 8 * rt_, y + 7, z + 9 * rt_),
								ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "boxwithconstructionresources")).func_176223_P());
						// The looser 3 - qm_ threshold applies only to this upper box.
						if (random.nextInt(5) >= 3 - qm_) {
							world.func_175656_a(new BlockPos(x + 8 * rt_, y + 8, z + 9 * rt_),
									ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "boxwithconstructionresources")).func_176223_P());
						}
					}
				}
				{
					// These two blocks are placed on every type 102 call with no roll: a
					// construction box at height 8 above a supply box at height 7, both at offset
					// (8, 13). Under rotation 2 they land 23 in on x and 2 in on z.
					world.func_175656_a(new BlockPos(x + 8 * rt_, y + 8, z + 13 * rt_),
							ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "boxwithconstructionresources")).func_176223_P());
					// The lower supply box is written after the box above it; the two positions
					// differ, so the order does not change the result.
					world.func_175656_a(new BlockPos(x + 8 * rt_, y + 7, z + 13 * rt_),
							ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
				}
				{
					// A stacked pair at (5, 7..8, 3), with the upper box again behind the looser
					// second roll.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 5 * rt_, y + 7, z + 3 * rt_),
								ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "boxwithconstructionresources")).func_176223_P());
						if (random.nextInt(5) >= 3 - qm_) {
							world.func_175656_a(new BlockPos(x + 5 * rt_, y + 8, z + 3 * rt_),
									ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "boxwithconstructionresources")).func_176223_P());
						}
					}
				}
				{
					// Single construction box beside the stack at x offset 5.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 6 * rt_, y + 7, z + 3 * rt_),
								ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "boxwithconstructionresources")).func_176223_P());
					}
				}
				{
					// Single construction box at (5, 7, 4).
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 5 * rt_, y + 7, z + 4 * rt_),
								ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "boxwithconstructionresources")).func_176223_P());
					}
				}
				{
					// Two east-facing drawers at (2, 7, 6) and (2, 7, 7) form a counter, with the
					// cabinets at heights 8 and 9 placed above them later; under rotation 2 this
					// one lands 29 in on x and 9 in on z and faces west.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 2 * rt_, y + 7, z + 6 * rt_), BlockCyancounterdrawer.block.func_176223_P().func_177226_a(
								BlockCyancounterdrawer.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					} else {
						world.func_175656_a(new BlockPos(x + 2 * rt_, y + 7, z + 6 * rt_),
								BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					}
				}
				{
					// The second drawer of the x offset 2 counter.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 2 * rt_, y + 7, z + 7 * rt_), BlockCyancounterdrawer.block.func_176223_P().func_177226_a(
								BlockCyancounterdrawer.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					} else {
						world.func_175656_a(new BlockPos(x + 2 * rt_, y + 7, z + 7 * rt_),
								BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					}
				}
				{
					// The opposite counter at x offset 8 faces west for rotation 0, toward the x
					// offset 2 counter.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 8 * rt_, y + 7, z + 7 * rt_), BlockCyancounterdrawer.block.func_176223_P().func_177226_a(
								BlockCyancounterdrawer.BlockCustom.FACING, rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					} else {
						world.func_175656_a(new BlockPos(x + 8 * rt_, y + 7, z + 7 * rt_),
								BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					}
				}
				{
					// Second drawer of the x offset 8 counter, at z offset 8.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 8 * rt_, y + 7, z + 8 * rt_), BlockCyancounterdrawer.block.func_176223_P().func_177226_a(
								BlockCyancounterdrawer.BlockCustom.FACING, rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					} else {
						world.func_175656_a(new BlockPos(x + 8 * rt_, y + 7, z + 8 * rt_),
								BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					}
				}
				{
					// Cabinets at heights 8 and 9 over the x offset 2 drawers give a two-by-two
					// block of wall units, each with its own roll.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 2 * rt_, y + 8, z + 6 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					} else {
						world.func_175656_a(new BlockPos(x + 2 * rt_, y + 8, z + 6 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					}
				}
				{
					// Height 8 cabinet over the drawer at (2, 7, 7).
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 2 * rt_, y + 8, z + 7 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					} else {
						world.func_175656_a(new BlockPos(x + 2 * rt_, y + 8, z + 7 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					}
				}
				{
					// Upper cabinet row at height 9 over (2, 8, 6).
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 2 * rt_, y + 9, z + 6 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					} else {
						world.func_175656_a(new BlockPos(x + 2 * rt_, y + 9, z + 6 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					}
				}
				{
					// Top of the (2, 7..9, 7) column.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 2 * rt_, y + 9, z + 7 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					} else {
						world.func_175656_a(new BlockPos(x + 2 * rt_, y + 9, z + 7 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					}
				}
				{
					// The west-facing cabinet block over the x offset 8 drawers mirrors the one at
					// x offset 2.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 8 * rt_, y + 8, z + 7 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					} else {
						world.func_175656_a(new BlockPos(x + 8 * rt_, y + 8, z + 7 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					}
				}
				{
					// Height 8 cabinet over the drawer at (8, 7, 8).
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 8 * rt_, y + 8, z + 8 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					} else {
						world.func_175656_a(new BlockPos(x + 8 * rt_, y + 8, z + 8 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					}
				}
				{
					// Height 9 cabinet at z offset 7.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 8 * rt_, y + 9, z + 7 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					} else {
						world.func_175656_a(new BlockPos(x + 8 * rt_, y + 9, z + 7 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					}
				}
				{
					// Top of the (8, 7..9, 8) column.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 8 * rt_, y + 9, z + 8 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					} else {
						world.func_175656_a(new BlockPos(x + 8 * rt_, y + 9, z + 8 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					}
				}
				{
					// A pass gives the closed fridge and a failure the open one, so some fridge is
					// always placed at (24, 8, 7); under rotation 2 it lands 7 in on x and 8 in on
					// z.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 24 * rt_, y + 8, z + 7 * rt_), BlockClosedfridge.block.func_176223_P().func_177226_a(
								BlockClosedfridge.BlockCustom.FACING, rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					} else {
						world.func_175656_a(new BlockPos(x + 24 * rt_, y + 8, z + 7 * rt_), BlockOpenfridge.block.func_176223_P().func_177226_a(
								BlockOpenfridge.BlockCustom.FACING, rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					}
				}
				{
					// The second fridge faces east for rotation 0, the reverse of the first;
					// mirrored it lands 15 in on x and 4 in on z.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 8, z + 11 * rt_), BlockClosedfridge.block.func_176223_P().func_177226_a(
								BlockClosedfridge.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					} else {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 8, z + 11 * rt_), BlockOpenfridge.block.func_176223_P()
								.func_177226_a(BlockOpenfridge.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					}
				}
				{
					// A north-facing cabinet pair at (28, 8..9, 12); no drawer is placed beneath
					// it.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 28 * rt_, y + 8, z + 12 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
					} else {
						world.func_175656_a(new BlockPos(x + 28 * rt_, y + 8, z + 12 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
					}
				}
				{
					// Upper cabinet of the x offset 28 pair.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 28 * rt_, y + 9, z + 12 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
					} else {
						world.func_175656_a(new BlockPos(x + 28 * rt_, y + 9, z + 12 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
					}
				}
				{
					// The third level pairs cabinets at heights 13 and 14 with drawers at height
					// 12 that are placed further down; the drawers come later in the code, but
					// each position is distinct, so the order does not change the outcome.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 13, z + 12 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
					} else {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 13, z + 12 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
					}
				}
				{
					// Top cabinet at (16, 14, 12), over (16, 13, 12) and the drawer at (16, 12,
					// 12).
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 14, z + 12 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
					} else {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 14, z + 12 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
					}
				}
				{
					// West-facing pair at (20, 13..14, 12) over the drawer at (20, 12, 12).
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 20 * rt_, y + 13, z + 12 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					} else {
						world.func_175656_a(new BlockPos(x + 20 * rt_, y + 13, z + 12 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					}
				}
				{
					// Top of the x offset 20, z offset 12 column.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 20 * rt_, y + 14, z + 12 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					} else {
						world.func_175656_a(new BlockPos(x + 20 * rt_, y + 14, z + 12 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					}
				}
				{
					// South-facing cabinets at z offset 8 on x offsets 19, 20 and 25 all sit over
					// height-12 drawers with the same facing.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 20 * rt_, y + 13, z + 8 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					} else {
						world.func_175656_a(new BlockPos(x + 20 * rt_, y + 13, z + 8 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					}
				}
				{
					// Top cabinet at (20, 14, 8).
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 20 * rt_, y + 14, z + 8 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					} else {
						world.func_175656_a(new BlockPos(x + 20 * rt_, y + 14, z + 8 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					}
				}
				{
					// The x offset 19 column stands beside the one at 20.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 19 * rt_, y + 13, z + 8 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					} else {
						world.func_175656_a(new BlockPos(x + 19 * rt_, y + 13, z + 8 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					}
				}
				{
					// Top of the x offset 19 column.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 19 * rt_, y + 14, z + 8 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					} else {
						world.func_175656_a(new BlockPos(x + 19 * rt_, y + 14, z + 8 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					}
				}
				{
					// The x offset 25 column, set apart from the pair at 19 and 20.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 25 * rt_, y + 13, z + 8 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					} else {
						world.func_175656_a(new BlockPos(x + 25 * rt_, y + 13, z + 8 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					}
				}
				{
					// Top of the x offset 25 column.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 25 * rt_, y + 14, z + 8 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					} else {
						world.func_175656_a(new BlockPos(x + 25 * rt_, y + 14, z + 8 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					}
				}
				{
					// West-facing pair at (28, 13..14, 3) over the drawer at (28, 12, 3); under
					// rotation 2 it sits 3 in on x and 12 in on z.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 28 * rt_, y + 13, z + 3 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					} else {
						world.func_175656_a(new BlockPos(x + 28 * rt_, y + 13, z + 3 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					}
				}
				{
					// Top of the x offset 28 column.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 28 * rt_, y + 14, z + 3 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					} else {
						world.func_175656_a(new BlockPos(x + 28 * rt_, y + 14, z + 3 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					}
				}
				{
					// North-facing pair at (22, 13..14, 6) over the drawer at (22, 12, 6).
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 22 * rt_, y + 13, z + 6 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
					} else {
						world.func_175656_a(new BlockPos(x + 22 * rt_, y + 13, z + 6 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
					}
				}
				{
					// Top of the x offset 22 column.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 22 * rt_, y + 14, z + 6 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
					} else {
						world.func_175656_a(new BlockPos(x + 22 * rt_, y + 14, z + 6 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
					}
				}
				{
					// East-facing pairs at x offset 16, z offsets 6 and 3, over the matching
					// height-12 drawers.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 13, z + 6 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					} else {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 13, z + 6 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					}
				}
				{
					// Top cabinet at (16, 14, 6).
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 14, z + 6 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					} else {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 14, z + 6 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					}
				}
				{
					// The z offset 3 column; beside it at z offsets 4 and 5 the crates and racks
					// placed later complete the x offset 16 wall.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 13, z + 3 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					} else {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 13, z + 3 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					}
				}
				{
					// Top cabinet at (16, 14, 3).
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 14, z + 3 * rt_),
								BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					} else {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 14, z + 3 * rt_),
								BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					}
				}
				{
					// The height-12 drawers below mirror the cabinet facings above them, so each
					// column shows one orientation top to bottom.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 12, z + 12 * rt_), BlockCyancounterdrawer.block.func_176223_P().func_177226_a(
								BlockCyancounterdrawer.BlockCustom.FACING, rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
					} else {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 12, z + 12 * rt_),
								BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
					}
				}
				{
					// Base of the (20, 12..14, 12) column.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 20 * rt_, y + 12, z + 12 * rt_), BlockCyancounterdrawer.block.func_176223_P().func_177226_a(
								BlockCyancounterdrawer.BlockCustom.FACING, rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					} else {
						world.func_175656_a(new BlockPos(x + 20 * rt_, y + 12, z + 12 * rt_),
								BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					}
				}
				{
					// Base of the south-facing column at (20, 12..14, 8).
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 20 * rt_, y + 12, z + 8 * rt_), BlockCyancounterdrawer.block.func_176223_P().func_177226_a(
								BlockCyancounterdrawer.BlockCustom.FACING, rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					} else {
						world.func_175656_a(new BlockPos(x + 20 * rt_, y + 12, z + 8 * rt_),
								BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					}
				}
				{
					// Base of the column at x offset 19.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 19 * rt_, y + 12, z + 8 * rt_), BlockCyancounterdrawer.block.func_176223_P().func_177226_a(
								BlockCyancounterdrawer.BlockCustom.FACING, rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					} else {
						world.func_175656_a(new BlockPos(x + 19 * rt_, y + 12, z + 8 * rt_),
								BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					}
				}
				{
					// Base of the column at x offset 25.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 25 * rt_, y + 12, z + 8 * rt_), BlockCyancounterdrawer.block.func_176223_P().func_177226_a(
								BlockCyancounterdrawer.BlockCustom.FACING, rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					} else {
						world.func_175656_a(new BlockPos(x + 25 * rt_, y + 12, z + 8 * rt_),
								BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					}
				}
				{
					// Base of the west-facing column at (28, 12..14, 3).
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 28 * rt_, y + 12, z + 3 * rt_), BlockCyancounterdrawer.block.func_176223_P().func_177226_a(
								BlockCyancounterdrawer.BlockCustom.FACING, rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					} else {
						world.func_175656_a(new BlockPos(x + 28 * rt_, y + 12, z + 3 * rt_),
								BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.WEST : EnumFacing.EAST));
					}
				}
				{
					// Base of the north-facing column at (22, 12..14, 6).
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 22 * rt_, y + 12, z + 6 * rt_), BlockCyancounterdrawer.block.func_176223_P().func_177226_a(
								BlockCyancounterdrawer.BlockCustom.FACING, rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
					} else {
						world.func_175656_a(new BlockPos(x + 22 * rt_, y + 12, z + 6 * rt_),
								BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.NORTH : EnumFacing.SOUTH));
					}
				}
				{
					// Base of the east-facing column at (16, 12..14, 6).
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 12, z + 6 * rt_), BlockCyancounterdrawer.block.func_176223_P().func_177226_a(
								BlockCyancounterdrawer.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					} else {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 12, z + 6 * rt_),
								BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					}
				}
				{
					// Base of the column at (16, 12..14, 3).
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 12, z + 3 * rt_), BlockCyancounterdrawer.block.func_176223_P().func_177226_a(
								BlockCyancounterdrawer.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					} else {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 12, z + 3 * rt_),
								BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					}
				}
				{
					// The drawers at (16, 12, 4) and (16, 12, 5) have no cabinets above; the crate
					// and rack rolls that follow fill those heights instead.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 12, z + 4 * rt_), BlockCyancounterdrawer.block.func_176223_P().func_177226_a(
								BlockCyancounterdrawer.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					} else {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 12, z + 4 * rt_),
								BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					}
				}
				{
					// The drawer at z offset 5, under the rack-or-crate choices at heights 13 and
					// 14.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 12, z + 5 * rt_), BlockCyancounterdrawer.block.func_176223_P().func_177226_a(
								BlockCyancounterdrawer.BlockCustom.FACING, rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					} else {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 12, z + 5 * rt_),
								BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					}
				}
				{
					// One of two blocks is always placed at (26, 8, 10): a level-1 weapon crate on
					// a pass, a level-1 cartridge box on a failure; mirrored it lands 5 in on x
					// and 5 in on z.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 26 * rt_, y + 8, z + 10 * rt_),
								BlockWeaponcratelvl1.block.func_176223_P().func_177226_a(BlockWeaponcratelvl1.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					} else {
						world.func_175656_a(new BlockPos(x + 26 * rt_, y + 8, z + 10 * rt_),
								BlockBoxwithcartridgeslvl1.block.func_176223_P().func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					}
				}
				{
					// Always fills (16, 13, 4) with a crate or a cartridge box, on top of the
					// drawer at (16, 12, 4).
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 13, z + 4 * rt_),
								BlockWeaponcratelvl1.block.func_176223_P().func_177226_a(BlockWeaponcratelvl1.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					} else {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 13, z + 4 * rt_),
								BlockBoxwithcartridgeslvl1.block.func_176223_P().func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					}
				}
				{
					// The two outcomes go to different spots: a pass puts an armour rack at (16,
					// 14, 4), on top of the block from the roll before, while a failure puts a
					// level-1 weapon crate at (16, 13, 5) instead.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 14, z + 4 * rt_),
								BlockRackforarmorlvl1.block.func_176223_P().func_177226_a(BlockRackforarmorlvl1.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					} else {
						// This crate lands one z step over and one block lower than the rack of
						// the pass branch, on top of the drawer at (16, 12, 5).
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 13, z + 5 * rt_),
								BlockWeaponcratelvl1.block.func_176223_P().func_177226_a(BlockWeaponcratelvl1.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					}
				}
				{
					// A separate rack at (16, 14, 5) is placed only on a pass; it does not depend
					// on whether the roll before put a crate under it at (16, 13, 5).
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 16 * rt_, y + 14, z + 5 * rt_),
								BlockRackforarmorlvl1.block.func_176223_P().func_177226_a(BlockRackforarmorlvl1.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.EAST : EnumFacing.WEST));
					}
				}
				{
					// Crate-or-cartridge choice at (28, 12, 4) beside the column at z offset 3;
					// under rotation 2 it lands 3 in on x and 11 in on z.
					if (random.nextInt(5) >= 4 - qm_) {
						world.func_175656_a(new BlockPos(x + 28 * rt_, y + 12, z + 4 * rt_),
								BlockWeaponcratelvl1.block.func_176223_P().func_177226_a(BlockWeaponcratelvl1.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					} else {
						world.func_175656_a(new BlockPos(x + 28 * rt_, y + 12, z + 4 * rt_),
								BlockBoxwithcartridgeslvl1.block.func_176223_P().func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING,
										rot_ == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH));
					}
				}
				// The damaged overlay comes one time in three and is unaffected by qm_. It is
				// placed after every other type 102 block, so wherever its template holds blocks
				// they land over the finished house and loot.
				if (random.nextInt(3) == 2) {
					Template template = ((WorldServer) world).func_184163_y()
							.func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_police_middle_broken_32x16_1"));
					// A missing overlay template leaves the furnished house as built.
					if (template != null) {
						Rotation rotation = Rotation.values()[rot_];
						BlockPos spawnTo = new BlockPos(x, y, z);
						IBlockState iblockstate = world.func_180495_p(spawnTo);
						world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
						// Same settings and origin as the first structure template, so the overlay
						// lines up with it.
						template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE)
								.func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
					}
				}
			} else if (type == 1) {
				// Type 1 sits one block higher: raising y here shifts both templates, every loot
				// position and the overlay, so a loot offset of height 5 lands 6 above the passed
				// y.
				y += 1;
				{
					// Nothing else depends on the structure template; the decoration template that
					// follows gates all of type 1's loot.
					Template template = ((WorldServer) world).func_184163_y()
							.func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_customhouse_structure_32x16_1"));
					if (template != null) {
						Rotation rotation = Rotation.values()[rot_];
						BlockPos spawnTo = new BlockPos(x, y, z);
						IBlockState iblockstate = world.func_180495_p(spawnTo);
						world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
						template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE)
								.func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
					}
				}
				{
					// Every type 1 container below sits inside this template's null check, so a
					// missing decoration template leaves the building bare apart from the
					// structure and a possible overlay.
					Template template = ((WorldServer) world).func_184163_y()
							.func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_customhouse_decoration_32x16_1"));
					if (template != null) {
						Rotation rotation = Rotation.values()[rot_];
						BlockPos spawnTo = new BlockPos(x, y, z);
						IBlockState iblockstate = world.func_180495_p(spawnTo);
						world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
						template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE)
								.func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
						{
							// Type 1 takes facings from the _WEST, _EAST, _NORTH and _SOUTH
							// locals, which are swapped only for rotation 2. This drawer at (8, 5,
							// 5) lands 6 above the passed y; under rotation 2 it sits 23 in on x
							// and 10 in on z and faces east.
							BlockPos blockPosUnder_ = new BlockPos(x + 8 * rt_, y + 5, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _WEST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _WEST));
							}
						}
						{
							// The three west-facing drawers at x offset 8, z offsets 5 to 7, carry
							// cabinets at heights 6 and 7 placed later.
							BlockPos blockPosUnder_ = new BlockPos(x + 8 * rt_, y + 5, z + 6 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _WEST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _WEST));
							}
						}
						{
							// Last of the x offset 8 drawer row.
							BlockPos blockPosUnder_ = new BlockPos(x + 8 * rt_, y + 5, z + 7 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _WEST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _WEST));
							}
						}
						{
							// North-facing drawers at z offset 13 fill x offsets 10 through 14
							// across this block and the later ones at 11 and 12, each with its own
							// roll.
							BlockPos blockPosUnder_ = new BlockPos(x + 10 * rt_, y + 5, z + 13 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// The x offset 13 drawer of the z offset 13 row.
							BlockPos blockPosUnder_ = new BlockPos(x + 13 * rt_, y + 5, z + 13 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// The x offset 14 drawer, under the cabinets at (14, 6..7, 13).
							BlockPos blockPosUnder_ = new BlockPos(x + 14 * rt_, y + 5, z + 13 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// A south-facing pair at (13, 5, 10) and (14, 5, 10) backs onto the
							// north-facing row at z offset 13.
							BlockPos blockPosUnder_ = new BlockPos(x + 13 * rt_, y + 5, z + 10 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _SOUTH));
							}
						}
						{
							// Second drawer of the south-facing pair.
							BlockPos blockPosUnder_ = new BlockPos(x + 14 * rt_, y + 5, z + 10 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _SOUTH));
							}
						}
						{
							// A lone south-facing drawer at (13, 5, 5).
							BlockPos blockPosUnder_ = new BlockPos(x + 13 * rt_, y + 5, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _SOUTH));
							}
						}
						{
							// East-facing drawers at (10, 5, 6) and (10, 5, 5) carry cabinet
							// stacks at heights 6 and 7.
							BlockPos blockPosUnder_ = new BlockPos(x + 10 * rt_, y + 5, z + 6 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Second drawer of the x offset 10 pair.
							BlockPos blockPosUnder_ = new BlockPos(x + 10 * rt_, y + 5, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _EAST));
							}
						}
						{
							// East-facing drawers at x offset 16, z offsets 5 and 9, each with two
							// cabinets above.
							BlockPos blockPosUnder_ = new BlockPos(x + 16 * rt_, y + 5, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _EAST));
							}
						}
						{
							// The z offset 9 drawer; a supply box may sit between it and the z
							// offset 5 one at (16, 5, 8).
							BlockPos blockPosUnder_ = new BlockPos(x + 16 * rt_, y + 5, z + 9 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Base of the (17, 5..7, 13) column of drawer and two cabinets.
							BlockPos blockPosUnder_ = new BlockPos(x + 17 * rt_, y + 5, z + 13 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// North-facing drawers at x offsets 24 and 26 along z offset 12,
							// beside the fridge stack at x offset 27.
							BlockPos blockPosUnder_ = new BlockPos(x + 24 * rt_, y + 5, z + 12 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Drawer at (26, 5, 12).
							BlockPos blockPosUnder_ = new BlockPos(x + 26 * rt_, y + 5, z + 12 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// The upper floor starts at height 9: south-facing drawers at x
							// offsets 22 to 24, z offset 10, two of which have cabinets at heights
							// 10 and 11.
							BlockPos blockPosUnder_ = new BlockPos(x + 22 * rt_, y + 9, z + 10 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _SOUTH));
							}
						}
						{
							// Drawer at (23, 9, 10).
							BlockPos blockPosUnder_ = new BlockPos(x + 23 * rt_, y + 9, z + 10 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _SOUTH));
							}
						}
						{
							// Drawer at (24, 9, 10), with no cabinet placed above it.
							BlockPos blockPosUnder_ = new BlockPos(x + 24 * rt_, y + 9, z + 10 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _SOUTH));
							}
						}
						{
							// Base of the south-facing column at (27, 9..11, 8).
							BlockPos blockPosUnder_ = new BlockPos(x + 27 * rt_, y + 9, z + 8 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _SOUTH));
							}
						}
						{
							// A south-facing drawer at (14, 9, 11); a cabinet sits two blocks
							// higher at (14, 11, 11), with no block placed at height 10 between
							// them.
							BlockPos blockPosUnder_ = new BlockPos(x + 14 * rt_, y + 9, z + 11 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _SOUTH));
							}
						}
						{
							// North-facing drawers at x offsets 10 to 12, z offset 9, each under
							// two cabinets, forming a three-by-three wall of independent rolls.
							BlockPos blockPosUnder_ = new BlockPos(x + 12 * rt_, y + 9, z + 9 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Middle drawer at (11, 9, 9).
							BlockPos blockPosUnder_ = new BlockPos(x + 11 * rt_, y + 9, z + 9 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Drawer at (10, 9, 9).
							BlockPos blockPosUnder_ = new BlockPos(x + 10 * rt_, y + 9, z + 9 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// A lone east-facing drawer at (10, 9, 7).
							BlockPos blockPosUnder_ = new BlockPos(x + 10 * rt_, y + 9, z + 7 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _EAST));
							}
						}
						{
							// North-facing drawers at x offsets 22 to 24, z offset 8, back onto
							// the south-facing row at z offset 10 and carry cabinets at heights 10
							// and 11.
							BlockPos blockPosUnder_ = new BlockPos(x + 24 * rt_, y + 9, z + 8 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Drawer at (23, 9, 8).
							BlockPos blockPosUnder_ = new BlockPos(x + 23 * rt_, y + 9, z + 8 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Drawer at (22, 9, 8).
							BlockPos blockPosUnder_ = new BlockPos(x + 22 * rt_, y + 9, z + 8 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// These two fill x offsets 11 and 12 of the z offset 13 row,
							// completing the run from 10 to 14.
							BlockPos blockPosUnder_ = new BlockPos(x + 11 * rt_, y + 5, z + 13 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Drawer at (12, 5, 13).
							BlockPos blockPosUnder_ = new BlockPos(x + 12 * rt_, y + 5, z + 13 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Cabinets at heights 6 and 7 over the x offset 8 drawers make a
							// three-high, three-wide west-facing wall; under rotation 2 all nine
							// face east.
							BlockPos blockPosUnder_ = new BlockPos(x + 8 * rt_, y + 6, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _WEST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _WEST));
							}
						}
						{
							// Height 6 cabinet at z offset 6.
							BlockPos blockPosUnder_ = new BlockPos(x + 8 * rt_, y + 6, z + 6 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _WEST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _WEST));
							}
						}
						{
							// Height 6 cabinet at z offset 7.
							BlockPos blockPosUnder_ = new BlockPos(x + 8 * rt_, y + 6, z + 7 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _WEST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _WEST));
							}
						}
						{
							// Top row at height 7 begins.
							BlockPos blockPosUnder_ = new BlockPos(x + 8 * rt_, y + 7, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _WEST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _WEST));
							}
						}
						{
							// Height 7 cabinet at z offset 6.
							BlockPos blockPosUnder_ = new BlockPos(x + 8 * rt_, y + 7, z + 6 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _WEST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _WEST));
							}
						}
						{
							// Height 7 cabinet at z offset 7.
							BlockPos blockPosUnder_ = new BlockPos(x + 8 * rt_, y + 7, z + 7 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _WEST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _WEST));
							}
						}
						{
							// East-facing cabinets over the x offset 10 drawers; the ones at z
							// offsets 7 and 8 on height 7 have no drawer under them from this
							// procedure.
							BlockPos blockPosUnder_ = new BlockPos(x + 10 * rt_, y + 6, z + 6 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Height 6 cabinet at z offset 5.
							BlockPos blockPosUnder_ = new BlockPos(x + 10 * rt_, y + 6, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Height 7 cabinet at z offset 6.
							BlockPos blockPosUnder_ = new BlockPos(x + 10 * rt_, y + 7, z + 6 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Height 7 cabinet at z offset 5.
							BlockPos blockPosUnder_ = new BlockPos(x + 10 * rt_, y + 7, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Height 7 cabinet at z offset 7, beside the supply box roll at (10,
							// 6, 8).
							BlockPos blockPosUnder_ = new BlockPos(x + 10 * rt_, y + 7, z + 7 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Height 7 cabinet at z offset 8.
							BlockPos blockPosUnder_ = new BlockPos(x + 10 * rt_, y + 7, z + 8 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Cabinets at heights 6 and 7 over the drawers at (16, 5, 9) and (16,
							// 5, 5).
							BlockPos blockPosUnder_ = new BlockPos(x + 16 * rt_, y + 6, z + 9 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Top of the z offset 9 column.
							BlockPos blockPosUnder_ = new BlockPos(x + 16 * rt_, y + 7, z + 9 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Over the drawer at (16, 5, 5).
							BlockPos blockPosUnder_ = new BlockPos(x + 16 * rt_, y + 6, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Top of the z offset 5 column.
							BlockPos blockPosUnder_ = new BlockPos(x + 16 * rt_, y + 7, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
							}
						}
						{
							// East-facing cabinets along x offset 22 start at height 5, with no
							// drawer beneath; one column at z offset 5 and a two-wide block at z
							// offsets 9 and 10.
							BlockPos blockPosUnder_ = new BlockPos(x + 22 * rt_, y + 5, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Height 6 cabinet at z offset 5, below the supply boxes at heights 9
							// and 10.
							BlockPos blockPosUnder_ = new BlockPos(x + 22 * rt_, y + 6, z + 5 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
							}
						}
						{
							// The z offsets 9 and 10 block rises three high from height 5.
							BlockPos blockPosUnder_ = new BlockPos(x + 22 * rt_, y + 5, z + 9 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Height 5 cabinet at z offset 10.
							BlockPos blockPosUnder_ = new BlockPos(x + 22 * rt_, y + 5, z + 10 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Height 6 cabinet at z offset 9.
							BlockPos blockPosUnder_ = new BlockPos(x + 22 * rt_, y + 6, z + 9 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Height 6 cabinet at z offset 10.
							BlockPos blockPosUnder_ = new BlockPos(x + 22 * rt_, y + 6, z + 10 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Height 7 cabinet at z offset 9.
							BlockPos blockPosUnder_ = new BlockPos(x + 22 * rt_, y + 7, z + 9 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Top cabinet of the block, at (22, 7, 10).
							BlockPos blockPosUnder_ = new BlockPos(x + 22 * rt_, y + 7, z + 10 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
							}
						}
						{
							// North-facing cabinets at heights 6 and 7 over the drawers at x
							// offsets 10 and 14 of the z offset 13 row.
							BlockPos blockPosUnder_ = new BlockPos(x + 10 * rt_, y + 6, z + 13 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Height 7 cabinet at x offset 10.
							BlockPos blockPosUnder_ = new BlockPos(x + 10 * rt_, y + 7, z + 13 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Height 6 cabinet at x offset 14.
							BlockPos blockPosUnder_ = new BlockPos(x + 14 * rt_, y + 6, z + 13 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Height 7 cabinet at x offset 14.
							BlockPos blockPosUnder_ = new BlockPos(x + 14 * rt_, y + 7, z + 13 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Cabinets over the drawer at (17, 5, 13).
							BlockPos blockPosUnder_ = new BlockPos(x + 17 * rt_, y + 6, z + 13 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Top of the x offset 17 column.
							BlockPos blockPosUnder_ = new BlockPos(x + 17 * rt_, y + 7, z + 13 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Cabinets at heights 10 and 11 over the x offset 10 to 12 drawers at
							// z offset 9.
							BlockPos blockPosUnder_ = new BlockPos(x + 12 * rt_, y + 10, z + 9 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Height 10 cabinet at x offset 11.
							BlockPos blockPosUnder_ = new BlockPos(x + 11 * rt_, y + 10, z + 9 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Height 10 cabinet at x offset 10.
							BlockPos blockPosUnder_ = new BlockPos(x + 10 * rt_, y + 10, z + 9 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Height 11 row begins.
							BlockPos blockPosUnder_ = new BlockPos(x + 12 * rt_, y + 11, z + 9 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Height 11 cabinet at x offset 11.
							BlockPos blockPosUnder_ = new BlockPos(x + 11 * rt_, y + 11, z + 9 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Height 11 cabinet at x offset 10.
							BlockPos blockPosUnder_ = new BlockPos(x + 10 * rt_, y + 11, z + 9 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Cabinets at heights 10 and 11 over the x offset 22 to 24 drawers at
							// z offset 8.
							BlockPos blockPosUnder_ = new BlockPos(x + 24 * rt_, y + 10, z + 8 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Height 10 cabinet at x offset 23.
							BlockPos blockPosUnder_ = new BlockPos(x + 23 * rt_, y + 10, z + 8 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Height 10 cabinet at x offset 22.
							BlockPos blockPosUnder_ = new BlockPos(x + 22 * rt_, y + 10, z + 8 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Height 11 row begins.
							BlockPos blockPosUnder_ = new BlockPos(x + 24 * rt_, y + 11, z + 8 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Height 11 cabinet at x offset 23.
							BlockPos blockPosUnder_ = new BlockPos(x + 23 * rt_, y + 11, z + 8 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Height 11 cabinet at x offset 22.
							BlockPos blockPosUnder_ = new BlockPos(x + 22 * rt_, y + 11, z + 8 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Two north-facing cabinets at height 11, z offset 7, with nothing
							// placed under them by this procedure.
							BlockPos blockPosUnder_ = new BlockPos(x + 26 * rt_, y + 11, z + 7 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Cabinet at (25, 11, 7).
							BlockPos blockPosUnder_ = new BlockPos(x + 25 * rt_, y + 11, z + 7 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// South-facing cabinets over the drawers at (22, 9, 10) and (23, 9,
							// 10).
							BlockPos blockPosUnder_ = new BlockPos(x + 22 * rt_, y + 10, z + 10 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _SOUTH));
							}
						}
						{
							// Height 11 cabinet at x offset 22.
							BlockPos blockPosUnder_ = new BlockPos(x + 22 * rt_, y + 11, z + 10 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _SOUTH));
							}
						}
						{
							// Height 10 cabinet at x offset 23.
							BlockPos blockPosUnder_ = new BlockPos(x + 23 * rt_, y + 10, z + 10 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _SOUTH));
							}
						}
						{
							// Height 11 cabinet at x offset 23.
							BlockPos blockPosUnder_ = new BlockPos(x + 23 * rt_, y + 11, z + 10 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _SOUTH));
							}
						}
						{
							// Cabinets over the drawer at (27, 9, 8).
							BlockPos blockPosUnder_ = new BlockPos(x + 27 * rt_, y + 10, z + 8 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _SOUTH));
							}
						}
						{
							// Top of the x offset 27 column.
							BlockPos blockPosUnder_ = new BlockPos(x + 27 * rt_, y + 11, z + 8 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _SOUTH));
							}
						}
						{
							// South-facing cabinets at height 11, z offset 11, two above the floor
							// of the x offset 14 drawer.
							BlockPos blockPosUnder_ = new BlockPos(x + 14 * rt_, y + 11, z + 11 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _SOUTH));
							}
						}
						{
							// Cabinet at (13, 11, 11).
							BlockPos blockPosUnder_ = new BlockPos(x + 13 * rt_, y + 11, z + 11 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _SOUTH));
							}
						}
						{
							// Supply boxes from here on are single blocks with one 4 - qm_ roll
							// each and no fallback; vertical neighbours such as (23, 9, 13) and
							// (23, 10, 13) roll independently, so the upper one can appear without
							// the lower.
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 23 * rt_, y + 10, z + 13 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Lower of the x offset 23, z offset 13 pair.
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 23 * rt_, y + 9, z + 13 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (14, 9, 13).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 14 * rt_, y + 9, z + 13 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Lower of the (22, 9..10, 5) pair above the cabinet column at x
							// offset 22.
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 22 * rt_, y + 9, z + 5 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Upper of the x offset 22, z offset 5 pair.
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 22 * rt_, y + 10, z + 5 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (16, 5, 8) between the drawers at z offsets 5 and 9.
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 16 * rt_, y + 5, z + 8 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// One block above, at (16, 6, 8).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 16 * rt_, y + 6, z + 8 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (14, 5, 8).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 14 * rt_, y + 5, z + 8 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (10, 6, 8), next to the cabinet at (10, 7, 8).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 10 * rt_, y + 6, z + 8 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (8, 6, 12).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 8 * rt_, y + 6, z + 12 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Three supply boxes on height 8 at x offset 8, z offsets 8 to 10.
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 8 * rt_, y + 8, z + 8 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (8, 8, 9).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 8 * rt_, y + 8, z + 9 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (8, 8, 10).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 8 * rt_, y + 8, z + 10 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (8, 8, 12).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 8 * rt_, y + 8, z + 12 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// A pair at (3, 5..6, 12), independent like the others.
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 3 * rt_, y + 5, z + 12 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Upper box of the x offset 3 pair.
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 3 * rt_, y + 6, z + 12 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// The lowest supply boxes, at height 3, sit beside the
							// crate-or-cartridge spot at (4, 3, 10).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 4 * rt_, y + 3, z + 9 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (4, 3, 8).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 4 * rt_, y + 3, z + 8 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (27, 6, 8).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 27 * rt_, y + 6, z + 8 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Height 13 is the top floor; this run of supply boxes all sits there,
							// with the crate-or-cartridge spot at (13, 13, 13) among them.
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 14 * rt_, y + 13, z + 13 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (14, 13, 12).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 14 * rt_, y + 13, z + 12 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (12, 13, 7).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 12 * rt_, y + 13, z + 7 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (13, 13, 7).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 13 * rt_, y + 13, z + 7 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (13, 13, 6).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 13 * rt_, y + 13, z + 6 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (13, 13, 5).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 13 * rt_, y + 13, z + 5 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (14, 13, 5).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 14 * rt_, y + 13, z + 5 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (17, 13, 5).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 17 * rt_, y + 13, z + 5 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (18, 13, 5).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 18 * rt_, y + 13, z + 5 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply boxes at x offsets 27 and 28 line the far x side of the top
							// floor.
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 27 * rt_, y + 13, z + 6 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (28, 13, 6).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 28 * rt_, y + 13, z + 6 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (28, 13, 8).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 28 * rt_, y + 13, z + 8 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (28, 13, 9).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 28 * rt_, y + 13, z + 9 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (28, 13, 10).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 28 * rt_, y + 13, z + 10 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (23, 13, 11).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 23 * rt_, y + 13, z + 11 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Supply box at (22, 13, 11).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 22 * rt_, y + 13, z + 11 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "supplybox")).func_176223_P());
							}
						}
						{
							// Looted or empty broken toilet at (12, 9, 11), facing south for
							// rotation 0 and north for rotation 2.
							BlockPos blockPosUnder_ = new BlockPos(x + 12 * rt_, y + 9, z + 11 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_,
										BlockBrokentoilet.block.func_176223_P().func_177226_a(BlockBrokentoilet.BlockCustom.FACING, _SOUTH));
							} else {
								world.func_175656_a(blockPosUnder_,
										BlockBrokenemptytoilet.block.func_176223_P().func_177226_a(BlockBrokenemptytoilet.BlockCustom.FACING, _SOUTH));
							}
						}
						{
							// Two fridges stacked at (27, 5..6, 12), each closed on a pass and
							// open on a failure, so both positions are always filled.
							BlockPos blockPosUnder_ = new BlockPos(x + 27 * rt_, y + 5, z + 12 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_,
										BlockClosedfridge.block.func_176223_P().func_177226_a(BlockClosedfridge.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_,
										BlockOpenfridge.block.func_176223_P().func_177226_a(BlockOpenfridge.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Upper fridge, rolled independently of the lower.
							BlockPos blockPosUnder_ = new BlockPos(x + 27 * rt_, y + 6, z + 12 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_,
										BlockClosedfridge.block.func_176223_P().func_177226_a(BlockClosedfridge.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_,
										BlockOpenfridge.block.func_176223_P().func_177226_a(BlockOpenfridge.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// A food crate may get a second one on top; the upper roll uses the
							// looser 2 - qm_ threshold, passing on draws 2 to 4, so at qm_ 0 the
							// pair appears 1/5 × 3/5 = 3 times in 25.
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 22 * rt_, y + 5, z + 11 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "foodcrate")).func_176223_P());
								// Rolled only after the lower crate is placed, so a crate at
								// height 6 here always has one under it.
								if (random.nextInt(5) >= 2 - qm_) {
									world.func_175656_a(new BlockPos(x + 22 * rt_, y + 6, z + 11 * rt_),
											ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "foodcrate")).func_176223_P());
								}
							}
						}
						{
							// Single food crate at (26, 5, 10).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 26 * rt_, y + 5, z + 10 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "foodcrate")).func_176223_P());
							}
						}
						{
							// Single food crate at (27, 6, 9).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 27 * rt_, y + 6, z + 9 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "foodcrate")).func_176223_P());
							}
						}
						{
							// Single food crate at (27, 5, 6).
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(new BlockPos(x + 27 * rt_, y + 5, z + 6 * rt_),
										ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "foodcrate")).func_176223_P());
							}
						}
						{
							// Concrete mixers use 3 - qm_, two in five at qm_ 0; a failure still
							// places the empty mixer, so both spots are always filled.
							BlockPos blockPosUnder_ = new BlockPos(x + 2 * rt_, y + 5, z + 10 * rt_);
							if (random.nextInt(5) >= 3 - qm_) {
								world.func_175656_a(blockPosUnder_,
										BlockConcretemixer.block.func_176223_P().func_177226_a(BlockConcretemixer.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockEmptyconcretemixer.block.func_176223_P()
										.func_177226_a(BlockEmptyconcretemixer.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Second mixer at (2, 5, 8).
							BlockPos blockPosUnder_ = new BlockPos(x + 2 * rt_, y + 5, z + 8 * rt_);
							if (random.nextInt(5) >= 3 - qm_) {
								world.func_175656_a(blockPosUnder_,
										BlockConcretemixer.block.func_176223_P().func_177226_a(BlockConcretemixer.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_, BlockEmptyconcretemixer.block.func_176223_P()
										.func_177226_a(BlockEmptyconcretemixer.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Medicine box at (16, 6, 10): filled on a pass, empty on a failure,
							// east-facing unless rotation is 2.
							BlockPos blockPosUnder_ = new BlockPos(x + 16 * rt_, y + 6, z + 10 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockMedicinebox.block.func_176223_P().func_177226_a(BlockMedicinebox.BlockCustom.FACING, _EAST));
							} else {
								world.func_175656_a(blockPosUnder_,
										BlockEmptymedicinebox.block.func_176223_P().func_177226_a(BlockEmptymedicinebox.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Second medicine box at (14, 10, 13), north-facing unless rotation is
							// 2.
							BlockPos blockPosUnder_ = new BlockPos(x + 14 * rt_, y + 10, z + 13 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockMedicinebox.block.func_176223_P().func_177226_a(BlockMedicinebox.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_,
										BlockEmptymedicinebox.block.func_176223_P().func_177226_a(BlockEmptymedicinebox.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// An armour rack only on a pass; a failure leaves the template's block
							// at (18, 7, 13).
							BlockPos blockPosUnder_ = new BlockPos(x + 18 * rt_, y + 7, z + 13 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockRackforarmorlvl1.block.func_176223_P().func_177226_a(BlockRackforarmorlvl1.BlockCustom.FACING, _EAST));
							}
						}
						{
							// Crate-or-cartridge at (11, 6, 13), over the drawer at (11, 5, 13).
							BlockPos blockPosUnder_ = new BlockPos(x + 11 * rt_, y + 6, z + 13 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockWeaponcratelvl1.block.func_176223_P().func_177226_a(BlockWeaponcratelvl1.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockBoxwithcartridgeslvl1.block.func_176223_P()
										.func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Crate-or-cartridge at (4, 3, 10), beside the height-3 supply boxes.
							BlockPos blockPosUnder_ = new BlockPos(x + 4 * rt_, y + 3, z + 10 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockWeaponcratelvl1.block.func_176223_P().func_177226_a(BlockWeaponcratelvl1.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockBoxwithcartridgeslvl1.block.func_176223_P()
										.func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING, _NORTH));
							}
						}
						{
							// Crate-or-cartridge on the top floor at (13, 13, 13).
							BlockPos blockPosUnder_ = new BlockPos(x + 13 * rt_, y + 13, z + 13 * rt_);
							if (random.nextInt(5) >= 4 - qm_) {
								world.func_175656_a(blockPosUnder_, BlockWeaponcratelvl1.block.func_176223_P().func_177226_a(BlockWeaponcratelvl1.BlockCustom.FACING, _NORTH));
							} else {
								world.func_175656_a(blockPosUnder_, BlockBoxwithcartridgeslvl1.block.func_176223_P()
										.func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING, _NORTH));
							}
						}
					}
				}
				// Same one-in-three damaged overlay as type 102, placed at the raised y so it
				// lines up with the type 1 templates; it also ignores qm_.
				if (random.nextInt(3) == 2) {
					Template template = ((WorldServer) world).func_184163_y()
							.func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_customhouse_broken_32x16_1"));
					// A missing overlay template changes nothing else; the draw that chose it has
					// already been made.
					if (template != null) {
						Rotation rotation = Rotation.values()[rot_];
						BlockPos spawnTo = new BlockPos(x, y, z);
						IBlockState iblockstate = world.func_180495_p(spawnTo);
						world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
						template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE)
								.func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
					}
				}
			}
		}
	}
}
