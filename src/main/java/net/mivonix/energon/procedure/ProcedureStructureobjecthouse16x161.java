/*
 * Builds one of several furnished buildings on a 16x16 plot from a dependency map, and only on the
 * server side of the world. executeProcedure reads the plot corner, a rotation index from 0 to 3,
 * a building type and an optional modifier from the map. It shifts the origin, flips the axis
 * signs and remaps the facings to match the rotation, then pastes one or more structure templates
 * from the energon namespace at that origin. Furniture blocks are then written over the pasted
 * templates. The cafe places its furniture one position at a time, while the other types fill a
 * key-to-offset map: the key's first three letters pick the block pair and its fourth letter picks
 * the facing. Every furniture roll comes from an unseeded Random, so two calls on the same plot
 * give different contents, and a larger qwest value raises the chance that the first block of each
 * pair is chosen.
 */
package net.mivonix.energon.procedure;

import java.util.HashMap;
import java.util.Random;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.block.BlockBoxofexplosives;
import net.mivonix.energon.block.BlockBoxwithcartridgeslvl1;
import net.mivonix.energon.block.BlockBoxwithcartridgeslvl2;
import net.mivonix.energon.block.BlockBoxwithconstructionresources;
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
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * ModElement subclass whose only behaviour is the static executeProcedure. The constructor passes
 * the shared ElementsEnergon instance and the number 62 to the superclass, and nothing in the
 * procedure reads instance state, so callers need no instance to build a house.
 */
