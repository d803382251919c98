/*
 * Decorates chunks in the dimension whose id is WorldParasiticWorld.DIMID in two phases. In
 * roughly one call in 75 it probes for a parasite-stain surface between heights 50 and 100 and
 * rejects the spot if it is near water, near a recorded small structure or near a recorded city.
 * Otherwise it records the spot in the mod's saved data and places one of several templates with a
 * random rotation, then rewrites listed chest slots and furniture blocks through one shared
 * local-to-world offset mapping. Every call then makes 8 to 17 attempts on random columns. In the
 * matching biome these place bodies or bones, bush stacks, infested trunks with branches and
 * crystals, or a walking-tree entity. The only state carried between calls is the saved-data list
 * of small-structure positions, which later calls read to keep structures apart.
 */
package net.mivonix.energon.world.structure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.EnergonWorldData;
import net.mivonix.energon.block.BlockBones;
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
import net.mivonix.energon.block.BlockDeadbody;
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
import net.mivonix.energon.world.WorldParasiticWorld;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Registered as a mod element. The generator hook below is the only method it overrides, and it
 * keeps no fields of its own, reading and writing the shared saved data instead.
 */
@ElementsEnergon.ModElement.Tag
public class StructureDecoration extends ElementsEnergon.ModElement {

	/**
	 * Runs once per generated chunk with that chunk's random. chunkX and chunkZ are added directly
	 * to block offsets, so both phases treat them as block coordinates. Several return statements
	 * inside either phase end the whole call, which skips any remaining decoration attempts.
	 */
	@Override
	public void generateWorld(Random random, int chunkX, int chunkZ, World world, int dimID, IChunkGenerator chunkGenerator,
			IChunkProvider chunkProvider) {

		boolean dimensionCriteria = false;
		boolean isNetherType = false;

		// Any other dimension returns here, so neither the structure phase nor the decoration
		// phase runs outside this dimension.
		if (dimID != WorldParasiticWorld.DIMID)
			return;
			// A one-in-75 roll (nextInt(75) gives 0 to 74) gates the structure phase. When the
			// roll fails, control goes straight to the decoration loop further down.
			if (random.nextInt(75) == 0) {

				// Returns on the client-side world before touching saved data, so recording and
				// template placement happen only on the server, where the WorldServer casts below
				// hold.
				if (world.field_72995_K)
					return;

				// Probing starts at height 100 and walks downward. The probe column sits 7 blocks
				// in on x and z from the chosen corner.
				int y = 100;
				// The corner is 0 to 8 blocks from the chunk coordinates, so the probe column at
				// xloc + 7 lies 7 to 15 blocks in.
				int xloc = chunkX + random.nextInt(9);
				int zloc = chunkZ + random.nextInt(9);
				// Set by any of the rejection tests below. Once it is true, the structure is
				// neither recorded nor placed.
				boolean reta = false;

				// Walks down until the probe block is a solid, movement-blocking parasite stain
				// with no water directly beneath it; any failing condition lowers y by one. The
				// walk never goes below 50, so y always leaves the loop between 50 and 100.
				while (true) {

					if (world.func_175623_d(new BlockPos(xloc + 7, y, zloc + 7))
							|| !(world.func_180495_p(new BlockPos(xloc + 7, y, zloc + 7)).func_177230_c()
									.func_149688_o(world.func_180495_p(new BlockPos(xloc + 7, y, zloc + 7))).func_76230_c())
							|| (world.func_180495_p(new BlockPos(xloc + 7, y - 1, zloc + 7))
									.func_177230_c() == Block.func_149684_b("minecraft:water"))
							|| (world.func_180495_p(new BlockPos(xloc + 7, y, zloc + 7))
									.func_177230_c() != Block.func_149684_b("srparasites:parasitestain"))) {

						// Stops decrementing at 50 whether or not a stain was found there.
						if (y > 50) {

							y = y - 1;
						} else {

							break;
						}
					} else {

						// A stain surface that meets every condition was found at the current y.
						break;
					}
				}

				// Results from 50 to 54 are rejected. This also covers a walk that ran out at 50
				// without finding a stain. Example: a stain first found at 53 leaves y = 53, and
				// the site is dropped.
				if (y < 55) {

					reta = true;
				}

				// Rejects the site if water is at the surface block, the one under it or the one
				// above it. The negated conjunction becomes true as soon as any one of the three
				// is water.
				if (!((world.func_180495_p(new BlockPos(xloc + 7, y, zloc + 7))
						.func_177230_c() != Block.func_149684_b("minecraft:water"))
						&& (world.func_180495_p(new BlockPos(xloc + 7, y - 1, zloc + 7))
								.func_177230_c() != Block.func_149684_b("minecraft:water"))
						&& (world.func_180495_p(new BlockPos(xloc + 7, y + 1, zloc + 7))
								.func_177230_c() != Block.func_149684_b("minecraft:water")))) {

					reta = true;
				}

				// Candidate position used for the distance checks and stored in the saved list.
				// Later checks compare only its x and z, so the y - 20 height never matters to
				// them.
				BlockPos spawnpos = new BlockPos(xloc, y - 20, zloc);

				// Shared saved data: the small-structure list grows by one per accepted site, and
				// the city list is only read here.
				EnergonWorldData.ModSaveData savedData = EnergonWorldData.ModSaveData.get(world);
				List<BlockPos> smallStructures = savedData.getsmallStrList();
				List<BlockPos> cities = savedData.getCityList();

				// Rejects a site whose horizontal Euclidean distance to any recorded small
				// structure, truncated to an int, is below 32. Example: offsets of 20 on x and 25
				// on z give sqrt(1025) = 32.01, which truncates to 32, so that site passes.
				for (BlockPos posStruc : smallStructures) {

					int distan = (int) Math.sqrt(Math.pow((posStruc.func_177958_n() - spawnpos.func_177958_n()), 2)
							+ Math.pow((posStruc.func_177952_p() - spawnpos.func_177952_p()), 2));

					if (distan < 32) {

						reta = true;

						break;
					}
				}

				// For the recorded cities, the x and z gaps are checked on their own. A
				// site is rejected if it is within 64 blocks on x and within 128 blocks on z.
				// Because the test uses "and", a spot 200 blocks away on x is not rejected even if
				// it is within 128 on z.
				for (BlockPos posStruc : cities) {

					// The square root of a square gives the absolute gap on a single axis, and the
					// int cast truncates it.
					int distan = (int) Math.sqrt(Math.pow((posStruc.func_177958_n() - spawnpos.func_177958_n()), 2));
					int distan2 = (int) Math.sqrt(Math.pow((posStruc.func_177952_p() - spawnpos.func_177952_p()), 2));

					if (distan < 64 && distan2 < 128) {

						reta = true;

						break;
					}
				}

				// A rejected site does nothing more; control falls through to the decoration loop.
				if (reta) {
				} else {

					// Name-keyed offsets inside the unrotated template, filled per structure type.
					// Furniture keys choose a block by their first three letters, and chest keys
					// choose a loot table the same way.
					HashMap<String, BlockPos> blockpositionsfur = new HashMap<>();
					HashMap<String, BlockPos> blockpositionschest = new HashMap<>();

					// Fetches the saved data again. Its small-structure list is the one appended
					// to, so later calls see this site in their distance check.
					EnergonWorldData.ModSaveData data = EnergonWorldData.ModSaveData.get(world);
					List<BlockPos> smallstrlist = data.getsmallStrList();

					// The site is recorded before the type and template are chosen. A later return
					// for a template that fails to load still leaves the position in the list.
					smallstrlist.add(spawnpos);

					// Marks the saved data dirty so the added position is written out with the
					// world.
					data.func_76185_a();

					int type;

					// Uniform from 0 to 4. Types 1, 2 and 3 also need 60 < y < 70. Type 4, or any
					// of types 1 to 3 outside that band, keeps the default template, the y - 20
					// position, rotation 0 and no chest or furniture entries.
					type = random.nextInt(5);

					// Template footprint used to move the origin for rotated placements. It stays
					// 0 for the nest and the default template, which are always placed unrotated.
					int tsizex = 0;
					int tsizez = 0;
					int rotationturn = 0;

					// Default template, kept whenever no branch below replaces it.
					Template template = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(),
							new ResourceLocation("energon", "hole"));

					// The nest sits 2 below the found surface, with no rotation and no listed
					// chests or furniture, at any accepted surface height from 55 to 100.
					if (type == 0) {

						spawnpos = new BlockPos(xloc, y - 2, zloc);

						template = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(),
								new ResourceLocation("energon", "nest"));

					} else if (type == 1 && y < 70 && y > 60) {

						// Footprint of 13 by 12, used by the rotation shift further down.
						tsizex = 13;
						tsizez = 12;

						// Rotation index from 0 to 3. It both selects the Rotation value and
						// selects the offset mapping.
						rotationturn = random.nextInt(4);

						// Sunk 22 below the surface, so with 60 < y < 70 the origin lies between
						// 39 and 47.
						spawnpos = new BlockPos(xloc, y - 22, zloc);

						template = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(),
								new ResourceLocation("energon", "object_mine"));

						// Chest offsets are relative to the unrotated template and are mapped into
						// world positions after placement. Only a chest tile entity found at the
						// mapped spot gets filled.
						blockpositionschest.put("C_L1", new BlockPos(7, 26, 6));
						blockpositionschest.put("C_M2", new BlockPos(4, 12, 12));
						blockpositionschest.put("C_M3", new BlockPos(6, 23, 3));

					} else if (type == 2 && y < 70 && y > 60) {

						// Footprint of 15 by 13, the same for both shelter kinds.
						tsizex = 15;
						tsizez = 13;

						rotationturn = random.nextInt(4);

						// Sits 8 below the surface.
						spawnpos = new BlockPos(xloc, y - 8, zloc);

						// A further random draw picks one of two template variants.
						template = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(),
								new ResourceLocation("energon", "object_shelter_middle_" + random.nextInt(2)));

