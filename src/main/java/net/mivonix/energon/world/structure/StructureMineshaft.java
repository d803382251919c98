/*
 * Grows a three-floor mineshaft out of structure templates laid on an 11 by 11 grid of 9-block
 * cells, with floors 4 blocks apart. generateWorld picks a rare chunk in one dimension, clears the
 * three occupancy matrices and starts at the centre cell with stairs3, the only piece that spans
 * all floors. Every piece marks its cell on the floors it fills, places its template, scatters
 * rails and props, and then calls further piece methods for free neighbouring cells. The layout is
 * therefore a depth-first random walk in which each neighbour check sees the marks of every
 * subtree built before it. Tunnels, corridors and both stair kinds keep branching while their cell
 * is off the grid border; room and room2 end a branch and can hand a chest spot to chLootMine.
 */
package net.mivonix.energon.world.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.block.BlockBones;
import net.mivonix.energon.block.BlockDeadbody;
import net.mivonix.energon.world.WorldParasiticWorld;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;

@ElementsEnergon.ModElement.Tag
public class StructureMineshaft extends ElementsEnergon.ModElement {
	
	public StructureMineshaft(ElementsEnergon instance) {
		super(instance, 271);
	}
	public int scMatrix = 11; // grid width and depth in cells, generation starts in the centre cell
	/**
	 * Edge length of one grid cell in blocks. The template and tunnel offsets also write 9
	 * directly, so this value and those literals must stay equal or rails and props drift away
	 * from the placed templates.
	 */
	public int scStructure = 9;
	// occupied grid cells, one matrix per floor
	public int [][] MineMatrix1 = new int [scMatrix][scMatrix];
	/**
	 * Each matrix is indexed [column][row], the column scaling x and the row scaling z; 0 means
	 * free and 1 means a piece already holds that cell on this floor, MineMatrix2 being the second
	 * floor and MineMatrix3 the third.
	 */
	public int [][] MineMatrix2 = new int [scMatrix][scMatrix];
	public int [][] MineMatrix3 = new int [scMatrix][scMatrix];
	
