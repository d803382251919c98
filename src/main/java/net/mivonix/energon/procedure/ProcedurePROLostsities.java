/*
 * Lays out a town around x, y, z. It first places road segments through the ProcedureObjectRoad
 * procedures, then fills a 12-row grid of lot slots with randomly sized lots, and finally builds
 * each lot through a house procedure that matches its size. The dependency map must hold non-null
 * x, y, z, world and type, and x, y, z and type must be Integers. Lots are first stored in a map
 * whose keys encode size, side and a running number. A second pass then reads each key back to
 * choose rotation, vertical offset and house type.
 */
package net.mivonix.energon.procedure;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mivonix.energon.ElementsEnergon;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsEnergon.ModElement.Tag
public class ProcedurePROLostsities extends ElementsEnergon.ModElement {
	public ProcedurePROLostsities(ElementsEnergon instance) {
		super(instance, 174);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// Each required key is checked in turn; the first missing one logs its name and ends the
		// procedure before anything is read or placed.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure PROLostsities!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure PROLostsities!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure PROLostsities!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure PROLostsities!");
			return;
		}
		if (dependencies.get("type") == null) {
			System.err.println("Failed to load dependency type for procedure PROLostsities!");
			return;
		}
		// These casts unbox Integer values, so a key holding another number type such as Long
		// throws ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		int _nt;
		int rotate = 0;
		// A new unseeded Random is made on each call, so the layout differs on every run even at
		// the same position.
		Random random = new Random();
		int length0;
		int length1;
		int length2;
		int length3;
		
		int TestType = (int)dependencies.get("type");
		World world = (World) dependencies.get("world");
		int mainRoad = 0;
		// Nothing is placed on the client-side world, and only type 0 builds anything; any other
		// type returns without effect.
		if (!world.field_72995_K) {
			if (TestType == 0){
				// length0 is 2 to 5 segments running along +z at x+8, starting at z+126 and spaced
				// 16 apart; for example n=2 gives z+158.
				length0 = random.nextInt(4) + 2;
				length1 = 0;
				length2 = 0;
				length3 = 0; 
				for(_nt = 0; _nt<length0; _nt++){
					{
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("x", x+8);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z+10+(16*_nt)+116);
						$_dependencies.put("world", world);
						$_dependencies.put("length", length0);
						$_dependencies.put("rotation", 1);
						ProcedureObjectRoad16x101.executeProcedure($_dependencies);
					}
					
				}
				// mainRoad 0 to 4 gives rows 58 apart centred on z: z-116, z-58, z, z+58 and
				// z+116.
				for(mainRoad = 0; mainRoad<5; mainRoad++){//Place the main roads.
					// The right and left arms are each 2 to 5 segments long, while the arm toward
					// negative z is always 3.
					length1 = random.nextInt(4) + 2;
					length2 = random.nextInt(4) + 2;
					length3 = 3;
					//place vertical
					{
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("x", x-1);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z+(mainRoad*58)-116);
						$_dependencies.put("world", world);
						ProcedureObjectRoad10x101.executeProcedure($_dependencies);
					}
					
					//Right side.
					for(_nt = 0; _nt<length1; _nt++){
						{
							java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
							// Each arm segment starts 16 blocks further out than the last: the
							// right side at x+9, x+25 and so on, and the left side at x-2, x-18
							// and so on, shifted 9 along z.
							$_dependencies.put("x", x +9+ (16*_nt));
							$_dependencies.put("y", y);
							$_dependencies.put("z", z+(mainRoad*58)-116);
							$_dependencies.put("world", world);
							$_dependencies.put("rotation", 0);
							ProcedureObjectRoad16x101.executeProcedure($_dependencies);
						}
					}
					//Left side.
					for(_nt = 0; _nt<length2; _nt++){
						{
							java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
							$_dependencies.put("x", x -2-(16*_nt));
							$_dependencies.put("y", y);
							$_dependencies.put("z", z+9+(mainRoad*58)-116);
							$_dependencies.put("world", world);
							$_dependencies.put("rotation", 2);
							ProcedureObjectRoad16x101.executeProcedure($_dependencies);
						}
					}
					//Toward negative z.
					for(_nt = 0; _nt<length3; _nt++){
						{
							java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
							$_dependencies.put("x", x-1);
							$_dependencies.put("y", y);
							// Steps back from the row; for example row 0 with n=1 gives z-116-17,
							// which is z-133.
							$_dependencies.put("z", z+(-1-(16*_nt))+(mainRoad*58)-116);
							$_dependencies.put("world", world);
							$_dependencies.put("rotation", 3);
							ProcedureObjectRoad16x101.executeProcedure($_dependencies);
						}
					}
				}
				//place lots
				//12 lots in a row
				