						// Key prefix picks the block, the fourth letter (if any) its facing
						blockpositionsfur.put("CCDS1", new BlockPos(1, 1, 1));
						blockpositionsfur.put("CCDS2", new BlockPos(3, 1, 1));
						blockpositionsfur.put("CABE3", new BlockPos(7, 1, 1));
						blockpositionsfur.put("WC1W4", new BlockPos(9, 1, 1));
						blockpositionsfur.put("CABW5", new BlockPos(10, 1, 1));
						blockpositionsfur.put("CABE6", new BlockPos(7, 2, 1));
						blockpositionsfur.put("CABW7", new BlockPos(10, 2, 1));
						blockpositionsfur.put("CABE8", new BlockPos(7, 3, 1));
						blockpositionsfur.put("CABW9", new BlockPos(10, 3, 1));
						// The fourth character of MEDS10 is 'S', so this medicine box faces
						// whatever south has been remapped to.
						blockpositionsfur.put("MEDS10", new BlockPos(14, 3, 1));
						blockpositionsfur.put("FRIW11", new BlockPos(5, 1, 4));
						blockpositionsfur.put("FRIW12", new BlockPos(5, 2, 4));
						blockpositionsfur.put("CABW13", new BlockPos(5, 3, 4));
						blockpositionsfur.put("CCDW14", new BlockPos(5, 1, 5));
						blockpositionsfur.put("CABW15", new BlockPos(5, 3, 5));
						blockpositionsfur.put("CABW16", new BlockPos(5, 3, 6));
						// SUB keys have a digit in the fourth place. Supply boxes are placed
						// without a facing, so that character is never read.
						blockpositionsfur.put("SUB17", new BlockPos(7, 8, 6));
						blockpositionsfur.put("SUB18", new BlockPos(7, 8, 7));
						blockpositionsfur.put("MIXN19", new BlockPos(9, 8, 7));
						blockpositionsfur.put("SUB20", new BlockPos(5, 15, 8));
						blockpositionsfur.put("SUB21", new BlockPos(11, 8, 9));
						blockpositionsfur.put("SUB22", new BlockPos(5, 15, 9));
						blockpositionsfur.put("SUB23", new BlockPos(8, 8, 11));
						// BCR keys place construction-resource boxes, which take no facing.
						blockpositionsfur.put("BCR1", new BlockPos(13, 1, 5));
						blockpositionsfur.put("BCR2", new BlockPos(14, 1, 5));
						blockpositionsfur.put("BCR3", new BlockPos(7, 8, 5));
						blockpositionsfur.put("BCR4", new BlockPos(11, 1, 6));
						blockpositionsfur.put("BCR5", new BlockPos(14, 1, 6));
						blockpositionsfur.put("BCR6", new BlockPos(11, 1, 7));
						blockpositionsfur.put("BCR7", new BlockPos(14, 2, 7));
						blockpositionsfur.put("BCR8", new BlockPos(7, 12, 7));
						blockpositionsfur.put("BCR9", new BlockPos(9, 12, 8));
						blockpositionsfur.put("BCR10", new BlockPos(9, 2, 9));
						blockpositionsfur.put("BCR11", new BlockPos(9, 8, 9));
						blockpositionsfur.put("BCR12", new BlockPos(14, 2, 10));
						blockpositionsfur.put("BCR13", new BlockPos(14, 2, 11));
						blockpositionsfur.put("BCR14", new BlockPos(9, 8, 11));
						blockpositionsfur.put("BCR15", new BlockPos(11, 8, 11));
						// Two chests: one uses the middle loot table and one uses the larger
						// table.
						blockpositionschest.put("C_M1", new BlockPos(12, 1, 1));
						blockpositionschest.put("C_L2", new BlockPos(1, 1, 4));

					} else if (type == 3 && y < 70 && y > 60) {

						tsizex = 15;
						tsizez = 13;

						rotationturn = random.nextInt(4);

						// Sits only 1 below the surface.
						spawnpos = new BlockPos(xloc, y - 1, zloc);

						template = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(),
								new ResourceLocation("energon", "object_shelter_container_" + random.nextInt(2)));

						blockpositionsfur.put("CCDW1", new BlockPos(4, 2, 4));
						blockpositionsfur.put("WC1E2", new BlockPos(11, 4, 4));
						blockpositionsfur.put("SUB3", new BlockPos(13, 4, 4));
						blockpositionsfur.put("CCDW4", new BlockPos(4, 2, 5));
						blockpositionsfur.put("SUB5", new BlockPos(11, 4, 5));
						blockpositionsfur.put("SUB6", new BlockPos(13, 4, 5));
						blockpositionsfur.put("MIXE7", new BlockPos(6, 2, 6));
						blockpositionsfur.put("SUB8", new BlockPos(13, 4, 6));
						blockpositionsfur.put("CABE9", new BlockPos(2, 5, 6));
						blockpositionsfur.put("SUB10", new BlockPos(5, 5, 6));
						blockpositionsfur.put("SUB11", new BlockPos(6, 5, 6));
						blockpositionsfur.put("CCDS12", new BlockPos(7, 5, 6));
						blockpositionsfur.put("CCDS13", new BlockPos(8, 5, 6));
						blockpositionsfur.put("CCDS14", new BlockPos(9, 5, 6));
						blockpositionsfur.put("CABE15", new BlockPos(2, 6, 6));
						blockpositionsfur.put("SUB16", new BlockPos(9, 6, 6));
						blockpositionsfur.put("CABE17", new BlockPos(2, 7, 6));
						blockpositionsfur.put("CABS18", new BlockPos(7, 7, 6));
						blockpositionsfur.put("CABS19", new BlockPos(8, 7, 6));
						blockpositionsfur.put("CABS20", new BlockPos(9, 7, 6));
						blockpositionsfur.put("SUB21", new BlockPos(13, 4, 7));
						blockpositionsfur.put("CABE22", new BlockPos(2, 5, 7));
						blockpositionsfur.put("CABE23", new BlockPos(2, 6, 7));
						blockpositionsfur.put("CABE24", new BlockPos(2, 7, 7));
						blockpositionsfur.put("SUB25", new BlockPos(2, 6, 8));
						blockpositionsfur.put("MEDE26", new BlockPos(11, 4, 9));
						blockpositionsfur.put("CCDN27", new BlockPos(5, 5, 9));
						blockpositionsfur.put("CCDN28", new BlockPos(7, 5, 9));
						blockpositionsfur.put("FRIN29", new BlockPos(9, 5, 9));
						blockpositionsfur.put("SUB30", new BlockPos(2, 6, 9));
						blockpositionsfur.put("FRIN31", new BlockPos(9, 6, 9));
						// The fourth character of MIXW32 is 'W', so after rotation 1 this mixer
						// faces north.
						blockpositionsfur.put("MIXW32", new BlockPos(10, 8, 9));
						blockpositionsfur.put("BCR1", new BlockPos(6, 2, 7));
						blockpositionsfur.put("BCR2", new BlockPos(7, 2, 7));
						blockpositionsfur.put("BCR3", new BlockPos(6, 2, 8));
						blockpositionsfur.put("BCR4", new BlockPos(7, 2, 8));
						blockpositionsfur.put("BCR5", new BlockPos(10, 8, 8));
						blockpositionsfur.put("BCR6", new BlockPos(6, 2, 9));
						blockpositionschest.put("C_L1", new BlockPos(4, 5, 9));

					}

					// Returns, ending the whole call, when the chosen template could not be
					// loaded.
					if (template == null)
						return;

					// Origin coordinates. They are shifted below for rotated placements, then
					// reused for every offset mapping.
					int x1 = spawnpos.func_177958_n();
					int y2 = spawnpos.func_177956_o();
					int z1 = spawnpos.func_177952_p();

					int condionkey = 0;

					// Sign applied to the world offset on each axis. It becomes -1 on any axis
					// whose origin has moved to the far corner.
					int sX = 1;
					int sZ = 1;

					// Facings named after the template's own directions. Each rotation case
					// replaces them with the world direction they turn into, and furniture keys
					// read these variables rather than fixed facings.
					EnumFacing faceE = EnumFacing.EAST;
					EnumFacing faceW = EnumFacing.WEST;
					EnumFacing faceS = EnumFacing.SOUTH;
					EnumFacing faceN = EnumFacing.NORTH;

					// Shift the origin to the rotated corner and remap the facings
					if (rotationturn == 1) {

						// Rotation 1 moves the origin tsizex along +x and negates x offsets. A
						// local offset (lx, lz) then lands at (x1 - lz, z1 + lx). Example with
						// tsizex 15 and local (7, 1): x = xloc + 15 - 1 = xloc + 14, and z = zloc
						// + 7.
						x1 = x1 + tsizex;

						sX = -1;

						faceE = EnumFacing.SOUTH;
						faceW = EnumFacing.NORTH;
						faceS = EnumFacing.WEST;
						faceN = EnumFacing.EAST;
					}

					if (rotationturn == 2) {

						// Rotation 2 mirrors both axes about the shifted corner, giving (x1 - lx,
						// z1 - lz). Local (7, 1) with sizes 15 and 13 lands at (xloc + 8, zloc +
						// 12).
						x1 = x1 + tsizex;
						z1 = z1 + tsizez;

						sX = -1;
						sZ = -1;

						faceE = EnumFacing.WEST;
						faceW = EnumFacing.EAST;
						faceS = EnumFacing.NORTH;
						faceN = EnumFacing.SOUTH;

					}

					if (rotationturn == 3) {

						// Rotation 3 moves the origin tsizez along +z, giving (x1 + lz, z1 - lx).
						// Local (7, 1) with tsizez 13 lands at (xloc + 1, zloc + 6).
						z1 = z1 + tsizez;

						sZ = -1;

						faceE = EnumFacing.NORTH;
						faceW = EnumFacing.SOUTH;
						faceS = EnumFacing.EAST;
						faceN = EnumFacing.WEST;

					}

					// Indexes the enum by declaration order (NONE, CLOCKWISE_90, CLOCKWISE_180,
					// COUNTERCLOCKWISE_90), so rotationturn must stay between 0 and 3.
					Rotation rotation = Rotation.values()[rotationturn];

					// Final origin, shared by the update call, the template placement, chest
					// filling and furniture placement.
					spawnpos = new BlockPos(x1, y2, z1);

					// Reads the current state at the origin and sends that same state back as a
					// block update with flags 3, before the template writes over the area.
					IBlockState bs = world.func_180495_p(spawnpos);

					world.func_184138_a(spawnpos, bs, bs, 3);

					// Places the template at the shifted origin with only the rotation set. Chests
					// and furniture are handled afterwards, so the template blocks cannot
					// overwrite them.
					template.func_186260_a(world, spawnpos, new PlacementSettings().func_186220_a(rotation));

					for (Map.Entry<String, BlockPos> entry : blockpositionschest.entrySet()) {

						// Uses the mapping from the rotation cases: even rotations take (lx, lz)
						// and odd ones swap to (lz, lx), each scaled by sX or sZ, while the y
						// offset is simply added.
						BlockPos entityPos = new BlockPos(
								(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
								(y2) + entry.getValue().func_177956_o(),
								(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ);

						// Anything at the mapped spot other than a chest tile entity, including no
						// tile entity at all, is skipped.
						TileEntity tileEntity = world.func_175625_s(entityPos);

						if (tileEntity instanceof TileEntityChest) {

							TileEntityChest te = ((TileEntityChest) tileEntity);

							// Each of the 27 slots of a single chest gets its own roll. A roll
							// that hits no band leaves that slot as the template placed it.
							for (int l = 0; l < (3 * 9); l++) {

								if (entry.getKey().substring(0, 3).equals("C_M")) {

									int lootrand = 0;

									// Uniform from 0 to 149. Bands: 0-1 books, 2-5 stone shovel,
									// 11-20 stone pickaxe, 21-22 iron pickaxe, 26-35 rotten flesh.
									// Rolls of 6-10, 23-25 and 36-149 set nothing, so each slot is
									// written with a chance of 28 in 150.
									lootrand = random.nextInt(150);

									if (lootrand <= 1) {

										// Stack sizes come from separate draws; here 1 or 2 books.
										te.func_70299_a(l,
												new ItemStack(Item.func_111206_d("minecraft:book"), random.nextInt(2) + 1, 0));
									} else if (lootrand > 1 && lootrand <= 5) {

										te.func_70299_a(l, new ItemStack(Item.func_111206_d("minecraft:stone_shovel"), 1, 0));
									} else if (lootrand > 10 && lootrand <= 20) {

										te.func_70299_a(l,
												new ItemStack(Item.func_111206_d("minecraft:stone_pickaxe"), 1, 0));
									} else if (lootrand > (20) && lootrand <= 22) {

										te.func_70299_a(l,
												new ItemStack(Item.func_111206_d("minecraft:iron_pickaxe"), 1, 0));
									} else if (lootrand > 25 && lootrand <= 35) {

										te.func_70299_a(l,
												new ItemStack(Item.func_111206_d("minecraft:rotten_flesh"), random.nextInt(5) + 2, 0));
									}

								} else if (entry.getKey().substring(0, 3).equals("C_L")) {

									int lootrand = 0;

									// Uniform from 0 to 299. Bands: 0-2 book, 3-5 paper, 6-10 iron
									// ingot, 11-15 redstone, 16-20 dye with damage 4, 21-30 coal,
									// 31-40 rotten flesh, 41-45 shared item damage 60, 46-48
									// damage 57, 49 diamond, 51 ingot damage 4, 54-55 damage 27,
									// 56-58 damage 28. Rolls of 50, 52-53 and 59-299 set nothing,
									// so 56 rolls in 300 write a slot.
									lootrand = random.nextInt(300);

									if (lootrand <= 2) {

										te.func_70299_a(l,
												new ItemStack(Item.func_111206_d("minecraft:book"), random.nextInt(3) + 1, 0));
									} else if (lootrand > 2 && lootrand <= 5) {

										te.func_70299_a(l,
												new ItemStack(Item.func_111206_d("minecraft:paper"), random.nextInt(5) + 2, 0));
									} else if (lootrand > 5 && lootrand <= 10) {

										te.func_70299_a(l,
												new ItemStack(Item.func_111206_d("minecraft:iron_ingot"), random.nextInt(3) + 1, 0));
									} else if (lootrand > 10 && lootrand <= 15) {

										te.func_70299_a(l,
												new ItemStack(Item.func_111206_d("minecraft:redstone"), random.nextInt(5) + 2, 0));
									} else if (lootrand > 15 && lootrand <= 20) {

										te.func_70299_a(l,
												new ItemStack(Item.func_111206_d("minecraft:dye"), random.nextInt(5) + 2, 4));
									} else if (lootrand > 20 && lootrand <= 30) {

										te.func_70299_a(l,
												new ItemStack(Item.func_111206_d("minecraft:coal"), random.nextInt(4) + 2, 0));
									}

									else if (lootrand > 30 && lootrand <= 40) {

										te.func_70299_a(l, new ItemStack(Item.func_111206_d("minecraft:rotten_flesh"),
												random.nextInt(5) + 2, 0));
									} else if (lootrand > 40 && lootrand <= 45) {

										// Items from other mods are looked up by registry name,
										// and the third ItemStack argument is the damage value
										// that selects the subtype.
										te.func_70299_a(l, new ItemStack(Item.func_111206_d("techguns:itemshared"),
												random.nextInt(5) + 1, 60));
									} else if (lootrand > 45 && lootrand <= 48) {

										te.func_70299_a(l, new ItemStack(Item.func_111206_d("techguns:itemshared"),
												random.nextInt(3) + 1, 57));
									}

									else if (lootrand > 48 && lootrand <= 49) {

										te.func_70299_a(l,
												new ItemStack(Item.func_111206_d("minecraft:diamond"), random.nextInt(3) + 1, 0));
									} else if (lootrand > 50 && lootrand <= 51) {

										te.func_70299_a(l,
												new ItemStack(Item.func_111206_d("mekanism:ingot"), random.nextInt(4) + 1, 4));
									}

									else if (lootrand > 53 && lootrand <= 55) {

										te.func_70299_a(l, new ItemStack(Item.func_111206_d("techguns:itemshared"),
												random.nextInt(3) + 1, 27));
									} else if (lootrand > 55 && lootrand <= 58) {

										te.func_70299_a(l, new ItemStack(Item.func_111206_d("techguns:itemshared"),
												random.nextInt(3) + 1, 28));
									}

								}

							}
						}

					}

					// Furniture pass. Each key's first three letters choose a block pair and its
					// odds, and the fourth character chooses the facing: 'S', 'N', 'W', or
					// anything else for east. Entries come in HashMap order and each one consumes
					// random draws, so which entry gets which roll follows that order.
					for (Map.Entry<String, BlockPos> entry : blockpositionsfur.entrySet()) {

						if (entry.getKey().substring(0, 3).equals("CCD")) {

							// difkof is 0 here and in every branch below, so each threshold is the
							// plain constant. nextInt(5) >= 4 succeeds only on 4, a 1 in 5 chance.
							int difkof = 0;

							// A hit places a filled counter drawer and a miss places an empty one,
							// so one of the two always replaces the template block at the spot.
							if (random.nextInt(5) >= 4 - difkof)

								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockCyancounterdrawer.block.func_176223_P()
												.func_177226_a(BlockCyancounterdrawer.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
							else
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockCyanemptycounterdrawer.block.func_176223_P()
												.func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));

						} else if (entry.getKey().substring(0, 3).equals("FRI")) {

							int difkof = 0;

							// A closed fridge on 1 in 5, otherwise an open fridge.
							if (random.nextInt(5) >= 4 - difkof)
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockClosedfridge.block.func_176223_P()
												.func_177226_a(BlockClosedfridge.BlockCustom.FACING,

														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
							else
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockOpenfridge.block.func_176223_P()
												.func_177226_a(BlockOpenfridge.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));

						} else if (entry.getKey().substring(0, 3).equals("CAB")) {

							int difkof = 0;

							// A full cabinet on 1 in 5, otherwise an empty cabinet.
							if (random.nextInt(5) >= 4 - difkof)
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockCyancabinet.block.func_176223_P()
												.func_177226_a(BlockCyancabinet.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
							else
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockCyanemptycabinet.block.func_176223_P().func_177226_a(
												BlockCyanemptycabinet.BlockCustom.FACING, (entry.getKey().charAt(3) == 'S') ? faceS
														: ((entry.getKey().charAt(3) == 'N') ? faceN
																: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
						}

						else if (entry.getKey().substring(0, 3).equals("MED")) {

							int difkof = 0;

							// A full medicine box on 1 in 5, otherwise an empty one.
							if (random.nextInt(5) >= 4 - difkof)
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockMedicinebox.block.func_176223_P()
												.func_177226_a(BlockMedicinebox.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
							else
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockEmptymedicinebox.block.func_176223_P()
												.func_177226_a(BlockEmptymedicinebox.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));

						} else if (entry.getKey().substring(0, 3).equals("FOC")) {

							int difkof = 0;

							// A food crate on 1 in 5, placed without a facing. Otherwise nothing
							// is written and the template block stays.
							if (random.nextInt(5) >= 4 - difkof)
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockFoodcrate.block.func_176223_P());
						} else if (entry.getKey().substring(0, 3).equals("SUB")) {

							int difkof = 0;

							// A supply box on 1 in 5. There is no else branch, so four spots in
							// five keep the template block.
							if (random.nextInt(5) >= 4 - difkof)
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockSupplybox.block.func_176223_P());
						} else if (entry.getKey().substring(0, 3).equals("WC1")) {

							int difkof = 0;

							// A level-1 weapon crate on 1 in 5, otherwise a level-1 cartridge box.
							if (random.nextInt(5) >= 4 - difkof)
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockWeaponcratelvl1.block.func_176223_P()
												.func_177226_a(BlockWeaponcratelvl1.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
							else
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockBoxwithcartridgeslvl1.block.func_176223_P()
												.func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));

						} else if (entry.getKey().substring(0, 3).equals("SH1")) {

							int difkof = 0;
							// ran runs from 1 to 500. Half-open bands pick a stocked shelf: [4,22)
							// has 18 values, [36,43) 7, [54,61) 7, [72,78) 6, [89,94) 5, [105,108)
							// 3 and [119,122) 3. The other 451 values give the empty shelf.
							int ran = random.nextInt(500) + 1;

							if (ran >= 4 - difkof && ran < (22 + difkof))
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockShelf0001.block.func_176223_P()
												.func_177226_a(BlockShelf0001.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
							else if (ran >= (36 - difkof) && ran < (43 + difkof))

								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockShelf0010.block.func_176223_P()
												.func_177226_a(BlockShelf0010.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
							else if (ran >= (54 - difkof) && ran < (61 + difkof))

								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockShelf0011.block.func_176223_P()
												.func_177226_a(BlockShelf0011.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
							else if (ran >= (72 - difkof) && ran < (78 + difkof))

								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockShelf0100.block.func_176223_P()
												.func_177226_a(BlockShelf0100.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
							else if (ran >= (89 - difkof) && ran < (94 + difkof))

								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockShelf1000.block.func_176223_P()
												.func_177226_a(BlockShelf1000.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
							else if (ran >= (105 - difkof) && ran < (108 + difkof))

								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockShelf1001.block.func_176223_P()
												.func_177226_a(BlockShelf1001.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
							else if (ran >= (119 - difkof) && ran < (122 + difkof))

								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockShelf2.block.func_176223_P()
												.func_177226_a(BlockShelf2.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
							else

								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockShelfEmpty.block.func_176223_P()
												.func_177226_a(BlockShelfEmpty.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));

						} else if (entry.getKey().substring(0, 3).equals("MIX")) {

							int difkof = 0;

							// Threshold 3, so rolls of 3 and 4 give a full mixer, 2 in 5.
							// Otherwise an empty mixer is placed.
							if (random.nextInt(5) >= 3 - difkof)
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockConcretemixer.block.func_176223_P()
												.func_177226_a(BlockConcretemixer.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
							else
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockEmptyconcretemixer.block.func_176223_P()
												.func_177226_a(BlockEmptyconcretemixer.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
						} else if (entry.getKey().substring(0, 3).equals("RF1")) {

							int difkof = 0;

							// Threshold 1: an armor rack on 4 in 5, and nothing when the roll is
							// 0.
							if (random.nextInt(5) >= 1 - difkof)
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockRackforarmorlvl1.block.func_176223_P()
												.func_177226_a(BlockRackforarmorlvl1.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
						} else if (entry.getKey().substring(0, 3).equals("WC2")) {

							int difkof = 0;

							// A level-2 weapon crate on 4 in 5, otherwise level 1.
							if (random.nextInt(5) >= 1 - difkof)
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockWeaponcratelvl2.block.func_176223_P()
												.func_177226_a(BlockWeaponcratelvl2.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
							else
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockWeaponcratelvl1.block.func_176223_P()
												.func_177226_a(BlockWeaponcratelvl1.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
						} else if (entry.getKey().substring(0, 3).equals("WC3")) {

							int difkof = 0;

							// A level-3 weapon crate on 4 in 5, otherwise level 2.
							if (random.nextInt(5) >= 1 - difkof)
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockWeaponcratelvl3.block.func_176223_P()
												.func_177226_a(BlockWeaponcratelvl3.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
							else
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockWeaponcratelvl2.block.func_176223_P()
												.func_177226_a(BlockWeaponcratelvl2.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
						} else if (entry.getKey().substring(0, 3).equals("BC1")) {

							int difkof = 0;

							// A level-1 cartridge box on 1 in 5, otherwise nothing.
							if (random.nextInt(5) >= 4 - difkof)
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockBoxwithcartridgeslvl1.block.func_176223_P()
												.func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
						} else if (entry.getKey().substring(0, 3).equals("BC2")) {

							int difkof = 0;

							// Threshold 2: level-2 cartridges on 3 in 5, otherwise level 1.
							if (random.nextInt(5) >= 2 - difkof)
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockBoxwithcartridgeslvl2.block.func_176223_P()
												.func_177226_a(BlockBoxwithcartridgeslvl2.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
							else
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockBoxwithcartridgeslvl1.block.func_176223_P()
												.func_177226_a(BlockBoxwithcartridgeslvl1.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
						} else if (entry.getKey().substring(0, 3).equals("BEX")) {

							int difkof = 0;

							// An explosives box on 4 in 5, otherwise a level-3 weapon crate.
							if (random.nextInt(5) >= 1 - difkof)
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockBoxofexplosives.block.func_176223_P()
												.func_177226_a(BlockBoxofexplosives.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
							else
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockWeaponcratelvl3.block.func_176223_P()
												.func_177226_a(BlockWeaponcratelvl3.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
						} else if (entry.getKey().substring(0, 3).equals("RF2")) {

							int difkof = 0;

							// On 3 in 5, a level-3 weapon crate is set one block below the listed
							// height because of the - 1 on y. Otherwise a level-2 crate goes at
							// the listed height.
							if (random.nextInt(5) >= 2 - difkof)
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o() - 1,
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockWeaponcratelvl3.block.func_176223_P()
												.func_177226_a(BlockWeaponcratelvl3.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
							else
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockWeaponcratelvl2.block.func_176223_P()
												.func_177226_a(BlockWeaponcratelvl2.BlockCustom.FACING,
														(entry.getKey().charAt(3) == 'S') ? faceS
																: ((entry.getKey().charAt(3) == 'N') ? faceN
																		: ((entry.getKey().charAt(3) == 'W') ? faceW : faceE))));
						} else if (entry.getKey().substring(0, 3).equals("BCR")) {

							int difkof = 0;

							// A construction-resources box, without a facing, on 3 in 5; otherwise
							// nothing.
							if (random.nextInt(5) >= 2 - difkof)
								world.func_175656_a(new BlockPos(
										(x1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177958_n() : entry.getValue().func_177952_p()) * sX,
										(y2) + entry.getValue().func_177956_o(),
										(z1) + ((rotationturn % 2 == 0) ? entry.getValue().func_177952_p() : entry.getValue().func_177958_n()) * sZ),
										BlockBoxwithconstructionresources.block.func_176223_P());
						}

					}

				}

			}

		// Decoration phase. It is reached on every server call in this dimension, whether or not a
		// structure was attempted, and makes 8 to 17 column attempts.
		int k1 = random.nextInt(10) + 8;

		for (int l = 0; l < k1; ++l) {

			// The column can be anywhere in the 16 by 16 area starting at the chunk coordinates.
			int i2 = chunkX + random.nextInt(16);
			int j2 = chunkZ + random.nextInt(16);
			int k2;

			// The same downward search as the structure probe, here from 100 to 40 with an empty
			// body. The loop stops at 40 even when no stain was found.
			for (k2 = 100; k2 > 40 && (world.func_175623_d(new BlockPos(i2, k2, j2))
					|| !(world.func_180495_p(new BlockPos(i2, k2, j2)).func_177230_c()
							.func_149688_o(world.func_180495_p(new BlockPos(i2, k2, j2))).func_76230_c())
					|| (world.func_180495_p(new BlockPos(i2, k2 - 1, j2)).func_177230_c() == Block
							.func_149684_b("minecraft:water"))
					|| (world.func_180495_p(new BlockPos(i2, k2, j2)).func_177230_c() != Block
							.func_149684_b("srparasites:parasitestain"))); --k2) {
			}

			// Keeps the column only if none of the three blocks around the surface is water and
			// the block above it is air; the else continue skips every other column. After a
			// failed search ends at 40, these are the only tests that spot faces.
			if (((world.func_180495_p(new BlockPos(i2, k2 - 1, j2))
					.func_177230_c() != Block.func_149684_b("minecraft:water"))
					&& (world.func_180495_p(new BlockPos(i2, k2, j2))
							.func_177230_c() != Block.func_149684_b("minecraft:water"))
					&& (world.func_180495_p(new BlockPos(i2, k2 + 1, j2))
							.func_177230_c() != Block.func_149684_b("minecraft:water"))
					&& (world.func_175623_d(new BlockPos(i2, k2 + 1, j2)))

			)) {
			} else
				continue;

			// One below the surface block, used only for the biome lookup.
			int y = k2 - 1;

			Biome biome = world.func_180494_b(new BlockPos(i2, y, j2));

			// Compares the biome's registry name with the named biome and skips columns in any
			// other biome.
			if (!(Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("energon:lostsities"))))
				continue;

			// A client-side world leaves here, ending the whole call.
			if (world.field_72995_K)
				return;

			// Rolls of 0-13 (14 in 20) make small ground features, 14-18 (5 in 20) make a trunk,
			// and 19 (1 in 20) makes an entity attempt.
			int stat = random.nextInt(20);

			if (stat < 14) {

				// Within the first group, 1 roll in 100 tries a corpse or bones; all other rolls
				// build a bush stack.
				if (random.nextInt(100) == 0) {

					// Needs air above the surface and a surface block that is not air.
					if ((world.func_175623_d(new BlockPos(i2, k2 + 1, j2))
							&& !(world.func_175623_d(new BlockPos(i2, k2, j2))))) {

						// 0 means south, 1 north, 2 west and 3 east. Whichever of the two blocks
						// is chosen uses it.
						int side = random.nextInt(4);

						// An even split between a dead body with variant 0 to 2 and bones with
						// variant 0 to 3.
						if (random.nextInt(2) == 0)

							world.func_175656_a(new BlockPos(i2, k2 + 1, j2),
									BlockDeadbody.block.func_176223_P()
											.func_177226_a(BlockDeadbody.BlockCustom.FACING,
													(side == 0) ? EnumFacing.SOUTH
															: ((side == 1) ? EnumFacing.NORTH
																	: ((side == 2) ? EnumFacing.WEST : EnumFacing.EAST)))
											.func_177226_a(BlockDeadbody.BlockCustom.VARIANT, random.nextInt(3)));
						else
							world.func_175656_a(new BlockPos(i2, k2 + 1, j2),
									BlockBones.block.func_176223_P()
											.func_177226_a(BlockBones.BlockCustom.FACING,
													(side == 0) ? EnumFacing.SOUTH
															: ((side == 1) ? EnumFacing.NORTH
																	: ((side == 2) ? EnumFacing.WEST : EnumFacing.EAST)))
											.func_177226_a(BlockBones.BlockCustom.VARIANT, random.nextInt(4)));
					}
				} else {

					// l1 is 1 to 8 and the loop is inclusive, so 2 to 9 levels are tried; l1 = 3
					// tries k2 + 1 to k2 + 4. A bush goes in only where the spot is air and the
					// block below is not, so bushes stack on each other. A level already occupied
					// is skipped, but the level above it can still take a bush.
					int l1 = 1 + random.nextInt(8);

					for (int i1 = 0; i1 <= l1; ++i1) {
						if (world.func_175623_d(new BlockPos(i2, k2 + 1 + i1, j2)) && !world.func_175623_d(new BlockPos(i2, k2 + i1, j2)))
							world.func_175656_a(new BlockPos(i2, k2 + 1 + i1, j2),
									ForgeRegistries.BLOCKS.getValue(new ResourceLocation("srparasites", "parasitebush")).func_176223_P());
					}
				}

			} else if (stat < 19) {

				// The trunk height bound is rolled again on every pass
				for (int i1 = 0; i1 <= random.nextInt(5) + 5; ++i1) {

					// Each pass sets the trunk block unconditionally, replacing whatever was at
					// that height. On 1 level in 50 it is then swapped for the energon trunk.
					world.func_175656_a(new BlockPos(i2, k2 + 1 + i1, j2), ForgeRegistries.BLOCKS
							.getValue(new ResourceLocation("srparasites", "infestedtrunk")).func_176223_P());

					if (random.nextInt(50) == 0) {
						world.func_175656_a(new BlockPos(i2, k2 + 1 + i1, j2), ForgeRegistries.BLOCKS
								.getValue(new ResourceLocation("energon", "infestedtrunk")).func_176223_P());
					}

					// A roll of 0 to 3 on a level with i1 > 1 grows a branch toward +x, +z, -x or
					// -z. Rolls of 4 to 14 grow no branch.
					int lastroll = random.nextInt(15);

					if (lastroll == 0 && i1 > 1) {

						// The bound is rerolled on each check, so the first check always passes
						// and a branch is 1 or 2 blocks long. It reaches 2 only when the second
						// check draws 2, a one-in-two chance.
						for (int je2 = 1; je2 <= (random.nextInt(2) + 1); je2++) {

							// Each branch block goes only into air. The air below it may then get
							// a canister: bush 0 places the default state, 1 places the state for
							// meta 2, and 2 to 6 place nothing.
							if (world.func_175623_d(new BlockPos(i2 + je2, k2 + 1 + i1, j2))) {
								world.func_175656_a(new BlockPos(i2 + je2, k2 + 1 + i1, j2), ForgeRegistries.BLOCKS
										.getValue(new ResourceLocation("srparasites", "parasitethin")).func_176223_P());
								if (world.func_175623_d(new BlockPos(i2 + je2, k2 + i1, j2))) {

									int bush = random.nextInt(7);

									if (bush == 0)
										world.func_175656_a(new BlockPos(i2 + je2, k2 + i1, j2), ForgeRegistries.BLOCKS
												.getValue(new ResourceLocation("srparasites", "parasitecanister")).func_176223_P());
									else if (bush == 1)
										world.func_175656_a(new BlockPos(i2 + je2, k2 + i1, j2),
												ForgeRegistries.BLOCKS
														.getValue(new ResourceLocation("srparasites", "parasitecanister"))
														.func_176203_a(2));
								}
							}

						}
					} else if (lastroll == 1 && i1 > 1) {

						// Same as the +x branch, along +z.
						for (int je2 = 1; je2 <= (random.nextInt(2) + 1); je2++) {

							if (world.func_175623_d(new BlockPos(i2, k2 + 1 + i1, j2 + je2))) {
								world.func_175656_a(new BlockPos(i2, k2 + 1 + i1, j2 + je2), ForgeRegistries.BLOCKS
										.getValue(new ResourceLocation("srparasites", "parasitethin")).func_176223_P());
								if (world.func_175623_d(new BlockPos(i2, k2 + i1, j2 + je2))) {

									int bush = random.nextInt(7);

									if (bush == 0)
										world.func_175656_a(new BlockPos(i2, k2 + i1, j2 + je2), ForgeRegistries.BLOCKS
												.getValue(new ResourceLocation("srparasites", "parasitecanister")).func_176223_P());
									else if (bush == 1)
										world.func_175656_a(new BlockPos(i2, k2 + i1, j2 + je2),
												ForgeRegistries.BLOCKS
														.getValue(new ResourceLocation("srparasites", "parasitecanister"))
														.func_176203_a(2));
								}
							}

						}
					} else if (lastroll == 2 && i1 > 1) {

						// Same as the +x branch, along -x.
						for (int je2 = 1; je2 <= (random.nextInt(2) + 1); je2++) {

							if (world.func_175623_d(new BlockPos(i2 - je2, k2 + 1 + i1, j2))) {
								world.func_175656_a(new BlockPos(i2 - je2, k2 + 1 + i1, j2), ForgeRegistries.BLOCKS
										.getValue(new ResourceLocation("srparasites", "parasitethin")).func_176223_P());
								if (world.func_175623_d(new BlockPos(i2 - je2, k2 + i1, j2))) {

									int bush = random.nextInt(7);

									if (bush == 0)
										world.func_175656_a(new BlockPos(i2 - je2, k2 + i1, j2), ForgeRegistries.BLOCKS
												.getValue(new ResourceLocation("srparasites", "parasitecanister")).func_176223_P());
									else if (bush == 1)
										world.func_175656_a(new BlockPos(i2 - je2, k2 + i1, j2),
												ForgeRegistries.BLOCKS
														.getValue(new ResourceLocation("srparasites", "parasitecanister"))
														.func_176203_a(2));
								}
							}

						}
					} else if (lastroll == 3 && i1 > 1) {

						// Same as the +x branch, along -z.
						for (int je2 = 1; je2 <= (random.nextInt(2) + 1); je2++) {

							if (world.func_175623_d(new BlockPos(i2, k2 + 1 + i1, j2 - je2))) {
								world.func_175656_a(new BlockPos(i2, k2 + 1 + i1, j2 - je2), ForgeRegistries.BLOCKS
										.getValue(new ResourceLocation("srparasites", "parasitethin")).func_176223_P());
								if (world.func_175623_d(new BlockPos(i2, k2 + i1, j2 - je2))) {

									int bush = random.nextInt(7);

									if (bush == 0)
										world.func_175656_a(new BlockPos(i2, k2 + i1, j2 - je2), ForgeRegistries.BLOCKS
												.getValue(new ResourceLocation("srparasites", "parasitecanister")).func_176223_P());
									else if (bush == 1)
										world.func_175656_a(new BlockPos(i2, k2 + i1, j2 - je2),
												ForgeRegistries.BLOCKS
														.getValue(new ResourceLocation("srparasites", "parasitecanister"))
														.func_176203_a(2));
								}
							}

						}
					}

					// On 1 trunk level in 100, the crystal template is placed 3 below the surface
					// at this column with default settings.
					if (random.nextInt(100) == 0) {

						Template crustaltempl;
						crustaltempl = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(),
								new ResourceLocation("energon", "object_crustal_0"));

						// A template that fails to load returns from the whole call, dropping any
						// remaining trunk levels and column attempts.
						if (crustaltempl == null)
							return;

						crustaltempl.func_186260_a(world, new BlockPos(i2, k2 - 3, j2), new PlacementSettings());

					}

				}
			} else {

				// The entity is built by registry name before any roll. The guard below skips a
				// null result.
				@SuppressWarnings("deprecation")
				Entity entityToSpawn = EntityList.func_188429_b(new ResourceLocation("eextra:walking_tree"), world);

				// No spawn on peaceful difficulty. Otherwise, on 1 in 5, the entity is set two
				// above the surface at the column's block corner and added to the world.
				if (entityToSpawn != null && world.func_175659_aa() != EnumDifficulty.PEACEFUL) {

					if (random.nextInt(5) == 0) {

						entityToSpawn.func_70107_b((double) i2, (double) (k2 + 2), (double) j2);
						world.func_72838_d(entityToSpawn);

					}
				}
			}

		}

	}

	/**
	 * Passes the instance and the fixed number 242 to the base element.
	 */
	public StructureDecoration(ElementsEnergon instance) {
		super(instance, 242);
	}

}