	@Override
	public void generateWorld(Random random, int chunkX, int chunkZ, World world, int dimID,
			IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		// Only the dimension whose id matches WorldParasiticWorld.DIMID gets mineshafts.
		if (dimID != WorldParasiticWorld.DIMID)
			return;
		if (world.field_72995_K)
			return;
		// Roughly one call in 200 starts a mineshaft; everything below runs only then.
		if(random.nextInt(200)==0){
		// Origin of grid cell (0,0). With scMatrix 11 and scStructure 9 the centre index is 5, so
		// i = chunkX - 45 and the centre cell's corner lands exactly at x = chunkX; k does the
		// same for z.
		int i = chunkX-(scMatrix/2)*scStructure;
		// Base height of the bottom floor: 12 plus 0, 4, 8 or 12, giving 12, 16, 20 or 24, on the
		// same 4-block step the pieces use between floors.
		int j = 12+random.nextInt(4)*4;
		int k = chunkZ-(scMatrix/2)*scStructure;
		// Fresh matrices for each mineshaft, because the fields live on this element between calls
		// and old marks would otherwise block cells of the new layout.
		MineMatrix1 = new int [scMatrix][scMatrix];
		MineMatrix2 = new int [scMatrix][scMatrix];
		MineMatrix3 = new int [scMatrix][scMatrix];		
		// Starts at cell {5, 5}; the whole layout is built inside this single recursive call
		// before the lines below print.
		stairs3(i, j, k, world, new int[]{scMatrix/2, scMatrix/2});
		System.out.println("------------------------------");
		// Prints the centre cell's corner, which works out to chunkX, j, chunkZ once the grid
		// offsets cancel.
		System.out.println("MINESHAFT:  tp "+((scMatrix/2)*scStructure + i)+" "+j+" "+((scMatrix/2)*scStructure + k));
		System.out.println("------------------------------");
		}
	}
	
	
	/**
	 * Builds the central stair cell that joins all three floors and branches out on each of them.
	 * ff1 holds only {column, row}: the template sits at the base height y, so there is no floor
	 * index. Children receive the same x, y, z grid origin and a new ff1 array, so every block
	 * position below comes from cell indices alone.
	 */
	public void stairs3(int x, int y, int z, World world, int[] ff1) {

		// A new unseeded Random per piece, so shape and decoration do not follow the random passed
		// to generateWorld; only the trigger and the base height do.
		Random random = new Random();
		// Marked on all three floors before anything else, so the neighbour checks below and in
		// every child see this cell as taken and never build back into it.
		MineMatrix1[ff1[0]][ff1[1]]=1;
		MineMatrix2[ff1[0]][ff1[1]]=1;
		MineMatrix3[ff1[0]][ff1[1]]=1;
     	// One of four variants, named mineshaft_stairs_3_0 to mineshaft_stairs_3_3.
     	int jst_ = random.nextInt(4);
		Template template = ((WorldServer) world).func_184163_y()
				.func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "mineshaft_stairs_3_" + "" + jst_));
		// A missing template ends this piece before decoration and branching, so the cell stays
		// marked but nothing grows from it.
		if (template == null)
			return;
		// Cell corner: origin plus column times the cell size in x and row times the cell size in
		// z, at the bottom floor height.
		template.func_186260_a(world, new BlockPos(x + ff1[0] * scStructure, y, z + ff1[1] * scStructure),
				new PlacementSettings());
		
		// Only variants 0 and 3 get rails; every rail point is a local offset inside the 9 by 9
		// cell.
		if(jst_==0 || jst_==3){
		List<BlockPos> yourList = new ArrayList<BlockPos>();
		// Lower level cross: the full z=4 row and the full x=4 column, 17 points, one block above
		// the base.
		yourList.add(new BlockPos(0, 1, 4));	//first floor
		yourList.add(new BlockPos(1, 1, 4));
		yourList.add(new BlockPos(2, 1, 4));
		yourList.add(new BlockPos(3, 1, 4));
		yourList.add(new BlockPos(4, 1, 4));
		yourList.add(new BlockPos(5, 1, 4));
		yourList.add(new BlockPos(6, 1, 4));
		yourList.add(new BlockPos(7, 1, 4));
		yourList.add(new BlockPos(8, 1, 4));
		yourList.add(new BlockPos(4, 1, 0));
		yourList.add(new BlockPos(4, 1, 1));
		yourList.add(new BlockPos(4, 1, 2));
		yourList.add(new BlockPos(4, 1, 3));
		yourList.add(new BlockPos(4, 1, 5));
		yourList.add(new BlockPos(4, 1, 6));
		yourList.add(new BlockPos(4, 1, 7));
		yourList.add(new BlockPos(4, 1, 8));
		
		// On the upper levels, local y 5 and 9, the points 3 to 5 of both arms are left out,
		// keeping rails clear of the middle 3 by 3 block.
		yourList.add(new BlockPos(0, 5, 4));	//second floor
		yourList.add(new BlockPos(1, 5, 4));
		yourList.add(new BlockPos(2, 5, 4));
		yourList.add(new BlockPos(6, 5, 4));
		yourList.add(new BlockPos(7, 5, 4));
		yourList.add(new BlockPos(8, 5, 4));
		
		yourList.add(new BlockPos(4, 5, 0));
		yourList.add(new BlockPos(4, 5, 1));
		yourList.add(new BlockPos(4, 5, 2));		
		
		yourList.add(new BlockPos(4, 5, 6));
		yourList.add(new BlockPos(4, 5, 7));
		yourList.add(new BlockPos(4, 5, 8));
		
		yourList.add(new BlockPos(0, 9, 4));	//third floor
		yourList.add(new BlockPos(1, 9, 4));
		yourList.add(new BlockPos(2, 9, 4));
		yourList.add(new BlockPos(6, 9, 4));
		yourList.add(new BlockPos(7, 9, 4));
		yourList.add(new BlockPos(8, 9, 4));
		
		yourList.add(new BlockPos(4, 9, 0));
		yourList.add(new BlockPos(4, 9, 1));
		yourList.add(new BlockPos(4, 9, 2));		
		
		yourList.add(new BlockPos(4, 9, 6));
		yourList.add(new BlockPos(4, 9, 7));
		yourList.add(new BlockPos(4, 9, 8));

		// Each of the 41 listed points gets a rail with chance 1 in 5, about 8 rails on average.
		for (BlockPos pp_ : yourList) {		
			if(random.nextInt(5)==0){
			// The rail is written twice; the second write uses state 1 for points on the z=4 row,
			// which runs along x, and 0 for the x=4 column, which runs along z. 1%4 and 0%4 are
			// just 1 and 0.
			world.func_175656_a(new BlockPos(x+ff1[0]*scStructure+pp_.func_177958_n(), y + pp_.func_177956_o(), pp_.func_177952_p()+z+ff1[1]*scStructure), Block.func_149684_b("minecraft:rail").func_176223_P());  
			world.func_175656_a(new BlockPos(x+ff1[0]*scStructure+pp_.func_177958_n(), y + pp_.func_177956_o(), pp_.func_177952_p()+z+ff1[1]*scStructure), Block.func_149684_b("minecraft:rail").func_176203_a( pp_.func_177952_p() == 4 ? (1%4) : (0%4) ));
			}
		}	
		}
		
		
		// Branching only from cells off the border: both indices must be 1 to 9, so every
		// neighbour index used below stays within 0 to 10. Border cells can still be filled by a
		// child but never branch further.
		if(ff1[0]<scMatrix-1 && ff1[0]>0){
			if(ff1[1]<scMatrix-1 && ff1[1]>0){		
				// nextInt(1) always returns 0, so this test reduces to the matrix check: the stair
				// cell tries every direction on every floor whenever that neighbour is free.
				if(random.nextInt(1)==0 && MineMatrix1[ff1[0]+1][ff1[1]]==0){	//east (x++)					
					
						// East neighbour: 0 tunnel, 1 corridor, 2 room, 3 room2, each 1 in 4. The
						// tunnel gets rotation 0 for an east-west run; the room gets rotation 3,
						// which turns its doorway to its west edge, toward this cell.
						int nexST = random.nextInt(4);
						if(nexST==0){
						tunnel(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 0}, 0);
						}else	if(nexST==1){ 
						corridor(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 0});
						}else	if(nexST==2){ 
						room(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 0},3);
						}else	if(nexST==3){ 
						room2(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 0},3);
						}				
				}
				// South neighbour: tunnel rotation 1 runs north-south; room rotation 0 leaves the
				// doorway on the room's north edge, facing back here.
				if(random.nextInt(1)==0 && MineMatrix1[ff1[0]][ff1[1]+1]==0){	//south (z++)
					int nexST = random.nextInt(4);
					if(nexST==0){	
					 tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 0}, 1);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 0});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 0},0);
					}else	if(nexST==3){ 
					room2(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 0},0);
					}	
				}
				// West neighbour: room rotation 1 puts the doorway on the room's east edge.
				if(random.nextInt(1)==0 && MineMatrix1[ff1[0]-1][ff1[1]]==0){	//west (x--)
						
						int nexST = random.nextInt(4);
						if(nexST==0){
						tunnel(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 0}, 0);
						}else	if(nexST==1){ 
						corridor(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 0});
						}else	if(nexST==2){ 
						room(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 0},1);
						}else	if(nexST==3){ 
						room2(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 0},1);
						}						
				}
				// North neighbour: room rotation 2 puts the doorway on the room's south edge.
				if(random.nextInt(1)==0 && MineMatrix1[ff1[0]][ff1[1]-1]==0){	//north (z--)
						
						int nexST = random.nextInt(4);
						if(nexST==0){
						tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]-1,0}, 1);
						}else	if(nexST==1){ 
						corridor(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 0});
						}else	if(nexST==2){ 
						room(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 0},2);
						}else	if(nexST==3){ 
						room2(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 0},2);
						}					
				}	
				//2 floor	
				
				if(random.nextInt(1)==0 && MineMatrix2[ff1[0]+1][ff1[1]]==0){	//east (x++)					
					
					// Same four directions with floor index 1, checked against MineMatrix2;
					// children add 4 blocks per floor index themselves, so x, y and z pass through
					// unchanged.
					int nexST = random.nextInt(4);
					if(nexST==0){
					tunnel(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1}, 0);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1},3);
					}else	if(nexST==3){ 
					room2(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1},3);
					}		
				}
			// This check runs after the east subtree has finished, so any second-floor cell that
			// subtree claimed is already marked and skipped.
			if(random.nextInt(1)==0 && MineMatrix2[ff1[0]][ff1[1]+1]==0){	//south (z++)
					int nexST = random.nextInt(4);
					if(nexST==0){	
					 tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1}, 1);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1},0);
					}else	if(nexST==3){ 
					room2(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1},0);
					}	
				}
			if(random.nextInt(1)==0 && MineMatrix2[ff1[0]-1][ff1[1]]==0){	//west (x--)
						
						int nexST = random.nextInt(4);
						if(nexST==0){
						tunnel(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1}, 0);
						}else	if(nexST==1){ 
						corridor(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1});
						}else	if(nexST==2){ 
						room(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1},1);
						}else	if(nexST==3){ 
						room2(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1},1);
						}		
				}
			if(random.nextInt(1)==0 && MineMatrix2[ff1[0]][ff1[1]-1]==0){	//north (z--)
						
						int nexST = random.nextInt(4);
						if(nexST==0){
						tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]-1,1}, 1);
						}else	if(nexST==1){ 
						corridor(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 1});
						}else	if(nexST==2){ 
						room(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 1},2);
						}else	if(nexST==3){ 
						room2(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 1},2);
						}		
				}
				//3 floor
			if(random.nextInt(1)==0 && MineMatrix3[ff1[0]+1][ff1[1]]==0){	//east (x++)					
					
					// Top floor offers only three kinds: room2 spans two floors and has no matrix
					// above the third, so it is left out here and in every other top-floor branch.
					int nexST = random.nextInt(3);		// limits of expand
					if(nexST==0){
					tunnel(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 2}, 0);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 2});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 2},3);
					}			
				}
			if(random.nextInt(1)==0 && MineMatrix3[ff1[0]][ff1[1]+1]==0){	//south (z++)
					int nexST = random.nextInt(3);
					if(nexST==0){	
					 tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 2}, 1);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 2});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 2},0);
					}	
				}
			if(random.nextInt(1)==0 && MineMatrix3[ff1[0]-1][ff1[1]]==0){	//west (x--)
						
						int nexST = random.nextInt(3);
						if(nexST==0){
						tunnel(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 2}, 0);
						}else	if(nexST==1){ 
						corridor(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 2});
						}else	if(nexST==2){ 
						room(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 2},1);
						}						
				}
		// Last direction; control returns to generateWorld only after every subtree started from
		// this cell has ended.
		if(random.nextInt(1)==0 && MineMatrix3[ff1[0]][ff1[1]-1]==0){	//north (z--)
						
						int nexST = random.nextInt(3);
						if(nexST==0){
						tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]-1,2}, 1);
						}else	if(nexST==1){ 
						corridor(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 2});
						}else	if(nexST==2){ 
						room(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 2},2);
						}					
				}		
			}
		}
	}
	
	
	
	
	
	
	/**
	 * Places a stair cell that joins floor ff1[2] with the floor above and branches on both. ff1
	 * is {column, row, floor}; callers pass only floor 0 or 1, so it marks MineMatrix1 and 2, or
	 * MineMatrix2 and 3, while a floor index of 2 would mark nothing.
	 */
	public void stairs2(int x, int y, int z, World world, int[] ff1) {
		// Marks are set before the template loads, so a missing template still leaves both cells
		// blocked.
		if(ff1[2]==0){
		MineMatrix1[ff1[0]][ff1[1]]=1;
		MineMatrix2[ff1[0]][ff1[1]]=1;		
		}else	if(ff1[2]==1){
		MineMatrix2[ff1[0]][ff1[1]]=1;
		MineMatrix3[ff1[0]][ff1[1]]=1;	
		}
		Random random = new Random();
     	// Four variants; here 1 and 3 receive rails, unlike stairs3, which decorates 0 and 3.
     	int jst_ = random.nextInt(4);		
		Template template = ((WorldServer) world).func_184163_y()
				.func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "mineshaft_stairs_2_" + "" + jst_));
		if (template == null)
			return;
		// Raised 4 blocks per floor index, so a stair from floor 1 starts at y+4.
		template.func_186260_a(world, new BlockPos(x + ff1[0] * 9, y + ff1[2]*4, z + ff1[1] * 9),
				new PlacementSettings());
		
		if(jst_==1 || jst_==3){
		List<BlockPos> yourList = new ArrayList<BlockPos>();
		// Lower level cross of 17 points, then the upper level at local y 5 without the middle
		// three of each arm, 29 points in all.
		yourList.add(new BlockPos(0, 1, 4));	//first floor
		yourList.add(new BlockPos(1, 1, 4));
		yourList.add(new BlockPos(2, 1, 4));
		yourList.add(new BlockPos(3, 1, 4));
		yourList.add(new BlockPos(4, 1, 4));
		yourList.add(new BlockPos(5, 1, 4));
		yourList.add(new BlockPos(6, 1, 4));
		yourList.add(new BlockPos(7, 1, 4));
		yourList.add(new BlockPos(8, 1, 4));
		yourList.add(new BlockPos(4, 1, 0));
		yourList.add(new BlockPos(4, 1, 1));
		yourList.add(new BlockPos(4, 1, 2));
		yourList.add(new BlockPos(4, 1, 3));
		yourList.add(new BlockPos(4, 1, 5));
		yourList.add(new BlockPos(4, 1, 6));
		yourList.add(new BlockPos(4, 1, 7));
		yourList.add(new BlockPos(4, 1, 8));
		
		yourList.add(new BlockPos(0, 5, 4));	//second floor
		yourList.add(new BlockPos(1, 5, 4));
		yourList.add(new BlockPos(2, 5, 4));
		yourList.add(new BlockPos(6, 5, 4));
		yourList.add(new BlockPos(7, 5, 4));
		yourList.add(new BlockPos(8, 5, 4));
		
		yourList.add(new BlockPos(4, 5, 0));
		yourList.add(new BlockPos(4, 5, 1));
		yourList.add(new BlockPos(4, 5, 2));		
		
		yourList.add(new BlockPos(4, 5, 6));
		yourList.add(new BlockPos(4, 5, 7));
		yourList.add(new BlockPos(4, 5, 8));

		for (BlockPos pp_ : yourList) {		
			if(random.nextInt(5)==0){
			// Rail height adds the floor lift ff1[2]*4 to the local y, so for a stair from floor 1
			// the upper rails sit at y + 9.
			world.func_175656_a(new BlockPos(x+ff1[0]*scStructure+pp_.func_177958_n(), y + ff1[2]*4 + pp_.func_177956_o(), pp_.func_177952_p()+z+ff1[1]*scStructure), Block.func_149684_b("minecraft:rail").func_176223_P());  
			world.func_175656_a(new BlockPos(x+ff1[0]*scStructure+pp_.func_177958_n(), y + ff1[2]*4 + pp_.func_177956_o(), pp_.func_177952_p()+z+ff1[1]*scStructure), Block.func_149684_b("minecraft:rail").func_176203_a( pp_.func_177952_p() == 4 ? (1%4) : (0%4) ));
			}
		}
		}
		
		
		
		// Same border rule as stairs3: only cells 1 to 9 in both indices branch.
		if(ff1[0]<scMatrix-1 && ff1[0]>0){
			if(ff1[1]<scMatrix-1 && ff1[1]>0){		
				// From floor 0 it branches on floors 0 and 1; from floor 1 on floors 1 and 2,
				// matching the two floors it marked.
				if(ff1[2]==0){
				 // Each direction is tried with chance 2 in 3, since nextInt(3) gives 0 or 1 out
				 // of 0, 1, 2, and only if the neighbour is free on that floor.
				 if (random.nextInt(3)<2 && MineMatrix1[ff1[0]+1][ff1[1]]==0){	//east (x++)					
						
					// No stairs2 among these choices, so a stair cell never leads straight into
					// another; its children are tunnel, corridor, room or room2, 1 in 4 each.
					int nexST = random.nextInt(4);
					if(nexST==0){
					tunnel(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 0}, 0);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 0});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 0},3);
					}else	if(nexST==3){ 
					room2(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 0},3);
					}					
				}
				if(random.nextInt(3)<2 && MineMatrix1[ff1[0]][ff1[1]+1]==0){	//south (z++)
					int nexST = random.nextInt(4);
					if(nexST==0){	
					 tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 0}, 1);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 0});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 0},0);
					}else	if(nexST==3){ 
					room2(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 0},0);
					}	
				}
				if(random.nextInt(3)<2 && MineMatrix1[ff1[0]-1][ff1[1]]==0){	//west (x--)
						
						int nexST = random.nextInt(4);
						if(nexST==0){
						tunnel(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 0}, 0);
						}else	if(nexST==1){ 
						corridor(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 0});
						}else	if(nexST==2){ 
						room(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 0},1);
						}else	if(nexST==3){ 
						room2(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 0},1);
						}	
				}
				if(random.nextInt(3)<2 && MineMatrix1[ff1[0]][ff1[1]-1]==0){	//north (z--)
						
						int nexST = random.nextInt(4);
						if(nexST==0){
						tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]-1,0}, 1);
						}else	if(nexST==1){ 
						corridor(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 0});
						}else	if(nexST==2){ 
						room(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 0},2);
						}else	if(nexST==3){ 
						room2(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 0},2);
						}		
				}	
				//2 floor	
				
				if(random.nextInt(3)<2 && MineMatrix2[ff1[0]+1][ff1[1]]==0){	//east (x++)					
					
					// Second-floor branches of a stair that starts on floor 0.
					int nexST = random.nextInt(4);
					if(nexST==0){
					tunnel(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1}, 0);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1},3);
					}else	if(nexST==3){ 
					room2(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1},3);
					}		
				}
			if(random.nextInt(3)<2 && MineMatrix2[ff1[0]][ff1[1]+1]==0){	//south (z++)
					int nexST = random.nextInt(4);
					if(nexST==0){	
					 tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1}, 1);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1},0);
					}else	if(nexST==3){ 
					room2(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1},0);
					}	
				}
			if(random.nextInt(3)<2 && MineMatrix2[ff1[0]-1][ff1[1]]==0){	//west (x--)
						
						int nexST = random.nextInt(4);
						if(nexST==0){
						tunnel(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1}, 0);
						}else	if(nexST==1){ 
						corridor(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1});
						}else	if(nexST==2){ 
						room(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1},1);
						}else	if(nexST==3){ 
						room2(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1},1);
						}	
				}
			if(random.nextInt(3)<2 && MineMatrix2[ff1[0]][ff1[1]-1]==0){	//north (z--)
						
						int nexST = random.nextInt(4);
						if(nexST==0){
						tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]-1,1}, 1);
						}else	if(nexST==1){ 
						corridor(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 1});
						}else	if(nexST==2){ 
						room(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 1},2);
						}else	if(nexST==3){ 
						room2(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 1},2);
						}	
				}
			}else	if(ff1[2]==1){
				// Stair from floor 1: same four-way branching on its own floor first.
				if (random.nextInt(3)<2 && MineMatrix2[ff1[0]+1][ff1[1]]==0){	//east (x++)					
						
					int nexST = random.nextInt(4);
					if(nexST==0){
					tunnel(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1}, 0);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1},3);
					}else	if(nexST==3){ 
					room2(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1},3);
					}			
				}
				if(random.nextInt(3)<2 && MineMatrix2[ff1[0]][ff1[1]+1]==0){	//south (z++)
					int nexST = random.nextInt(4);
					if(nexST==0){	
					 tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1}, 1);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1},0);
					}else	if(nexST==3){ 
					room2(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1},0);
					}					
				}
				if(random.nextInt(3)<2 && MineMatrix2[ff1[0]-1][ff1[1]]==0){	//west (x--)
						
						int nexST = random.nextInt(4);
						if(nexST==0){
						tunnel(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1}, 0);
						}else	if(nexST==1){ 
						corridor(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1});
						}else	if(nexST==2){ 
						room(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1},1);
						}else	if(nexST==3){ 
						room2(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1},1);
						}							
				}
				if(random.nextInt(3)<2 && MineMatrix2[ff1[0]][ff1[1]-1]==0){	//north (z--)
						
						int nexST = random.nextInt(4);
						if(nexST==0){
						tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]-1,1}, 1);
						}else	if(nexST==1){ 
						corridor(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 1});
						}else	if(nexST==2){ 
						room(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 1},2);
						}else	if(nexST==3){ 
						room2(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 1},2);
						}			
				}
				//3 floor
				if(random.nextInt(3)<2 && MineMatrix3[ff1[0]+1][ff1[1]]==0){	//east (x++)					
					
					// Top floor from a stair on floor 1: three kinds only, keeping two-floor
					// pieces off the third floor.
					int nexST = random.nextInt(3);		// limits of expand
					if(nexST==0){
					tunnel(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 2}, 0);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 2});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 2},3);
					}		
				}
			if(random.nextInt(3)<2 && MineMatrix3[ff1[0]][ff1[1]+1]==0){	//south (z++)
					int nexST = random.nextInt(3);
					if(nexST==0){	
					 tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 2}, 1);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 2});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 2},0);
					}	
				}
			if(random.nextInt(3)<2 && MineMatrix3[ff1[0]-1][ff1[1]]==0){	//west (x--)
						
						int nexST = random.nextInt(3);
						if(nexST==0){
						tunnel(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 2}, 0);
						}else	if(nexST==1){ 
						corridor(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 2});
						}else	if(nexST==2){ 
						room(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 2},1);
						}							
				}
			if(random.nextInt(3)<2 && MineMatrix3[ff1[0]][ff1[1]-1]==0){	//north (z--)
						
						int nexST = random.nextInt(3);
						if(nexST==0){
						tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]-1,2}, 1);
						}else	if(nexST==1){ 
						corridor(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 2});
						}else	if(nexST==2){ 
						room(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 2},2);
						}		
				}
			}
		}
	}
	}
	
	
	
	
	
	
	/**
	 * Places a straight tunnel through one cell on floor ff1[2] and may extend it only along its
	 * own axis: rot_ 0 runs east-west, rot_ 1 north-south, and callers pass only these two.
	 * Decoration is a rail line down the middle and rare bodies or bones along the sides.
	 */
	public void tunnel(int x, int y, int z, World world, int[] ff1, int rot_) {
		// Only the tunnel's own floor is marked; a floor index outside 0 to 2 would mark nothing.
		if(ff1[2]==0){
		MineMatrix1[ff1[0]][ff1[1]]=1;
		}else	if(ff1[2]==1){
		MineMatrix2[ff1[0]][ff1[1]]=1;	
		}else	if(ff1[2]==2){
		MineMatrix3[ff1[0]][ff1[1]]=1;
		}
		
		Random random = new Random();
     	// Four variants; variant 3 gets no rails or side props, but still branches below.
     	int jst_ = random.nextInt(4);		
		Template template = ((WorldServer) world).func_184163_y()
				.func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "mineshaft_tunnel_" + "" + jst_));
		if (template == null)
			return;
		// Rotation.values() is NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90, so rot_ 1
		// turns the template a quarter clockwise.
		Rotation rotation = Rotation.values()[rot_];		
		// Offsets centre the three-wide template in the cell: unrotated it starts at z+3 and
		// covers z 3 to 5; turned clockwise its local z maps to minus x, so starting at x+5 covers
		// x 5 down to 3.
		template.func_186260_a(world, new BlockPos(x + ff1[0] * 9 + (rot_==0 ? 0 : 5), y + ff1[2] * 4,  z + ff1[1] * 9 + (rot_==0 ? 3 : 0)),
				new PlacementSettings().func_186220_a(rotation));
		
		if(jst_!=3){
		List<BlockPos> yourList = new ArrayList<BlockPos>();
		// Nine points along local z=1, the tunnel's centre line.
		yourList.add(new BlockPos(0, 1, 1));	// first floor
		yourList.add(new BlockPos(1, 1, 1));
		yourList.add(new BlockPos(2, 1, 1));
		yourList.add(new BlockPos(3, 1, 1));
		yourList.add(new BlockPos(4, 1, 1));
		yourList.add(new BlockPos(5, 1, 1));
		yourList.add(new BlockPos(6, 1, 1));
		yourList.add(new BlockPos(7, 1, 1));
		yourList.add(new BlockPos(8, 1, 1));
		
		List<BlockPos> yourList2 = new ArrayList<BlockPos>();
		// Four side spots at local z 0 and 2, flanking the centre line at x 3 and 5.
		yourList2.add(new BlockPos(3, 1, 0));	// first floor
		yourList2.add(new BlockPos(3, 1, 2));
		yourList2.add(new BlockPos(5, 1, 0));
		yourList2.add(new BlockPos(5, 1, 2));
		

		for (BlockPos pp_ : yourList) {		
			if(random.nextInt(5)==0){
			// Local to world: for rot_ 0, x adds local x and z adds local z plus 3, so z=1 lands
			// on offset 4; for rot_ 1 the axes swap and local z plus 3 becomes the x offset, so
			// the line runs down x offset 4 along z.
			world.func_175656_a(new BlockPos(x + (rot_==0 ? pp_.func_177958_n() : pp_.func_177952_p()) +  ff1[0] * 9 + (rot_==0 ? 0 : 3), 
					pp_.func_177956_o() + y + ff1[2] * 4, 
					(rot_==0 ? pp_.func_177952_p() : pp_.func_177958_n()) + z + ff1[1] * 9 + (rot_==0 ? 3 : 0)), 
					Block.func_149684_b("minecraft:rail").func_176223_P());  
			// State 1 for the east-west tunnel and 0 for north-south, the same convention the
			// cross-shaped pieces use for their z=4 and x=4 arms.
			world.func_175656_a(new BlockPos(x + (rot_==0 ? pp_.func_177958_n() : pp_.func_177952_p()) +  ff1[0] * 9 + (rot_==0 ? 0 : 3),
					pp_.func_177956_o() + y + ff1[2] * 4,
					(rot_==0 ? pp_.func_177952_p() : pp_.func_177958_n()) + z + ff1[1] * 9 + (rot_==0 ? 3 : 0)), 
					Block.func_149684_b("minecraft:rail").func_176203_a( rot_==1 ? 0 : 1 ));
			} 
		}
		// Each side spot: chance 1 in 40, then an even split between a dead body with variant 1
		// and bones with variant 3.
		for (BlockPos pp_ : yourList2) {		
			if(random.nextInt(40)==0){
				if(random.nextInt(2)==0){
					// Facing points at the centre line: local z 0 lands on world offset 3, the
					// north side, so it faces SOUTH; local z 2 faces NORTH.
					if(rot_==0){
						world.func_175656_a(new BlockPos(x + (rot_==0 ? pp_.func_177958_n() : pp_.func_177952_p()) +  ff1[0] * 9 + (rot_==0 ? 0 : 3), 
								pp_.func_177956_o() + y + ff1[2] * 4, 
								(rot_==0 ? pp_.func_177952_p() : pp_.func_177958_n()) + z + ff1[1] * 9 + (rot_==0 ? 3 : 0)), 
								BlockDeadbody.block.func_176223_P().func_177226_a(BlockDeadbody.BlockCustom.FACING, pp_.func_177952_p() == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH).func_177226_a(BlockDeadbody.BlockCustom.VARIANT, 1));  
					}else	if(rot_==1){
						// Turned tunnel: local z 0 maps to x offset 3, the west side, so it faces
						// EAST; local z 2 faces WEST.
						world.func_175656_a(new BlockPos(x + (rot_==0 ? pp_.func_177958_n() : pp_.func_177952_p()) +  ff1[0] * 9 + (rot_==0 ? 0 : 3), 
								pp_.func_177956_o() + y + ff1[2] * 4, 
								(rot_==0 ? pp_.func_177952_p() : pp_.func_177958_n()) + z + ff1[1] * 9 + (rot_==0 ? 3 : 0)), 
								BlockDeadbody.block.func_176223_P().func_177226_a(BlockDeadbody.BlockCustom.FACING, pp_.func_177952_p() == 0 ? EnumFacing.EAST : EnumFacing.WEST).func_177226_a(BlockDeadbody.BlockCustom.VARIANT, 1)); 
					} 
				}else{
					if(rot_==0){
						world.func_175656_a(new BlockPos(x + (rot_==0 ? pp_.func_177958_n() : pp_.func_177952_p()) +  ff1[0] * 9 + (rot_==0 ? 0 : 3), 
								pp_.func_177956_o() + y + ff1[2] * 4, 
								(rot_==0 ? pp_.func_177952_p() : pp_.func_177958_n()) + z + ff1[1] * 9 + (rot_==0 ? 3 : 0)), 
								BlockBones.block.func_176223_P().func_177226_a(BlockDeadbody.BlockCustom.FACING, pp_.func_177952_p() == 0 ? EnumFacing.SOUTH : EnumFacing.NORTH).func_177226_a(BlockDeadbody.BlockCustom.VARIANT, 3));  
					}else	if(rot_==1){
						world.func_175656_a(new BlockPos(x + (rot_==0 ? pp_.func_177958_n() : pp_.func_177952_p()) +  ff1[0] * 9 + (rot_==0 ? 0 : 3), 
								pp_.func_177956_o() + y + ff1[2] * 4, 
								(rot_==0 ? pp_.func_177952_p() : pp_.func_177958_n()) + z + ff1[1] * 9 + (rot_==0 ? 3 : 0)), 
								BlockBones.block.func_176223_P().func_177226_a(BlockDeadbody.BlockCustom.FACING, pp_.func_177952_p() == 0 ? EnumFacing.EAST : EnumFacing.WEST).func_177226_a(BlockDeadbody.BlockCustom.VARIANT, 3)); 
					}					
				}				 
			} 
		}
		
		} 
		// Same border rule as the other branching pieces.
		if(ff1[0]<scMatrix-1 && ff1[0]>0){
			if(ff1[1]<scMatrix-1 && ff1[1]>0){
				// The unrotated tunnel branches only east and west; each side has its own 2 in 3
				// roll before the floor and matrix checks.
				if(rot_==0){ 
				if(random.nextInt(3)<2){ 
				if(ff1[2]==0){
				if(MineMatrix1[ff1[0]+1][ff1[1]]==0){	//east (x++)					
					
				// Floors 0 and 1 allow five kinds, 1 in 5 each, with stairs2 as choice 3; that
				// stair then joins this floor with the one above.
				int nexST = random.nextInt(5);
				if(nexST==0){
				tunnel(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 0}, 0);
				}else	if(nexST==1){ 
				corridor(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 0});
				}else	if(nexST==2){ 
				room(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 0},3);
				}else	if(nexST==3){ 
				stairs2(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 0});
				}else	if(nexST==4){ 
				room2(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 0},3);
				}					
				}
				}else	if(ff1[2]==1){
				// Second floor: same five kinds, a stairs2 here rising to the third floor.
				if(MineMatrix2[ff1[0]+1][ff1[1]]==0){	//east (x++)					
					
				int nexST = random.nextInt(5);
				if(nexST==0){
				tunnel(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1}, 0);
				}else	if(nexST==1){ 
				corridor(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1});
				}else	if(nexST==2){ 
				room(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1},3);
				}else	if(nexST==3){ 
				stairs2(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1});
				}else	if(nexST==4){ 
				room2(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1},3);
				}					
				}	
				}else	if(ff1[2]==2){
				if(MineMatrix3[ff1[0]+1][ff1[1]]==0){	//east (x++)					
					
				// Top floor: tunnel, corridor or room only, 1 in 3 each.
				int nexST = random.nextInt(3);	//limits of expand
				if(nexST==0){
				tunnel(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 2}, 0);
				}else	if(nexST==1){ 
				corridor(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 2});
				}else	if(nexST==2){ 
				room(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 2},3);
				}					
				}	
				}
				}				
				// West side, rolled independently of east, so a tunnel may extend both ways, one
				// way, or end here.
				if(random.nextInt(3)<2){ 
				if(ff1[2]==0){
				if(MineMatrix1[ff1[0]-1][ff1[1]]==0){	//west (x--)
						
				int nexST = random.nextInt(5);
				if(nexST==0){
				tunnel(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 0}, 0);
				}else	if(nexST==1){ 
				corridor(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 0});
				}else	if(nexST==2){ 
				room(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 0},1);
				}else	if(nexST==3){ 
				stairs2(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 0});
				}else	if(nexST==4){ 
				room2(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 0},1);
				}					
				}
				}else	if(ff1[2]==1){
				if(MineMatrix2[ff1[0]-1][ff1[1]]==0){	//west (x--)
						
				int nexST = random.nextInt(5);
				if(nexST==0){
				tunnel(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1}, 0);
				}else	if(nexST==1){ 
				corridor(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1});
				}else	if(nexST==2){ 
				room(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1},1);
				}else	if(nexST==3){ 
				stairs2(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1});
				}else	if(nexST==4){ 
				room2(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1},1);
				} 
				}	
				}else	if(ff1[2]==2){
				if(MineMatrix3[ff1[0]-1][ff1[1]]==0){	//west (x--)
						
				int nexST = random.nextInt(3);
				if(nexST==0){
				tunnel(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 2}, 0);
				}else	if(nexST==1){ 
				corridor(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 2});
				}else	if(nexST==2){ 
				room(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 2},1);
				} 
				}	
				}
				}
				}else if(rot_==1){
				// The turned tunnel branches only south and north.
				if(random.nextInt(3)<2){ 
				if(ff1[2]==0){	
				if(MineMatrix1[ff1[0]][ff1[1]+1]==0){	//south (z++)
					int nexST = random.nextInt(5);
					if(nexST==0){	
					 tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 0}, 1);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 0});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 0},0);
					}else	if(nexST==3){ 
					stairs2(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 0});
					}else	if(nexST==4){ 
					room2(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 0},0);
					}	
				}
				}else	if(ff1[2]==1){
				if(MineMatrix2[ff1[0]][ff1[1]+1]==0){	//south (z++)
					int nexST = random.nextInt(5);
					if(nexST==0){	
					 tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1}, 1);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1},0);
					}else	if(nexST==3){ 
					stairs2(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1});
					}else	if(nexST==4){ 
					room2(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1},0);
					}	
				}
			     }else	if(ff1[2]==2){
				if(MineMatrix3[ff1[0]][ff1[1]+1]==0){	//south (z++)
					int nexST = random.nextInt(3);
					if(nexST==0){	
					 tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 2}, 1);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 2});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 2},0);
					}	
				}
			     }
			     }
			     // North side of the turned tunnel, with its own 2 in 3 roll.
			     if(random.nextInt(3)<2){
			     if(ff1[2]==0){	
				if(MineMatrix1[ff1[0]][ff1[1]-1]==0){	//north (z--)
						
						int nexST = random.nextInt(5);
						if(nexST==0){
						tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]-1,0}, 1);
						}else	if(nexST==1){ 
						corridor(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 0});
						}else	if(nexST==2){ 
						room(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 0},2);
						}else	if(nexST==3){ 
						stairs2(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 0});
						}else	if(nexST==4){ 
						room2(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 0},2);
						}					
				}
			     }else	if(ff1[2]==1){	
				if(MineMatrix2[ff1[0]][ff1[1]-1]==0){	//north (z--)
						
						int nexST = random.nextInt(5);
						if(nexST==0){
						tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]-1,1}, 1);
						}else	if(nexST==1){ 
						corridor(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 1});
						}else	if(nexST==2){ 
						room(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 1},2);
						}else	if(nexST==3){ 
						stairs2(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 1});
						}else	if(nexST==4){ 
						room2(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 1},2);
						}					
				}
			     }else	if(ff1[2]==2){	
				if(MineMatrix3[ff1[0]][ff1[1]-1]==0){	//north (z--)
						
						int nexST = random.nextInt(3);
						if(nexST==0){
						tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]-1,2}, 1);
						}else	if(nexST==1){ 
						corridor(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 2});
						}else	if(nexST==2){ 
						room(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 2},2);
						}			
				}
			     }
			     }				
				}
			}
		}		
	}
	
	
	
	
	
	
	/**
	 * Places a crossroad cell on one floor, scatters rails and the odd dead body along its two
	 * centre lines, and tries all four neighbours on the same floor. It never changes floor
	 * itself; only a stairs2 child does that.
	 */
	public void corridor(int x, int y, int z, World world, int[] ff1) {
		// Marks only the corridor's own floor.
		if(ff1[2]==0){
		MineMatrix1[ff1[0]][ff1[1]]=1;
		}else	if(ff1[2]==1){
		MineMatrix2[ff1[0]][ff1[1]]=1;	
		}else	if(ff1[2]==2){
		MineMatrix3[ff1[0]][ff1[1]]=1;
		}
		
		Random random = new Random();
     	// Two variants, placed unrotated at the cell corner and raised 4 blocks per floor.
     	int jst_ = random.nextInt(2);		
		Template template = ((WorldServer) world).func_184163_y()
				.func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "mineshaft_corridor_" + "" + jst_));
		if (template == null)
			return;
		template.func_186260_a(world, new BlockPos(x + ff1[0] * 9, y + ff1[2] * 4,  z + ff1[1] * 9),
				new PlacementSettings());
				
		List<BlockPos> yourList = new ArrayList<BlockPos>();
		// 17 points: the z=4 row and the x=4 column of the lower level.
		yourList.add(new BlockPos(0, 1, 4));	// first floor
		yourList.add(new BlockPos(1, 1, 4));
		yourList.add(new BlockPos(2, 1, 4));
		yourList.add(new BlockPos(3, 1, 4));
		yourList.add(new BlockPos(4, 1, 4));
		yourList.add(new BlockPos(5, 1, 4));
		yourList.add(new BlockPos(6, 1, 4));
		yourList.add(new BlockPos(7, 1, 4));
		yourList.add(new BlockPos(8, 1, 4));
		yourList.add(new BlockPos(4, 1, 0));
		yourList.add(new BlockPos(4, 1, 1));
		yourList.add(new BlockPos(4, 1, 2));
		yourList.add(new BlockPos(4, 1, 3));
		yourList.add(new BlockPos(4, 1, 5));
		yourList.add(new BlockPos(4, 1, 6));
		yourList.add(new BlockPos(4, 1, 7));
		yourList.add(new BlockPos(4, 1, 8));
		
		// A point is used with chance 1 in 5; of those, 19 in 20 get a rail and 1 in 20 a dead
		// body.
		for (BlockPos pp_ : yourList) { 		
			if(random.nextInt(5)==0){
			if(random.nextInt(20)!=0){
			world.func_175656_a(new BlockPos(x+ff1[0]*scStructure+pp_.func_177958_n(), y + ff1[2]*4 + pp_.func_177956_o(), pp_.func_177952_p()+z+ff1[1]*scStructure), Block.func_149684_b("minecraft:rail").func_176223_P());  
			world.func_175656_a(new BlockPos(x+ff1[0]*scStructure+pp_.func_177958_n(), y + ff1[2]*4 + pp_.func_177956_o(), pp_.func_177952_p()+z+ff1[1]*scStructure), Block.func_149684_b("minecraft:rail").func_176203_a( pp_.func_177952_p() == 4 ? (1%4) : (0%4) ));
			}else{
			// Random facing from four values: 0 SOUTH, 1 NORTH, 2 WEST, 3 EAST.
			int Fa_ = random.nextInt(4);
			world.func_175656_a(new BlockPos(x+ff1[0]*scStructure+pp_.func_177958_n(), y + ff1[2]*4 + pp_.func_177956_o(), pp_.func_177952_p()+z+ff1[1]*scStructure), BlockDeadbody.block.func_176223_P().func_177226_a(BlockDeadbody.BlockCustom.FACING, Fa_==0 ? EnumFacing.SOUTH : Fa_==1 ? EnumFacing.NORTH : Fa_==2 ? EnumFacing.WEST : EnumFacing.EAST).func_177226_a(BlockBones.BlockCustom.VARIANT, random.nextInt(3))); 
			world.func_175656_a(new BlockPos(x+ff1[0]*scStructure+pp_.func_177958_n(), y + ff1[2]*4 + pp_.func_177956_o(), pp_.func_177952_p()+z+ff1[1]*scStructure), BlockDeadbody.block.func_176223_P().func_177226_a(BlockDeadbody.BlockCustom.FACING, Fa_==0 ? EnumFacing.SOUTH : Fa_==1 ? EnumFacing.NORTH : Fa_==2 ? EnumFacing.WEST : EnumFacing.EAST).func_177226_a(BlockBones.BlockCustom.VARIANT, random.nextInt(4))); 
			}
			} 			
		}
		
		
		
		// Same border rule: only cells 1 to 9 in both indices branch.
		if(ff1[0]<scMatrix-1 && ff1[0]>0){
			if(ff1[1]<scMatrix-1 && ff1[1]>0){		
				// Branches stay on this corridor's floor; floors 0 and 1 choose among five kinds,
				// 1 in 5 each, including stairs2.
				if(ff1[2]==0){
				if (random.nextInt(3)<2 && MineMatrix1[ff1[0]+1][ff1[1]]==0){	//east (x++)					
						
					int nexST = random.nextInt(5);
					if(nexST==0){
					tunnel(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 0}, 0);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 0});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 0},3);
					}else	if(nexST==3){ 
					stairs2(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 0});
					}else	if(nexST==4){ 
					room2(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 0},3);
					}			
				}
				if(random.nextInt(3)<2 && MineMatrix1[ff1[0]][ff1[1]+1]==0){	//south (z++)
					int nexST = random.nextInt(5);
					if(nexST==0){	
					 tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 0}, 1);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 0});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 0},0);
					}else	if(nexST==3){ 
					stairs2(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 0});
					}else	if(nexST==4){ 
					room2(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 0},0);
					}	
				}
				if( random.nextInt(3)<2 && MineMatrix1[ff1[0]-1][ff1[1]]==0){	//west (x--)						
					
				int nexST = random.nextInt(5);
				if(nexST==0){
				tunnel(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 0}, 0);
				}else	if(nexST==1){ 
				corridor(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 0});
				}else	if(nexST==2){ 
				room(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 0},1);
				}else	if(nexST==3){ 
				stairs2(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 0});
				}else	if(nexST==4){ 
				room2(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 0},1);
				} 			
				}		
				if( random.nextInt(3)<2 && MineMatrix1[ff1[0]][ff1[1]-1]==0){	//north (z--)						
					
				int nexST = random.nextInt(5);
				if(nexST==0){
				tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]-1,0}, 1);
				}else	if(nexST==1){ 
				corridor(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 0});
				}else	if(nexST==2){ 
				room(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 0},2);
				}else	if(nexST==3){ 
				stairs2(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 0});
				}else	if(nexST==4){ 
				room2(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 0},2);
				} 	
				}
				}else	if(ff1[2]==1){
				//2 floor
				if(random.nextInt(3)<2 && MineMatrix2[ff1[0]+1][ff1[1]]==0){	//east (x++)					
						
					int nexST = random.nextInt(5);
					if(nexST==0){
					tunnel(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1}, 0);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1},3);
					}else	if(nexST==3){ 
					stairs2(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1});
					}else	if(nexST==4){ 
					room2(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 1},3);
					}		
				}
				if(random.nextInt(3)<2 && MineMatrix2[ff1[0]][ff1[1]+1]==0){	//south (z++)
					int nexST = random.nextInt(5);
					if(nexST==0){	
					 tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1}, 1);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1},0);
					}else	if(nexST==3){ 
					stairs2(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1});
					}else	if(nexST==4){ 
					room2(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 1},0);
					}	
				}
				if(random.nextInt(3)<2 && MineMatrix2[ff1[0]-1][ff1[1]]==0){	//west (x--)						
					
				int nexST = random.nextInt(5);
				if(nexST==0){
				tunnel(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1}, 0);
				}else	if(nexST==1){ 
				corridor(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1});
				}else	if(nexST==2){ 
				room(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1},1);
				}else	if(nexST==3){ 
				stairs2(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1});
				}else	if(nexST==4){ 
				room2(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 1},1);
				}		
				}
				if(random.nextInt(3)<2 && MineMatrix2[ff1[0]][ff1[1]-1]==0){	//north (z--)						
					
				int nexST = random.nextInt(5);
				if(nexST==0){
				tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]-1,1}, 1);
				}else	if(nexST==1){ 
				corridor(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 1});
				}else	if(nexST==2){ 
				room(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 1},2);
				}else	if(nexST==3){ 
				stairs2(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 1});
				}else	if(nexST==4){ 
				room2(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 1},2);
				} 	
				}
				}else	if(ff1[2]==2){
				//3 floor
				if(random.nextInt(3)<2 && MineMatrix3[ff1[0]+1][ff1[1]]==0){	//east (x++)					
						
					// Top-floor corridors choose among three kinds, so no stairs2 or room2 starts
					// here.
					int nexST = random.nextInt(3);
					if(nexST==0){
					tunnel(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 2}, 0);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 2});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0]+1, ff1[1], 2},3);
					}		
				}
				if(random.nextInt(3)<2 && MineMatrix3[ff1[0]][ff1[1]+1]==0){	//south (z++)
					int nexST = random.nextInt(3);
					if(nexST==0){	
					 tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 2}, 1);
					}else	if(nexST==1){ 
					corridor(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 2});
					}else	if(nexST==2){ 
					room(x, y, z, world, new int[]{ff1[0], ff1[1]+1, 2},0);
					}	
				}
				if(random.nextInt(3)<2 && MineMatrix3[ff1[0]-1][ff1[1]]==0){	//west (x--)						
					
				int nexST = random.nextInt(3);
				if(nexST==0){
				tunnel(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 2}, 0);
				}else	if(nexST==1){ 
				corridor(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 2});
				}else	if(nexST==2){ 
				room(x, y, z, world, new int[]{ff1[0]-1, ff1[1], 2},1);
				}						
				} 
				// Last direction; afterwards the caller resumes with its next direction and sees
				// every cell this corridor's subtree marked.
				if(random.nextInt(3)<2 && MineMatrix3[ff1[0]][ff1[1]-1]==0){	//north (z--)						
					
				int nexST = random.nextInt(3);
				if(nexST==0){
				tunnel(x, y, z, world, new int[]{ff1[0], ff1[1]-1,2}, 1);
				}else	if(nexST==1){ 
				corridor(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 2});
				}else	if(nexST==2){ 
				room(x, y, z, world, new int[]{ff1[0], ff1[1]-1, 2},2);
				}	 	
				}
				}
			}
		}		
	}
		
	
	
	
	
	/**
	 * Places a one-floor dead-end room that never calls another piece. rot_ turns its doorway
	 * toward the cell it was reached from: callers pass 0 when moving south, 1 west, 2 north and 3
	 * east.
	 */
	public void room(int x, int y, int z, World world, int[] ff1, int rot_) {
		if(ff1[2]==0){
		// Marks only the room's own floor.
		MineMatrix1[ff1[0]][ff1[1]]=1;
		}else	if(ff1[2]==1){
		MineMatrix2[ff1[0]][ff1[1]]=1;	
		}else	if(ff1[2]==2){
		MineMatrix3[ff1[0]][ff1[1]]=1;
		}
		
		Random random = new Random();
     	// Three variants; variant 0 has no chest spot, 1 and 2 one each.
     	int jst_ = random.nextInt(3);		
		Template template = ((WorldServer) world).func_184163_y()
				.func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "mineshaft_room_" + "" + jst_));
		if (template == null)
			return;
		Rotation rotation = Rotation.values()[rot_];
		// Corner offsets keep the rotated 9 by 9 template inside its cell: rot_ 0 uses (0,0), 1
		// (8,0), 2 (8,8), 3 (0,8). A quarter turn sends local 0 to 8 into negative offsets, and
		// the +8 shifts them back.
		template.func_186260_a(world, new BlockPos(x + ff1[0] * 9 + (rot_==0 ? 0 : rot_==1 ? 8 : rot_==2 ? 8 : 0), y + ff1[2]*4,  z + ff1[1] * 9 + (rot_==0 ? 0 : rot_==1 ? 0 : rot_==2 ? 8 : 8)),
				new PlacementSettings().func_186220_a(rotation));
		
		List<BlockPos> yourList = new ArrayList<BlockPos>();
		// Rail stub from the local north edge at z=0 to just short of the centre at z=3.
		yourList.add(new BlockPos(4, 1, 0));	// first floor		
		yourList.add(new BlockPos(4, 1, 1));		
		yourList.add(new BlockPos(4, 1, 2));
		yourList.add(new BlockPos(4, 1, 3));
		
		List<BlockPos> yourList2 = new ArrayList<BlockPos>();
		// Chest spot per variant, in local coordinates; chLootMine decides what happens there.
		if(jst_==1){
		yourList2.add(new BlockPos(5, 1, 6));
		}else if(jst_==2){
		yourList2.add(new BlockPos(7, 1, 3));
		}
		
		
		for (BlockPos pp_ : yourList) {
			if(random.nextInt(5)==0){
			// Local to world by rotation: 0 (x, z), 1 (8-z, x), 2 (8-x, 8-z), 3 (z, 8-x). For rot_
			// 1 the point (4,1,0) lands at offset (8, 4), the east edge, which faces the parent
			// when the room was placed west of it.
			world.func_175656_a(new BlockPos(x + ff1[0] * 9 + (rot_==0 ? pp_.func_177958_n() : rot_==1 ? 8-pp_.func_177952_p() : rot_==2 ? 8-pp_.func_177958_n() : pp_.func_177952_p()), pp_.func_177956_o() + y + ff1[2]*4, z + ff1[1] * 9 + (rot_==0 ? pp_.func_177952_p() : rot_==1 ? pp_.func_177958_n() : rot_==2 ? 8-pp_.func_177952_p() : 8-pp_.func_177958_n())), Block.func_149684_b("minecraft:rail").func_176223_P());  
			// rot_ 0 and 2 give a north-south stub with state 0; 1 and 3 an east-west stub with
			// state 1.
			world.func_175656_a(new BlockPos(x + ff1[0] * 9 + (rot_==0 ? pp_.func_177958_n() : rot_==1 ? 8-pp_.func_177952_p() : rot_==2 ? 8-pp_.func_177958_n() : pp_.func_177952_p()), pp_.func_177956_o() + y + ff1[2]*4, z + ff1[1] * 9 + (rot_==0 ? pp_.func_177952_p() : rot_==1 ? pp_.func_177958_n() : rot_==2 ? 8-pp_.func_177952_p() : 8-pp_.func_177958_n())), Block.func_149684_b("minecraft:rail").func_176203_a( rot_%2==0 ? 0 : 1 ));
			}
		}
		
		for (BlockPos pp_ : yourList2) { 
			// Same mapping as the rails, so the chest spot follows the template's rotation.
			chLootMine(new BlockPos(x + ff1[0] * 9 + (rot_==0 ? pp_.func_177958_n() : rot_==1 ? 8-pp_.func_177952_p() : rot_==2 ? 8-pp_.func_177958_n() : pp_.func_177952_p()), pp_.func_177956_o() + y + ff1[2]*4, z + ff1[1] * 9 + (rot_==0 ? pp_.func_177952_p() : rot_==1 ? pp_.func_177958_n() : rot_==2 ? 8-pp_.func_177952_p() : 8-pp_.func_177958_n())), world);
		}	
	}	
	
	
	
	
	/**
	 * Two-floor dead-end room: marks the cell on its floor and the one above, places the template
	 * with the same rotation scheme as room, lays the same rail stub and hands one upper spot to
	 * chLootMine. Callers never pass floor 2, so it never needs a fourth matrix.
	 */
	public void room2(int x, int y, int z, World world, int[] ff1, int rot_) {
		// Floor 0 marks the first and second matrices, floor 1 the second and third.
		if(ff1[2]==0){
		MineMatrix1[ff1[0]][ff1[1]]=1;
		MineMatrix2[ff1[0]][ff1[1]]=1;
		}else	if(ff1[2]==1){
		MineMatrix2[ff1[0]][ff1[1]]=1;
		MineMatrix3[ff1[0]][ff1[1]]=1;	
		}
		
		Random random = new Random();
     	// Three variants, all sharing the same chest spot.
     	int jst_ = random.nextInt(3);		
		Template template = ((WorldServer) world).func_184163_y()
				.func_186237_a(world.func_73046_m(), new ResourceLocation("energon", "mineshaft_room2_" + "" + jst_));
		if (template == null)
			return;
		Rotation rotation = Rotation.values()[rot_];		
		template.func_186260_a(world, new BlockPos(x + ff1[0] * 9 + (rot_==0 ? 0 : rot_==1 ? 8 : rot_==2 ? 8 : 0), y + ff1[2]*4,  z + ff1[1] * 9 + (rot_==0 ? 0 : rot_==1 ? 0 : rot_==2 ? 8 : 8)),
				new PlacementSettings().func_186220_a(rotation));
		
		List<BlockPos> yourList = new ArrayList<BlockPos>();
		yourList.add(new BlockPos(4, 1, 0));	// first floor		
		yourList.add(new BlockPos(4, 1, 1));		
		yourList.add(new BlockPos(4, 1, 2));
		yourList.add(new BlockPos(4, 1, 3));
		
		List<BlockPos> yourList2 = new ArrayList<BlockPos>();
		// Chest spot at local y 5, one floor up plus one, in the upper half of the room.
		yourList2.add(new BlockPos(2, 5, 1));
		
		// Same rail stub and chance as room, at the room's lower level.
		for (BlockPos pp_ : yourList) {
			if(random.nextInt(5)==0){
			world.func_175656_a(new BlockPos(x + ff1[0] * 9 + (rot_==0 ? pp_.func_177958_n() : rot_==1 ? 8-pp_.func_177952_p() : rot_==2 ? 8-pp_.func_177958_n() : pp_.func_177952_p()), pp_.func_177956_o() + y + ff1[2]*4, z + ff1[1] * 9 + (rot_==0 ? pp_.func_177952_p() : rot_==1 ? pp_.func_177958_n() : rot_==2 ? 8-pp_.func_177952_p() : 8-pp_.func_177958_n())), Block.func_149684_b("minecraft:rail").func_176223_P());  
			world.func_175656_a(new BlockPos(x + ff1[0] * 9 + (rot_==0 ? pp_.func_177958_n() : rot_==1 ? 8-pp_.func_177952_p() : rot_==2 ? 8-pp_.func_177958_n() : pp_.func_177952_p()), pp_.func_177956_o() + y + ff1[2]*4, z + ff1[1] * 9 + (rot_==0 ? pp_.func_177952_p() : rot_==1 ? pp_.func_177958_n() : rot_==2 ? 8-pp_.func_177952_p() : 8-pp_.func_177958_n())), Block.func_149684_b("minecraft:rail").func_176203_a( rot_%2==0 ? 0 : 1 ));
			}
		}
		for (BlockPos pp_ : yourList2) { 
			chLootMine(new BlockPos(x + ff1[0] * 9 + (rot_==0 ? pp_.func_177958_n() : rot_==1 ? 8-pp_.func_177952_p() : rot_==2 ? 8-pp_.func_177958_n() : pp_.func_177952_p()), pp_.func_177956_o() + y + ff1[2]*4, z + ff1[1] * 9 + (rot_==0 ? pp_.func_177952_p() : rot_==1 ? pp_.func_177958_n() : rot_==2 ? 8-pp_.func_177952_p() : 8-pp_.func_177958_n())), world);
		}		
	}
	
	
	
	
	/**
	 * Stocks a chest at pos with random loot. If pos holds a chest, one time in three each of its
	 * 27 slots may receive a stack from a weighted table, and the other two times pos goes to a
	 * single world call instead; if pos holds no chest, bedrock and glowstone are written beside
	 * pos.
	 */
	public void chLootMine(BlockPos pos, World world) {
		TileEntity tileEntity = world.func_175625_s(pos);
		if (tileEntity instanceof TileEntityChest) {
			TileEntityChest chest = (TileEntityChest) tileEntity;
			Random random = new Random();
			// Chance 1 in 3 for the fill.
			if (random.nextInt(3) == 0) {
				for (int i = 0; i < 27; i++) {
					// One roll per slot from 0 to 2999; each range below is an item share. For
					// example 0 to 5 is 6 values, a blaze rod chance of 6 in 3000 or 0.2% per
					// slot. Rolls above 610 match nothing and leave the slot as it was, about 80%
					// of slots.
					int rNum = random.nextInt(3000);
					if (rNum <= 5) {
						// Stack size random.nextInt(6)+1 gives 1 to 6.
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:blaze_rod"),random.nextInt(6)+1, 0));
					}
					else if (5 < rNum && rNum <= 10) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:golden_apple"),random.nextInt(3)+1, 0));
					 } else if (10 < rNum && rNum <= 12) {
						// Rolls 11 and 12 give a single golden apple with damage value 1 instead
						// of the 0 used above.
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:golden_apple"), 1, 1));
					 } else if (12 < rNum && rNum <= 18) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:golden_carrot"),random.nextInt(4)+1, 0));
					 } else if (18 < rNum && rNum <= 21) {
						// Items from other namespaces are looked up by registry name just like the
						// vanilla ones.
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:explosive_charge"), random.nextInt(3)+1, 0));
					 } else if (21 < rNum && rNum <= 23) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:explosive_charge"), random.nextInt(3)+1, 1));
					 } else if (23 < rNum && rNum <= 30) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:diamond_pickaxe"), 1, 0));
					 } else if (30 < rNum && rNum <= 50) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:iron_shovel"), 1, 0));
					 } else if (50 < rNum && rNum <= 70) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:iron_pickaxe"), 1, 0));
					 } else if (70 < rNum && rNum <= 90) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:iron_axe"), 1, 0));
					 } else if (90 < rNum && rNum <= 150) {
						// Rolls 91 to 150, 60 values or 2%, give rotten flesh, count 2 to 6; only
						// coal, with 70 values, is more likely.
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:rotten_flesh"), random.nextInt(5)+2, 0));
					 } else if (150 < rNum && rNum <= 210) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:paper"), random.nextInt(5)+1, 0));
					 } else if (210 < rNum && rNum <= 230) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:book"), random.nextInt(2)+1, 0));
					 } else if (230 < rNum && rNum <= 300) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:coal"), random.nextInt(6)+1, 0));
					 } else if (300 < rNum && rNum <= 330) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:gunpowder"), random.nextInt(4)+1, 0));
					 } else if (330 < rNum && rNum <= 340) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:diamond"), random.nextInt(2)+1, 0));
					 }
					 else if (340 < rNum && rNum <= 380) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:iron_ingot"), random.nextInt(4)+1, 0));
					 }
					 else if (380 < rNum && rNum <= 400) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:gold_ingot"), random.nextInt(3)+1, 0));
					 } else if (400 < rNum && rNum <= 410) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:blaze_powder"), random.nextInt(2)+1, 0));
					 } else if (410 < rNum && rNum <= 430) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:redstone"), random.nextInt(4)+1, 0));
					 } else if (430 < rNum && rNum <= 470) {
						// Same item with metadata 1, 2 and 3 across these ranges; counts 2 to 6, 3
						// to 7 and 1 to 4.
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(5)+2, 1));
					 } else if (470 < rNum && rNum <= 500) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(5)+3, 2));
					 } else if (500 < rNum && rNum <= 520) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(4)+1, 3));
					 } else if (520 < rNum && rNum <= 540) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:cannedmeat"), random.nextInt(2)+1, 0));
					 } else if (540 < rNum && rNum <= 555) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:jarofhoney"), random.nextInt(2)+1, 0));
					 } else if (555 < rNum && rNum <= 570) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:compass"), 1, 0));
					 } else if (570 < rNum && rNum <= 585) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:clock"), 1, 0));
					 } else if (585 < rNum && rNum <= 595) {
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:tnt"), random.nextInt(2)+1, 0));
					 } else if (595 < rNum && rNum <= 610) {
						// Last range ends at 610; a new item must take values that overlap no
						// earlier range, since the first matching branch wins.
						chest.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:string"), random.nextInt(3)+1, 0));
					}
				}
			} else {
				// Two in three chests skip the fill and reach this world call on pos instead.
				world.func_175698_g(pos);
			}
		} else {
			// No chest at pos: bedrock one func_177984_a step from pos, and glowstone two steps.
			world.func_175656_a(pos.func_177984_a(), Block.func_149684_b("minecraft:bedrock").func_176223_P());
			world.func_175656_a(pos.func_177984_a().func_177984_a(), Block.func_149684_b("minecraft:glowstone").func_176223_P());	
		}
	}	
	
				
}