@ElementsEnergon.ModElement.Tag 
public class ProcedureStructureobjecthouse16x161 extends ElementsEnergon.ModElement {
	public ProcedureStructureobjecthouse16x161(ElementsEnergon instance) {
		super(instance, 62);
	}
	/**
	 * Expects Integer values under x, y, z, rotation and type, a World under world, and optionally
	 * an Integer under qwest. A required key that is absent or null makes the method print one
	 * line to standard error and return before it touches the world. The casts unbox through
	 * Integer, so a Long or a String value throws ClassCastException. A rotation outside 0..3
	 * skips the remapping below, and Rotation.values()[rot_] then throws
	 * ArrayIndexOutOfBoundsException as soon as a template has loaded.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// A fresh, unseeded generator is created on each call, so a layout cannot be reproduced
		// from the world seed. Every template choice and furniture roll below draws from this one
		// instance in sequence.
		Random random = new Random();
		FMLCommonHandler.instance().getMinecraftServerInstance();
		// The required keys are checked in this order, and the first missing key ends the call, so
		// nothing is built unless all six are present.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Structureobjecthouse16x161!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Structureobjecthouse16x161!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Structureobjecthouse16x161!");
			return;
		}
		int rot_ = 0;
		if (dependencies.get("rotation") == null) {
			System.err.println("Failed to load dependency world for procedure Structureobjectroad16x161!");
			return;
		}
		// rotation is unboxed before world and type are checked, so a rotation value that is not
		// an Integer throws here even when later keys are missing.
		rot_ = (int) dependencies.get("rotation");
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Structureobjecthouse16x161!");
			return;
		}
		if (dependencies.get("type") == null) {
			System.err.println("Failed to load dependency world for procedure Structureobjecthouse16x161!");
			return;
		}
		World world = (World) dependencies.get("world");
		int type = (int) dependencies.get("type");
		// qm_ shifts every loot threshold below. With the usual test nextInt(5) >= 4 - qm_, a qm_
		// of 0 passes on 1 draw in 5 and a qm_ of 1 passes on 2 in 5. A qm_ of 4 or more passes on
		// every draw. A negative value lowers the odds, and with qm_ = -1 that test never passes.
		int qm_ = 0;
		// When qwest is absent, qm_ stays 0 and the base odds apply to every position.
		if (dependencies.get("qwest") != null)
			qm_ = (int) dependencies.get("qwest");
		// x and z start as the plot's low corner, because with rotation 0 the offsets from 0 to 15
		// are added to them. The rotation blocks below move x, z or both to the far edge. y is
		// never moved and stays the base height that every yF offset is added to.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// xF, yF and zF hold one furniture offset in the unrotated layout. The cafe branch
		// reassigns all three before it builds each position. The other types keep their offsets
		// in the map instead.
		int xF = 0;
		int yF = 0;
		int zF = 0;
		
		// These four locals start as the real directions and are remapped for each rotation. Code
		// below can then name a facing in terms of the unrotated layout and get the direction it
		// has in the world.
		EnumFacing _EAST = EnumFacing.EAST;
		EnumFacing _WEST = EnumFacing.WEST;
		EnumFacing _NORTH = EnumFacing.NORTH;
		EnumFacing _SOUTH = EnumFacing.SOUTH;
		
		// rt_x and rt_z are the signs applied to the offsets added to x and z. They become -1 on
		// each axis whose origin moved to the far edge, so those offsets count back from x + 15 or
		// z + 15 and stay inside the plot.
		int rt_x = 1;
		int rt_z = 1; 
		
		// rotated placement: move the origin to the opposite corner of the 16x16 plot, flip the axis directions and remap the facings
		if (rot_ == 1){
			// Rotation 1 turns facings a quarter turn clockwise, so EAST becomes SOUTH and SOUTH
			// becomes WEST, and it starts x at the far edge. Odd rotations swap the offsets, so
			// world x = x + 15 - zF and world z = z + xF. With x = 100, z = 200 and the offset (3,
			// 4), the block lands at (111, 203).
			x += 15;
			rt_x = -1;
			_EAST = EnumFacing.SOUTH;
			_WEST = EnumFacing.NORTH;
			_NORTH = EnumFacing.EAST;
			_SOUTH = EnumFacing.WEST;
			}
		if (rot_ == 2){
			// Rotation 2 is a half turn. Both origins move to the far edge, both signs flip and
			// every facing is reversed. World x = x + 15 - xF and world z = z + 15 - zF, so the
			// offset (3, 4) from (100, 200) lands at (112, 211).
			x += 15;
			z += 15;
			rt_x = -1;
			rt_z = -1;
			_EAST = EnumFacing.WEST;
			_WEST = EnumFacing.EAST;
			_NORTH = EnumFacing.SOUTH;
			_SOUTH = EnumFacing.NORTH;
		}
		if (rot_ == 3){
			// Rotation 3 turns facings a quarter turn anticlockwise, so EAST becomes NORTH. Only z
			// starts at the far edge, which gives world x = x + zF and world z = z + 15 - xF. The
			// offset (3, 4) from (100, 200) lands at (104, 212).
			z += 15;
			rt_z = -1;
			_EAST = EnumFacing.NORTH;
			_WEST = EnumFacing.SOUTH;
			_NORTH = EnumFacing.WEST;
			_SOUTH = EnumFacing.EAST;
		}
		
		// spawnTo is the shifted origin. Every template below is pasted there with the matching
		// Rotation, except the underground part, which is pasted one block lower. The templates
		// and the furniture placed by hand therefore share the same moved corner and the same
		// facing remap.
		BlockPos spawnTo = new BlockPos(x, y, z);
		
		// The template manager is reached by casting world to WorldServer, and a client-side world
		// is not one. Skipping the whole build when the world is remote keeps that cast from
		// failing on the client.
		if(!world.field_72995_K) {
			// _sl collects furniture for types 2 to 4 as key-to-offset pairs, and the loop after
			// the switch consumes it. The cafe writes its furniture directly and leaves _sl empty.
			// Types 0 and 5 and any unmatched type also leave it empty, so for them the loop
			// places nothing.
			HashMap<String, BlockPos> _sl = new HashMap<String, BlockPos>();
			// The switch has no default branch. A type outside 1..4 matches no building case and
			// leaves the world unchanged.
			switch (type) {
			case 0:
				break;
			case 1: //CAFE
					
					// The cafe needs the structure template plus one of two decoration templates,
					// each looked up by resource location through the server's template manager.
					// If either lookup yields null, the whole cafe, furniture included, is skipped
					// and only the break runs.
					Template template1 = ((net.minecraft.world.WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_coffee_structure_16x16_1"));
					Template template12;
					// (random.nextInt(2) + 1) == 1 holds only when nextInt returns 0, so each
					// decoration variant is picked on half of the calls. This draw is taken before
					// any furniture roll.
					if((random.nextInt(2) + 1) == 1) template12 = ((net.minecraft.world.WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_coffee_decoration_16x16_1"));
					else template12 = ((net.minecraft.world.WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_coffee_decoration_16x16_2"));
					if (template1 != null && template12 != null) {
						// Rotation.values()[rot_] indexes the enum by declaration order, so rot_
						// must stay within 0..3. That is the same index range the facing remap
						// above uses.
						Rotation rotation = Rotation.values()[rot_];

						// Reads the current state at spawnTo and sends a block update with that
						// same state as both the old and new value, using flag 3, before anything
						// is pasted. The block at that position is not changed by this step.
						IBlockState iblockstate = world.func_180495_p(spawnTo);
						world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
						// The structure is pasted before the decoration, so decoration blocks
						// replace structure blocks wherever both define one. Both pastes use the
						// same settings: the rotation, no mirror, no chunk limit, no replaced
						// block and both boolean flags set to false.
						template1.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
						template12.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
						
						// loot furniture at fixed positions of the cafe
						xF = 3;
						yF = 5;
						zF = 3;
						// This is the shared offset-to-world mapping. Even rotations add xF to x
						// and zF to z, and odd rotations swap the two offsets, each scaled by its
						// axis sign. With x = 100, y = 64, z = 200 and this offset (3, 5, 3),
						// rotation 0 gives (103, 69, 203) and rotation 1 gives (112, 69, 203).
						// Rotation 2 gives (112, 69, 212) and rotation 3 gives (103, 69, 212).
						BlockPos BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						// Each cafe position makes exactly one draw. A result at or above 4 - qm_
						// places BlockCyancounterdrawer, and any other result places
						// BlockCyanemptycounterdrawer. Both get FACING from the remapped facing,
						// so the front turns with the building. The write replaces whatever block
						// the templates left at that position.
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _EAST));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _EAST));
						xF = 3;
						yF = 5;
						zF = 4;
						// The position is rebuilt after xF, yF and zF change. Without this line,
						// the next block would be written over the previous drawer. Under rotation
						// 1 this offset (3, 5, 4) shows the swap: from x = 100, z = 200 it lands
						// at x 111, z 203, not x 112, z 204.
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _EAST));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _EAST));
						xF = 5;
						yF = 5;
						zF = 7;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						// _WEST is the layout's west. Under rotation 2 it resolves to EAST, so
						// these drawers keep the same orientation relative to the half-turned
						// template.
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _WEST));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _WEST));
						xF = 5;
						yF = 5;
						zF = 10;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _WEST));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _WEST));
						xF = 9;
						yF = 5;
						zF = 7;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _WEST));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _WEST));
						xF = 9;
						yF = 5;
						zF = 8;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _WEST));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _WEST));
						xF = 9;
						yF = 5;
						zF = 9;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _WEST));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _WEST));
						xF = 8;
						yF = 5;
						zF = 6;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						// _SOUTH and _NORTH turn the drawers along the layout's z axis. Under
						// rotation 1 they resolve to WEST and EAST, because the layout's z axis
						// now runs along world x.
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _SOUTH));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _SOUTH));
						xF = 8;
						yF = 5;
						zF = 10;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _NORTH));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _NORTH));
						xF = 5;
						// The yF = 10 group sits five blocks above the yF = 5 drawers. It uses the
						// same 1-in-5 base roll and the same counter-drawer pair.
						yF = 10;
						zF = 6;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _EAST));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _EAST));
						xF = 6;
						yF = 10;
						zF = 11;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _WEST));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _WEST));
						xF = 10;
						yF = 10;
						zF = 6;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _NORTH));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _NORTH));
						xF = 11;
						yF = 10;
						zF = 10;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _NORTH));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _NORTH));
						xF = 11;
						yF = 10;
						zF = 7;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _SOUTH));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _SOUTH));
						xF = 10;
						yF = 10;
						zF = 11;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, _SOUTH));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, _SOUTH));
						xF = 5;
						yF = 11;
						zF = 6;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						// Fridge positions use the same threshold as the drawers. A pass places
						// BlockClosedfridge and a failure places BlockOpenfridge, and both keep
						// the requested facing, so one of the two always fills the spot.
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockClosedfridge.block.func_176223_P().func_177226_a(BlockClosedfridge.BlockCustom.FACING, _EAST));
						else world.func_175656_a(BlockPosCoFFEE, BlockOpenfridge.block.func_176223_P().func_177226_a(BlockOpenfridge.BlockCustom.FACING, _EAST));
						xF = 3;
						yF = 5;
						zF = 9;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockClosedfridge.block.func_176223_P().func_177226_a(BlockClosedfridge.BlockCustom.FACING, _EAST));
						else world.func_175656_a(BlockPosCoFFEE, BlockOpenfridge.block.func_176223_P().func_177226_a(BlockOpenfridge.BlockCustom.FACING, _EAST));
						xF = 3;
						yF = 6;
						zF = 9;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						// The offsets (3, 5, 9) and (3, 6, 9) stack two fridges in one column, as
						// do (3, 5, 8) and (3, 6, 8). Each fridge makes its own draw, so the two
						// halves of a stack can end up as different blocks.
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockClosedfridge.block.func_176223_P().func_177226_a(BlockClosedfridge.BlockCustom.FACING, _EAST));
						else world.func_175656_a(BlockPosCoFFEE, BlockOpenfridge.block.func_176223_P().func_177226_a(BlockOpenfridge.BlockCustom.FACING, _EAST));
						xF = 3;
						yF = 5;
						zF = 8;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockClosedfridge.block.func_176223_P().func_177226_a(BlockClosedfridge.BlockCustom.FACING, _EAST));
						else world.func_175656_a(BlockPosCoFFEE, BlockOpenfridge.block.func_176223_P().func_177226_a(BlockOpenfridge.BlockCustom.FACING, _EAST));
						xF = 3;
						yF = 6;
						zF = 8;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockClosedfridge.block.func_176223_P().func_177226_a(BlockClosedfridge.BlockCustom.FACING, _EAST));
						else world.func_175656_a(BlockPosCoFFEE, BlockOpenfridge.block.func_176223_P().func_177226_a(BlockOpenfridge.BlockCustom.FACING, _EAST));
						xF = 6;
						yF = 5;
						zF = 5;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockClosedfridge.block.func_176223_P().func_177226_a(BlockClosedfridge.BlockCustom.FACING, _WEST));
						else world.func_175656_a(BlockPosCoFFEE, BlockOpenfridge.block.func_176223_P().func_177226_a(BlockOpenfridge.BlockCustom.FACING, _WEST));
						xF = 6;
						yF = 6;
						zF = 5;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockClosedfridge.block.func_176223_P().func_177226_a(BlockClosedfridge.BlockCustom.FACING, _WEST));
						else world.func_175656_a(BlockPosCoFFEE, BlockOpenfridge.block.func_176223_P().func_177226_a(BlockOpenfridge.BlockCustom.FACING, _WEST));
						xF = 5;
						yF = 7;
						zF = 7;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						// Cabinet positions choose between BlockCyancabinet on a pass and
						// BlockCyanemptycabinet on a failure. The four at (5, 7, 7..10) form a row
						// along the layout's z axis, all facing _WEST.
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _WEST));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _WEST));
						xF = 5;
						yF = 7;
						zF = 8;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _WEST));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _WEST));
						xF = 5;
						yF = 7;
						zF = 9;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _WEST));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _WEST));
						xF = 5;
						yF = 7;
						zF = 10;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _WEST));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _WEST));
						
						xF = 3;
						yF = 5;
						zF = 7;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						// The column at (3, 5..7, 7) makes three independent draws. With qm_ = 0,
						// the chance that all three pass is 1 in 125.
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
						xF = 3;
						yF = 6;
						zF = 7;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
						xF = 3;
						yF = 7;
						zF = 7;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _EAST));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _EAST));
						xF = 9;
						yF = 7;
						zF = 7;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _WEST));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _WEST));
						xF = 9;
						yF = 7;
						zF = 8;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _WEST));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _WEST));
						xF = 9;
						yF = 7;
						zF = 9;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _WEST));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _WEST));
						xF = 8;
						yF = 7;
						zF = 6;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, _SOUTH));
						else world.func_175656_a(BlockPosCoFFEE, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, _SOUTH));
						
						
						xF = 3;
						yF = 5;
						zF = 12;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						// The toilet spot always receives a block: BlockBrokentoilet on a pass and
						// BlockBrokenemptytoilet otherwise, facing the layout's east.
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockBrokentoilet.block.func_176223_P().func_177226_a(BlockBrokentoilet.BlockCustom.FACING, _EAST));
						else world.func_175656_a(BlockPosCoFFEE, BlockBrokenemptytoilet.block.func_176223_P().func_177226_a(BlockBrokenemptytoilet.BlockCustom.FACING, _EAST));
						
						
						xF = 4;
						yF = 7;
						zF = 13;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						// The medicine box faces _NORTH, which is the real NORTH only under
						// rotation 0. Under rotation 3 it resolves to WEST.
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockMedicinebox.block.func_176223_P().func_177226_a(BlockMedicinebox.BlockCustom.FACING, _NORTH));
						else world.func_175656_a(BlockPosCoFFEE, BlockEmptymedicinebox.block.func_176223_P().func_177226_a(BlockEmptymedicinebox.BlockCustom.FACING, _NORTH));
						
						xF = 3;
						yF = 7;
						zF = 9;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						// Food crates take no facing and have no fallback. On a failed draw the
						// block from the templates stays at this position, so on average four of
						// five crate spots keep their template block when qm_ = 0.
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockFoodcrate.block.func_176223_P());
						
						xF = 3;
						yF = 7;
						zF = 8;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockFoodcrate.block.func_176223_P());
						
						xF = 5;
						yF = 12;
						zF = 6;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockFoodcrate.block.func_176223_P());
						
						xF = 13;
						yF = 5;
						zF = 12;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockFoodcrate.block.func_176223_P());
						
						xF = 6;
						yF = 5;
						zF = 12;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockFoodcrate.block.func_176223_P());
						
						xF = 13;
						yF = 5;
						zF = 13;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockFoodcrate.block.func_176223_P());
						
						xF = 6;
						yF = 5;
						zF = 13;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockFoodcrate.block.func_176223_P());
						
						xF = 4;
						yF = 10;
						zF = 7;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						// Supply boxes follow the same rule as the food crates: one draw, the
						// default state on a pass and no write on a failure.
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockSupplybox.block.func_176223_P());
						
						xF = 11;
						yF = 14;
						zF = 6;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						// The six supply boxes at yF = 14 sit nine blocks above the ground-level
						// furniture. Each has the base 1-in-5 chance, so with qm_ = 0 about 1.2 of
						// them appear per cafe on average.
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockSupplybox.block.func_176223_P());
						
						xF = 11;
						yF = 14;
						zF = 5;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockSupplybox.block.func_176223_P());
						
						xF = 5;
						yF = 14;
						zF = 6;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockSupplybox.block.func_176223_P());
						
						xF = 5;
						yF = 14;
						zF = 5;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockSupplybox.block.func_176223_P());
						
						xF = 5;
						yF = 14;
						zF = 10;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockSupplybox.block.func_176223_P());
						
						xF = 6;
						yF = 14;
						zF = 10;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockSupplybox.block.func_176223_P());
						
						
						xF = 9;
						yF = 14;
						zF = 5;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						// The concrete mixer uses the lower threshold 3 - qm_. With qm_ = 0, draws
						// 3 and 4 pass, which is 2 in 5, and from qm_ = 3 on every draw passes. A
						// failure still writes BlockEmptyconcretemixer, so the spot is always
						// filled.
						if (random.nextInt(5) >= 3-qm_) world.func_175656_a(BlockPosCoFFEE, BlockConcretemixer.block.func_176223_P().func_177226_a(BlockConcretemixer.BlockCustom.FACING, _SOUTH));
						else world.func_175656_a(BlockPosCoFFEE, BlockEmptyconcretemixer.block.func_176223_P().func_177226_a(BlockEmptyconcretemixer.BlockCustom.FACING, _SOUTH));
						
						xF = 4;
						yF = 10;
						zF = 10;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						// A pass places BlockWeaponcratelvl1 and a failure places
						// BlockBoxwithcartridgeslvl1, so this spot always receives one of the two,
						// facing the layout's south.
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockWeaponcratelvl1.block.func_176223_P().func_177226_a(BlockWeaponcratelvl1.BlockCustom.FACING, _SOUTH));
						else world.func_175656_a(BlockPosCoFFEE, BlockBoxwithcartridgeslvl1.block.func_176223_P().func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING, _SOUTH));
						
						xF = 14;
						yF = 10;
						zF = 9;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockWeaponcratelvl1.block.func_176223_P().func_177226_a(BlockWeaponcratelvl1.BlockCustom.FACING, _WEST));
						else world.func_175656_a(BlockPosCoFFEE, BlockBoxwithcartridgeslvl1.block.func_176223_P().func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING, _WEST));
						
						xF = 14;
						yF = 10;
						zF = 10;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						// The two neighbours of the crate at (14, 10, 9) receive
						// BlockBoxwithcartridgeslvl1 only on a pass. Otherwise they keep the
						// template block, unlike the crate spot itself.
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockBoxwithcartridgeslvl1.block.func_176223_P().func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING, _WEST));
						
						xF = 14;
						yF = 10;
						zF = 8;
						BlockPosCoFFEE = new BlockPos( x + (rot_ % 2 == 0 ? xF : zF) * rt_x, yF + y, z + (rot_ % 2 == 0 ? zF : xF) * rt_z );
						if (random.nextInt(5) >= 4-qm_) world.func_175656_a(BlockPosCoFFEE, BlockBoxwithcartridgeslvl1.block.func_176223_P().func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING, _WEST));
						
						// The overlay takes one more draw and passes only when nextInt(3) returns
						// 0, so about one cafe in three receives it. It is pasted after all the
						// furniture, so any block the overlay defines replaces furniture placed
						// above at that position.
						if ((random.nextInt(3) + 1) == 1) {
							Template template13 = ((net.minecraft.world.WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_coffee_broken_16x16_1"));
							// A null lookup only skips the overlay, because the rest of the cafe
							// is already built by this point.
							if (template13 != null) template13.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
						}
						
					}
					break;
				case 2: //REST HOUSE
					
					// nextInt(3) yields 0, 1 or 2 and chooses among three structure variants with
					// equal odds. The single decoration template is pasted over whichever variant
					// is chosen.
					int _RanNum = random.nextInt(3);
					
					Template template13;
					if (_RanNum == 0) template13 = ((net.minecraft.world.WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_resthouse_structure_16x16_1"));
					else if (_RanNum == 1) template13 = ((net.minecraft.world.WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_resthouse_structure_16x16_2"));
					else template13 = ((net.minecraft.world.WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_resthouse_structure_16x16_3"));
					Template template14 = ((net.minecraft.world.WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_resthouse_decoration_16x16_1"));
					// Both templates must load for anything to be pasted. The structure goes first
					// and the decoration second, with the same settings as the cafe.
					if (template14 != null && template13 != null) {
						Rotation rotation = Rotation.values()[rot_];

						IBlockState iblockstate = world.func_180495_p(spawnTo);
						world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
						template13.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
						template14.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
					}
					
					// Each offset is (xF, yF, zF) in the unrotated layout and is mapped into the
					// world by the loop after the switch. The prefix selects the block pair and
					// the fourth letter (E, W, N or S) selects the facing. A repeated key would
					// replace the earlier offset in the HashMap, so every key here carries a
					// different number.
					_sl.put("CCDE1",new BlockPos(5, 12, 2));
					_sl.put("SUB2",new BlockPos(12, 12, 2));
					_sl.put("SUB3",new BlockPos(5, 13, 2));
					_sl.put("CABE4",new BlockPos(10, 14, 2));
					_sl.put("SUB5",new BlockPos(9, 16, 2));
					_sl.put("CABW6",new BlockPos(12, 16, 2));
					_sl.put("CCDE7",new BlockPos(2, 8, 3));
					_sl.put("SUB8",new BlockPos(10, 8, 3));
					_sl.put("SUB9",new BlockPos(2, 9, 3));
					_sl.put("MEDN10",new BlockPos(7, 10, 3));
					_sl.put("CABN11",new BlockPos(8, 10, 3));
					_sl.put("CCDE12",new BlockPos(10, 12, 3));
					_sl.put("CABE13",new BlockPos(10, 14, 3));
					_sl.put("SUB14",new BlockPos(9, 16, 3));
					_sl.put("SUB15",new BlockPos(10, 16, 3));
					_sl.put("CABW16",new BlockPos(12, 16, 3));
					_sl.put("CABW17",new BlockPos(5, 8, 4));
					_sl.put("SUB18",new BlockPos(2, 9, 4));
					_sl.put("CABW19",new BlockPos(5, 9, 4));
					_sl.put("CABW20",new BlockPos(5, 10, 4));
					_sl.put("CCDE21",new BlockPos(10, 12, 4));
					_sl.put("CCDW22",new BlockPos(13, 12, 4));
					_sl.put("CABN23",new BlockPos(5, 13, 4));
					_sl.put("CABE24",new BlockPos(10, 13, 4));
					_sl.put("SUB25",new BlockPos(13, 13, 4));
					_sl.put("CABE26",new BlockPos(10, 14, 4));
					_sl.put("CABW27",new BlockPos(12, 16, 4));
					// WC1 keys go through the weapon-crate branch of the loop. A pass places
					// BlockWeaponcratelvl1 and a failure places BlockBoxwithcartridgeslvl1, so
					// this spot is always filled.
					_sl.put("WC1E28",new BlockPos(9, 19, 4));
					_sl.put("SUB29",new BlockPos(6, 5, 5));
					_sl.put("MEDE30",new BlockPos(6, 6, 5));
					// FRIS31 to FRIS33 stack three fridge positions in the column (6, 8..10, 5).
					// Each draws separately, and each faces the layout's south.
					_sl.put("FRIS31",new BlockPos(6, 8, 5));
					_sl.put("FRIS32",new BlockPos(6, 9, 5));
					_sl.put("FRIS33",new BlockPos(6, 10, 5));
					_sl.put("CABW34",new BlockPos(12, 16, 5));
					_sl.put("CCDE35",new BlockPos(2, 8, 6));
					_sl.put("CABE36",new BlockPos(2, 9, 6));
					_sl.put("CABE37",new BlockPos(2, 10, 6));
					_sl.put("MEDN38",new BlockPos(4, 10, 6));
					_sl.put("CABN39",new BlockPos(11, 13, 6));
					_sl.put("CABN40",new BlockPos(10, 14, 6));
					_sl.put("CABN41",new BlockPos(11, 14, 6));
					// CCDS42 and CCDS43 face the layout's south. That resolves to NORTH under
					// rotation 2 and to EAST under rotation 3.
					_sl.put("CCDS42",new BlockPos(7, 5, 7));
					_sl.put("CCDS43",new BlockPos(9, 5, 7));
					_sl.put("CCDS44",new BlockPos(4, 8, 8));
					_sl.put("CABS45",new BlockPos(4, 9, 8));
					_sl.put("CABS46",new BlockPos(2, 10, 8));
					_sl.put("CABS47",new BlockPos(3, 10, 8));
					_sl.put("CABS48",new BlockPos(4, 10, 8));
					_sl.put("CCDW49",new BlockPos(7, 5, 9));
					_sl.put("CABW50",new BlockPos(9, 5, 9));
					_sl.put("CABW51",new BlockPos(9, 6, 9));
					_sl.put("CABS52",new BlockPos(11, 13, 9));
					_sl.put("CABS53",new BlockPos(10, 14, 9));
					_sl.put("CABS54",new BlockPos(11, 14, 9));
					_sl.put("CABW55",new BlockPos(9, 5, 10));
					_sl.put("CABW56",new BlockPos(9, 6, 10));
					_sl.put("SUB57",new BlockPos(3, 12, 10));
					_sl.put("MEDN58",new BlockPos(6, 13, 10));
					_sl.put("CABW59",new BlockPos(12, 16, 10));
					_sl.put("CCDN60",new BlockPos(3, 8, 11));
					_sl.put("SUB61",new BlockPos(3, 9, 11));
					_sl.put("SUB62",new BlockPos(10, 12, 11));
					_sl.put("SUB63",new BlockPos(13, 12, 11));
					_sl.put("CABS64",new BlockPos(5, 13, 11));
					_sl.put("CABW65",new BlockPos(12, 16, 11));
					_sl.put("WC1E66",new BlockPos(9, 19, 11));
					_sl.put("CCDE67",new BlockPos(4, 8, 12));
					_sl.put("CCDW68",new BlockPos(8, 8, 12));
					// FOC entries place a food crate only when the draw passes and otherwise leave
					// the template block. Their fourth character is not read, so its letter has no
					// effect.
					_sl.put("FOC69",new BlockPos(12, 8, 12));
					_sl.put("CABN70",new BlockPos(2, 9, 12));
					_sl.put("CABE71",new BlockPos(4, 9, 12));
					_sl.put("CABN72",new BlockPos(2, 10, 12));
					_sl.put("CABE73",new BlockPos(4, 10, 12));
					_sl.put("CABN74",new BlockPos(13, 12, 12));
					_sl.put("CABN75",new BlockPos(13, 13, 12));
					_sl.put("CABE76",new BlockPos(10, 14, 12));
					_sl.put("CABN77",new BlockPos(13, 14, 12));
					_sl.put("CCDE78",new BlockPos(9, 16, 12));
					_sl.put("CABW79",new BlockPos(12, 16, 12));
					_sl.put("FOC80",new BlockPos(9, 17, 12));
					_sl.put("CCDN81",new BlockPos(11, 8, 13));
					_sl.put("CCDN82",new BlockPos(12, 8, 13));
					_sl.put("CCDE83",new BlockPos(5, 12, 13));
					_sl.put("CCDN84",new BlockPos(11, 12, 13));
					_sl.put("SUB85",new BlockPos(5, 13, 13));
					_sl.put("SUB86",new BlockPos(10, 13, 13));
					_sl.put("CCDN87",new BlockPos(10, 16, 13));
					_sl.put("FOC88",new BlockPos(9, 17, 13));
				
				
				break;
			case 3: //HOME WITH UNDERGROUND
				
				// The home with underground uses one template for its above-ground part. If that
				// lookup is null, nothing in this case is pasted and _sl stays empty.
				Template template5 = ((net.minecraft.world.WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_home_strdec_16x17_1"));
				if (template5 != null) {
					
					Rotation rotation = Rotation.values()[rot_];

					IBlockState iblockstate = world.func_180495_p(spawnTo);
					world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
					template5.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));

					// The underground template is looked up only after the main one has loaded and
					// been pasted.
					Template template6 = ((net.minecraft.world.WorldServer) world).func_184163_y()
							.func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_home_underground_16x16_1"));
					if (template6 != null) {
						// The underground part is pasted one block lower, at y - 1, with the same
						// shifted x and z and the same rotation, so it shares the main part's
						// rotated corner.
						template6.func_186260_a(world, new BlockPos(x, y - 1, z), new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
						
						// These offsets are added only when the underground template loaded. The
						// loop still adds their yF to y, not to y - 1, so a yF of 0 here maps to
						// height y, one block above the underground template's origin.
						_sl.put("SUB1111", new BlockPos(8, 1, 3));
						_sl.put("SUB2111", new BlockPos(10, 1, 3));
						_sl.put("SUB3111", new BlockPos(9, 3, 3));
						_sl.put("SUB4111", new BlockPos(10, 3, 3));
						_sl.put("SUB1115", new BlockPos(6, 1, 4));
						_sl.put("SUB6111", new BlockPos(3, 3, 4));
						_sl.put("SUB711", new BlockPos(6, 3, 4));
						_sl.put("SUB811", new BlockPos(3, 1, 5));
						_sl.put("SUB911", new BlockPos(6, 1, 5));
						// RF1 entries pass on nextInt(5) >= 1 - qm_, which is 4 draws in 5 at qm_
						// = 0, and then place BlockRackforarmorlvl1. A failed draw writes nothing.
						_sl.put("RF1E1011", new BlockPos(10, 1, 5));
						_sl.put("WC1S1111", new BlockPos(9, 2, 5));
						_sl.put("SUB1211", new BlockPos(6, 3, 5));
						// MIX entries in the loop use 4 - qm_, so this mixer has a 1-in-5 base
						// chance of the first block, against 2 in 5 for the cafe's mixer. A
						// failure writes BlockEmptyconcretemixer.
						_sl.put("MIXN1113", new BlockPos(3, 1, 6));
						_sl.put("SUB1114", new BlockPos(5, 1, 6));
						_sl.put("MIXS1511", new BlockPos(6, 1, 6));
						_sl.put("SUB1611", new BlockPos(3, 3, 6));
						_sl.put("SUB1117", new BlockPos(6, 3, 6));
						_sl.put("SUB1118", new BlockPos(3, 1, 7));
						_sl.put("SUB1119", new BlockPos(4, 1, 7));
						_sl.put("SUB2110", new BlockPos(6, 1, 7));
						_sl.put("SUB21111", new BlockPos(3, 3, 7));
						_sl.put("SUB2112", new BlockPos(6, 3, 7));
						_sl.put("WC1N2113", new BlockPos(9, 0, 9));
						_sl.put("WC1N2114", new BlockPos(10, 0, 9));
						// BC1 entries place BlockBoxwithcartridgeslvl1 on a pass and nothing on a
						// failure.
						_sl.put("BC1N2115", new BlockPos(9, 2, 9));
						_sl.put("BC1N2611", new BlockPos(10, 2, 9));
						
					}
					
					// SH1 entries are the only ones that draw from 1..500 instead of nextInt(5).
					// Every SH1 spot is always written, either as one of seven shelf types or as
					// BlockShelfEmpty.
					_sl.put("SH1E1",new BlockPos(4,5,2));
					_sl.put("SH1S2",new BlockPos(10,5,2));
					_sl.put("SH1S3",new BlockPos(11,5,2));
					_sl.put("SH1S4",new BlockPos(12,5,2));
					_sl.put("SH1E5",new BlockPos(4,6,2));
					_sl.put("SH1S6",new BlockPos(10,6,2));
					_sl.put("SH1S7",new BlockPos(11,6,2));
					_sl.put("SH1S8",new BlockPos(12,6,2));
					_sl.put("CCDS9",new BlockPos(2,9,2));
					_sl.put("CCDS10",new BlockPos(3,9,2));
					_sl.put("CCDS11",new BlockPos(4,9,2));
					_sl.put("CCDW12",new BlockPos(13,9,2));
					_sl.put("CABW13",new BlockPos(9,11,2));
					// The yF = 21 entries lie well above the rest of this map. Their heights come
					// straight from the offset, like every other entry's.
					_sl.put("SUB14",new BlockPos(13,21,2));
					_sl.put("SH1E15",new BlockPos(4,5,3));
					_sl.put("SH1W16",new BlockPos(13,5,3));
					_sl.put("SH1E17",new BlockPos(4,6,3));
					_sl.put("SH1W18",new BlockPos(13,6,3));
					_sl.put("CABW19",new BlockPos(9,11,3));
					_sl.put("CABE20",new BlockPos(2,13,3));
					_sl.put("CABW21",new BlockPos(4,13,3));
					_sl.put("CABE22",new BlockPos(2,14,3));
					_sl.put("CABW23",new BlockPos(4,14,3));
					_sl.put("SUB24",new BlockPos(2,21,3));
					_sl.put("SUB25",new BlockPos(13,21,3));
					_sl.put("SH1E26",new BlockPos(4,5,4));
					_sl.put("SH1N27",new BlockPos(9,5,4));
					_sl.put("SH1N28",new BlockPos(10,5,4));
					_sl.put("SH1N29",new BlockPos(11,5,4));
					_sl.put("SH1W30",new BlockPos(13,5,4));
					_sl.put("SH1E31",new BlockPos(4,6,4));
					_sl.put("SH1N32",new BlockPos(9,6,4));
					_sl.put("SH1N33",new BlockPos(10,6,4));
					_sl.put("SH1N34",new BlockPos(11,6,4));
					_sl.put("SH1W35",new BlockPos(13,6,4));
					_sl.put("CCDE36",new BlockPos(6,9,4));
					_sl.put("FRIW37",new BlockPos(13,9,4));
					_sl.put("CABE38",new BlockPos(6,11,4));
					_sl.put("CABE39",new BlockPos(2,13,4));
					_sl.put("CABW40",new BlockPos(4,13,4));
					_sl.put("CABE41",new BlockPos(2,14,4));
					_sl.put("CABW42",new BlockPos(4,14,4));
					_sl.put("SH1E43",new BlockPos(4,5,5));
					_sl.put("SH1E44",new BlockPos(6,5,5));
					_sl.put("SH1S45",new BlockPos(9,5,5));
					_sl.put("SH1S46",new BlockPos(10,5,5));
					_sl.put("SH1S47",new BlockPos(11,5,5));
					_sl.put("SH1W48",new BlockPos(13,5,5));
					_sl.put("SH1E49",new BlockPos(4,6,5));
					_sl.put("SH1E50",new BlockPos(6,6,5));
					_sl.put("SH1S51",new BlockPos(9,6,5));
					_sl.put("SH1S52",new BlockPos(10,6,5));
					_sl.put("SH1S53",new BlockPos(11,6,5));
					_sl.put("SH1W54",new BlockPos(13,6,5));
					_sl.put("CABE55",new BlockPos(10,11,5));
					_sl.put("SH1W56",new BlockPos(13,5,6));
					_sl.put("SH1W57",new BlockPos(13,6,6));
					_sl.put("CCDN58",new BlockPos(12,9,6));
					_sl.put("MEDS59",new BlockPos(6,11,6));
					_sl.put("CABN60",new BlockPos(12,11,6));
					_sl.put("CABW61",new BlockPos(13,13,6));
					_sl.put("SUB62",new BlockPos(11,21,6));
					_sl.put("SH1E63",new BlockPos(6,5,7));
					_sl.put("SH1N64",new BlockPos(9,5,7));
					_sl.put("SH1N65",new BlockPos(10,5,7));
					_sl.put("SH1N66",new BlockPos(11,5,7));
					_sl.put("SH1W67",new BlockPos(13,5,7));
					_sl.put("SH1E68",new BlockPos(6,6,7));
					_sl.put("SH1N69",new BlockPos(9,6,7));
					_sl.put("SH1N70",new BlockPos(10,6,7));
					_sl.put("SH1N71",new BlockPos(11,6,7));
					_sl.put("SH1W72",new BlockPos(13,6,7));
					_sl.put("CABS73",new BlockPos(2,11,7));
					_sl.put("CABS74",new BlockPos(3,11,7));
					_sl.put("SUB75",new BlockPos(10,21,7));
					_sl.put("SH1E76",new BlockPos(6,5,8));
					_sl.put("SH1S77",new BlockPos(9,5,8));
					_sl.put("SH1S78",new BlockPos(10,5,8));
					_sl.put("SH1S79",new BlockPos(11,5,8));
					_sl.put("SH1W80",new BlockPos(13,5,8));
					_sl.put("SH1E81",new BlockPos(6,6,8));
					_sl.put("SH1S82",new BlockPos(9,6,8));
					_sl.put("SH1S83",new BlockPos(10,6,8));
					_sl.put("SH1S84",new BlockPos(11,6,8));
					_sl.put("SH1W85",new BlockPos(13,6,8));
					_sl.put("MEDW86",new BlockPos(4,7,8));
					_sl.put("SUB87",new BlockPos(10,21,8));
					_sl.put("SH1E88",new BlockPos(6,5,9));
					_sl.put("SH1W89",new BlockPos(13,5,9));
					_sl.put("SH1E90",new BlockPos(6,6,9));
					_sl.put("SH1W91",new BlockPos(13,6,9));
					_sl.put("CCDE92",new BlockPos(2,9,9));
					_sl.put("CABE93",new BlockPos(2,11,9));
					_sl.put("MEDE94",new BlockPos(10,11,9));
					_sl.put("CCDE95",new BlockPos(2,13,9));
					_sl.put("CABN96",new BlockPos(9,13,9));
					_sl.put("CABN97",new BlockPos(10,13,9));
					_sl.put("CABE98",new BlockPos(2,14,9));
					_sl.put("CABN99",new BlockPos(9,14,9));
					_sl.put("CABN100",new BlockPos(10,14,9));
					_sl.put("CABE101",new BlockPos(2,15,9));
					_sl.put("CABW102",new BlockPos(5,15,9));
					_sl.put("CABN103",new BlockPos(9,15,9));
					_sl.put("CABN104",new BlockPos(10,15,9));
					_sl.put("SH1E105",new BlockPos(6,5,10));
					_sl.put("SH1N106",new BlockPos(9,5,10));
					_sl.put("SH1N107",new BlockPos(10,5,10));
					_sl.put("SH1N108",new BlockPos(11,5,10));
					_sl.put("SH1W109",new BlockPos(13,5,10));
					_sl.put("SH1E110",new BlockPos(6,6,10));
					_sl.put("SH1N111",new BlockPos(9,6,10));
					_sl.put("SH1N112",new BlockPos(10,6,10));
					_sl.put("SH1N113",new BlockPos(11,6,10));
					_sl.put("SH1W114",new BlockPos(13,6,10));
					_sl.put("CCDN115",new BlockPos(5,9,10));
					_sl.put("FRIN116",new BlockPos(6,9,10));
					_sl.put("FRIN117",new BlockPos(6,10,10));
					_sl.put("CABN118",new BlockPos(4,11,10));
					_sl.put("CABN119",new BlockPos(5,11,10));
					_sl.put("CABN120",new BlockPos(6,11,10));
					_sl.put("CCDW121",new BlockPos(12,13,10));
					_sl.put("CABW122",new BlockPos(5,15,10));
					_sl.put("CABE123",new BlockPos(10,15,10));
					_sl.put("CABS124",new BlockPos(10,17,10));
					_sl.put("CABS125",new BlockPos(10,18,10));
					_sl.put("CABS126",new BlockPos(10,19,10));
					_sl.put("SH1E127",new BlockPos(6,5,11));
					_sl.put("SH1S128",new BlockPos(9,5,11));
					_sl.put("SH1S129",new BlockPos(10,5,11));
					_sl.put("SH1S130",new BlockPos(11,5,11));
					_sl.put("SH1W131",new BlockPos(13,5,11));
					_sl.put("SH1E132",new BlockPos(6,6,11));
					_sl.put("SH1S133",new BlockPos(9,6,11));
					_sl.put("SH1S134",new BlockPos(10,6,11));
					_sl.put("SH1S135",new BlockPos(11,6,11));
					_sl.put("SH1W136",new BlockPos(13,6,11));
					_sl.put("CCDE137",new BlockPos(10,13,11));
					_sl.put("CCDW138",new BlockPos(12,13,11));
					_sl.put("CABE139",new BlockPos(10,15,11));
					_sl.put("SH1E140",new BlockPos(6,5,12));
					_sl.put("SH1W141",new BlockPos(13,5,12));
					_sl.put("SH1E142",new BlockPos(6,6,12));
					_sl.put("SH1W143",new BlockPos(13,6,12));
					_sl.put("CCDS144",new BlockPos(11,9,12));
					_sl.put("CCDS145",new BlockPos(12,9,12));
					_sl.put("CABS146",new BlockPos(11,10,12));
					_sl.put("CABS147",new BlockPos(12,10,12));
					_sl.put("CABS148",new BlockPos(11,11,12));
					_sl.put("CABS149",new BlockPos(12,11,12));
					_sl.put("SUB150",new BlockPos(12,21,12));
					_sl.put("SUB151",new BlockPos(13,21,12));
					_sl.put("SH1N152",new BlockPos(7,5,13));
					_sl.put("SH1N153",new BlockPos(8,5,13));
					_sl.put("SH1N154",new BlockPos(9,5,13));
					_sl.put("SH1N155",new BlockPos(10,5,13));
					_sl.put("SH1N156",new BlockPos(11,5,13));
					_sl.put("SH1N157",new BlockPos(12,5,13));
					_sl.put("SH1N158",new BlockPos(7,6,13));
					_sl.put("SH1N159",new BlockPos(8,6,13));
					_sl.put("SH1N160",new BlockPos(9,6,13));
					_sl.put("SH1N161",new BlockPos(10,6,13));
					_sl.put("SH1N162",new BlockPos(11,6,13));
					_sl.put("SH1N163",new BlockPos(12,6,13));
					_sl.put("FRIW164",new BlockPos(13,13,13));
					_sl.put("FRIW165",new BlockPos(13,14,13));
					_sl.put("CABE166",new BlockPos(10,15,13));
					_sl.put("CCDN167",new BlockPos(2,17,13));
					_sl.put("CCDN168",new BlockPos(5,17,13));
					_sl.put("CABN169",new BlockPos(10,17,13));
					_sl.put("CABN170",new BlockPos(10,18,13));
					_sl.put("CABN171",new BlockPos(10,19,13));
					_sl.put("SUB172",new BlockPos(13,21,13));
					// HashMap iteration order is not insertion order, so these MIX entries are not
					// necessarily handled last. If two keys ever mapped to the same offset,
					// whichever the iteration reached later would decide the block there.
					_sl.put("MIXS1",new BlockPos(5,21,3));
					_sl.put("MIXW2",new BlockPos(8,5,4));
					_sl.put("MIXS3",new BlockPos(8,5,5));
					_sl.put("MIXN4",new BlockPos(3,21,12));

				}
				break;
			case 4: //HOME
				
				// This home is pasted from one template with no separate underground paste. A null
				// lookup builds nothing for this type.
				Template template8 = ((net.minecraft.world.WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "object_house_home_strdecund_16x17_2"));
				if (template8 != null) {
					
					Rotation rotation = Rotation.values()[rot_];

					IBlockState iblockstate = world.func_180495_p(spawnTo);
					world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
					template8.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
				
					// Several offsets further down, such as SUB30 at yF = 1, lie below the yF = 5
					// layer. They are still mapped from height y, like the rest.
					_sl.put("CCDS1",new BlockPos(4,5,1));
					_sl.put("CCDS2",new BlockPos(5,5,1));
					_sl.put("CCDS3",new BlockPos(8,5,1));
					_sl.put("CABW4",new BlockPos(6,7,1));
					_sl.put("CCDS5",new BlockPos(5,9,1));
					_sl.put("CCDS6",new BlockPos(9,9,1));
					_sl.put("SUB7",new BlockPos(10,9,1));
					_sl.put("CABW8",new BlockPos(6,11,1));
					_sl.put("SUB9",new BlockPos(1,13,1));
					_sl.put("SUB10",new BlockPos(6,13,1));
					_sl.put("FOC11",new BlockPos(4,14,1));
					_sl.put("CCDE12",new BlockPos(1,5,2));
					_sl.put("CABW13",new BlockPos(6,7,2));
					_sl.put("CCDE14",new BlockPos(1,9,2));
					_sl.put("SUB15",new BlockPos(2,9,2));
					_sl.put("CABW16",new BlockPos(6,11,2));
					_sl.put("WC1E17",new BlockPos(1,13,2));
					_sl.put("SUB18",new BlockPos(6,13,2));
					_sl.put("CCDE19",new BlockPos(1,5,3));
					_sl.put("CABW20",new BlockPos(6,7,3));
					_sl.put("FOC21",new BlockPos(6,9,3));
					_sl.put("FOC22",new BlockPos(1,13,3));
					_sl.put("MIXN23",new BlockPos(14,5,4));
					_sl.put("MEDW24",new BlockPos(10,6,4));
					_sl.put("FRIN25",new BlockPos(2,9,4));
					_sl.put("FRIN26",new BlockPos(2,10,4));
					_sl.put("MEDW27",new BlockPos(10,10,4));
					_sl.put("FRIN28",new BlockPos(2,11,4));
					_sl.put("SUB29",new BlockPos(12,13,5));
					_sl.put("SUB30",new BlockPos(3,1,7));
					_sl.put("SUB31",new BlockPos(6,1,7));
					_sl.put("SUB32",new BlockPos(7,1,7));
					_sl.put("SUB33",new BlockPos(8,1,7));
					_sl.put("SUB34",new BlockPos(3,3,7));
					_sl.put("SUB35",new BlockPos(3,1,8));
					_sl.put("SUB36",new BlockPos(7,1,8));
					_sl.put("SUB37",new BlockPos(8,1,8));
					_sl.put("FOC38",new BlockPos(3,3,8));
					_sl.put("CABE39",new BlockPos(5,5,8));
					_sl.put("CABE40",new BlockPos(5,6,8));
					_sl.put("SUB41",new BlockPos(3,1,9));
					_sl.put("SUB42",new BlockPos(7,1,9));
					_sl.put("SUB43",new BlockPos(8,1,9));
					_sl.put("FOC44",new BlockPos(3,3,9));
					_sl.put("CABE45",new BlockPos(5,5,9));
					_sl.put("CABE46",new BlockPos(5,6,9));
					_sl.put("SUB47",new BlockPos(3,1,10));
					_sl.put("SUB48",new BlockPos(3,3,10));
					_sl.put("FOC49",new BlockPos(3,1,11));
					_sl.put("SUB50",new BlockPos(7,1,11));
					_sl.put("SUB51",new BlockPos(3,3,11));
					_sl.put("CCDS52",new BlockPos(9,5,11));
					_sl.put("CCDS53",new BlockPos(12,5,11));
					_sl.put("MEDS54",new BlockPos(7,6,11));
					_sl.put("CABS55",new BlockPos(9,6,11));
					_sl.put("CABS56",new BlockPos(9,7,11));
					_sl.put("CCDS57",new BlockPos(1,9,11));
					_sl.put("CCDS58",new BlockPos(3,9,11));
					// The SH1S59, SH1S64 and SH1S68 shelves form the column (4, 9..11, 11). Each
					// runs the 500-value shelf draw on its own.
					_sl.put("SH1S59",new BlockPos(4,9,11));
					_sl.put("SUB60",new BlockPos(7,9,11));
					_sl.put("CCDS61",new BlockPos(10,9,11));
					_sl.put("CCDW62",new BlockPos(14,9,11));
					_sl.put("CABS63",new BlockPos(1,10,11));
					_sl.put("SH1S64",new BlockPos(4,10,11));
					_sl.put("CABS65",new BlockPos(10,10,11));
					_sl.put("CABW66",new BlockPos(14,10,11));
					_sl.put("CABS67",new BlockPos(1,11,11));
					_sl.put("SH1S68",new BlockPos(4,11,11));
					// RF1E69 gives this spot a 4-in-5 chance of the armour rack at qm_ = 0.
					_sl.put("RF1E69",new BlockPos(9,11,11));
					_sl.put("CABS70",new BlockPos(10,11,11));
					_sl.put("CABW71",new BlockPos(14,11,11));
					_sl.put("FOC72",new BlockPos(13,13,11));
					_sl.put("MIXW73",new BlockPos(12,18,11));
					_sl.put("SUB74",new BlockPos(3,1,12));
					_sl.put("SUB75",new BlockPos(3,3,12));
					_sl.put("CCDW76",new BlockPos(14,9,12));
					_sl.put("FOC77",new BlockPos(2,14,12));
					_sl.put("MIXW78",new BlockPos(8,1,13));
					_sl.put("CCDS79",new BlockPos(3,5,13));
					_sl.put("CABS80",new BlockPos(3,6,13));
					_sl.put("CABS81",new BlockPos(3,7,13));
					_sl.put("CCDE82",new BlockPos(1,9,13));
					_sl.put("SUB83",new BlockPos(14,9,13));
					_sl.put("MIXN84",new BlockPos(7,1,14));
					_sl.put("CABE85",new BlockPos(2,5,14));
					_sl.put("FRIN86",new BlockPos(9,5,14));
					_sl.put("CCDN87",new BlockPos(12,5,14));
					_sl.put("CABE88",new BlockPos(2,6,14));
					_sl.put("CABN89",new BlockPos(9,6,14));
					_sl.put("CABE90",new BlockPos(2,7,14));
					_sl.put("CABN91",new BlockPos(9,7,14));
					_sl.put("SUB92",new BlockPos(3,9,14));
					_sl.put("SUB93",new BlockPos(4,9,14));
					_sl.put("CCDN94",new BlockPos(6,9,14));
					_sl.put("FRIN95",new BlockPos(7,9,14));
					_sl.put("CCDN96",new BlockPos(13,9,14));
					_sl.put("CCDN97",new BlockPos(14,9,14));
					_sl.put("FOC98",new BlockPos(6,10,14));
					_sl.put("FRIN99",new BlockPos(7,10,14));
					_sl.put("CABN100",new BlockPos(14,10,14));
					_sl.put("CABE101",new BlockPos(1,11,14));
					_sl.put("CABN102",new BlockPos(7,11,14));
					_sl.put("CABN103",new BlockPos(14,11,14));
					_sl.put("CCDN104",new BlockPos(3,13,14));
					_sl.put("SUB105",new BlockPos(4,13,14));
					_sl.put("SUB106",new BlockPos(7,13,14));
					_sl.put("SUB107",new BlockPos(9,13,14));
					_sl.put("SUB108",new BlockPos(10,13,14));
					_sl.put("CABN109",new BlockPos(14,14,14));
					_sl.put("CABN110",new BlockPos(14,15,14));
					// The WC1N111 and BC1N112 entries at yF = 18 use the same WC1 and BC1 branches
					// as the other houses.
					_sl.put("WC1N111",new BlockPos(5,18,14));
					_sl.put("BC1N112",new BlockPos(10,18,14));

				}
				break;

			// Case 5 places nothing, and the loop then runs over an empty map.
			case 5:

				break;
			}
			
			
			// key prefix (first 3 chars) selects the block, the 4th char its facing (S/N/W, anything else east)
			for (java.util.Map.Entry<String, BlockPos> entry : _sl.entrySet()) {
				// substring(0, 3) needs keys of at least three characters, and every branch that
				// sets a facing also reads charAt(3). A prefix that matches none of the tests
				// falls through the whole chain and places nothing.
				if (entry.getKey().substring(0, 3).equals("CCD")) {
					// The position reuses the cafe mapping, with the entry's x, y and z components
					// as xF, yF and zF. For example, CCDE7 at (2, 8, 3) with x = 100, y = 64, z =
					// 200 under rotation 2 lands at (113, 72, 212) facing WEST, because E picks
					// _EAST and _EAST is WEST for a half turn.
					if (random.nextInt(5) >= 4-qm_) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockCyancounterdrawer.block.func_176223_P().func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
					else world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockCyanemptycounterdrawer.block.func_176223_P().func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
				} else if (entry.getKey().substring(0, 3).equals("FRI")) {
					// FRI entries resolve to BlockClosedfridge on a pass and BlockOpenfridge
					// otherwise, with the same facing rule as the drawers.
					if (random.nextInt(5) >= 4-qm_) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockClosedfridge.block.func_176223_P().func_177226_a(BlockClosedfridge.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
					else world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockOpenfridge.block.func_176223_P().func_177226_a(BlockOpenfridge.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
				}  else if (entry.getKey().substring(0, 3).equals("CAB")) {
					// CAB entries resolve to BlockCyancabinet on a pass and BlockCyanemptycabinet
					// otherwise, so a CAB spot is always overwritten.
					if (random.nextInt(5) >= 4-qm_) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockCyancabinet.block.func_176223_P().func_177226_a(BlockCyancabinet.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
					else world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
				}  else if (entry.getKey().substring(0, 3).equals("MED")) {
					// MED entries resolve to BlockMedicinebox on a pass and BlockEmptymedicinebox
					// otherwise, both with the decoded facing.
					if (random.nextInt(5) >= 4-qm_) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockMedicinebox.block.func_176223_P().func_177226_a(BlockMedicinebox.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
					else world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockEmptymedicinebox.block.func_176223_P().func_177226_a(BlockEmptymedicinebox.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
				}  else if (entry.getKey().substring(0, 3).equals("FOC")) {
					// FOC places BlockFoodcrate's default state only on a pass, without a facing,
					// and leaves the template block otherwise.
					if (random.nextInt(5) >= 4-qm_) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockFoodcrate.block.func_176223_P());
				}  else if (entry.getKey().substring(0, 3).equals("SUB")) {
					// SUB behaves like FOC: BlockSupplybox on a pass, no write on a failure, and
					// the fourth character is ignored.
					if (random.nextInt(5) >= 4-qm_) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockSupplybox.block.func_176223_P());
				}  else if (entry.getKey().substring(0, 3).equals("WC1")) {
					// WC1 always writes one block: BlockWeaponcratelvl1 on a pass and
					// BlockBoxwithcartridgeslvl1 otherwise.
					if (random.nextInt(5) >= 4-qm_) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockWeaponcratelvl1.block.func_176223_P().func_177226_a(BlockWeaponcratelvl1.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
					else world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockBoxwithcartridgeslvl1.block.func_176223_P().func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
				}  else if (entry.getKey().substring(0, 3).equals("SH1")) {
					// _sheCount runs from 1 to 500, and the first matching band wins. With qm_ = 0
					// the bands are 4..21 (18 values) for BlockShelf0001, then 36..42, 54..60,
					// 72..77, 89..93, 105..107 and 119..121 for the next six types in order. That
					// is 49 values in all, so about one shelf in ten gets a type other than
					// BlockShelfEmpty.
					int _sheCount = (random.nextInt(500) + 1);
					
					// Each unit of qm_ lowers every band's lower bound by one and raises its upper
					// bound by one. The first band cannot reach below 1, so from qm_ = 3 it starts
					// at 1. From qm_ = 6 adjacent bands overlap, and the earlier test takes the
					// shared values. For example, qm_ = 1 gives 3..22 for the first band.
					if ((_sheCount >= 4-qm_) && (_sheCount < (18 + 4)+qm_)) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockShelf0001.block.func_176223_P().func_177226_a(BlockShelf0001.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
					else if ((_sheCount >= (30 + 6)-qm_) && (_sheCount < (36 + 7)+qm_)) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockShelf0010.block.func_176223_P().func_177226_a(BlockShelf0010.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
					else if ((_sheCount >= (47 + 7)-qm_) && (_sheCount < (54 + 7)+qm_)) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockShelf0011.block.func_176223_P().func_177226_a(BlockShelf0011.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
					else if ((_sheCount >= (65 + 7)-qm_) && (_sheCount < (72 + 6)+qm_)) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockShelf0100.block.func_176223_P().func_177226_a(BlockShelf0100.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
					else if ((_sheCount >= (83 + 6)-qm_) && (_sheCount < (89 + 5)+qm_)) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockShelf1000.block.func_176223_P().func_177226_a(BlockShelf1000.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
					else if ((_sheCount >= (99 + 6)-qm_) && (_sheCount < (105 + 3)+qm_)) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockShelf1001.block.func_176223_P().func_177226_a(BlockShelf1001.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
					else if ((_sheCount >= (112 + 7)-qm_) && (_sheCount < (119 + 3)+qm_)) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockShelf2.block.func_176223_P().func_177226_a(BlockShelf2.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
					else world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockShelfEmpty.block.func_176223_P().func_177226_a(BlockShelfEmpty.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
					
				}  else if (entry.getKey().substring(0, 3).equals("MIX")) {
					// MIX resolves to BlockConcretemixer on a pass and BlockEmptyconcretemixer
					// otherwise, at the 1-in-5 base threshold.
					if (random.nextInt(5) >= 4-qm_) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockConcretemixer.block.func_176223_P().func_177226_a(BlockConcretemixer.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
					else world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockEmptyconcretemixer.block.func_176223_P().func_177226_a(BlockEmptyconcretemixer.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
				}  else if (entry.getKey().substring(0, 3).equals("RF1")) {
					// The RF1 threshold 1 - qm_ passes on draws 1 to 4. A qm_ of 1 or more makes
					// every draw pass, and a failed draw leaves the template block.
					if (random.nextInt(5) >= 1-qm_) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockRackforarmorlvl1.block.func_176223_P().func_177226_a(BlockRackforarmorlvl1.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
				}  else if (entry.getKey().substring(0, 3).equals("WC2")) {
					// WC2 passes on 4 draws in 5 at qm_ = 0 and places BlockWeaponcratelvl2.
					// Otherwise it places BlockWeaponcratelvl1, so the spot is always filled.
					if (random.nextInt(5) >= 1-qm_) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockWeaponcratelvl2.block.func_176223_P().func_177226_a(BlockWeaponcratelvl2.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
					else world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockWeaponcratelvl1.block.func_176223_P().func_177226_a(BlockWeaponcratelvl1.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
				}  else if (entry.getKey().substring(0, 3).equals("WC3")) {
					// WC3 uses the same 4-in-5 threshold, placing BlockWeaponcratelvl3 on a pass
					// and BlockWeaponcratelvl2 on a failure.
					if (random.nextInt(5) >= 1-qm_) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockWeaponcratelvl3.block.func_176223_P().func_177226_a(BlockWeaponcratelvl3.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
					else world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockWeaponcratelvl2.block.func_176223_P().func_177226_a(BlockWeaponcratelvl2.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
				}  else if (entry.getKey().substring(0, 3).equals("BC1")) {
					// BC1 uses the base 1-in-5 chance and has no fallback block.
					if (random.nextInt(5) >= 4-qm_) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockBoxwithcartridgeslvl1.block.func_176223_P().func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
				}  else if (entry.getKey().substring(0, 3).equals("BC2")) {
					// The BC2 threshold 2 - qm_ passes on draws 2 to 4, which is 3 in 5, and
					// places BlockBoxwithcartridgeslvl2. Otherwise it places
					// BlockBoxwithcartridgeslvl1.
					if (random.nextInt(5) >= 2-qm_) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockBoxwithcartridgeslvl2.block.func_176223_P().func_177226_a(BlockBoxwithcartridgeslvl2.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
					else world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockBoxwithcartridgeslvl1.block.func_176223_P().func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
				}  else if (entry.getKey().substring(0, 3).equals("BEX")) {
					// BEX passes on 4 draws in 5 at qm_ = 0 and places BlockBoxofexplosives. A
					// failure places BlockWeaponcratelvl3 instead.
					if (random.nextInt(5) >= 1-qm_) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockBoxofexplosives.block.func_176223_P().func_177226_a(BlockBoxofexplosives.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
					else world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockWeaponcratelvl3.block.func_176223_P().func_177226_a(BlockWeaponcratelvl3.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
				}  else if (entry.getKey().substring(0, 3).equals("RF2")) {
					// RF2 passes on 3 draws in 5 at qm_ = 0 and places BlockWeaponcratelvl3. A
					// failure places BlockWeaponcratelvl2.
					if (random.nextInt(5) >= 2-qm_) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y - 1, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockWeaponcratelvl3.block.func_176223_P().func_177226_a(BlockWeaponcratelvl3.BlockCustom.FACING, entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
					else world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockWeaponcratelvl2.block.func_176223_P().func_177226_a(BlockWeaponcratelvl2.BlockCustom.FACING,  entry.getKey().charAt(3) == 'S' ? _SOUTH : entry.getKey().charAt(3) == 'N' ? _NORTH : entry.getKey().charAt(3) == 'W' ? _WEST : _EAST));
				}  else if (entry.getKey().substring(0, 3).equals("BCR")) {
					// BCR places BlockBoxwithconstructionresources' default state without a
					// facing, only on the base 1-in-5 draw, and leaves the template block
					// otherwise.
					if (random.nextInt(5) >= 4-qm_) world.func_175656_a(new BlockPos( x + (rot_ % 2 == 0 ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * rt_x, entry.getValue().func_177956_o() + y, z + (rot_ % 2 == 0 ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * rt_z ), BlockBoxwithconstructionresources.block.func_176223_P());
				}
			}
			
		}
	}
}
