/*
 * Implements a three-slot machine block that, on each scheduled tick, takes one fuel capsule from
 * slot 1 and one recognized ore from slot 0, then adds one matching ore block to slot 2, sometimes
 * also spawning a mob on top of itself. The outer element registers the block, its item form, the
 * tile entity and the inventory model, in that order of game phases. BlockCustom packs facing and
 * variant into metadata, builds collision boxes and runs the tick chain, which only advances while
 * the block above is glass or air. TileEntityCustom owns the three stacks, saves them and syncs
 * them to the client, where the display tick reads them to decide whether to draw particles.
 */
package net.mivonix.energon.block;

import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.Energon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.mivonix.energon.gui.GuiRefinerGUI;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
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
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * BlockRefiner
 * 
 * An Automation Block that turns Energon Ores into their raw ore counterparts.
 * Runs on fuel capsules and takes Energon Ores.
 * 
 * @see ElementsEnergon
 */
@ElementsEnergon.ModElement.Tag
public class BlockRefiner extends ElementsEnergon.ModElement {
	//Block reference.
	@GameRegistry.ObjectHolder("energon:refiner")
	public static final Block block = null;
	/**
	 * Construction only forwards to ModElement; the registration work is done later, when
	 * initElements, init and registerModels are called.
	 */
	public BlockRefiner(ElementsEnergon instance) {
		super(instance, 244);
	}
	
	/**
	 * Method to register the Block and its Item.
	 */
	@Override
	public void initElements() {
		// The block is added as a supplier, so BlockCustom is constructed when the list is
		// consumed rather than here; the registry name "refiner" under the energon domain is what
		// the ObjectHolder annotation on the block field names.
		elements.blocks.add(() -> new BlockCustom().setRegistryName("refiner"));
	    // This supplier reads the static block field, which starts as null, so it has to run only
	    // after the block has been registered and the holder filled in; the item then reuses the
	    // block's registry name so both share "energon:refiner".
	    elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}
	
	/**
	 * Method to register TileEntity.
	 * 
	 * @param event
	 */
	@Override
	public void init(FMLInitializationEvent event) {
		// Saved tile data carries this id, so renaming it would leave refiners in existing worlds
		// without a matching class when they load.
		GameRegistry.registerTileEntity(TileEntityCustom.class, "energon:tileentityrefiner");
	}
	
	/**
	 * A method to reference the inventory ModelResourceLocation for the Block's item.
	 * 
	 * @param event
	 *
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Only item damage 0 is bound to a model, the "inventory" variant of energon:refiner; this
		// runs on the client only, as the SideOnly annotation marks.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:refiner", "inventory"));
	}
	/**
	 * The actual Block Mechanics
	 * 
	 * Extends Block and implements ITileEntityProvider.
	 * 
	 * @see Block
	 * @see ITileEntityProvider
	 * @see ElementsEnergon
	 *
	 */
	public static class BlockCustom extends Block implements ITileEntityProvider {

		/**
		 * FACING is shared with BlockHorizontal; the metadata code in func_176203_a and
		 * func_176201_c treats it as having four values, indexed 0 to 3.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		/**
		 * VARIANT spans 0 to 3 so it fits in two bits of metadata; 0 starts the tick chain on add,
		 * 0 and 1 get the extra collision posts and particles, and placement always sets 0.
		 */
		public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 3);
		
		public BlockCustom() {
			super(Material.field_151573_f);
			this.func_149663_c("refiner");
			this.func_149672_a(SoundType.field_185852_e);
			// Uses Forge's tool check: the block needs a pickaxe of harvest level 2 or higher to
			// drop.
			this.setHarvestLevel("pickaxe", 2);
			this.func_149711_c(5f);
			this.func_149752_b(50f);
			this.func_149715_a(0f);
			this.func_149713_g(0);

			this.func_149647_a(TabEnergon.tab);
			// The default state faces NORTH with variant 0; func_176203_a and func_180642_a both
			// start from func_176223_P, so they build on this state and then overwrite both
			// properties.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(VARIANT, Integer.valueOf(0)));
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world,
				List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// Added after the superclass lines, so "Ores" is always the last tooltip line.
			list.add("Ores");
		}

		@Nullable
		public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
		{
			return field_185506_k;
		}

