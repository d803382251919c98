/*
 * Builds a 64 by 32 structure in a server world from two pairs of structure templates, for one of
 * two building kinds and one of four quarter-turn rotations, then stocks it with randomly filled
 * containers. executeProcedure reads its position, world, kind and options from a dependency map.
 * It shifts the anchor corner, sets sign multipliers and a remapped set of facings for the
 * rotation, and places each half's structure and decoration templates plus a road template. It
 * then records named local positions in a map, where the key prefix picks the block kind and the
 * fourth character picks the facing. A final loop maps each position through the same anchor,
 * signs and axis swap, and rolls a chance, raised by the optional qwest value, to choose between a
 * stocked and an empty variant.
 */
package net.mivonix.energon.procedure;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.block.BlockBoxofexplosives;
import net.mivonix.energon.block.BlockBoxwithcartridgeslvl1;
import net.mivonix.energon.block.BlockBoxwithcartridgeslvl2;
import net.mivonix.energon.block.BlockBoxwithconstructionresources;
import net.mivonix.energon.block.BlockClosedfridge;
import net.mivonix.energon.block.BlockConcretemixer;
import net.mivonix.energon.block.BlockCyancabinet;
import net.mivonix.energon.block.BlockCyancounterdrawer;
import net.mivonix.energon.block.BlockCyanemptycabinet;
import net.mivonix.energon.block.BlockCyanemptycounterdrawer;
import net.mivonix.energon.block.BlockEmptyconcretemixer;
import net.mivonix.energon.block.BlockEmptymedicinebox;
import net.mivonix.energon.block.BlockFoodcrate;
import net.mivonix.energon.block.BlockMedicinebox;
import net.mivonix.energon.block.BlockOpenfridge;
import net.mivonix.energon.block.BlockRackforarmorlvl1;
import net.mivonix.energon.block.BlockShelf0001;
import net.mivonix.energon.block.BlockShelf0010;
import net.mivonix.energon.block.BlockShelf0011;
import net.mivonix.energon.block.BlockShelf0100;
import net.mivonix.energon.block.BlockShelf1000;
import net.mivonix.energon.block.BlockShelf1001;
import net.mivonix.energon.block.BlockShelf2;
import net.mivonix.energon.block.BlockShelfEmpty;
import net.mivonix.energon.block.BlockSupplybox;
import net.mivonix.energon.block.BlockWeaponcratelvl1;
import net.mivonix.energon.block.BlockWeaponcratelvl2;
import net.mivonix.energon.block.BlockWeaponcratelvl3;
import net.minecraft.block.Block;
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

@ElementsEnergon.ModElement.Tag
public class ProcedureObjecthouse64x321 extends ElementsEnergon.ModElement {
	public ProcedureObjecthouse64x321(ElementsEnergon instance) {
		super(instance, 139);
	}