				int _3x2House = random.nextInt(1) + 2;
				// _3x2House is always 2 because nextInt(1) returns 0, and _2x2House is 2 to 4;
				// these counts cap how many of each larger lot the grid takes.
				int _2x2House = random.nextInt(3) + 2;
				
				int _Xrot;
				int _XSpawn = 0;
				
				// Row and element of the last 3x2 and 2x2 lots; the starting value -5 matches no
				// real row or element, so nothing is blocked until a lot is placed.
				int _3x2House_test1 = -5;
				int _3x2House_test2 = -5;
				int _2x2House_test1 = -5;
				int _2x2House_test2 = -5;
				
				int _chunk;
				int _chunk_ele;
				
				// Lot origins by key; each key is a size (2x1, 3x2, 2x2 or 1x1), then side
				// letters, then the running _XSpawn number, so no two keys are equal.
				HashMap<String, BlockPos> $_depen2 = new HashMap<>();
				
				for(_chunk = 0; _chunk < 12; _chunk++){//full length of the area
					//12 chunks, each chunk is space for 2 x 2 house, 2 x 3 house, 2 - 1x1 house
					//Make sure the houses do not collide with each other by 
					//marking the spot it goes and then check before placing the next house.
					//For each bit
					for(_chunk_ele = 0; _chunk_ele < 6; _chunk_ele++){
						// Each slot tries 2x1, then 3x2, then 2x2, then falls to 1x1, drawing a
						// fresh random number for each test. A 2x1 lot needs a 1 in 3 draw
						// (nextInt(3)+1 equal to 3), element 0, 1, 3 or 4, and must not fall in
						// the row just after the last 3x2 or 2x2 lot at the elements that lot
						// covers.
						if(random.nextInt(3)+1 > 2 && (_3x2House_test1+1 != _chunk || _3x2House_test2 != _chunk_ele && _3x2House_test2+1 != _chunk_ele && _3x2House_test2+2 != _chunk_ele && _3x2House_test2-1 != _chunk_ele) && (_2x2House_test1+1 != _chunk || _2x2House_test2-1 != _chunk_ele && _2x2House_test2 != _chunk_ele && _2x2House_test2+1 != _chunk_ele) && (_chunk_ele ==0 || _chunk_ele ==1 || _chunk_ele ==3 || _chunk_ele ==4)){
							_XSpawn++;
							// Element 0 sits at x-69, with 24 added per element plus 10 past the
							// middle, so element 3 is at x+13. Rows start at z-160, with 24 per
							// row plus 10 per pair, so row 2 is at z-102. D or U marks an even or
							// odd row.
							$_depen2.put("2x1" + (_chunk % 2 == 0 ? "D" : "U") + _XSpawn
							, new BlockPos(x -69+ ((24*_chunk_ele)+_chunk_ele/3 *10), y, z -160+ (24*_chunk+_chunk/2 *10)));
							// This extra increment plus the loop's own makes a 2x1 lot take two
							// slots.
							_chunk_ele++;
							if(_3x2House_test1 != 0){
								_3x2House_test2++;
							}
						}
						else if(random.nextInt(6)+1 > 4 && _3x2House > 0 && _3x2House_test1 != _chunk && (_chunk_ele ==0 || _chunk_ele ==3) && (_chunk ==0 || _chunk ==2 || _chunk ==4 || _chunk ==8 || _chunk ==10 || _chunk ==12)){
							_XSpawn++;
							$_depen2.put("3x2" 
							+ (_chunk_ele == 0 ? "R" : "L") + _XSpawn 
							, new BlockPos(x -69+ ((24*_chunk_ele)+_chunk_ele/3 *10), y, z -160+ (24*_chunk+_chunk/2 *10)));
							_3x2House_test1 = _chunk;
							_3x2House_test2 = _chunk_ele;
							_chunk_ele++;
							_chunk_ele++;
							_3x2House--;
						}
						else if(random.nextInt(6)+1 > 4 && _2x2House > 0 && (_3x2House_test1+1 != _chunk || _3x2House_test2 != _chunk_ele && _3x2House_test2+1 != _chunk_ele && _3x2House_test2+2 != _chunk_ele) && _3x2House_test2 != _chunk_ele && _2x2House_test1 != _chunk && (_chunk_ele ==0 || _chunk_ele ==1 || _chunk_ele ==3 || _chunk_ele ==4) && (_chunk ==2 || _chunk ==4 || _chunk ==6 || _chunk ==8 || _chunk ==10)){
							_XSpawn++;
							$_depen2.put("2x2" 
									+ (_chunk_ele == 0 ? "L" : "R") + _XSpawn
									, new BlockPos(x -69+ ((24*_chunk_ele)+_chunk_ele/3 *10), y, z -160+ (24*_chunk+_chunk/2 *10)));
									_2x2House_test1 = _chunk;
						    		_2x2House_test2 = _chunk_ele;
						    		_chunk_ele++;
									_2x2House--;
						}
							else{//1x1
								// A 1x1 lot fills a slot the larger lots passed over unless that
								// slot lies under the last 3x2 or 2x2 lot; the number advances
								// even when nothing is stored.
								_XSpawn++;
								if((_3x2House_test1+1 != _chunk || _3x2House_test2 != _chunk_ele && _3x2House_test2+1 != _chunk_ele && _3x2House_test2+2 != _chunk_ele) && _3x2House_test2-1 != _chunk_ele && (_2x2House_test1+1 != _chunk || _2x2House_test2 != _chunk_ele && _2x2House_test2+1 != _chunk_ele)){
									$_depen2.put("1x1" 
										+ (_chunk % 2 == 0 ? "D" : "U") + (_chunk_ele / 3 == 0 ? "L" : "R")+ _XSpawn
										, new BlockPos(x -69+ ((24*_chunk_ele)+_chunk_ele/3 *10), y, z -160+ (24*_chunk+_chunk/2 *10)));
								}
							}
					}
				}//end of the full length of the area
				
				