		/**
		 * Boxes are given in block-local units and passed with pos to func_185492_a together with
		 * the entity box and output list; only variants 0 and 1 add any, so a block in variant 2
		 * or 3 contributes no collision boxes here.
		 */
		public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState)
		{
			if ((Integer)state.func_177229_b(VARIANT) == 0 || (Integer)state.func_177229_b(VARIANT) == 1) {
				// The base is a full unit cube; the four posts below each span 0.1 by 0.1 and rise
				// from y 0 to 2, one block above the refiner, at the four corners (x 0 to 0.1 or
				// 0.9 to 1, z likewise).
				func_185492_a(pos, entityBox, collidingBoxes, (new AxisAlignedBB(0f, 0f, 0f, 1f, 1f, 1f)));
				func_185492_a(pos, entityBox, collidingBoxes, (new AxisAlignedBB(0f, 0f, 0f, 0.1D, 2f, 0.1D)));
				func_185492_a(pos, entityBox, collidingBoxes, (new AxisAlignedBB(0.9D, 0f, 0f, 1f, 2f, 0.1D)));
				func_185492_a(pos, entityBox, collidingBoxes, (new AxisAlignedBB(0f, 0f, 0.9D, 0.1D, 2f, 1f)));
				func_185492_a(pos, entityBox, collidingBoxes, (new AxisAlignedBB(0.9D, 0f, 0.9D, 1f, 2f, 1f)));
			}
		}

		/**
		 * Returns true for every position, ignoring both arguments.
		 */
		public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
			return true;
		}

		/**
		 * Returns false for every state.
		 */
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		/**
		 * Always the unit cube whatever the variant, so this box does not cover the posts that
		 * reach height 2 in func_185477_a.
		 */
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
		{
			return new AxisAlignedBB(0f, 0f, 0f, 1f, 1f, 1f);
		}

		protected BlockStateContainer func_180661_e() {
			// Both properties must be declared here, since every func_177226_a call in this class
			// sets FACING or VARIANT and the state container only holds the properties listed.
			return new BlockStateContainer(this, new IProperty[] { FACING, VARIANT });
		}

		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Rotation changes FACING only; VARIANT is carried over unchanged.
			return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing)state.func_177229_b(FACING)));
		}

		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			// Mirroring derives a rotation from the current facing and applies it through the
			// state's own func_185907_a, so VARIANT is again kept.
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing)state.func_177229_b(FACING)));
		}

		public IBlockState func_176203_a(int meta)
		{
			// Metadata layout: bits 0 and 1 hold the facing index, bits 2 and 3 hold the variant.
			// Example: meta 6 (binary 0110) gives facing index 2 and variant 1.
			int facingIndex = meta & 0x3;
			// The mask after the shift keeps the variant within 0 to 3 for any input, so bits
			// above bit 3 are dropped and every meta value maps to a valid state.
			int variantValue = meta >> 2 & 0x3;

			return func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(facingIndex)).func_177226_a(VARIANT, Integer.valueOf(variantValue));
		}

		public int func_176201_c(IBlockState state) {
			int facingIndex = ((EnumFacing)state.func_177229_b(FACING)).func_176736_b();

			int variantValue = ((Integer)state.func_177229_b(VARIANT)).intValue();

			// Inverse of func_176203_a and must stay in step with it. Example: variant 1 and
			// facing index 2 give 1 << 2 | 2 = 6; the largest value, 3 << 2 | 3 = 15, still fits
			// four bits.
			return variantValue << 2 | facingIndex;
		}

		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// FACING comes from the placer through func_174811_aO and func_176734_d; the clicked
			// face, hit point and item meta are all ignored.
			EnumFacing horizontalFacing = placer.func_174811_aO().func_176734_d();

			// Placement always yields variant 0, which is the only variant for which func_176213_c
			// starts the tick chain.
			int variantValue = 0;

			return func_176223_P().func_177226_a(FACING, horizontalFacing).func_177226_a(VARIANT, variantValue);
		}

		public boolean func_149662_c(IBlockState state)
		{
			// Returns false for every state.
			return false;
		}

		public EnumPushReaction func_149656_h(IBlockState state)
		{
			// BLOCK keeps pistons from moving the refiner, so its tile entity and inventory stay
			// at pos.
			return EnumPushReaction.BLOCK;
		}

		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			// Silk-touch harvesting is refused in every case.
			return false;
		}

		public TileEntity func_149915_a(World worldIn, int meta) {
			// Every refiner gets a fresh TileEntityCustom with three empty slots; meta is not
			// consulted.
			return new TileEntityCustom();
		}

		public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int eventID, int eventParam) {
			super.func_189539_a(state, worldIn, pos, eventID, eventParam);
			TileEntity tileentity = worldIn.func_175625_s(pos);
			// The event is handed to the tile entity at pos; with no tile entity the result is
			// false.
			return tileentity == null ? false : tileentity.func_145842_c(eventID, eventParam);
		}
		
		public EnumBlockRenderType func_149645_b(IBlockState state) {
			// MODEL selects model-based rendering for every state.
			return EnumBlockRenderType.MODEL;
		}
		public void func_180663_b(World world, BlockPos pos, IBlockState state) {
			TileEntity tileentity = world.func_175625_s(pos);
			// Contents are dropped while the tile entity still exists; removing it first at
			// func_175713_t would lose the items.
			if ((tileentity instanceof TileEntityCustom))
				InventoryHelper.func_180175_a(world, pos, (TileEntityCustom)tileentity);
			world.func_175713_t(pos);
			// The superclass call comes last, after the drop and the tile removal above.
			super.func_180663_b(world, pos, state);
		}
		 
		public boolean func_149740_M(IBlockState state) {
			// Returns true for every state, so func_180641_l below is consulted.
			return true;
		}
		
		public int func_180641_l(IBlockState blockState, World worldIn, BlockPos pos) {
			TileEntity tileentity = worldIn.func_175625_s(pos);
			if ((tileentity instanceof TileEntityCustom))
				return Container.func_94526_b((TileEntityCustom)tileentity);
			return 0;
		}
		
		@Override
		public void func_176213_c(World world, BlockPos pos, IBlockState state) {
			super.func_176213_c(world, pos, state);
			// Only variant 0 starts the chain; blocks in other variants get no tick from this
			// path.
			if ((Integer) state.func_177229_b(VARIANT) == 0) {
				// The first tick is scheduled one base interval after the block is added, while
				// func_180650_b later re-arms at six base intervals.
				int tickRate = this.func_149738_a(world) * 1;
				world.func_175684_a(pos, this, tickRate);
			}
		}
		
		@Override
		public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
			super.func_180650_b(world, pos, state, random);
			
			/*
			 * Block Tick Update Code.
			 * 
			 * Responsible for handling all inventory processing and mob spawning.
			 */
			TileEntity tileEntity = world.func_175625_s(pos);
	        // When the tile entity is missing or of another type, nothing is processed, but the
	        // reschedule at the end still runs, so the chain does not stop.
	        if (tileEntity instanceof TileEntityLockableLoot) {
	        	TileEntityLockableLoot tileEntityLockableLoot = (TileEntityLockableLoot) tileEntity;
	        	
	        	// These are references to the stored stacks, captured before any slot is changed;
	        	// func_70301_a returns the list elements themselves.
	        	ItemStack slot0 = tileEntityLockableLoot.func_70301_a(0);
	        	ItemStack slot1 = tileEntityLockableLoot.func_70301_a(1);
	        	ItemStack slot2 = tileEntityLockableLoot.func_70301_a(2);
	        	// The shared gate: the output is empty or under 64, slot 1 holds the capsulefuel
	        	// item, and the block above is glass or air. The fuel check tests item identity
	        	// only, and the output count is compared with 64 rather than with the output
	        	// item's own limit.
	        	if ((slot2.func_190926_b() || slot2.func_190916_E() < 64) && slot1.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("nocubessrparmory:capsulefuel")) && 
	            	(world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass") ||
	            	world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air"))) {
	        		// The input item picks one branch of this else-if chain; an input matching
	        		// none of them leaves every slot untouched for this tick.
	        		if (slot0.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("energon:diamondore"))) {
    					// The output must be empty or already the same ore, otherwise no fuel or
    					// input is taken, so two different ores never share slot 2.
    					if (slot2.func_190926_b() || slot2.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("minecraft:diamond_ore"))) {
    						// One fuel and one input are removed per processed tick: slot 1 first,
    						// then slot 0.
    						tileEntityLockableLoot.func_70298_a(1, 1);
    						tileEntityLockableLoot.func_70298_a(0, 1);
    						if (slot2.func_190926_b()) {
    							// An empty output gets a new stack of count 1 and damage 0, which
    							// is the value the item check at 289 compares against on the next
    							// tick.
    							tileEntityLockableLoot.func_70299_a(2, new ItemStack(Item.func_111206_d("minecraft:diamond_ore"), 1, 0));
    						} else {
    							// Growing slot2 changes the inventory directly because slot2 is
    							// the very element held in stacks, not a copy.
    							slot2.func_190917_f(1);
    						}
		        		
			        		// On peaceful difficulty no mob is ever spawned; the ore is still
			        		// produced.
			        		if (world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
			        			// csm is 3 with air above and 10 with glass above; the gate at 285
			        			// already required one of the two, so csm is never left at 0 for
			        			// nextInt.
			        			int csm = 0;
					        	if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air")) { 
					        		csm = 3;
					        	} else if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass")) { 
					        		csm = 10;
					        	}
					        	// nextInt(csm) < 1 is true for exactly one of csm outcomes: 1 in 3
					        	// with air above, 1 in 10 with glass above.
					        	if (random.nextInt(csm) < 1) {
					        		ResourceLocation spawnEntity = new ResourceLocation("srparasites:buglin");
					        		// The default id is kept with chance 2 in 3 and switched with
					        		// chance 1 in 3; with air above, that gives 2/9 and 1/9 per
					        		// processed tick for the two ids.
					        		if (random.nextInt(3) == 0)
						        		spawnEntity = new ResourceLocation("srparasites:rupter");
					                Entity customMob = EntityList.func_188429_b(spawnEntity, world);
					                // The mob is centred on top of the block. Example: pos (10,
					                // 64, -3) places it at (10.5, 65.0, -2.5).
					                customMob.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 1D, (double)pos.func_177952_p() + 0.5D);
					                // The entity is created by id with func_188429_b and
					                // positioned before it is added to the world here.
					                world.func_72838_d(customMob);
					        	}
			        		}
    					}
	        		} else if (slot0.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("energon:ironore"))) {
    					// Same pattern as the diamond branch, with the vanilla iron ore block as
    					// the only accepted output item.
    					if (slot2.func_190926_b() || slot2.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("minecraft:iron_ore"))) {
    						tileEntityLockableLoot.func_70298_a(1, 1);
    						tileEntityLockableLoot.func_70298_a(0, 1);
    						if (slot2.func_190926_b()) {
    							tileEntityLockableLoot.func_70299_a(2, new ItemStack(Item.func_111206_d("minecraft:iron_ore"), 1, 0));
    						} else {
    							slot2.func_190917_f(1);
    						}
		        		
			        	// As in the diamond branch, the spawn is rolled only once the ore has been
			        	// processed, with the same odds: 1 in 3 with air above, 1 in 10 with glass.
			        	if (world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
			        		int csm = 0;
				        	if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air")) { 
				        		csm = 3;
				        	} else if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass")) { 
				        		csm = 10;
				        	}
				        	if (random.nextInt(csm) < 1) {
				        		ResourceLocation spawnEntity = new ResourceLocation("srparasites:buglin");
				        		if (random.nextInt(3) == 0)
					        		spawnEntity = new ResourceLocation("srparasites:rupter");
				                Entity customMob = EntityList.func_188429_b(spawnEntity, world);
				                customMob.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 1D, (double)pos.func_177952_p() + 0.5D);
				                world.func_72838_d(customMob);
				        	}
			        	}
		        		}

	        		} else if (slot0.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("energon:goldore"))) {
						// Same pattern, with the vanilla gold ore block as the accepted output.
						if (slot2.func_190926_b() || slot2.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("minecraft:gold_ore"))) {
							tileEntityLockableLoot.func_70298_a(1, 1);
							tileEntityLockableLoot.func_70298_a(0, 1);
							if (slot2.func_190926_b()) {
								tileEntityLockableLoot.func_70299_a(2, new ItemStack(Item.func_111206_d("minecraft:gold_ore"), 1, 0));
							} else {
								slot2.func_190917_f(1);
							}
		        		
			        	if (world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
			        		int csm = 0;
				        	if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air")) { 
				        		csm = 3;
				        	} else if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass")) { 
				        		csm = 10;
				        	}
				        	if (random.nextInt(csm) < 1) {
				        		ResourceLocation spawnEntity = new ResourceLocation("srparasites:buglin");
				        		if (random.nextInt(3) == 0)
					        		spawnEntity = new ResourceLocation("srparasites:rupter");
				                Entity customMob = EntityList.func_188429_b(spawnEntity, world);
				                customMob.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 1D, (double)pos.func_177952_p() + 0.5D);
				                world.func_72838_d(customMob);
				        	}
			        	}
		        		}

	        		} else if (slot0.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("energon:coalore"))) {
						// Same pattern, with the vanilla coal ore block as the accepted output.
						if (slot2.func_190926_b() || slot2.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("minecraft:coal_ore"))) {
							tileEntityLockableLoot.func_70298_a(1, 1);
							tileEntityLockableLoot.func_70298_a(0, 1);
							if (slot2.func_190926_b()) {
								tileEntityLockableLoot.func_70299_a(2, new ItemStack(Item.func_111206_d("minecraft:coal_ore"), 1, 0));
							} else {
								slot2.func_190917_f(1);
							}
		        		
			        	if (world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
			        		int csm = 0;
				        	if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air")) { 
				        		csm = 3;
				        	} else if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass")) { 
				        		csm = 10;
				        	}
				        	if (random.nextInt(csm) < 1) {
				        		ResourceLocation spawnEntity = new ResourceLocation("srparasites:buglin");
				        		if (random.nextInt(3) == 0)
					        		spawnEntity = new ResourceLocation("srparasites:rupter");
				                Entity customMob = EntityList.func_188429_b(spawnEntity, world);
				                customMob.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 1D, (double)pos.func_177952_p() + 0.5D);
				                world.func_72838_d(customMob);
				        	}
			        	}
		        		}

	        		} else if (slot0.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("energon:redstoneore"))) {
						// Same pattern, with the vanilla redstone ore block as the accepted
						// output.
						if (slot2.func_190926_b() || slot2.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("minecraft:redstone_ore"))) {
							tileEntityLockableLoot.func_70298_a(1, 1);
							tileEntityLockableLoot.func_70298_a(0, 1);
							if (slot2.func_190926_b()) {
								tileEntityLockableLoot.func_70299_a(2, new ItemStack(Item.func_111206_d("minecraft:redstone_ore"), 1, 0));
							} else {
								slot2.func_190917_f(1);
							}
			        	if (world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
			        		int csm = 0;
				        	if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air")) { 
				        		csm = 3;
				        	} else if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass")) { 
				        		csm = 10;
				        	}
				        	if (random.nextInt(csm) < 1) {
				        		ResourceLocation spawnEntity = new ResourceLocation("srparasites:buglin");
				        		if (random.nextInt(3) == 0)
					        		spawnEntity = new ResourceLocation("srparasites:rupter");
				                Entity customMob = EntityList.func_188429_b(spawnEntity, world);
				                customMob.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 1D, (double)pos.func_177952_p() + 0.5D);
				                world.func_72838_d(customMob);
				        	}
			        	}
		        		}

	        		} else if (slot0.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("energon:emeraldore"))) {
						// Same pattern, with the vanilla emerald ore block as the accepted output.
						if (slot2.func_190926_b() || slot2.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("minecraft:emerald_ore"))) {
							tileEntityLockableLoot.func_70298_a(1, 1);
							tileEntityLockableLoot.func_70298_a(0, 1);
							if (slot2.func_190926_b()) {
								tileEntityLockableLoot.func_70299_a(2, new ItemStack(Item.func_111206_d("minecraft:emerald_ore"), 1, 0));
							} else {
								slot2.func_190917_f(1);
							}
		        		
			        	if (world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
			        		int csm = 0;
				        	if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air")) { 
				        		csm = 3;
				        	} else if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass")) { 
				        		csm = 10;
				        	}
				        	if (random.nextInt(csm) < 1) {
				        		ResourceLocation spawnEntity = new ResourceLocation("srparasites:buglin");
				        		if (random.nextInt(3) == 0)
					        		spawnEntity = new ResourceLocation("srparasites:rupter");
				                Entity customMob = EntityList.func_188429_b(spawnEntity, world);
				                customMob.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 1D, (double)pos.func_177952_p() + 0.5D);
				                world.func_72838_d(customMob);
				        	}
			        	}
		        		}

	        		} else if (slot0.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("energon:lapislazuliore"))) {
						// Same pattern, with the vanilla lapis ore block as the accepted output.
						if (slot2.func_190926_b() || slot2.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("minecraft:lapis_ore"))) {
							tileEntityLockableLoot.func_70298_a(1, 1);
							tileEntityLockableLoot.func_70298_a(0, 1);
							if (slot2.func_190926_b()) {
								tileEntityLockableLoot.func_70299_a(2, new ItemStack(Item.func_111206_d("minecraft:lapis_ore"), 1, 0));
							} else {
								slot2.func_190917_f(1);
							}
			        	if (world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
			        		int csm = 0;
				        	if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air")) { 
				        		csm = 3;
				        	} else if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass")) { 
				        		csm = 10;
				        	}
				        	if (random.nextInt(csm) < 1) {
				        		ResourceLocation spawnEntity = new ResourceLocation("srparasites:buglin");
				        		if (random.nextInt(3) == 0)
					        		spawnEntity = new ResourceLocation("srparasites:rupter");
				                Entity customMob = EntityList.func_188429_b(spawnEntity, world);
				                customMob.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 1D, (double)pos.func_177952_p() + 0.5D);
				                world.func_72838_d(customMob);
				        	}
			        	}
		        		}

	        		} else if (slot0.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("energon:quartzore"))) {
						// The output item here lives in another namespace and is looked up by
						// string on each tick, both for the match and when a new stack is created.
						if (slot2.func_190926_b() || slot2.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("thaumcraft:ore_quartz"))) {
							tileEntityLockableLoot.func_70298_a(1, 1);
							tileEntityLockableLoot.func_70298_a(0, 1);
							if (slot2.func_190926_b()) {
								tileEntityLockableLoot.func_70299_a(2, new ItemStack(Item.func_111206_d("thaumcraft:ore_quartz"), 1, 0));
							} else {
								slot2.func_190917_f(1);
							}
		        		
			        	if (world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
			        		int csm = 0;
				        	if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air")) { 
				        		csm = 3;
				        	} else if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass")) { 
				        		csm = 10;
				        	}
				        	if (random.nextInt(csm) < 1) {
				        		ResourceLocation spawnEntity = new ResourceLocation("srparasites:buglin");
				        		if (random.nextInt(3) == 0)
					        		spawnEntity = new ResourceLocation("srparasites:rupter");
				                Entity customMob = EntityList.func_188429_b(spawnEntity, world);
				                customMob.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 1D, (double)pos.func_177952_p() + 0.5D);
				                world.func_72838_d(customMob);
				        	}
			        	}
		        		}

	        		} else if (slot0.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("energon:amberore"))) {
						// Same as the branch above, with a different ore id from that namespace.
						if (slot2.func_190926_b() || slot2.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("thaumcraft:ore_amber"))) {
							tileEntityLockableLoot.func_70298_a(1, 1);
							tileEntityLockableLoot.func_70298_a(0, 1);
							if (slot2.func_190926_b()) {
								tileEntityLockableLoot.func_70299_a(2, new ItemStack(Item.func_111206_d("thaumcraft:ore_amber"), 1, 0));
							} else {
								slot2.func_190917_f(1);
							}
		        		
			        	if (world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
			        		int csm = 0;
				        	if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air")) { 
				        		csm = 3;
				        	} else if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass")) { 
				        		csm = 10;
				        	}
				        	if (random.nextInt(csm) < 1) {
				        		ResourceLocation spawnEntity = new ResourceLocation("srparasites:buglin");
				        		if (random.nextInt(3) == 0)
					        		spawnEntity = new ResourceLocation("srparasites:rupter");
				                Entity customMob = EntityList.func_188429_b(spawnEntity, world);
				                customMob.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 1D, (double)pos.func_177952_p() + 0.5D);
				                world.func_72838_d(customMob);
				        	}
			        	}
		        		}

	        		} else if (slot0.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("energon:cinnabarore"))) {
						// Same again, with a third ore id from that namespace.
						if (slot2.func_190926_b() || slot2.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("thaumcraft:ore_cinnabar"))) {
							tileEntityLockableLoot.func_70298_a(1, 1);
							tileEntityLockableLoot.func_70298_a(0, 1);
							if (slot2.func_190926_b()) {
								tileEntityLockableLoot.func_70299_a(2, new ItemStack(Item.func_111206_d("thaumcraft:ore_cinnabar"), 1, 0));
							} else {
								slot2.func_190917_f(1);
							}
			        	if (world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
			        		int csm = 0;
				        	if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air")) { 
				        		csm = 3;
				        	} else if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass")) { 
				        		csm = 10;
				        	}
				        	if (random.nextInt(csm) < 1) {
				        		ResourceLocation spawnEntity = new ResourceLocation("srparasites:buglin");
				        		if (random.nextInt(3) == 0)
					        		spawnEntity = new ResourceLocation("srparasites:rupter");
				                Entity customMob = EntityList.func_188429_b(spawnEntity, world);
				                customMob.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 1D, (double)pos.func_177952_p() + 0.5D);
				                world.func_72838_d(customMob);
				        	}
			        	}
		        		}

	        		} else if (slot0.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("energon:tinore"))) {
						// From here on the output item is shared by several inputs and is told
						// apart only by damage value, so the match requires both the item and
						// damage 2. Matching the item alone would let outputs from different
						// inputs merge into one stack.
						if (slot2.func_190926_b() || (slot2.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("mekanism:oreblock")) && slot2.func_77960_j() == 2)) {
							tileEntityLockableLoot.func_70298_a(1, 1);
							tileEntityLockableLoot.func_70298_a(0, 1);
							if (slot2.func_190926_b()) {
								// The new stack is written with damage 2 so that the check at 565
								// accepts it on the next tick.
								tileEntityLockableLoot.func_70299_a(2, new ItemStack(Item.func_111206_d("mekanism:oreblock"), 1, 2));
							} else {
								slot2.func_190917_f(1);
							}
			        	if (world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
			        		int csm = 0;
				        	if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air")) { 
				        		csm = 3;
				        	} else if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass")) { 
				        		csm = 10;
				        	}
				        	if (random.nextInt(csm) < 1) {
				        		ResourceLocation spawnEntity = new ResourceLocation("srparasites:buglin");
				        		if (random.nextInt(3) == 0)
					        		spawnEntity = new ResourceLocation("srparasites:rupter");
				                Entity customMob = EntityList.func_188429_b(spawnEntity, world);
				                customMob.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 1D, (double)pos.func_177952_p() + 0.5D);
				                world.func_72838_d(customMob);
				        	}
			        	}
		        		}

	        		} else if (slot0.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("energon:copperore"))) {
						// Same shared output item as the branch above, but damage 1 is required
						// and then written at 596.
						if (slot2.func_190926_b() || (slot2.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("mekanism:oreblock")) && slot2.func_77960_j() == 1)) {
							tileEntityLockableLoot.func_70298_a(1, 1);
							tileEntityLockableLoot.func_70298_a(0, 1);
							if (slot2.func_190926_b()) {
								tileEntityLockableLoot.func_70299_a(2, new ItemStack(Item.func_111206_d("mekanism:oreblock"), 1, 1));
							} else {
								slot2.func_190917_f(1);
							}
			        	if (world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
			        		int csm = 0;
				        	if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air")) { 
				        		csm = 3;
				        	} else if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass")) { 
				        		csm = 10;
				        	}
				        	if (random.nextInt(csm) < 1) {
				        		ResourceLocation spawnEntity = new ResourceLocation("srparasites:buglin");
				        		if (random.nextInt(3) == 0)
					        		spawnEntity = new ResourceLocation("srparasites:rupter");
				                Entity customMob = EntityList.func_188429_b(spawnEntity, world);
				                customMob.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 1D, (double)pos.func_177952_p() + 0.5D);
				                world.func_72838_d(customMob);
				        	}
			        	}
		        		}
 
	        		} else if (slot0.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("energon:osmiumore"))) {
						// Same shared output item, with damage 0 required and written at 623.
						if (slot2.func_190926_b() || (slot2.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("mekanism:oreblock")) && slot2.func_77960_j() == 0)) {
							tileEntityLockableLoot.func_70298_a(1, 1);
							tileEntityLockableLoot.func_70298_a(0, 1);
							if (slot2.func_190926_b()) {
								tileEntityLockableLoot.func_70299_a(2, new ItemStack(Item.func_111206_d("mekanism:oreblock"), 1, 0));
							} else {
								slot2.func_190917_f(1);
							}
		        		
			        	if (world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
			        		int csm = 0;
				        	if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air")) { 
				        		csm = 3;
				        	} else if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass")) { 
				        		csm = 10;
				        	}
				        	if (random.nextInt(csm) < 1) {
				        		ResourceLocation spawnEntity = new ResourceLocation("srparasites:buglin");
				        		if (random.nextInt(3) == 0)
					        		spawnEntity = new ResourceLocation("srparasites:rupter");
				                Entity customMob = EntityList.func_188429_b(spawnEntity, world);
				                customMob.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 1D, (double)pos.func_177952_p() + 0.5D);
				                world.func_72838_d(customMob);
				        	}
			        	}
		        		}

	        		} else if (slot0.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("energon:leadore"))) {
						// A second shared output item; this input requires and writes damage 2.
						if (slot2.func_190926_b() || (slot2.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("immersiveengineering:ore")) && slot2.func_77960_j() == 2)) {
							tileEntityLockableLoot.func_70298_a(1, 1);
							tileEntityLockableLoot.func_70298_a(0, 1);
							if (slot2.func_190926_b()) {
								tileEntityLockableLoot.func_70299_a(2, new ItemStack(Item.func_111206_d("immersiveengineering:ore"), 1, 2));
							} else {
								slot2.func_190917_f(1);
							}
			        	if (world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
			        		int csm = 0;
				        	if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air")) { 
				        		csm = 3;
				        	} else if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass")) { 
				        		csm = 10;
				        	}
				        	if (random.nextInt(csm) < 1) {
				        		ResourceLocation spawnEntity = new ResourceLocation("srparasites:buglin");
				        		if (random.nextInt(3) == 0)
					        		spawnEntity = new ResourceLocation("srparasites:rupter");
				                Entity customMob = EntityList.func_188429_b(spawnEntity, world);
				                customMob.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 1D, (double)pos.func_177952_p() + 0.5D);
				                world.func_72838_d(customMob);
				        	}
			        	}
		        		}

	        		} else if (slot0.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("energon:bauxiteore"))) {
						// Same shared output item as at 647, with damage 1.
						if (slot2.func_190926_b() || (slot2.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("immersiveengineering:ore")) && slot2.func_77960_j() == 1)) {
							tileEntityLockableLoot.func_70298_a(1, 1);
							tileEntityLockableLoot.func_70298_a(0, 1);
							if (slot2.func_190926_b()) {
								tileEntityLockableLoot.func_70299_a(2, new ItemStack(Item.func_111206_d("immersiveengineering:ore"), 1, 1));
							} else {
								slot2.func_190917_f(1);
							}
			        	if (world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
			        		int csm = 0;
				        	if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air")) { 
				        		csm = 3;
				        	} else if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass")) { 
				        		csm = 10;
				        	}
				        	if (random.nextInt(csm) < 1) {
				        		ResourceLocation spawnEntity = new ResourceLocation("srparasites:buglin");
				        		if (random.nextInt(3) == 0)
					        		spawnEntity = new ResourceLocation("srparasites:rupter");
				                Entity customMob = EntityList.func_188429_b(spawnEntity, world);
				                customMob.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 1D, (double)pos.func_177952_p() + 0.5D);
				                world.func_72838_d(customMob);
				        	}
			        	}
		        		}

	        		} else if (slot0.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("energon:nickelore"))) {
						// Same shared output item as at 647, with damage 4.
						if (slot2.func_190926_b() || (slot2.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("immersiveengineering:ore")) && slot2.func_77960_j() == 4)) {
							tileEntityLockableLoot.func_70298_a(1, 1);
							tileEntityLockableLoot.func_70298_a(0, 1);
							if (slot2.func_190926_b()) {
								tileEntityLockableLoot.func_70299_a(2, new ItemStack(Item.func_111206_d("immersiveengineering:ore"), 1, 4));
							} else {
								slot2.func_190917_f(1);
							}
			        	if (world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
			        		int csm = 0;
				        	if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air")) { 
				        		csm = 3;
				        	} else if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass")) { 
				        		csm = 10;
				        	}
				        	if (random.nextInt(csm) < 1) {
				        		ResourceLocation spawnEntity = new ResourceLocation("srparasites:buglin");
				        		if (random.nextInt(3) == 0)
					        		spawnEntity = new ResourceLocation("srparasites:rupter");
				                Entity customMob = EntityList.func_188429_b(spawnEntity, world);
				                customMob.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 1D, (double)pos.func_177952_p() + 0.5D);
				                world.func_72838_d(customMob);
				        	}
			        	}
		        		}

	        		} else if (slot0.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("energon:silverore"))) {
						// Same shared output item as at 647, with damage 3.
						if (slot2.func_190926_b() || (slot2.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("immersiveengineering:ore")) && slot2.func_77960_j() == 3)) {
							tileEntityLockableLoot.func_70298_a(1, 1);
							tileEntityLockableLoot.func_70298_a(0, 1);
							if (slot2.func_190926_b()) {
								tileEntityLockableLoot.func_70299_a(2, new ItemStack(Item.func_111206_d("immersiveengineering:ore"), 1, 3));
							} else {
								slot2.func_190917_f(1);
							}
		        		
			        	if (world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
			        		int csm = 0;
				        	if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air")) { 
				        		csm = 3;
				        	} else if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass")) { 
				        		csm = 10;
				        	}
				        	if (random.nextInt(csm) < 1) {
				        		ResourceLocation spawnEntity = new ResourceLocation("srparasites:buglin");
				        		if (random.nextInt(3) == 0)
					        		spawnEntity = new ResourceLocation("srparasites:rupter");
				                Entity customMob = EntityList.func_188429_b(spawnEntity, world);
				                customMob.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 1D, (double)pos.func_177952_p() + 0.5D);
				                world.func_72838_d(customMob);
				        	}
			        	}
		        		}

	        		} else if (slot0.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("energon:uraniumore"))) {
						// A third shared output item; this input requires and writes damage 4.
						if (slot2.func_190926_b() || (slot2.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("techguns:basicore")) && slot2.func_77960_j() == 4)) {
							tileEntityLockableLoot.func_70298_a(1, 1);
							tileEntityLockableLoot.func_70298_a(0, 1);
							if (slot2.func_190926_b()) {
								tileEntityLockableLoot.func_70299_a(2, new ItemStack(Item.func_111206_d("techguns:basicore"), 1, 4));
							} else {
								slot2.func_190917_f(1);
							}
			        	if (world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
			        		int csm = 0;
				        	if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air")) { 
				        		csm = 3;
				        	} else if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass")) { 
				        		csm = 10;
				        	}
				        	if (random.nextInt(csm) < 1) {
				        		ResourceLocation spawnEntity = new ResourceLocation("srparasites:buglin");
				        		if (random.nextInt(3) == 0)
					        		spawnEntity = new ResourceLocation("srparasites:rupter");
				                Entity customMob = EntityList.func_188429_b(spawnEntity, world);
				                customMob.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 1D, (double)pos.func_177952_p() + 0.5D);
				                world.func_72838_d(customMob);
				        	}
			        	}
		        		}

	        		} else if (slot0.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("energon:titaniumore"))) {
						// Same shared output item as at 756, with damage 3.
						if (slot2.func_190926_b() || (slot2.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("techguns:basicore")) && slot2.func_77960_j() == 3)) {
							tileEntityLockableLoot.func_70298_a(1, 1);
							tileEntityLockableLoot.func_70298_a(0, 1);
							if (slot2.func_190926_b()) {
								tileEntityLockableLoot.func_70299_a(2, new ItemStack(Item.func_111206_d("techguns:basicore"), 1, 3));
							} else {
								slot2.func_190917_f(1);
							}
		        		
			        	if (world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
			        		int csm = 0;
				        	if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air")) { 
				        		csm = 3;
				        	} else if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass")) { 
				        		csm = 10;
				        	}
				        	if (random.nextInt(csm) < 1) {
				        		ResourceLocation spawnEntity = new ResourceLocation("srparasites:buglin");
				        		if (random.nextInt(3) == 0)
					        		spawnEntity = new ResourceLocation("srparasites:rupter");
				                Entity customMob = EntityList.func_188429_b(spawnEntity, world);
				                customMob.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 1D, (double)pos.func_177952_p() + 0.5D);
				                world.func_72838_d(customMob);
				        	}
			        	}
		        		}

	        		}
	        	}
	        }
	        
	        // Rescheduled on every tick whatever happened above, at six base intervals, so once
	        // started the chain keeps running as long as the block stays.
	        int tickRate = this.func_149738_a(world) * 6;
	        world.func_175684_a(pos, this, tickRate);
	        
		}

		/**
		 * Method to generate crit and flame particles around the block
		 * while it has input, fuel and output room (variant 0 or 1)
		 * and the block above is glass or air.
		 * 
		 * 	  @param state
		 * 	  @param world
		 * 	  @param pos
		 * 	  @param random
		 *
		*/
		@Override
		@SideOnly(Side.CLIENT)
		public void func_180655_c(IBlockState state, World world, BlockPos pos, Random random) {
			// Runs on the client only, for display; it changes no inventory.
			super.func_180655_c(state, world, pos, random);
			
			EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			
			// Reads the client's copy of the inventory, which is filled through handleUpdateTag
			// and onDataPacket on TileEntityCustom, so the particles follow the last synced state.
			TileEntityLockableLoot tileEntityLockableLoot = (TileEntityLockableLoot) world.func_175625_s(pos);
			
	        ItemStack slot0 = tileEntityLockableLoot.func_70301_a(0); 
	        ItemStack slot1 = tileEntityLockableLoot.func_70301_a(1);
	        ItemStack slot2 = tileEntityLockableLoot.func_70301_a(2);

        	// This approximates the server gate for display: variant 0 or 1, output under 64,
        	// non-empty input and fuel, and glass or air above. It checks counts rather than item
        	// identity, so particles can show when the server would process nothing.
        	if ((Integer) state.func_177229_b(VARIANT) <= 1 && 
            	slot2.func_190916_E() < 64 && slot0.func_190916_E() > 0 && slot1.func_190916_E() > 0 &&
            	(world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:glass") ||
            	world.func_180495_p(pos.func_177984_a()).func_177230_c() == Block.func_149684_b("minecraft:air"))) 
        	{
        	
        		// Three pairs of CRIT particles at random x and z inside the block: one starts at
        		// y + 1.1 moving up 0.8, the other starts at y + 1.9 moving down 0.8, so they
        		// cross the space framed by the posts.
        		for(int l = 0; l < 3; ++l) {
		 			double d0 = x + random.nextFloat() * 1.0F;
		 			double d1 = y;
		 			double d2 = z + random.nextFloat() * 1;;
		 			world.func_175688_a(EnumParticleTypes.CRIT, d0, d1 + 1.1D, d2, 0.0D, 0.8D, 0.0D, new int[0]);
		 			world.func_175688_a(EnumParticleTypes.CRIT, d0, d1 + 1.9D, d2, 0.0D, -0.8D, 0.0D, new int[0]);
		 		}
		 		// FLAME particles go 0.1 outside the face that FACING names. Example for SOUTH: z
		 		// + 1.1, x between x + 0.3 and x + 0.7, y between y + 0.2 and y + 0.8.
		 		if (state.func_177229_b(BlockHorizontal.field_185512_D) == EnumFacing.SOUTH) {
					for(int l = 0; l < 2; ++l) {
						world.func_175688_a(EnumParticleTypes.FLAME, x + 0.3 + random.nextFloat() * 0.4, y + 0.2 + random.nextFloat() * 0.6, z + 1.1, 0.0D, 0.0D, 0.0D, new int[0]);
		 			}
				} else if (state.func_177229_b(BlockHorizontal.field_185512_D) == EnumFacing.NORTH) {
					for(int l = 0; l < 2; ++l) {
						world.func_175688_a(EnumParticleTypes.FLAME, x + 0.3 + random.nextFloat() * 0.4, y + 0.2 + random.nextFloat() * 0.6, z - 0.1, 0.0D, 0.0D, 0.0D, new int[0]);
		 			}
				} else if (state.func_177229_b(BlockHorizontal.field_185512_D) == EnumFacing.WEST) {
					for(int l = 0; l < 2; ++l) {
						// West and east put the flames at x - 0.1 and x + 1.1, randomizing z
						// between z + 0.3 and z + 0.7 instead of x.
						world.func_175688_a(EnumParticleTypes.FLAME, x - 0.1, y + 0.2 + random.nextFloat() * 0.6, z + 0.3 + random.nextFloat() * 0.4, 0.0D, 0.0D, 0.0D, new int[0]);
		 			}
		 		} else if (state.func_177229_b(BlockHorizontal.field_185512_D) == EnumFacing.EAST) {
		 			for(int l = 0; l < 2; ++l) {
						world.func_175688_a(EnumParticleTypes.FLAME, x + 1.1, y + 0.2 + random.nextFloat() * 0.6, z + 0.3 + random.nextFloat() * 0.4, 0.0D, 0.0D, 0.0D, new int[0]);
		 			}
		 		}
        	}
		}
	
		/**
		 * Method to activate the block on right click for UI.
		 * 
		 * Opens the refiner GUI for the player.
		 * 
		 * @param world
		 * @param pos
		 * @param state
		 * @param entity
		 * @param hand
		 * @param direction
		 * @param hitX
		 * @param hitY
		 * @param hitZ
		 * @return always true
		 */
	   @Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing direction, float hitX, float hitY, float hitZ) {
			// The superclass result is discarded; this method always reports the click as handled
			// by returning true.
			super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).openGui(Energon.instance, GuiRefinerGUI.GUIID, world, x, y, z);
			return true;
		}

	}
	
	/**
	 * TileEntity handling the inventory of the refiner.
	 * 
	 * Slot 0 takes the ore input (anything but fuel capsules),
	 * slot 1 takes fuel capsules and slot 2 is output only.
	 * 
	 * @see TileEntityLockableLoot
	 * @see ElementsEnergon
	 */
	public static class TileEntityCustom extends TileEntityLockableLoot {
		/**
		 * Index 0 is input, 1 fuel, 2 output; NonNullList holds empty stacks rather than null, so
		 * every slot can be read without a null check.
		 */
		private NonNullList<ItemStack> stacks = NonNullList.func_191197_a(3, ItemStack.field_190927_a);
		@Override
		public int func_70302_i_() {
			// Must equal the list size above; func_145839_a rebuilds the list from this value.
			return 3;
		}
		
		/**
		 * True only when all three slots are empty, including for a newly created tile entity.
		 */
		public boolean func_191420_l() {
			for (ItemStack itemstack : this.stacks) {
				if (!itemstack.func_190926_b()) {
					return false;
				}
			}
			return true;
		}
		
		/**
		 * Slot 0 takes anything except the capsulefuel item, slot 1 takes only that item, slot 2
		 * takes nothing, and any other index returns true. The tick code writes slot 2 with
		 * func_70299_a and the stack's own methods, not through this check.
		 */
		public boolean func_94041_b(int index, ItemStack stack) {
			if (index == 0) {
				return stack.func_77973_b() != Item.field_150901_e.func_82594_a(new ResourceLocation("nocubessrparmory:capsulefuel"));
			} else if (index == 1) {
				return stack.func_77973_b() == Item.field_150901_e.func_82594_a(new ResourceLocation("nocubessrparmory:capsulefuel"));
			} else if (index == 2) {
				return false;
			}
			return true;
		}
		
		public ItemStack func_70301_a(int slot) {
			 // Hands back the stored element itself rather than a copy; the tick code relies on
			 // this when it grows slot2 in place.
			 return (ItemStack) this.stacks.get(slot);
		}

		public String func_70005_c_() {
			return "container.refiner";
		}

		public void func_145839_a(NBTTagCompound compound) {
			super.func_145839_a(compound);
			// The list is replaced with a fresh empty one before loading, so slots not present in
			// the tag end up empty instead of keeping old items.
			this.stacks = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
			// Items are read only when func_184283_b returns false for the compound.
			if (!this.func_184283_b(compound))
				ItemStackHelper.func_191283_b(compound, this.stacks);
		}

		public NBTTagCompound func_189515_b(NBTTagCompound compound) {
			super.func_189515_b(compound);
			// Mirrors the read path: items are written only when func_184282_c returns false.
			if (!this.func_184282_c(compound))
				ItemStackHelper.func_191282_a(compound, this.stacks);
			return compound;
		}
		
		public SPacketUpdateTileEntity func_189518_D_() {
			// The packet carries the full update tag for this position with 0 as its second
			// argument.
			return new SPacketUpdateTileEntity(this.field_174879_c, 0, this.func_189517_E_());
		}
		
		public NBTTagCompound func_189517_E_() {
			// The update tag is a complete save, items included, which is what the client display
			// tick needs to see the slots.
			return this.func_189515_b(new NBTTagCompound());
		}
		
		public void onDataPacket(NetworkManager net1, SPacketUpdateTileEntity pkt) {
			// Both client receive paths run the full read, so the client's stacks are replaced by
			// those in the tag rather than merged.
			this.func_145839_a(pkt.func_148857_g());
		}

		public void handleUpdateTag(NBTTagCompound tag) {
			this.func_145839_a(tag);
		}

		public int func_70297_j_() {
			// 64 matches the output check in func_180650_b and the particle condition.
			return 64;
		}

		public String func_174875_k() {
			// Returns the fixed string "energon:refiner", which differs from the tile id
			// registered in init.
			return "energon:refiner";
		}

		public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
			// The container is built from this tile entity's world and coordinates plus the
			// player, the same values passed when the GUI is opened.
			return new GuiRefinerGUI.GuiContainerMod(this.func_145831_w(), this.func_174877_v().func_177958_n(),
					this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), playerIn);
		}

		protected NonNullList<ItemStack> func_190576_q() {
			// Returns the field as it is at call time, so base-class helpers always work on the
			// current list, including after func_145839_a has replaced it.
			return this.stacks;
		}
	}
}