	/**
	 * Generates the building described by the dependency map. Required keys are x, y, z, world and
	 * type; rotation and qwest are optional and default to 0. Each number is read by casting the
	 * Object to int, so it must be an Integer or a ClassCastException is thrown. The method
	 * returns nothing: its result is the blocks written into the world. On a missing required key
	 * it prints one line to standard error and returns before touching the world.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// Each required key is checked before any value is read, so a missing key aborts with no
		// partial building. A key whose value is null counts as missing, because HashMap.get
		// returns null in both cases.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Objecthouse32x321!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Objecthouse32x321!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Objecthouse32x321!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Objecthouse32x321!");
			return;
		}
		// A missing rotation means no turn. Values 0 to 3 select the four turns; any other number
		// matches no case of the switch below and keeps the unturned anchor, signs and facings.
		int rot_ = 0;
		if (dependencies.get("rotation") != null)
			rot_ = (int) dependencies.get("rotation");
		// Only 0 and 1 lead to placement further down. Any other value passes this check, loads no
		// templates and leaves the world unchanged.
		if (dependencies.get("type") == null) {
			System.err.println("Failed to load dependency world for procedure Objecthouse32x161!");
			return;
		}
		// The world is cast only after every check has passed, so a missing key never reaches a
		// cast. A value that is not a World throws ClassCastException here.
		World world = (World) dependencies.get("world");
		// A fresh unseeded Random is made on each call, so container rolls differ between calls
		// and do not follow the world seed. The same building generated twice gets different
		// contents.
		java.util.Random random = new java.util.Random();
		int type = (int) dependencies.get("type");
		// qm_ lowers every roll threshold below. For the common test nextInt(5) >= 4 - qm_, a
		// value of 0 passes 1 time in 5, a value of 1 passes 2 times in 5, and 4 or more always
		// passes. A negative value such as -1 makes the threshold 5, which nextInt(5) never
		// reaches, so those containers are never stocked.
		int qm_ = 0;
		if (dependencies.get("qwest") != null)
			qm_ = (int) dependencies.get("qwest");
		// x and z are reassigned by the rotation switch and y by the kind 1 branch. Later uses see
		// the shifted anchor, not the values passed in.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");

		// type2 is set to 0 here and never changed in this method, so the decoration templates are
		// always requested, and the road and container list are added whenever the templates load.
		int type2 = 0;
		int xF = 0;
		int yF = 0;
		int zF = 0;
		// These four start as the plain compass directions and are remapped by the switch, so a
		// facing letter written for the unturned layout turns with the building. The loop picks
		// one of them by the fourth character of each key.
		EnumFacing _EAST = EnumFacing.EAST;
		EnumFacing _WEST = EnumFacing.WEST;
		EnumFacing _NORTH = EnumFacing.NORTH;
		EnumFacing _SOUTH = EnumFacing.SOUTH;

		// Sign multipliers for local offsets: 1 makes an offset grow the world coordinate and -1
		// makes it shrink it. They apply to the second half's anchor and to every container
		// position, which keeps both lined up with the rotated templates.
		int rt_x = 1;
		int rt_z = 1;

		// Each case moves the anchor to the corner that the turned layout grows from, and sets
		// signs and facings to match the template Rotation with the same index. Under the quarter
		// turns, rot_ 1 and 3, local x runs along world z and local z runs along world x. The
		// second-half anchor and the loop test rot_ % 2 to swap the axes.
		switch (rot_) {
		// A clockwise quarter turn maps local (lx, lz) to world (-lz, lx), so x gets the -1 sign
		// and east becomes south. Example with x = 100 and z = 200: the anchor becomes (163, 200),
		// and local (9, _, 1) lands at x 162, z 209.
		case 1:
			x += 63;
			rt_x = -1;
			_EAST = EnumFacing.SOUTH;
			_WEST = EnumFacing.NORTH;
			_NORTH = EnumFacing.EAST;
			_SOUTH = EnumFacing.WEST;
			break;
		// A half turn negates both axes, so both signs are -1 and every facing is reversed. With x
		// = 100 and z = 200 the anchor becomes (163, 231), and local (9, _, 1) lands at x 154, z
		// 230.
		case 2:
			x += 63;
			z += 31;
			rt_x = -1;
			rt_z = -1;
			_EAST = EnumFacing.WEST;
			_WEST = EnumFacing.EAST;
			_NORTH = EnumFacing.SOUTH;
			_SOUTH = EnumFacing.NORTH;
			break;
		// A counter-clockwise quarter turn maps local (lx, lz) to world (lz, -lx), so only z gets
		// the -1 sign and east becomes north. With x = 100 and z = 200 the anchor becomes (100,
		// 231), and local (9, _, 1) lands at x 101, z 222.
		case 3:
			z += 31;
			rt_z = -1;
			_EAST = EnumFacing.NORTH;
			_WEST = EnumFacing.SOUTH;
			_NORTH = EnumFacing.WEST;
			_SOUTH = EnumFacing.EAST;
			break;
		}

		// Generation runs only when the world is not the client copy. The WorldServer casts below
		// depend on this check, and on the client the call does nothing.
		if (!world.field_72995_K) {
			// Collects container positions keyed by a code. The first three characters choose the
			// block kind. The fourth character chooses the facing when it is S, N or W, and any
			// other character means east. The trailing number keeps keys distinct, since put would
			// silently replace an earlier position under a reused key. Values are local offsets
			// from the unturned anchor. If the templates fail to load, the map stays empty and the
			// final loop places nothing.
			HashMap<String, BlockPos> _sl = new HashMap<String, BlockPos>();
			// The Str templates hold the structure and the Dec templates its decoration layer.
			// Suffix 1 is the half at the anchor and suffix 2 is the half 32 blocks along the long
			// side.
			Template _temStr1;
			Template _temStr2;
			Template _temDec1;
			Template _temDec2;

			// Kind 0 loads the templates named for the hospital building. Its structure and
			// decoration layers share one anchor per half.
			if (type == 0) {
				// Templates come from the server's structure template manager and are looked up by
				// name in the energon namespace.
				_temStr1 = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_hospital_structure_64x32_1_1"));
				_temStr2 = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_hospital_structure_64x32_1_2"));
				_temDec1 = null;
				_temDec2 = null;

				if (type2 == 0) {
					// Decoration is only requested while type2 is 0. Otherwise the decoration
					// stays null and the check below skips the whole building.
					_temDec1 = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_hospital_decoration_64x32_1_1"));
					_temDec2 = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_hospital_decoration_64x32_1_2"));
				}

				// Placement goes ahead only when all four templates are non-null. If any is
				// missing, nothing is built and _sl stays empty.
				if (_temStr1 != null && _temStr2 != null && _temDec1 != null && _temDec2 != null) {
					// rot_ indexes Rotation.values(), whose order is none, clockwise 90, clockwise
					// 180 and counter-clockwise 90, matching the switch cases. A rot_ outside 0 to
					// 3 throws ArrayIndexOutOfBoundsException here, after the templates have
					// loaded but before any block is placed.
					Rotation rotation = Rotation.values()[rot_];
					BlockPos spawnTo = new BlockPos(x, y, z);
					// The state at the anchor is read and passed back as both the old and the new
					// state, so no block changes. The call only sends a block update for that
					// position before building starts.
					IBlockState iblockstate = world.func_180495_p(spawnTo);
					world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
					// Each decoration half is written after its structure half at the same anchor.
					// Wherever both templates set a block, the decoration's block is the one that
					// remains.
					_temStr1.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
					_temDec1.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));

					// The second half starts 32 blocks further along the long side, which is x for
					// even rotations and z for odd ones. rt_x and rt_z give the direction from the
					// shifted corner.
					spawnTo = new BlockPos(x + ((rot_ % 2 == 0) ? 32 * rt_x : 0), y, z + ((rot_ % 2 == 0) ? 0 : 32 * rt_z));
					// The second pair goes to the second-half anchor. Example with rot_ 0 and x =
					// 100: the first pair sits at x 100 and this pair at x 132.
					_temStr2.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
					_temDec2.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));

					// This block runs on every call, because type2 is still 0. It adds the road
					// and fills the container list for this building.
					if (type2 == 0) {
						// The road template is optional. If it fails to load, the building and
						// containers are still placed and only the road is skipped.
						Template _dopstr_med_road = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "dopstr_med_road"));
						// The road anchor uses the already shifted x and z, offset 64 along x, 3
						// up and 9 along z. Only rot_ 2 negates the x and z offsets; rot_ 1 and 3
						// use the same offsets as rot_ 0. Example with rot_ 0, x = 100, y = 64, z
						// = 200: the road goes to (164, 67, 209).
						if (rot_ == 2) {
							if (_dopstr_med_road != null) {
								_dopstr_med_road.func_186260_a(world, new BlockPos(x - 64, y + 3, z - 9), new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
							}
						} else {
							if (_dopstr_med_road != null) {
								_dopstr_med_road.func_186260_a(world, new BlockPos(x + 64, y + 3, z + 9), new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
							}
						}

						// Each entry is a local (x, y, z) offset in the unturned layout, with y
						// added to the anchor height. For rot_ 0 and anchor (100, 64, 200), CABE1
						// at (9, 5, 1) becomes a cabinet at (109, 69, 201) facing east. CABE3 at
						// (9, 6, 1) stacks on top of it and gets its own roll.
						_sl.put("CABE1", new BlockPos(9, 5, 1));
						_sl.put("CABW2", new BlockPos(12, 5, 1));
						_sl.put("CABE3", new BlockPos(9, 6, 1));
						_sl.put("CABW4", new BlockPos(12, 6, 1));
						_sl.put("CABE5", new BlockPos(9, 7, 1));
						_sl.put("CABW6", new BlockPos(12, 7, 1));

						// Entries are grouped by local z. In this row, z 3, heights 5 and 6 form
						// one floor and 9, 10, 13 and 14 sit on higher floors. Each position rolls
						// on its own, so a stack such as CABW7 and CABW10 can come out with one
						// full and one empty.
						_sl.put("CABW7", new BlockPos(8, 5, 3));
						_sl.put("CABS8", new BlockPos(13, 5, 3));
						_sl.put("CABS9", new BlockPos(14, 5, 3));
						_sl.put("CABW10", new BlockPos(8, 6, 3));
						_sl.put("CABS11", new BlockPos(13, 6, 3));
						_sl.put("CABS12", new BlockPos(14, 6, 3));

						// In CCDS13 the fourth character S selects the remapped south facing for a
						// counter drawer. FOC15 is a food crate; its fourth character is a digit,
						// but food crates take no facing, so that has no effect.
						_sl.put("CCDS13", new BlockPos(3, 9, 3));
						_sl.put("CABW14", new BlockPos(8, 9, 3));
						_sl.put("FOC15", new BlockPos(13, 9, 3));
						_sl.put("CABW16", new BlockPos(8, 10, 3));
						_sl.put("CCDS17", new BlockPos(3, 13, 3));
						_sl.put("CABW18", new BlockPos(8, 13, 3));
						_sl.put("CABE19", new BlockPos(13, 13, 3));
						_sl.put("CABW20", new BlockPos(8, 14, 3));
						_sl.put("CABE21", new BlockPos(13, 14, 3));

						_sl.put("CABW22", new BlockPos(8, 5, 4));
						_sl.put("CABW23", new BlockPos(8, 6, 4));
						_sl.put("CABW24", new BlockPos(8, 9, 4));
						_sl.put("CABW25", new BlockPos(8, 10, 4));
						_sl.put("CABW26", new BlockPos(8, 13, 4));
						_sl.put("CABE27", new BlockPos(13, 13, 4));
						_sl.put("CABW28", new BlockPos(8, 14, 4));
						_sl.put("CABE29", new BlockPos(13, 14, 4));

						_sl.put("CCDN30", new BlockPos(5, 5, 5));
						_sl.put("CABN31", new BlockPos(13, 9, 5));
						_sl.put("CCDN32", new BlockPos(14, 9, 5));
						_sl.put("CABN33", new BlockPos(13, 10, 5));
						// SUB entries are supply boxes with no facing. On a failed roll the loop
						// writes nothing, so the position keeps whatever block the templates put
						// there.
						_sl.put("SUB34", new BlockPos(14, 10, 5));
						_sl.put("SUB35", new BlockPos(15, 10, 5));
						_sl.put("CCDN36", new BlockPos(15, 13, 5));

						_sl.put("CCDS37", new BlockPos(5, 5, 7));
						_sl.put("CCDS38", new BlockPos(7, 5, 7));
						_sl.put("CCDS39", new BlockPos(14, 5, 7));
						_sl.put("SUB40", new BlockPos(6, 9, 7));
						_sl.put("SUB41", new BlockPos(7, 9, 7));
						_sl.put("SUB42", new BlockPos(8, 9, 7));
						_sl.put("FOC43", new BlockPos(13, 9, 7));
						_sl.put("SUB44", new BlockPos(3, 13, 7));
						_sl.put("SUB45", new BlockPos(4, 13, 7));
						_sl.put("CABS46", new BlockPos(7, 13, 7));
						_sl.put("CABS47", new BlockPos(8, 13, 7));
						_sl.put("CCDS48", new BlockPos(15, 13, 7));
						_sl.put("CABS49", new BlockPos(7, 14, 7));
						_sl.put("CABS50", new BlockPos(8, 14, 7));

						_sl.put("CABE51", new BlockPos(13, 13, 8));

						_sl.put("CABE52", new BlockPos(13, 5, 9));
						_sl.put("CABE53", new BlockPos(13, 6, 9));
						_sl.put("CABW54", new BlockPos(8, 9, 9));
						_sl.put("CABW55", new BlockPos(8, 10, 9));
						_sl.put("CABW56", new BlockPos(8, 13, 9));
						_sl.put("SUB57", new BlockPos(3, 17, 9));
						_sl.put("SUB58", new BlockPos(4, 17, 9));

						// CABN59 and CABN60 face north. Under rot_ 1 the switch turned north into
						// east, and with anchor (163, 64, 200), CABN59 at (7, 5, 10) lands at
						// (153, 69, 207).
						_sl.put("CABN59", new BlockPos(7, 5, 10));
						_sl.put("CABN60", new BlockPos(8, 5, 10));
						_sl.put("CABE61", new BlockPos(13, 5, 10));
						_sl.put("CABN62", new BlockPos(7, 6, 10));
						_sl.put("CABN63", new BlockPos(8, 6, 10));
						_sl.put("CABE64", new BlockPos(13, 6, 10));
						_sl.put("CCDN65", new BlockPos(3, 9, 10));
						_sl.put("CABW66", new BlockPos(8, 9, 10));
						_sl.put("CABN67", new BlockPos(13, 9, 10));
						_sl.put("CABN68", new BlockPos(14, 9, 10));
						_sl.put("CCDN69", new BlockPos(15, 9, 10));
						_sl.put("CABW70", new BlockPos(8, 10, 10));
						_sl.put("CABN71", new BlockPos(13, 10, 10));
						_sl.put("CABN72", new BlockPos(14, 10, 10));
						_sl.put("CCDN73", new BlockPos(5, 13, 10));
						_sl.put("CABN74", new BlockPos(13, 13, 10));
						_sl.put("CABN75", new BlockPos(14, 13, 10));
						_sl.put("CABN76", new BlockPos(13, 14, 10));
						_sl.put("CABN77", new BlockPos(14, 14, 10));
						_sl.put("CABN78", new BlockPos(3, 15, 10));
						_sl.put("CABN79", new BlockPos(4, 15, 10));
						_sl.put("SUB80", new BlockPos(3, 17, 10));
						_sl.put("SUB81", new BlockPos(4, 17, 10));

						// Local x values of 32 and above fall under the second template half,
						// because that half's anchor is 32 blocks along. For rot_ 0 and x = 100,
						// CABS84 at local x 33 lands at x 133, one block into it. All offsets are
						// still measured from the first anchor.
						_sl.put("CCDS82", new BlockPos(25, 5, 11));
						_sl.put("CABW83", new BlockPos(28, 5, 11));
						_sl.put("CABS84", new BlockPos(33, 5, 11));
						_sl.put("CCDS85", new BlockPos(34, 5, 11));
						_sl.put("CCDS86", new BlockPos(35, 5, 11));
						_sl.put("CABW87", new BlockPos(28, 6, 11));
						_sl.put("CABS88", new BlockPos(33, 6, 11));
						_sl.put("FOC89", new BlockPos(36, 6, 11));
						_sl.put("SUB90", new BlockPos(37, 6, 11));
						_sl.put("CABW91", new BlockPos(28, 7, 11));
						_sl.put("CABS92", new BlockPos(33, 7, 11));
						// MEDS93 is a medicine box facing south in the unturned layout. A failed
						// roll puts the empty medicine box there instead of leaving the spot
						// unchanged.
						_sl.put("MEDS93", new BlockPos(34, 7, 11));
						_sl.put("SUB94", new BlockPos(37, 7, 11));
						_sl.put("CABS95", new BlockPos(31, 13, 11));
						_sl.put("CABW96", new BlockPos(37, 13, 11));
						_sl.put("CABS97", new BlockPos(31, 14, 11));
						_sl.put("CABW98", new BlockPos(37, 14, 11));
						_sl.put("CABW99", new BlockPos(37, 15, 11));
						// SUB100 and SUB101 sit at local height 18, on x 43 and 44. With an anchor
						// at height 64 they land at height 82.
						_sl.put("SUB100", new BlockPos(43, 18, 11));
						_sl.put("SUB101", new BlockPos(44, 18, 11));
						_sl.put("CABE102", new BlockPos(33, 20, 11));

						_sl.put("CABS103", new BlockPos(4, 5, 12));
						_sl.put("CABS104", new BlockPos(4, 6, 12));
						_sl.put("FOC105", new BlockPos(5, 6, 12));
						_sl.put("CCDS106", new BlockPos(5, 9, 12));
						_sl.put("CABS107", new BlockPos(13, 9, 12));
						_sl.put("CCDS108", new BlockPos(14, 9, 12));
						_sl.put("CABS109", new BlockPos(13, 10, 12));
						_sl.put("CABS110", new BlockPos(4, 13, 12));
						_sl.put("CABS111", new BlockPos(5, 13, 12));
						_sl.put("CABS112", new BlockPos(13, 13, 12));
						_sl.put("CCDS113", new BlockPos(16, 13, 12));
						_sl.put("CABE114", new BlockPos(33, 13, 12));
						_sl.put("CABW115", new BlockPos(37, 13, 12));
						_sl.put("CABS116", new BlockPos(4, 14, 12));
						_sl.put("CABS117", new BlockPos(5, 14, 12));
						_sl.put("CABS118", new BlockPos(13, 14, 12));
						_sl.put("CABE119", new BlockPos(33, 14, 12));
						_sl.put("CABW120", new BlockPos(37, 14, 12));
						_sl.put("CABS121", new BlockPos(4, 15, 12));
						_sl.put("CABS122", new BlockPos(5, 15, 12));
						_sl.put("CABW123", new BlockPos(37, 15, 12));
						_sl.put("CCDE124", new BlockPos(29, 18, 12));
						_sl.put("FOC125", new BlockPos(31, 18, 12));
						_sl.put("CCDE126", new BlockPos(33, 18, 12));
						_sl.put("SUB127", new BlockPos(33, 19, 12));
						_sl.put("CABE128", new BlockPos(33, 20, 12));

						// CCDE129 faces east. The letter E reaches _EAST through the final
						// fallback of the facing choice, not through a match of its own.
						_sl.put("CCDE129", new BlockPos(5, 5, 13));
						_sl.put("CCDN130", new BlockPos(26, 5, 13));
						_sl.put("CABN131", new BlockPos(33, 5, 13));
						_sl.put("CABN132", new BlockPos(34, 5, 13));
						_sl.put("CABN133", new BlockPos(35, 5, 13));
						_sl.put("MEDN134", new BlockPos(28, 6, 13));
						_sl.put("CABN135", new BlockPos(33, 6, 13));
						_sl.put("CABN136", new BlockPos(34, 6, 13));
						_sl.put("CABN137", new BlockPos(35, 6, 13));
						_sl.put("CABN138", new BlockPos(33, 7, 13));
						_sl.put("CABN139", new BlockPos(34, 7, 13));
						_sl.put("CABN140", new BlockPos(35, 7, 13));
						_sl.put("CCDN141", new BlockPos(36, 13, 13));
						_sl.put("MEDW142", new BlockPos(35, 19, 13));
						_sl.put("CABE143", new BlockPos(33, 20, 13));

						_sl.put("CABW144", new BlockPos(8, 5, 14));
						_sl.put("CABN145", new BlockPos(13, 5, 14));
						_sl.put("CABN146", new BlockPos(14, 5, 14));
						_sl.put("CCDN147", new BlockPos(15, 5, 14));
						_sl.put("CABE148", new BlockPos(36, 5, 14));
						_sl.put("CABW149", new BlockPos(8, 6, 14));
						_sl.put("CABN150", new BlockPos(13, 6, 14));
						_sl.put("CABN151", new BlockPos(14, 6, 14));
						_sl.put("CABE152", new BlockPos(36, 6, 14));
						_sl.put("CABE153", new BlockPos(36, 7, 14));
						_sl.put("CCDW154", new BlockPos(26, 9, 14));
						_sl.put("CABE155", new BlockPos(30, 9, 14));
						_sl.put("CABE156", new BlockPos(30, 10, 14));
						_sl.put("CCDE157", new BlockPos(29, 18, 14));
						_sl.put("CABE158", new BlockPos(33, 18, 14));
						_sl.put("CABW159", new BlockPos(35, 18, 14));
						_sl.put("CABE160", new BlockPos(33, 19, 14));
						_sl.put("CABW161", new BlockPos(35, 19, 14));
						_sl.put("CABE162", new BlockPos(33, 20, 14));
						_sl.put("CABW163", new BlockPos(35, 20, 14));

						_sl.put("CCDN164", new BlockPos(4, 5, 15));
						_sl.put("CABN165", new BlockPos(6, 9, 15));
						_sl.put("CABN166", new BlockPos(7, 9, 15));
						_sl.put("FOC167", new BlockPos(8, 9, 15));
						// FRIN168 here and FRIN180 below are fridges facing north. The roll
						// chooses between the closed and the open fridge, so the spot is written
						// either way.
						_sl.put("FRIN168", new BlockPos(13, 9, 15));
						_sl.put("CABN169", new BlockPos(25, 9, 15));
						_sl.put("CABE170", new BlockPos(30, 9, 15));
						_sl.put("SUB171", new BlockPos(32, 9, 15));
						_sl.put("CCDW172", new BlockPos(33, 9, 15));
						_sl.put("CABN173", new BlockPos(6, 10, 15));
						_sl.put("CABN174", new BlockPos(7, 10, 15));
						_sl.put("CABN175", new BlockPos(25, 10, 15));
						_sl.put("CABE176", new BlockPos(30, 10, 15));
						_sl.put("CABN177", new BlockPos(25, 11, 15));
						_sl.put("CCDN178", new BlockPos(7, 13, 15));
						_sl.put("CABN179", new BlockPos(8, 13, 15));
						_sl.put("FRIN180", new BlockPos(13, 13, 15));
						_sl.put("CABN181", new BlockPos(8, 14, 15));
						_sl.put("MEDN182", new BlockPos(37, 14, 15));
						_sl.put("CABN183", new BlockPos(31, 18, 15));
						_sl.put("CABE184", new BlockPos(33, 18, 15));
						_sl.put("CABW185", new BlockPos(35, 18, 15));
						_sl.put("CABN186", new BlockPos(31, 19, 15));
						_sl.put("CABE187", new BlockPos(33, 19, 15));
						_sl.put("CABW188", new BlockPos(35, 19, 15));
						_sl.put("CABN189", new BlockPos(31, 20, 15));
						_sl.put("CABE190", new BlockPos(33, 20, 15));
						_sl.put("CABW191", new BlockPos(35, 20, 15));

						// FRIS192 to FRIS196 form a 2 by 2 group of fridges at local x 13 to 14
						// and heights 5 to 6, all facing south in the unturned layout. Under rot_
						// 2 the switch turns them to face north.
						_sl.put("FRIS192", new BlockPos(13, 5, 16));
						_sl.put("FRIS193", new BlockPos(14, 5, 16));
						_sl.put("CABS194", new BlockPos(38, 5, 16));
						_sl.put("FRIS195", new BlockPos(13, 6, 16));
						_sl.put("FRIS196", new BlockPos(14, 6, 16));
						_sl.put("CABS197", new BlockPos(38, 6, 16));
						_sl.put("CABS198", new BlockPos(38, 7, 16));
						_sl.put("MEDS199", new BlockPos(39, 7, 16));

						// The CCDW and CABW entries along local x 40 line one wall with
						// west-facing blocks. West becomes north under rot_ 1 and east under rot_
						// 2.
						_sl.put("CCDW200", new BlockPos(40, 5, 17));
						_sl.put("CABW201", new BlockPos(40, 7, 17));
						_sl.put("CCDW202", new BlockPos(26, 5, 18));
						_sl.put("CCDW203", new BlockPos(40, 5, 18));
						_sl.put("CABW204", new BlockPos(40, 7, 18));
						_sl.put("CCDW205", new BlockPos(26, 18, 18));

						_sl.put("CCDN206", new BlockPos(13, 5, 19));
						_sl.put("CCDN207", new BlockPos(16, 5, 19));
						_sl.put("CCDW208", new BlockPos(40, 5, 19));
						_sl.put("CABN209", new BlockPos(13, 7, 19));
						_sl.put("CABN210", new BlockPos(14, 7, 19));
						_sl.put("CABN211", new BlockPos(15, 7, 19));
						_sl.put("CABN212", new BlockPos(16, 7, 19));
						_sl.put("CABW213", new BlockPos(40, 7, 19));
						_sl.put("CABN214", new BlockPos(25, 18, 19));
						_sl.put("SUB215", new BlockPos(27, 18, 19));
						_sl.put("SUB216", new BlockPos(28, 18, 19));
						_sl.put("CABN217", new BlockPos(25, 19, 19));
						_sl.put("SUB218", new BlockPos(26, 19, 19));
						_sl.put("CABN219", new BlockPos(25, 20, 19));

						_sl.put("CABE220", new BlockPos(37, 5, 20));
						_sl.put("CCDW221", new BlockPos(40, 5, 20));
						_sl.put("CABE222", new BlockPos(37, 6, 20));
						_sl.put("CABE223", new BlockPos(37, 7, 20));
						_sl.put("CABW224", new BlockPos(40, 7, 20));
						_sl.put("SUB225", new BlockPos(46, 18, 20));

						// Local z 21 is the densest row. It spans local x 13 to 46 and heights 5
						// to 20, so it crosses both template halves and several floors.
						_sl.put("CCDS226", new BlockPos(15, 5, 21));
						_sl.put("CABS227", new BlockPos(15, 7, 21));
						_sl.put("CABS228", new BlockPos(16, 7, 21));
						_sl.put("CABS229", new BlockPos(13, 9, 21));
						_sl.put("CABS230", new BlockPos(16, 9, 21));
						_sl.put("CABS231", new BlockPos(25, 9, 21));
						_sl.put("CCDE232", new BlockPos(30, 9, 21));
						_sl.put("CABW233", new BlockPos(32, 9, 21));
						_sl.put("SUB234", new BlockPos(34, 9, 21));
						_sl.put("CABS235", new BlockPos(38, 9, 21));
						_sl.put("CABS236", new BlockPos(39, 9, 21));
						_sl.put("CABS237", new BlockPos(40, 9, 21));
						_sl.put("CABS238", new BlockPos(13, 10, 21));
						_sl.put("MEDS239", new BlockPos(15, 10, 21));
						_sl.put("CABS240", new BlockPos(16, 10, 21));
						_sl.put("CABS241", new BlockPos(25, 10, 21));
						_sl.put("SUB242", new BlockPos(30, 10, 21));
						_sl.put("CABW243", new BlockPos(32, 10, 21));
						_sl.put("MEDE244", new BlockPos(34, 10, 21));
						_sl.put("CABS245", new BlockPos(38, 10, 21));
						_sl.put("CABS246", new BlockPos(39, 10, 21));
						_sl.put("CABS247", new BlockPos(40, 10, 21));
						_sl.put("CABE248", new BlockPos(30, 11, 21));
						_sl.put("CABS249", new BlockPos(38, 11, 21));
						_sl.put("CABS250", new BlockPos(39, 11, 21));
						_sl.put("CABS251", new BlockPos(40, 11, 21));
						_sl.put("CABS252", new BlockPos(13, 13, 21));
						_sl.put("CABS253", new BlockPos(16, 13, 21));
						_sl.put("CABS254", new BlockPos(25, 13, 21));
						_sl.put("CCDS255", new BlockPos(26, 13, 21));
						_sl.put("CCDS256", new BlockPos(27, 13, 21));
						_sl.put("CABS257", new BlockPos(32, 13, 21));
						_sl.put("SUB258", new BlockPos(34, 13, 21));
						_sl.put("CCDS259", new BlockPos(37, 13, 21));
						_sl.put("CABW260", new BlockPos(41, 13, 21));
						_sl.put("CABS261", new BlockPos(13, 14, 21));
						_sl.put("MEDS262", new BlockPos(15, 14, 21));
						_sl.put("CABS263", new BlockPos(16, 14, 21));
						_sl.put("SUB264", new BlockPos(27, 14, 21));
						_sl.put("SUB265", new BlockPos(28, 14, 21));
						_sl.put("CABS266", new BlockPos(32, 14, 21));
						_sl.put("CABS267", new BlockPos(37, 14, 21));
						_sl.put("CABW268", new BlockPos(41, 14, 21));
						_sl.put("CABS269", new BlockPos(25, 15, 21));
						_sl.put("CABS270", new BlockPos(26, 15, 21));
						_sl.put("CABS271", new BlockPos(27, 15, 21));
						_sl.put("CABS272", new BlockPos(28, 15, 21));
						_sl.put("CABS273", new BlockPos(37, 15, 21));
						_sl.put("SUB274", new BlockPos(25, 18, 21));
						_sl.put("FOC275", new BlockPos(28, 18, 21));
						_sl.put("SUB276", new BlockPos(32, 18, 21));
						_sl.put("CCDS277", new BlockPos(35, 18, 21));
						_sl.put("CABS278", new BlockPos(38, 18, 21));
						_sl.put("SUB279", new BlockPos(45, 18, 21));
						_sl.put("SUB280", new BlockPos(46, 18, 21));
						_sl.put("MEDS281", new BlockPos(32, 19, 21));
						_sl.put("CABS282", new BlockPos(38, 19, 21));
						_sl.put("CABS283", new BlockPos(34, 20, 21));
						_sl.put("CABS284", new BlockPos(35, 20, 21));

						_sl.put("FOC285", new BlockPos(13, 5, 22));
						_sl.put("CCDW286", new BlockPos(26, 5, 22));
						_sl.put("CABE287", new BlockPos(13, 7, 22));
						_sl.put("FOC288", new BlockPos(13, 9, 22));
						_sl.put("CCDW289", new BlockPos(26, 9, 22));
						_sl.put("SUB290", new BlockPos(28, 9, 22));
						_sl.put("CABW291", new BlockPos(32, 9, 22));
						_sl.put("CABW292", new BlockPos(32, 10, 22));
						_sl.put("CABE293", new BlockPos(30, 11, 22));
						_sl.put("FOC294", new BlockPos(13, 13, 22));
						_sl.put("CCDE295", new BlockPos(15, 13, 22));
						_sl.put("CCDW296", new BlockPos(41, 13, 22));
						_sl.put("SUB297", new BlockPos(41, 14, 22));
						_sl.put("SUB298", new BlockPos(32, 18, 22));

						_sl.put("CABE299", new BlockPos(13, 7, 23));
						_sl.put("SUB300", new BlockPos(13, 9, 23));
						_sl.put("CCDE301", new BlockPos(15, 9, 23));
						_sl.put("CABW302", new BlockPos(32, 9, 23));
						_sl.put("CABW303", new BlockPos(32, 10, 23));
						_sl.put("CABE304", new BlockPos(30, 11, 23));
						_sl.put("SUB305", new BlockPos(13, 13, 23));
						_sl.put("CCDW306", new BlockPos(26, 18, 23));

						_sl.put("CABE307", new BlockPos(13, 7, 24));
						_sl.put("CCDS308", new BlockPos(35, 9, 24));
						_sl.put("CCDE309", new BlockPos(38, 9, 24));
						_sl.put("SUB310", new BlockPos(30, 10, 24));
						_sl.put("SUB311", new BlockPos(32, 10, 24));
						_sl.put("CABE312", new BlockPos(30, 11, 24));
						_sl.put("SUB313", new BlockPos(13, 13, 24));
						_sl.put("CCDS314", new BlockPos(28, 13, 24));
						_sl.put("CCDS315", new BlockPos(37, 13, 24));
						_sl.put("MEDW316", new BlockPos(41, 14, 24));
						_sl.put("CCDS317", new BlockPos(35, 18, 24));
						_sl.put("CCDN318", new BlockPos(38, 18, 24));
						_sl.put("SUB319", new BlockPos(34, 19, 24));

						_sl.put("CCDS320", new BlockPos(28, 9, 25));
						_sl.put("CCDE321", new BlockPos(30, 9, 25));
						_sl.put("CCDE322", new BlockPos(38, 9, 25));
						_sl.put("MEDE323", new BlockPos(30, 10, 25));
						_sl.put("CABE324", new BlockPos(30, 11, 25));
						_sl.put("CCDE325", new BlockPos(31, 13, 25));
						_sl.put("CCDW326", new BlockPos(26, 18, 25));
						_sl.put("SUB327", new BlockPos(38, 18, 25));

						_sl.put("CCDW328", new BlockPos(26, 5, 26));
						_sl.put("CABW329", new BlockPos(32, 9, 26));
						_sl.put("CABE330", new BlockPos(34, 9, 26));
						_sl.put("CCDW331", new BlockPos(36, 9, 26));
						_sl.put("CABW332", new BlockPos(32, 10, 26));
						_sl.put("CABE333", new BlockPos(34, 10, 26));
						_sl.put("CABW334", new BlockPos(32, 11, 26));
						_sl.put("CABE335", new BlockPos(34, 11, 26));
						_sl.put("CABW336", new BlockPos(41, 13, 26));
						_sl.put("CABW337", new BlockPos(41, 14, 26));
						_sl.put("CCDS338", new BlockPos(35, 18, 26));
						_sl.put("CABS339", new BlockPos(39, 18, 26));
						_sl.put("CABS340", new BlockPos(40, 18, 26));
						_sl.put("CABS341", new BlockPos(41, 18, 26));
						_sl.put("CABS342", new BlockPos(39, 19, 26));
						_sl.put("CABS343", new BlockPos(40, 19, 26));
						_sl.put("CABS344", new BlockPos(41, 19, 26));
						_sl.put("CABS345", new BlockPos(39, 20, 26));
						_sl.put("CABS346", new BlockPos(40, 20, 26));
						_sl.put("CABS347", new BlockPos(41, 20, 26));

						// At local z 27, CABN350 to CABN363 fill a north-facing wall: x 39 to 41
						// at height 9, and x 38 to 41 at heights 10 and 11.
						_sl.put("CABE348", new BlockPos(25, 9, 27));
						_sl.put("CABE349", new BlockPos(34, 9, 27));
						_sl.put("CABN350", new BlockPos(39, 9, 27));
						_sl.put("CABN351", new BlockPos(40, 9, 27));
						_sl.put("CABN352", new BlockPos(41, 9, 27));
						_sl.put("CABE353", new BlockPos(25, 10, 27));
						_sl.put("CABE354", new BlockPos(34, 10, 27));
						_sl.put("CABN355", new BlockPos(38, 10, 27));
						_sl.put("CABN356", new BlockPos(39, 10, 27));
						_sl.put("CABN357", new BlockPos(40, 10, 27));
						_sl.put("CABN358", new BlockPos(41, 10, 27));
						_sl.put("CABE359", new BlockPos(34, 11, 27));
						_sl.put("CABN360", new BlockPos(38, 11, 27));
						_sl.put("CABN361", new BlockPos(39, 11, 27));
						_sl.put("CABN362", new BlockPos(40, 11, 27));
						_sl.put("CABN363", new BlockPos(41, 11, 27));
						_sl.put("CABN364", new BlockPos(26, 13, 27));
						_sl.put("CCDN365", new BlockPos(27, 13, 27));
						_sl.put("CABN366", new BlockPos(32, 13, 27));
						_sl.put("CABN367", new BlockPos(34, 13, 27));
						_sl.put("CCDN368", new BlockPos(35, 13, 27));
						_sl.put("CCDN369", new BlockPos(38, 13, 27));
						_sl.put("CCDN370", new BlockPos(39, 13, 27));
						_sl.put("CABN371", new BlockPos(26, 14, 27));
						_sl.put("SUB372", new BlockPos(28, 14, 27));
						_sl.put("SUB373", new BlockPos(31, 14, 27));
						_sl.put("CABN374", new BlockPos(32, 14, 27));
						_sl.put("CABN375", new BlockPos(34, 14, 27));
						_sl.put("SUB376", new BlockPos(35, 14, 27));
						_sl.put("SUB377", new BlockPos(39, 14, 27));
						_sl.put("CABN378", new BlockPos(26, 15, 27));
						_sl.put("CABN379", new BlockPos(32, 15, 27));
						_sl.put("CABN380", new BlockPos(34, 15, 27));
						_sl.put("CABE381", new BlockPos(34, 18, 27));
						_sl.put("CABE382", new BlockPos(34, 19, 27));

						// MIX entries are concrete mixers. The roll picks the full or the empty
						// mixer, and the fourth character gives the facing. MIXS2 at (50, 9, 11)
						// lies far along local x, inside the second half.
						_sl.put("MIXW1", new BlockPos(11, 17, 5));
						_sl.put("MIXS2", new BlockPos(50, 9, 11));
						_sl.put("MIXE3", new BlockPos(3, 17, 12));
						_sl.put("MIXE4", new BlockPos(3, 17, 22));
						_sl.put("MIXS5", new BlockPos(35, 22, 26));
						_sl.put("MIXE6", new BlockPos(41, 22, 26));

						// BCR entries are boxes with construction resources and take no facing; a
						// failed roll writes nothing. Their numbers restart at 1, which works only
						// because their prefix differs from every key above.
						_sl.put("BCR1", new BlockPos(4, 17, 3));
						_sl.put("BCR2", new BlockPos(6, 17, 3));
						_sl.put("BCR3", new BlockPos(11, 17, 3));
						_sl.put("BCR4", new BlockPos(4, 17, 4));
						_sl.put("BCR5", new BlockPos(48, 9, 11));
						_sl.put("BCR6", new BlockPos(49, 9, 11));
						_sl.put("BCR7", new BlockPos(48, 9, 12));
						_sl.put("BCR8", new BlockPos(3, 17, 16));
						_sl.put("BCR9", new BlockPos(3, 17, 19));
						_sl.put("BCR10", new BlockPos(4, 17, 19));
						_sl.put("BCR11", new BlockPos(3, 17, 20));
						_sl.put("BCR12", new BlockPos(5, 17, 23));
						_sl.put("BCR13", new BlockPos(7, 17, 23));
						_sl.put("BCR14", new BlockPos(5, 17, 24));

					}
				}
			} else if (type == 1) {
				// Kind 1 loads the templates named for the factory. Unlike kind 0, its decoration
				// layer goes 20 blocks below the structure, and this kind's container offsets are
				// measured from that lower level.
				_temStr1 = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_factory_64x32_1_1"));
				_temStr2 = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_factory_64x32_1_2"));
				_temDec1 = null;
				_temDec2 = null;

				// The decoration names use _2_ where the structure names use _1_. All four
				// templates must load before anything is placed, as in kind 0.
				if (type2 == 0) {
					_temDec1 = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_factory_64x32_2_1"));
					_temDec2 = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_factory_64x32_2_2"));
				}

				if (_temStr1 != null && _temStr2 != null && _temDec1 != null && _temDec2 != null) {
					Rotation rotation = Rotation.values()[rot_];
					BlockPos spawnTo = new BlockPos(x, y, z);
					IBlockState iblockstate = world.func_180495_p(spawnTo);
					world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
					_temStr1.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
					// The decoration anchor is 20 blocks below the structure anchor. Example: with
					// y = 70 the structure half sits at height 70 and its decoration at height 50.
					spawnTo = new BlockPos(x, y - 20, z);
					_temDec1.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));

					// This is the same second-half anchor as in kind 0, at the structure height.
					spawnTo = new BlockPos(x + ((rot_ % 2 == 0) ? 32 * rt_x : 0), y, z + ((rot_ % 2 == 0) ? 0 : 32 * rt_z));
					_temStr2.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
					// The second decoration half repeats the 32-block shift at the lowered height,
					// so both layers keep their halves side by side.
					spawnTo = new BlockPos(x + ((rot_ % 2 == 0) ? 32 * rt_x : 0), y - 20, z + ((rot_ % 2 == 0) ? 0 : 32 * rt_z));
					_temDec2.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));

					// The road uses the same name and offsets as in kind 0. It is placed before y
					// is lowered, so it sits 3 above the structure anchor, not the decoration
					// anchor.
					if (type2 == 0) {
						Template _dopstr_med_road = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "dopstr_med_road"));
						if (rot_ == 2) {
							if (_dopstr_med_road != null) {
								_dopstr_med_road.func_186260_a(world, new BlockPos(x - 64, y + 3, z - 9), new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
							}
						} else {
							if (_dopstr_med_road != null) {
								_dopstr_med_road.func_186260_a(world, new BlockPos(x + 64, y + 3, z + 9), new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
							}
						}

						// These offsets are applied after y has been lowered by 20, so their
						// heights count from the decoration anchor. Example with y = 70 and rot_
						// 0: CCDS1 at local (28, 2, 2) lands at x + 28, height 52, z + 2.
						_sl.put("CCDS1", new BlockPos(28, 2, 2));
						_sl.put("CCDS2", new BlockPos(29, 2, 2));
						_sl.put("SUB3", new BlockPos(31, 2, 2));
						_sl.put("SUB4", new BlockPos(32, 2, 2));
						_sl.put("CABW5", new BlockPos(34, 2, 2));
						_sl.put("CABW6", new BlockPos(58, 2, 2));
						_sl.put("CABS7", new BlockPos(28, 3, 2));
						_sl.put("CABS8", new BlockPos(29, 3, 2));
						_sl.put("CABW9", new BlockPos(34, 3, 2));
						_sl.put("SUB10", new BlockPos(53, 3, 2));
						_sl.put("CABW11", new BlockPos(58, 3, 2));
						_sl.put("CABS12", new BlockPos(28, 4, 2));
						_sl.put("CABS13", new BlockPos(29, 4, 2));
						_sl.put("CABW14", new BlockPos(34, 4, 2));
						_sl.put("CABE15", new BlockPos(53, 4, 2));
						_sl.put("CABW16", new BlockPos(58, 4, 2));
						_sl.put("CABS17", new BlockPos(28, 5, 2));
						_sl.put("CABS18", new BlockPos(29, 5, 2));
						// SUB19 at local height 26 lands 6 blocks above the structure anchor,
						// because 26 + (y - 20) = y + 6.
						_sl.put("SUB19", new BlockPos(25, 26, 2));
						_sl.put("SUB20", new BlockPos(26, 26, 2));
						_sl.put("SUB21", new BlockPos(27, 26, 2));
						_sl.put("SUB22", new BlockPos(30, 26, 2));
						_sl.put("SUB23", new BlockPos(31, 26, 2));
						_sl.put("SUB24", new BlockPos(25, 28, 2));
						_sl.put("SUB25", new BlockPos(26, 28, 2));
						_sl.put("SUB26", new BlockPos(27, 28, 2));
						_sl.put("SUB27", new BlockPos(28, 28, 2));
						_sl.put("SUB28", new BlockPos(31, 28, 2));
						_sl.put("SUB29", new BlockPos(32, 28, 2));
						_sl.put("CCDS30", new BlockPos(46, 30, 2));
						_sl.put("CCDS31", new BlockPos(47, 30, 2));
						_sl.put("CABS32", new BlockPos(42, 31, 2));
						_sl.put("CABS33", new BlockPos(46, 31, 2));
						_sl.put("CABS34", new BlockPos(42, 32, 2));
						_sl.put("CABS35", new BlockPos(46, 32, 2));
						_sl.put("CABS36", new BlockPos(42, 33, 2));
						_sl.put("CABS37", new BlockPos(46, 33, 2));
						_sl.put("CCDN38", new BlockPos(41, 2, 3));
						_sl.put("CCDW39", new BlockPos(45, 2, 3));
						_sl.put("CCDN40", new BlockPos(49, 2, 3));
						_sl.put("CCDE41", new BlockPos(53, 2, 3));
						_sl.put("SUB42", new BlockPos(41, 3, 3));
						_sl.put("SUB43", new BlockPos(42, 3, 3));
						_sl.put("SUB44", new BlockPos(49, 3, 3));
						_sl.put("CABE45", new BlockPos(53, 4, 3));
						_sl.put("MIXS46", new BlockPos(29, 25, 3));
						_sl.put("CCDW47", new BlockPos(50, 30, 3));
						_sl.put("SUB48", new BlockPos(23, 31, 3));
						_sl.put("SUB49", new BlockPos(27, 31, 3));
						_sl.put("SUB50", new BlockPos(24, 33, 3));
						_sl.put("SUB51", new BlockPos(27, 33, 3));
						_sl.put("SUB52", new BlockPos(28, 33, 3));
						_sl.put("SUB53", new BlockPos(31, 33, 3));
						_sl.put("CCDW54", new BlockPos(29, 2, 4));
						_sl.put("CABE55", new BlockPos(36, 2, 4));
						_sl.put("CCDN56", new BlockPos(57, 2, 4));
						_sl.put("CABE57", new BlockPos(36, 3, 4));
						_sl.put("CABE58", new BlockPos(36, 4, 4));
						_sl.put("CCDS59", new BlockPos(21, 13, 4));
						_sl.put("CCDS60", new BlockPos(23, 13, 4));
						_sl.put("SUB61", new BlockPos(18, 14, 4));
						_sl.put("SUB62", new BlockPos(19, 14, 4));
						_sl.put("SUB63", new BlockPos(23, 14, 4));
						_sl.put("CABE64", new BlockPos(18, 16, 4));
						_sl.put("SUB65", new BlockPos(22, 16, 4));
						_sl.put("SUB66", new BlockPos(23, 16, 4));
						_sl.put("SUB67", new BlockPos(24, 16, 4));
						_sl.put("SUB68", new BlockPos(25, 16, 4));
						_sl.put("SUB69", new BlockPos(32, 16, 4));
						_sl.put("SUB70", new BlockPos(51, 16, 4));
						_sl.put("CCDW71", new BlockPos(50, 30, 4));
						_sl.put("CABE72", new BlockPos(36, 2, 5));
						_sl.put("CABN73", new BlockPos(44, 2, 5));
						_sl.put("CABW74", new BlockPos(58, 2, 5));
						_sl.put("SUB75", new BlockPos(29, 3, 5));
						_sl.put("CABE76", new BlockPos(36, 3, 5));
						_sl.put("MEDN77", new BlockPos(42, 3, 5));
						_sl.put("CABN78", new BlockPos(44, 3, 5));
						_sl.put("MEDN79", new BlockPos(51, 3, 5));
						_sl.put("MEDN80", new BlockPos(53, 3, 5));
						_sl.put("CABW81", new BlockPos(58, 3, 5));
						_sl.put("CABE82", new BlockPos(36, 4, 5));
						_sl.put("CABN83", new BlockPos(44, 4, 5));
						_sl.put("CABW84", new BlockPos(58, 4, 5));
						_sl.put("CABS85", new BlockPos(26, 13, 5));
						_sl.put("CABS86", new BlockPos(27, 13, 5));
						_sl.put("CABS87", new BlockPos(26, 14, 5));
						_sl.put("CABS88", new BlockPos(27, 14, 5));
						_sl.put("SUB89", new BlockPos(45, 14, 5));
						_sl.put("SUB90", new BlockPos(51, 14, 5));
						_sl.put("SUB91", new BlockPos(54, 14, 5));
						_sl.put("SUB92", new BlockPos(58, 14, 5));
						_sl.put("CABS93", new BlockPos(26, 15, 5));
						_sl.put("CABS94", new BlockPos(27, 15, 5));
						_sl.put("CABE95", new BlockPos(18, 16, 5));
						_sl.put("SUB96", new BlockPos(28, 16, 5));
						_sl.put("SUB97", new BlockPos(41, 16, 5));
						_sl.put("SUB98", new BlockPos(45, 16, 5));
						// WC1N99 is a level 1 weapon crate facing north. A failed roll places a
						// level 1 box with cartridges instead, so this spot is filled either way.
						_sl.put("WC1N99", new BlockPos(48, 25, 5));
						_sl.put("SUB100", new BlockPos(25, 26, 5));
						_sl.put("SUB101", new BlockPos(26, 26, 5));
						_sl.put("SUB102", new BlockPos(29, 26, 5));
						_sl.put("SUB103", new BlockPos(30, 26, 5));
						_sl.put("SUB104", new BlockPos(31, 26, 5));
						_sl.put("SUB105", new BlockPos(24, 28, 5));
						_sl.put("SUB106", new BlockPos(25, 28, 5));
						_sl.put("SUB107", new BlockPos(27, 28, 5));
						_sl.put("SUB108", new BlockPos(30, 28, 5));
						_sl.put("SUB109", new BlockPos(31, 28, 5));
						_sl.put("CCDW110", new BlockPos(46, 30, 5));
						_sl.put("SUB111", new BlockPos(26, 31, 5));
						_sl.put("SUB112", new BlockPos(28, 31, 5));
						_sl.put("SUB113", new BlockPos(30, 31, 5));
						_sl.put("SUB114", new BlockPos(24, 33, 5));
						_sl.put("SUB115", new BlockPos(29, 33, 5));
						_sl.put("SUB116", new BlockPos(31, 33, 5));
						_sl.put("SUB117", new BlockPos(11, 2, 6));
						_sl.put("SUB118", new BlockPos(24, 2, 6));
						_sl.put("SUB119", new BlockPos(46, 2, 6));
						_sl.put("SUB120", new BlockPos(37, 3, 6));
						_sl.put("CCDE121", new BlockPos(18, 13, 6));
						_sl.put("SUB122", new BlockPos(52, 13, 6));
						_sl.put("SUB123", new BlockPos(55, 13, 6));
						_sl.put("SUB124", new BlockPos(18, 14, 6));
						_sl.put("SUB125", new BlockPos(35, 14, 6));
						_sl.put("SUB126", new BlockPos(41, 14, 6));
						_sl.put("SUB127", new BlockPos(58, 14, 6));
						_sl.put("CABE128", new BlockPos(18, 16, 6));
						_sl.put("SUB129", new BlockPos(35, 16, 6));
						_sl.put("SUB130", new BlockPos(38, 16, 6));
						_sl.put("SUB131", new BlockPos(24, 2, 7));
						_sl.put("SUB132", new BlockPos(52, 13, 7));
						_sl.put("SUB133", new BlockPos(23, 14, 7));
						_sl.put("SUB134", new BlockPos(35, 14, 7));
						_sl.put("SUB135", new BlockPos(38, 14, 7));
						_sl.put("SUB136", new BlockPos(41, 14, 7));
						_sl.put("CABE137", new BlockPos(18, 16, 7));
						_sl.put("SUB138", new BlockPos(32, 16, 7));
						_sl.put("SUB139", new BlockPos(35, 16, 7));
						_sl.put("SUB140", new BlockPos(45, 16, 7));
						_sl.put("SUB141", new BlockPos(48, 16, 7));
						_sl.put("SUB142", new BlockPos(54, 16, 7));
						_sl.put("SUB143", new BlockPos(58, 16, 7));
						_sl.put("CABN144", new BlockPos(41, 30, 7));
						_sl.put("CCDN145", new BlockPos(42, 30, 7));
						_sl.put("SUB146", new BlockPos(23, 31, 7));
						_sl.put("SUB147", new BlockPos(26, 31, 7));
						_sl.put("SUB148", new BlockPos(30, 31, 7));
						_sl.put("SUB149", new BlockPos(31, 31, 7));
						_sl.put("CABN150", new BlockPos(41, 31, 7));
						_sl.put("CABW151", new BlockPos(50, 31, 7));
						_sl.put("CABN152", new BlockPos(41, 32, 7));
						_sl.put("CABW153", new BlockPos(50, 32, 7));
						_sl.put("SUB154", new BlockPos(23, 33, 7));
						_sl.put("SUB155", new BlockPos(27, 33, 7));
						_sl.put("SUB156", new BlockPos(30, 33, 7));
						_sl.put("SUB157", new BlockPos(32, 33, 7));
						_sl.put("CABN158", new BlockPos(41, 33, 7));
						_sl.put("CABW159", new BlockPos(50, 33, 7));
						_sl.put("CCDE160", new BlockPos(18, 13, 8));
						_sl.put("SUB161", new BlockPos(55, 13, 8));
						_sl.put("SUB162", new BlockPos(23, 14, 8));
						_sl.put("SUB163", new BlockPos(28, 14, 8));
						_sl.put("SUB164", new BlockPos(48, 14, 8));
						_sl.put("CABE165", new BlockPos(18, 16, 8));
						_sl.put("SUB166", new BlockPos(28, 16, 8));
						_sl.put("SUB167", new BlockPos(38, 16, 8));
						_sl.put("SUB168", new BlockPos(41, 16, 8));
						_sl.put("SUB169", new BlockPos(25, 26, 8));
						_sl.put("SUB170", new BlockPos(26, 26, 8));
						_sl.put("SUB171", new BlockPos(27, 26, 8));
						_sl.put("SUB172", new BlockPos(28, 26, 8));
						_sl.put("SUB173", new BlockPos(31, 26, 8));
						_sl.put("SUB174", new BlockPos(32, 26, 8));
						_sl.put("SUB175", new BlockPos(25, 28, 8));
						_sl.put("SUB176", new BlockPos(26, 28, 8));
						_sl.put("SUB177", new BlockPos(29, 28, 8));
						_sl.put("SUB178", new BlockPos(30, 28, 8));
						_sl.put("SUB179", new BlockPos(31, 28, 8));
						_sl.put("CABW180", new BlockPos(50, 31, 8));
						_sl.put("CABW181", new BlockPos(50, 32, 8));
						_sl.put("CABW182", new BlockPos(50, 33, 8));
						_sl.put("SUB183", new BlockPos(8, 2, 9));
						_sl.put("SUB184", new BlockPos(18, 14, 9));
						_sl.put("CABE185", new BlockPos(18, 16, 9));
						_sl.put("CABE186", new BlockPos(18, 13, 10));
						_sl.put("CABE187", new BlockPos(18, 14, 10));
						_sl.put("CABE188", new BlockPos(18, 15, 10));
						_sl.put("CABE189", new BlockPos(18, 16, 10));
						_sl.put("SUB190", new BlockPos(49, 25, 10));
						_sl.put("SUB191", new BlockPos(50, 25, 10));
						_sl.put("SUB192", new BlockPos(45, 27, 10));
						_sl.put("SUB193", new BlockPos(46, 27, 10));
						_sl.put("SUB194", new BlockPos(47, 27, 10));
						_sl.put("SUB195", new BlockPos(48, 27, 10));
						_sl.put("SUB196", new BlockPos(49, 27, 10));
						_sl.put("WC1N197", new BlockPos(53, 25, 11));
						_sl.put("SUB198", new BlockPos(8, 2, 12));
						_sl.put("SUB199", new BlockPos(48, 25, 12));
						_sl.put("WC1N200", new BlockPos(49, 25, 12));
						_sl.put("SUB201", new BlockPos(45, 27, 12));
						_sl.put("WC1N202", new BlockPos(46, 27, 12));
						_sl.put("SUB203", new BlockPos(47, 27, 12));
						_sl.put("SUB204", new BlockPos(48, 27, 12));
						_sl.put("SUB205", new BlockPos(49, 27, 12));
						_sl.put("SUB206", new BlockPos(50, 27, 12));
						_sl.put("SUB207", new BlockPos(8, 2, 13));
						_sl.put("CCDS208", new BlockPos(16, 2, 14));
						_sl.put("CABS209", new BlockPos(14, 4, 14));
						_sl.put("CABS210", new BlockPos(15, 4, 14));
						_sl.put("CABS211", new BlockPos(16, 4, 14));
						_sl.put("CABS212", new BlockPos(17, 4, 14));
						_sl.put("CABS213", new BlockPos(14, 5, 14));
						_sl.put("CABS214", new BlockPos(15, 5, 14));
						_sl.put("CABS215", new BlockPos(16, 5, 14));
						_sl.put("CABS216", new BlockPos(17, 5, 14));
						_sl.put("SUB217", new BlockPos(8, 2, 15));
						_sl.put("SUB218", new BlockPos(14, 2, 15));
						_sl.put("SUB219", new BlockPos(24, 2, 15));
						_sl.put("CABS220", new BlockPos(12, 2, 16));
						_sl.put("CABS221", new BlockPos(13, 2, 16));
						_sl.put("CABS222", new BlockPos(18, 2, 16));
						_sl.put("CABS223", new BlockPos(19, 2, 16));
						_sl.put("SUB224", new BlockPos(33, 2, 16));
						_sl.put("SUB225", new BlockPos(45, 2, 16));
						_sl.put("CABS226", new BlockPos(12, 3, 16));
						_sl.put("CABS227", new BlockPos(13, 3, 16));
						_sl.put("CABS228", new BlockPos(18, 3, 16));
						_sl.put("CABS229", new BlockPos(19, 3, 16));
						_sl.put("CABS230", new BlockPos(12, 4, 16));
						_sl.put("CABS231", new BlockPos(13, 4, 16));
						_sl.put("CABS232", new BlockPos(18, 4, 16));
						_sl.put("CABS233", new BlockPos(19, 4, 16));
						_sl.put("SUB234", new BlockPos(24, 4, 16));
						_sl.put("CABS235", new BlockPos(12, 5, 16));
						_sl.put("CABS236", new BlockPos(13, 5, 16));
						_sl.put("CABS237", new BlockPos(18, 5, 16));
						_sl.put("CABS238", new BlockPos(19, 5, 16));
						_sl.put("FRIN239", new BlockPos(42, 25, 17));
						_sl.put("FRIN240", new BlockPos(43, 25, 17));
						_sl.put("CCDN241", new BlockPos(44, 25, 17));
						_sl.put("CCDN242", new BlockPos(51, 25, 17));
						_sl.put("MEDN243", new BlockPos(51, 26, 17));
						_sl.put("CABN244", new BlockPos(42, 27, 17));
						_sl.put("CABN245", new BlockPos(43, 27, 17));
						_sl.put("CABN246", new BlockPos(44, 27, 17));
						_sl.put("MEDN247", new BlockPos(51, 27, 17));
						_sl.put("CABW248", new BlockPos(22, 32, 17));
						_sl.put("CABW249", new BlockPos(22, 33, 17));
						_sl.put("CCDE250", new BlockPos(31, 2, 18));
						_sl.put("CCDW251", new BlockPos(47, 2, 18));
						_sl.put("SUB252", new BlockPos(27, 3, 18));
						// MIXW253 here and MIXE285 further down are concrete mixers among the
						// factory containers, rolled the same way as in kind 0.
						_sl.put("MIXW253", new BlockPos(51, 13, 18));
						_sl.put("SUB254", new BlockPos(25, 25, 18));
						_sl.put("SUB255", new BlockPos(26, 25, 18));
						_sl.put("SUB256", new BlockPos(25, 27, 18));
						_sl.put("SUB257", new BlockPos(26, 27, 18));
						_sl.put("CABW258", new BlockPos(22, 32, 18));
						_sl.put("CABW259", new BlockPos(22, 33, 18));
						_sl.put("CABN260", new BlockPos(12, 2, 19));
						_sl.put("CABN261", new BlockPos(13, 2, 19));
						_sl.put("SUB262", new BlockPos(14, 2, 19));
						_sl.put("CABN263", new BlockPos(18, 2, 19));
						_sl.put("CABN264", new BlockPos(19, 2, 19));
						_sl.put("CCDE265", new BlockPos(31, 2, 19));
						_sl.put("CABN266", new BlockPos(12, 3, 19));
						_sl.put("CABN267", new BlockPos(13, 3, 19));
						_sl.put("CABN268", new BlockPos(18, 3, 19));
						_sl.put("CABN269", new BlockPos(19, 3, 19));
						_sl.put("SUB270", new BlockPos(30, 3, 19));
						_sl.put("SUB271", new BlockPos(47, 3, 19));
						_sl.put("CABN272", new BlockPos(12, 4, 19));
						_sl.put("CABN273", new BlockPos(13, 4, 19));
						_sl.put("CABN274", new BlockPos(18, 4, 19));
						_sl.put("CABN275", new BlockPos(19, 4, 19));
						_sl.put("CABN276", new BlockPos(12, 5, 19));
						_sl.put("CABN277", new BlockPos(13, 5, 19));
						_sl.put("CABN278", new BlockPos(18, 5, 19));
						_sl.put("CABN279", new BlockPos(19, 5, 19));
						_sl.put("SUB280", new BlockPos(44, 12, 19));
						_sl.put("SUB281", new BlockPos(45, 12, 19));
						_sl.put("CCDS282", new BlockPos(20, 13, 19));
						_sl.put("CCDS283", new BlockPos(24, 13, 19));
						// BC1E284 is a level 1 box with cartridges facing east. Unlike the WC1
						// keys, a failed BC1 roll writes nothing, so at qm_ 0 the box appears 1
						// time in 5.
						_sl.put("BC1E284", new BlockPos(44, 13, 19));
						_sl.put("MIXE285", new BlockPos(48, 13, 19));
						_sl.put("CCDE286", new BlockPos(47, 25, 19));
						_sl.put("CABE287", new BlockPos(47, 26, 19));
						_sl.put("CABE288", new BlockPos(47, 27, 19));
						_sl.put("CCDE289", new BlockPos(47, 30, 19));
						_sl.put("CCDS290", new BlockPos(50, 30, 19));
						_sl.put("CABE291", new BlockPos(47, 31, 19));
						_sl.put("CABS292", new BlockPos(50, 31, 19));
						_sl.put("CABW293", new BlockPos(22, 32, 19));
						_sl.put("CABE294", new BlockPos(47, 32, 19));
						_sl.put("CABS295", new BlockPos(50, 32, 19));
						_sl.put("CABW296", new BlockPos(22, 33, 19));
						_sl.put("CCDW297", new BlockPos(50, 34, 19));
						_sl.put("CABW298", new BlockPos(50, 35, 19));
						_sl.put("CABW299", new BlockPos(50, 36, 19));
						_sl.put("CCDE300", new BlockPos(48, 2, 20));
						_sl.put("SUB301", new BlockPos(17, 3, 20));
						_sl.put("SUB302", new BlockPos(23, 3, 20));
						_sl.put("SUB303", new BlockPos(27, 3, 20));
						_sl.put("SUB304", new BlockPos(31, 3, 20));
						_sl.put("SUB305", new BlockPos(47, 3, 20));
						_sl.put("SUB306", new BlockPos(44, 12, 20));
						_sl.put("WC1W307", new BlockPos(45, 12, 20));
						_sl.put("CABE308", new BlockPos(14, 13, 20));
						_sl.put("BC1E309", new BlockPos(44, 13, 20));
						_sl.put("CABE310", new BlockPos(14, 14, 20));
						_sl.put("CABE311", new BlockPos(14, 15, 20));
						_sl.put("CCDE312", new BlockPos(47, 25, 20));
						_sl.put("SUB313", new BlockPos(47, 26, 20));
						_sl.put("SUB314", new BlockPos(22, 31, 20));
						_sl.put("CABW315", new BlockPos(22, 32, 20));
						_sl.put("CCDE316", new BlockPos(14, 2, 21));
						_sl.put("CCDW317", new BlockPos(17, 2, 21));
						_sl.put("SUB318", new BlockPos(44, 12, 21));
						_sl.put("CABE319", new BlockPos(14, 13, 21));
						_sl.put("SUB320", new BlockPos(26, 13, 21));
						_sl.put("CABE321", new BlockPos(14, 14, 21));
						_sl.put("CABE322", new BlockPos(14, 15, 21));
						_sl.put("CCDW323", new BlockPos(22, 30, 21));
						_sl.put("CABW324", new BlockPos(22, 32, 21));
						_sl.put("CCDS325", new BlockPos(12, 2, 22));
						_sl.put("CCDS326", new BlockPos(18, 2, 22));
						_sl.put("CABN327", new BlockPos(27, 2, 22));
						_sl.put("CABN328", new BlockPos(28, 2, 22));
						_sl.put("CABN329", new BlockPos(32, 2, 22));
						_sl.put("CABN330", new BlockPos(33, 2, 22));
						_sl.put("CCDN331", new BlockPos(45, 2, 22));
						_sl.put("CCDN332", new BlockPos(46, 2, 22));
						_sl.put("SUB333", new BlockPos(47, 2, 22));
						_sl.put("SUB334", new BlockPos(48, 2, 22));
						_sl.put("CCDN335", new BlockPos(49, 2, 22));
						_sl.put("CCDN336", new BlockPos(50, 2, 22));
						_sl.put("SUB337", new BlockPos(19, 3, 22));
						_sl.put("CABN338", new BlockPos(27, 3, 22));
						_sl.put("CABN339", new BlockPos(28, 3, 22));
						_sl.put("CABN340", new BlockPos(32, 3, 22));
						_sl.put("CABN341", new BlockPos(33, 3, 22));
						_sl.put("CABN342", new BlockPos(45, 3, 22));
						_sl.put("CABN343", new BlockPos(46, 3, 22));
						_sl.put("CABN344", new BlockPos(49, 3, 22));
						_sl.put("CABN345", new BlockPos(50, 3, 22));
						_sl.put("SUB346", new BlockPos(24, 4, 22));
						_sl.put("CABN347", new BlockPos(27, 4, 22));
						_sl.put("CABN348", new BlockPos(28, 4, 22));
						_sl.put("CABN349", new BlockPos(32, 4, 22));
						_sl.put("CABN350", new BlockPos(33, 4, 22));
						_sl.put("CABN351", new BlockPos(45, 4, 22));
						_sl.put("CABN352", new BlockPos(46, 4, 22));
						_sl.put("CABN353", new BlockPos(49, 4, 22));
						_sl.put("CABN354", new BlockPos(50, 4, 22));
						_sl.put("SUB355", new BlockPos(28, 5, 22));
						_sl.put("SUB356", new BlockPos(32, 5, 22));
						_sl.put("SUB357", new BlockPos(33, 5, 22));
						_sl.put("WC1N358", new BlockPos(45, 12, 22));
						// RF1E359 and the two RF1W entries below are armour racks. Their threshold
						// is 1 - qm_, so at qm_ 0 a rack appears 4 times in 5, and a failed roll
						// writes nothing.
						_sl.put("RF1E359", new BlockPos(44, 13, 22));
						_sl.put("CABW360", new BlockPos(58, 15, 22));
						_sl.put("CABW361", new BlockPos(58, 16, 22));
						// BC1E362 sits at local height 30, which lands at y + 10 once y has been
						// lowered by 20.
						_sl.put("BC1E362", new BlockPos(47, 30, 22));
						_sl.put("RF1W363", new BlockPos(35, 31, 22));
						_sl.put("RF1W364", new BlockPos(39, 31, 22));
						_sl.put("CABW365", new BlockPos(22, 32, 22));
						_sl.put("SUB366", new BlockPos(22, 33, 22));
						_sl.put("CCDE367", new BlockPos(14, 13, 23));
						_sl.put("CCDW368", new BlockPos(58, 13, 23));
						_sl.put("CABW369", new BlockPos(58, 15, 23));
						_sl.put("CABW370", new BlockPos(58, 16, 23));
						_sl.put("CABE371", new BlockPos(17, 30, 23));
						_sl.put("CABS372", new BlockPos(25, 30, 23));
						_sl.put("CABS373", new BlockPos(26, 30, 23));
						_sl.put("CABS374", new BlockPos(27, 30, 23));
						_sl.put("CABS375", new BlockPos(28, 30, 23));
						_sl.put("CABS376", new BlockPos(29, 30, 23));
						_sl.put("CABS377", new BlockPos(34, 30, 23));
						_sl.put("CABE378", new BlockPos(17, 31, 23));
						_sl.put("CABS379", new BlockPos(25, 31, 23));
						_sl.put("CABS380", new BlockPos(26, 31, 23));
						_sl.put("CABS381", new BlockPos(27, 31, 23));
						_sl.put("CABS382", new BlockPos(28, 31, 23));
						_sl.put("CABS383", new BlockPos(29, 31, 23));
						_sl.put("CABS384", new BlockPos(34, 31, 23));
						_sl.put("CABE385", new BlockPos(17, 32, 23));
						_sl.put("CABS386", new BlockPos(34, 32, 23));
						_sl.put("CCDW387", new BlockPos(50, 34, 23));
						_sl.put("CABW388", new BlockPos(50, 35, 23));
						_sl.put("CABW389", new BlockPos(50, 36, 23));
						_sl.put("CCDW390", new BlockPos(16, 13, 24));
						_sl.put("SUB391", new BlockPos(18, 13, 24));
						_sl.put("CABW392", new BlockPos(58, 15, 24));
						_sl.put("CABW393", new BlockPos(58, 16, 24));
						_sl.put("SUB394", new BlockPos(17, 28, 24));
						_sl.put("SUB395", new BlockPos(21, 28, 24));
						_sl.put("CABE396", new BlockPos(17, 30, 24));
						_sl.put("CABE397", new BlockPos(17, 31, 24));
						_sl.put("CABE398", new BlockPos(17, 32, 24));
						_sl.put("SUB399", new BlockPos(13, 3, 25));
						_sl.put("SUB400", new BlockPos(17, 3, 25));
						_sl.put("CCDN401", new BlockPos(48, 13, 25));
						_sl.put("CCDN402", new BlockPos(56, 13, 25));
						_sl.put("CABN403", new BlockPos(54, 15, 25));
						_sl.put("CABN404", new BlockPos(54, 16, 25));
						_sl.put("SUB405", new BlockPos(17, 28, 25));
						_sl.put("SUB406", new BlockPos(19, 28, 25));
						_sl.put("CCDN407", new BlockPos(49, 34, 25));
						_sl.put("CCDN408", new BlockPos(50, 34, 25));
						_sl.put("CABN409", new BlockPos(49, 35, 25));
						_sl.put("CABN410", new BlockPos(50, 35, 25));
						_sl.put("CABN411", new BlockPos(49, 36, 25));
						_sl.put("CABN412", new BlockPos(50, 36, 25));
						_sl.put("SUB413", new BlockPos(12, 3, 26));
						_sl.put("SUB414", new BlockPos(17, 3, 26));
						_sl.put("SUB415", new BlockPos(18, 3, 26));
						_sl.put("SUB416", new BlockPos(23, 3, 26));
						_sl.put("CCDE417", new BlockPos(14, 13, 26));
						_sl.put("SUB418", new BlockPos(26, 13, 26));
						_sl.put("SUB419", new BlockPos(4, 16, 26));
						_sl.put("SUB420", new BlockPos(5, 16, 26));
						_sl.put("SUB421", new BlockPos(11, 16, 26));
						_sl.put("SUB422", new BlockPos(10, 17, 26));
						_sl.put("SUB423", new BlockPos(21, 28, 26));
						_sl.put("SUB424", new BlockPos(19, 28, 27));
						_sl.put("CCDE425", new BlockPos(17, 30, 27));
						_sl.put("CCDS426", new BlockPos(45, 30, 27));
						_sl.put("CCDS427", new BlockPos(47, 30, 27));
						_sl.put("CABS428", new BlockPos(45, 31, 27));
						_sl.put("CABS429", new BlockPos(47, 31, 27));
						_sl.put("CABS430", new BlockPos(45, 32, 27));
						_sl.put("CABS431", new BlockPos(47, 32, 27));
						_sl.put("SUB432", new BlockPos(17, 28, 28));
						_sl.put("SUB433", new BlockPos(21, 28, 28));
						_sl.put("CABE434", new BlockPos(17, 32, 28));
						_sl.put("CABW435", new BlockPos(21, 32, 28));
						_sl.put("SUB436", new BlockPos(17, 28, 29));
						_sl.put("SUB437", new BlockPos(19, 28, 29));
						_sl.put("SUB438", new BlockPos(21, 28, 29));
						_sl.put("CCDN439", new BlockPos(19, 30, 29));
						_sl.put("CABE440", new BlockPos(17, 32, 29));
						_sl.put("CABW441", new BlockPos(21, 32, 29));
						_sl.put("CCDS442", new BlockPos(45, 34, 29));
						_sl.put("CCDS443", new BlockPos(48, 34, 29));
						_sl.put("CABS444", new BlockPos(45, 36, 29));
						_sl.put("CABS445", new BlockPos(46, 36, 29));
						_sl.put("CABS446", new BlockPos(47, 36, 29));
						_sl.put("CABS447", new BlockPos(48, 36, 29));
						_sl.put("SUB448", new BlockPos(45, 25, 30));

						// The factory's BCR list reuses the names BCR1 onward. They do not clash
						// with kind 0, because only one kind's branch runs per call.
						_sl.put("BCR1", new BlockPos(30, 13, 4));
						_sl.put("BCR2", new BlockPos(31, 13, 4));
						_sl.put("BCR3", new BlockPos(36, 13, 4));
						_sl.put("BCR4", new BlockPos(43, 13, 4));
						_sl.put("BCR5", new BlockPos(44, 13, 4));
						_sl.put("BCR6", new BlockPos(32, 14, 4));
						_sl.put("BCR7", new BlockPos(30, 13, 5));
						_sl.put("BCR8", new BlockPos(36, 13, 5));
						_sl.put("BCR9", new BlockPos(44, 13, 5));
						_sl.put("BCR10", new BlockPos(28, 14, 5));
						_sl.put("BCR11", new BlockPos(32, 14, 5));
						_sl.put("BCR12", new BlockPos(35, 14, 5));
						_sl.put("BCR13", new BlockPos(47, 13, 6));
						_sl.put("BCR14", new BlockPos(39, 26, 6));
						_sl.put("BCR15", new BlockPos(32, 14, 7));
						_sl.put("BCR16", new BlockPos(24, 31, 7));
						_sl.put("BCR17", new BlockPos(25, 31, 7));
						_sl.put("BCR18", new BlockPos(28, 31, 7));
						_sl.put("BCR19", new BlockPos(7, 2, 9));
						_sl.put("BCR20", new BlockPos(44, 13, 9));
						_sl.put("BCR21", new BlockPos(55, 13, 9));
						_sl.put("BCR22", new BlockPos(7, 2, 10));
						_sl.put("BCR23", new BlockPos(8, 2, 10));
						_sl.put("BCR24", new BlockPos(56, 3, 10));
						_sl.put("BCR25", new BlockPos(43, 25, 10));
						_sl.put("BCR26", new BlockPos(45, 25, 10));
						_sl.put("BCR27", new BlockPos(46, 25, 10));
						_sl.put("BCR28", new BlockPos(47, 25, 10));
						_sl.put("BCR29", new BlockPos(48, 25, 10));
						_sl.put("BCR30", new BlockPos(7, 2, 11));
						_sl.put("BCR31", new BlockPos(7, 2, 12));
						_sl.put("BCR32", new BlockPos(43, 25, 12));
						_sl.put("BCR33", new BlockPos(45, 25, 12));
						_sl.put("BCR34", new BlockPos(46, 25, 12));
						_sl.put("BCR35", new BlockPos(47, 25, 12));
						_sl.put("BCR36", new BlockPos(50, 25, 12));
						_sl.put("BCR37", new BlockPos(7, 2, 13));
						_sl.put("BCR38", new BlockPos(7, 2, 16));
						_sl.put("BCR39", new BlockPos(8, 25, 16));
						_sl.put("BCR40", new BlockPos(9, 25, 16));
						_sl.put("BCR41", new BlockPos(10, 25, 16));
						_sl.put("BCR42", new BlockPos(8, 25, 17));
						_sl.put("BCR43", new BlockPos(9, 25, 17));
						_sl.put("BCR44", new BlockPos(11, 26, 17));
						_sl.put("BCR45", new BlockPos(51, 13, 19));
						_sl.put("BCR46", new BlockPos(51, 13, 20));
						_sl.put("BCR47", new BlockPos(47, 13, 21));
						_sl.put("BCR48", new BlockPos(47, 13, 22));
						_sl.put("BCR49", new BlockPos(47, 13, 23));
						_sl.put("BCR50", new BlockPos(23, 34, 23));
						_sl.put("BCR51", new BlockPos(19, 26, 24));
						_sl.put("BCR52", new BlockPos(21, 26, 24));
						_sl.put("BCR53", new BlockPos(23, 34, 24));
						_sl.put("BCR54", new BlockPos(7, 2, 25));
						_sl.put("BCR55", new BlockPos(19, 26, 25));
						_sl.put("BCR56", new BlockPos(7, 2, 26));
						_sl.put("BCR57", new BlockPos(8, 2, 26));
						_sl.put("BCR58", new BlockPos(17, 26, 26));
						_sl.put("BCR59", new BlockPos(17, 26, 27));
						_sl.put("BCR60", new BlockPos(21, 26, 27));
						_sl.put("BCR61", new BlockPos(23, 24, 28));
						_sl.put("BCR62", new BlockPos(18, 25, 28));
						_sl.put("BCR63", new BlockPos(17, 26, 28));
						_sl.put("BCR64", new BlockPos(19, 26, 28));
						_sl.put("BCR65", new BlockPos(21, 26, 28));
						_sl.put("BCR66", new BlockPos(23, 24, 29));
						_sl.put("BCR67", new BlockPos(18, 25, 29));
					}
				}

				// Lowers y for the container loop only, since the templates are already placed. It
				// also runs when a template failed to load, but then _sl is empty and the loop
				// places nothing.
				y -= 20;
			}

			// Visits each recorded position once, in HashMap order, which is unrelated to
			// insertion order; every roll is independent, so the order does not change the odds.
			// Each entry is turned into world coordinates by one rule: world x = x + (rot_ even ?
			// lx : lz) * rt_x, world y = ly + y, world z = z + (rot_ even ? lz : lx) * rt_z. The
			// chosen block state replaces whatever the templates left there.
			for (Map.Entry<String, BlockPos> entry : _sl.entrySet()) {
				// The first three characters choose the branch, and a key matching no prefix is
				// skipped. The fourth character chooses the facing: S, N and W map to the remapped
				// _SOUTH, _NORTH and _WEST, and any other character to _EAST. Example: CCDS13
				// under rot_ 3 picks _SOUTH, which the switch set to east.
				if (entry.getKey().substring(0, 3).equals("CCD")) {
					// Cyan Counterdrawer
					if (random.nextInt(5) >= 4 - qm_) {
						// Normal Counterdrawer
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					} else {
						// A failed roll still writes a block, the empty counter drawer with the
						// same facing, so every CCD position ends up filled.
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					}
				} else if (entry.getKey().substring(0, 3).equals("FRI")) {
					// Fridge
					if (random.nextInt(5) >= 4 - qm_) {
						// Normal Closed Fridge
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockClosedfridge.block.func_176223_P().func_177226_a(BlockClosedfridge.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					} else {
						// Normal Opened Fridge
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockOpenfridge.block.func_176223_P().func_177226_a(BlockOpenfridge.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					}
				} else if (entry.getKey().substring(0, 3).equals("CAB")) {
					// Cyan Cabinet
					if (random.nextInt(5) >= 4 - qm_) {
						// Normal Cabinet
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					} else {
						// Empty Cabinet
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					}
				} else if (entry.getKey().substring(0, 3).equals("MED")) {
					// Medicine Box
					if (random.nextInt(5) >= 4 - qm_) {
						// Normal Medicine Box
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockMedicinebox.block.func_176223_P().func_177226_a(BlockMedicinebox.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					} else {
						// Empty Medicine Box
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockEmptymedicinebox.block.func_176223_P().func_177226_a(BlockEmptymedicinebox.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					}
				} else if (entry.getKey().substring(0, 3).equals("FOC")) {
					// Food Crate
					if (random.nextInt(5) >= 4 - qm_) {
						// Food crates use the default state with no facing, and a failed roll
						// leaves the position untouched.
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockFoodcrate.block.func_176223_P());
					}
				} else if (entry.getKey().substring(0, 3).equals("SUB")) {
					// Supply Box
					if (random.nextInt(5) >= 4 - qm_) {
						// Supply boxes work like food crates: default state, no facing, and placed
						// only when the roll passes.
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockSupplybox.block.func_176223_P());
					}
				} else if (entry.getKey().substring(0, 3).equals("WC1")) {
					// Weapon Crate lvl 1
					if (random.nextInt(5) >= 4 - qm_) {
						// Weapon Crate
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockWeaponcratelvl1.block.func_176223_P().func_177226_a(BlockWeaponcratelvl1.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					} else {
						// Box With Cartridges
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockBoxwithcartridgeslvl1.block.func_176223_P().func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					}
				} else if (entry.getKey().substring(0, 3).equals("SH1")) {
					// Shelf
					int _sheCount = random.nextInt(500) + 1;
					// _sheCount runs from 1 to 500, and each else-if range selects one shelf
					// variant. At qm_ 0 the ranges hold 18, 7, 7, 6, 5, 3 and 3 values, 49 in
					// total, so a stocked shelf comes up 49 times in 500 and the empty shelf
					// otherwise. Each unit of qm_ widens every range by 2, one at each end. Large
					// values make ranges overlap, and the earlier range wins for shared values.
					if (_sheCount >= 4 - qm_ && _sheCount < 22 + qm_) {
						// Draws 4 to 21 at qm_ 0, 18 chances in 500.
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockShelf0001.block.func_176223_P().func_177226_a(BlockShelf0001.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					} else if (_sheCount >= 36 - qm_ && _sheCount < 43 + qm_) {
						// Draws 36 to 42 at qm_ 0, 7 chances in 500.
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockShelf0010.block.func_176223_P().func_177226_a(BlockShelf0010.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					} else if (_sheCount >= 54 - qm_ && _sheCount < 61 + qm_) {
						// Draws 54 to 60 at qm_ 0, 7 chances in 500.
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockShelf0011.block.func_176223_P().func_177226_a(BlockShelf0011.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					} else if (_sheCount >= 72 - qm_ && _sheCount < 78 + qm_) {
						// Draws 72 to 77 at qm_ 0, 6 chances in 500.
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockShelf0100.block.func_176223_P().func_177226_a(BlockShelf0100.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					} else if (_sheCount >= 89 - qm_ && _sheCount < 94 + qm_) {
						// Draws 89 to 93 at qm_ 0, 5 chances in 500.
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockShelf1000.block.func_176223_P().func_177226_a(BlockShelf1000.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					} else if (_sheCount >= 105 - qm_ && _sheCount < 108 + qm_) {
						// Draws 105 to 107 at qm_ 0, 3 chances in 500.
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockShelf1001.block.func_176223_P().func_177226_a(BlockShelf1001.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					} else if (_sheCount >= 119 - qm_ && _sheCount < 122 + qm_) {
						// Draws 119 to 121 at qm_ 0, 3 chances in 500. A draw such as 30 falls
						// between ranges and goes to the empty shelf below.
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockShelf2.block.func_176223_P().func_177226_a(BlockShelf2.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					} else {
						// Empty Shelf
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockShelfEmpty.block.func_176223_P().func_177226_a(BlockShelfEmpty.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					}
				} else if (entry.getKey().substring(0, 3).equals("MIX")) {
					// Concrete Mixer
					if (random.nextInt(5) >= 4 - qm_) {
						// Full Concrete Mixer
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockConcretemixer.block.func_176223_P().func_177226_a(BlockConcretemixer.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					} else {
						// Empty Concrete Mixer
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockEmptyconcretemixer.block.func_176223_P().func_177226_a(BlockEmptyconcretemixer.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					}
				} else if (entry.getKey().substring(0, 3).equals("RF1")) {
					// Armour racks use the looser threshold 1 - qm_. At qm_ 0 a draw of 1 to 4
					// passes, 4 times in 5, and qm_ 1 or more always passes. A failed roll writes
					// nothing.
					if (random.nextInt(5) >= 1 - qm_) {
						// Rack For Armor lvl1
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockRackforarmorlvl1.block.func_176223_P().func_177226_a(BlockRackforarmorlvl1.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					}
				} else if (entry.getKey().substring(0, 3).equals("WC2")) {
					// Weapon Crate lvl 2
					if (random.nextInt(5) >= 1 - qm_) {
						// Weapon Crate
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockWeaponcratelvl2.block.func_176223_P().func_177226_a(BlockWeaponcratelvl2.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					} else {
						// Weapon Crate lvl 1
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockWeaponcratelvl1.block.func_176223_P().func_177226_a(BlockWeaponcratelvl1.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					}
				} else if (entry.getKey().substring(0, 3).equals("WC3")) {
					// Weapon Crate lvl 3
					if (random.nextInt(5) >= 1 - qm_) {
						// Weapon Crate
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockWeaponcratelvl3.block.func_176223_P().func_177226_a(BlockWeaponcratelvl3.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					} else {
						// Weapon Crate lvl 2
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockWeaponcratelvl2.block.func_176223_P().func_177226_a(BlockWeaponcratelvl2.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					}
				} else if (entry.getKey().substring(0, 3).equals("BC1")) {
					// Box of cartridges lvl 1
					if (random.nextInt(5) >= 4 - qm_) {
						// Boxes with cartridges use the strict threshold, 1 time in 5 at qm_ 0,
						// and a failure leaves the spot as the templates made it.
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockBoxwithcartridgeslvl1.block.func_176223_P().func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					}
				} else if (entry.getKey().substring(0, 3).equals("BC2")) {
					// Box of cartridges lvl 2
					if (random.nextInt(5) >= 2 - qm_) {
						// The threshold is 2 - qm_: draws 2 to 4 pass at qm_ 0, 3 times in 5,
						// which gives the level 2 box.
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockBoxwithcartridgeslvl2.block.func_176223_P().func_177226_a(BlockBoxwithcartridgeslvl2.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					} else {
						// A failed level 2 roll still places a box, the level 1 one, with the same
						// facing.
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockBoxwithcartridgeslvl1.block.func_176223_P().func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					}
				} else if (entry.getKey().substring(0, 3).equals("BEX")) {
					// Box Of Explosives
					if (random.nextInt(5) >= 1 - qm_) {
						// Box of explosives
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockBoxofexplosives.block.func_176223_P().func_177226_a(BlockBoxofexplosives.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					} else {
						// Weapon Crate lvl 3
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockWeaponcratelvl3.block.func_176223_P().func_177226_a(BlockWeaponcratelvl3.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					}
				} else if (entry.getKey().substring(0, 3).equals("RF2")) {
					// The threshold is 2 - qm_, as for BC2. The passing case writes its level 3
					// crate one block below the entry's height, and the failing case writes the
					// level 2 crate at the entry's own height.
					if (random.nextInt(5) >= 2 - qm_) {
						// Weapon 3
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y - 1, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockWeaponcratelvl3.block.func_176223_P().func_177226_a(BlockWeaponcratelvl3.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					} else {
						// Weapon 2
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockWeaponcratelvl2.block.func_176223_P().func_177226_a(BlockWeaponcratelvl2.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? _SOUTH : (entry.getKey().charAt(3) == 'N') ? _NORTH : (entry.getKey().charAt(3) == 'W') ? _WEST : _EAST));
					}
				}else if (entry.getKey().substring(0, 3).equals("BCR")) {
					// Building resources
					if (random.nextInt(5) >= 4 - qm_) {
						// Construction resource boxes use the default state with no facing. They
						// are placed on the strict roll, 1 time in 5 at qm_ 0, and skipped
						// otherwise.
						world.func_175656_a(new BlockPos(x + (((rot_ % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x), entry.getValue().func_177956_o() + y, z + (((rot_ % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z)), BlockBoxwithconstructionresources.block.func_176223_P());
					}
				}
			}

		}
	}
}