				// Caps on how many lots receive each special type in the second pass; once a cap
				// reaches 0, that type is no longer chosen.
				int customhouse = 3;
				int coffee_1x1 = 3;
				int _resthouse = 2;
				int _towerhouse = 2;
				int _towerhouse2 = 2;
				
				// Always 1, since nextInt(1) returns 0.
				int police_middle = random.nextInt(1)+1;
				
				int medBIG = 1;
				int FactoryBIG = 1;
				// HashMap iteration order is unspecified, so which lots use up the limited types
				// does not follow grid order.
				for(Map.Entry<String, BlockPos> entry : $_depen2.entrySet()) {

				// 1x1U1
					String key = entry.getKey();
					BlockPos value = entry.getValue();
					if (entry.getKey().substring(0, 3).equals("1x1")) {
						// Characters 3 and 4 of a 1x1 key give row parity and side: DL maps to 0,
						// DR to 3, UR to 2 and UL to 1.
						rotate = entry.getKey().substring(3, 5).equals("DL") ? 0
								: entry.getKey().substring(3, 5).equals("DR") ? 3
								: entry.getKey().substring(3, 5).equals("UR") ? 2 : 1;
								
						//tell if its DL, DR, UL, UR.
						TestType = 0;
						// Each type test draws its own 1 in 4 chance and needs its cap left; if
						// all of them fail, the lot stays type 0.
						if(random.nextInt(4)+1 == 1 && coffee_1x1 > 0){
							TestType = 1;
							coffee_1x1--;
						}
						else if(random.nextInt(4)+1 == 1 && _resthouse > 0){
							TestType = 2;
							_resthouse--;
						}
						else if(random.nextInt(4)+1 == 1 && _towerhouse > 0){
							TestType = 3;
							_towerhouse--;
						}
						else if(random.nextInt(4)+1 == 1 && _towerhouse2 > 0){
							TestType = 4;
							_towerhouse2--;
						}
						{
							java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
							$_dependencies.put("x", entry.getValue().func_177958_n());
							// y is lowered by 1 here, by 2 for 2x1 and 2x2 lots, and not at all
							// for 3x2 lots.
							$_dependencies.put("y", entry.getValue().func_177956_o()-1);
							$_dependencies.put("z", entry.getValue().func_177952_p());
							$_dependencies.put("world", world);
							$_dependencies.put("type", TestType);
							$_dependencies.put("rotation", rotate);
							/*structureobjecthouse16x16*/
							ProcedureStructureobjecthouse16x161.executeProcedure($_dependencies);
						}
					}
					//2x1
					else if (entry.getKey().substring(0, 3).equals("2x1")) {
						// There is a 1 in 3 chance of type 102 while police_middle remains;
						// otherwise lots get type 1 until customhouse runs out, then type 0.
						int _randomNu = random.nextInt(3)+1;
						if(_randomNu == 1 && police_middle > 0){
							police_middle--;
							TestType = 102;
						}
						else if(customhouse > 0){
							
							customhouse--;
							TestType = 1;
						}
						else{
							TestType = 0;
						}
						
						// Even rows (D) get rotation 0 and odd rows (U) get rotation 2.
						_Xrot = entry.getKey().charAt(3) == 'D' ? 0 : 2;
						{
							java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
							$_dependencies.put("x", entry.getValue().func_177958_n());
							$_dependencies.put("y", entry.getValue().func_177956_o()-2);
							$_dependencies.put("z", entry.getValue().func_177952_p());
							$_dependencies.put("world", world);
							$_dependencies.put("type", TestType);
							$_dependencies.put("rotation", _Xrot);
							ProcedureObjecthouse32x161.executeProcedure($_dependencies);
						}
					}
					//3x2
					else if (entry.getKey().substring(0, 3).equals("3x2")) {
						TestType = 0;
						// Each branch spends one cap: a 1 in 2 draw uses medBIG with type 0,
						// otherwise FactoryBIG gives type 1. Once both are spent, every 3x2 lot is
						// type 0.
						if(random.nextInt(2) == 1 && medBIG > 0){
							TestType = 0;
							medBIG--;
						}
						else if(FactoryBIG > 0){
							TestType = 1;
							FactoryBIG--;
						}
						// R keys (element 0) get rotation 0 and L keys (element 3) get rotation 2;
						// z is also shifted by 4.
						_Xrot = entry.getKey().charAt(3) == 'L' ? 2 : 0;
						{
							java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
							$_dependencies.put("x", entry.getValue().func_177958_n());
							$_dependencies.put("y", entry.getValue().func_177956_o());
							$_dependencies.put("z", entry.getValue().func_177952_p()+4);
							$_dependencies.put("world", world);
							$_dependencies.put("type", TestType);
							$_dependencies.put("rotation", _Xrot);
							ProcedureObjecthouse64x321.executeProcedure($_dependencies);
						}
					}
					//2x2
					else if (entry.getKey().substring(0, 3).equals("2x2")) {
						TestType = 0;
						// 2x2 keys mark element 0 with L, the reverse of 3x2 keys, so element 0
						// again gets rotation 0; the type is always 0.
						_Xrot = entry.getKey().charAt(3) == 'L' ? 0 : 2;
						{
							java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
							$_dependencies.put("x", entry.getValue().func_177958_n()+(_Xrot==0?0:0));
							$_dependencies.put("y", entry.getValue().func_177956_o()-2);
							$_dependencies.put("z", entry.getValue().func_177952_p()+4);
							$_dependencies.put("world", world);
							$_dependencies.put("type", TestType);
							$_dependencies.put("rotation", _Xrot);
							ProcedureObjecthouse32x321.executeProcedure($_dependencies);
						}
					}

				}
			}
		}
	}
}
