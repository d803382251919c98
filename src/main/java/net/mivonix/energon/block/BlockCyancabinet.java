/*
 * Defines a cabinet block that stocks its nine-slot inventory with random loot when it is added to
 * the world, and turns into an empty cabinet once every slot has been emptied. BlockCyancabinet
 * hands the block supplier, its item form, the tile entity id and the inventory model to the mod's
 * element system. BlockCustom supplies facing, shape, drops, comparator output and interaction,
 * while TileEntityCustom holds the nine stacks, saves them and syncs them to clients. Adding the
 * block fills the slots and schedules a first check; each check either swaps the block or
 * schedules the next one. Right-clicking plays a chest sound and opens the GuiStorage screen over
 * the same tile entity.
 */
package net.mivonix.energon.block;

import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.Energon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.mivonix.energon.gui.GuiStorage;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumBlockRenderType;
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
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class BlockCyancabinet extends ElementsEnergon.ModElement {
	/**
	 * Forge injects the registered block into this field by the id in the annotation, so it stays
	 * null until block registration has run and must not be read before then.
	 */
	@GameRegistry.ObjectHolder("energon:cyancabinet")
	public static final Block block = null;
	public BlockCyancabinet(ElementsEnergon instance) {
		super(instance, 91);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so neither the block nor its item is built until the element
		// system calls get().
		elements.blocks.add((Supplier<Block>) () -> new BlockCustom().setRegistryName("cyancabinet"));
		// This supplier reads the injected block field, so it must be invoked only after the block
		// has been registered and injected; before that, block is null and getRegistryName throws
		// a NullPointerException.
		elements.items.add((Supplier<Item>) () -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Binds TileEntityCustom to the id under which its saved data is written and looked up
		// again on load.
		GameRegistry.registerTileEntity(TileEntityCustom.class, "energon:tileentitycyancabinet");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Maps metadata 0 of the block's item to the inventory variant of the cabinet model; it
		// also reads the injected block field, so it depends on registration having run.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:cyancabinet", "inventory"));
	}
/**
 * The placed cabinet: a block that is not a full cube, whose state holds only a facing and whose
 * contents live in a TileEntityCustom created for each position.
 */
public static class BlockCustom extends Block implements ITileEntityProvider {
		/**
		 * The only property in the state container, so state and metadata carry nothing but this
		 * facing.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
	
	public BlockCustom() {
		super(Material.field_151575_d);
		func_149663_c("cyancabinet");
		func_149672_a(SoundType.field_185848_a);
		setHarvestLevel("axe", 1);
		func_149711_c(3F);
		func_149752_b(10F);
		func_149715_a(0F);
		func_149713_g(0);
		func_149647_a(TabEnergon.tab);
		// Sets north explicitly as the default state; func_176203_a falls back to the same value
		// for vertical metadata.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
	}
			
			@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	/**
	 * Returns a box one unit wide and tall but 0.9 deep, with the missing tenth on the side the
	 * cabinet faces. AxisAlignedBB orders each axis's two corners itself, so reversed pairs such
	 * as WEST's z from 1 to 0 still give 0..1. Example: EAST gives x from 0 to 0.9, leaving the
	 * strip 0.9..1 open, and SOUTH falls to the default case and gives z 0..0.9.
	 */
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
			case NORTH:
				return new AxisAlignedBB(0, 0, 0.1, 1, 1, 1);
			case WEST:
				return new AxisAlignedBB(0.1, 0, 1, 1, 1, 0);
			case EAST:
				return new AxisAlignedBB(0.9, 0, 0, 0, 1, 1);
			default:
				return new AxisAlignedBB(1, 0, 0.9, 0, 1, 0);
		}
	}


	/**
	 * Lists FACING alone, matching the single value func_176201_c writes to metadata.
	 */
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, FACING);
	}

	@Override
	public IBlockState func_185499_a(IBlockState state, Rotation rot) {
		// Turns the stored facing by the given Rotation; a quarter turn clockwise moves NORTH to
		// EAST.
		return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing) state.func_177229_b(FACING)));
	}

	@Override
	public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
		// The mirror is expressed as the rotation it implies for the current facing, and that
		// rotation is then applied to the whole state.
		return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b(FACING)));
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// EnumFacing.func_82600_a takes the index modulo 6, so meta 0/1 (DOWN/UP) can give a
		// vertical facing, which this horizontal property does not allow; it falls back to north.
		// Only func_176201_c's values 2..5 are expected in stored meta.
		EnumFacing facing = EnumFacing.func_82600_a(meta);
		return this.func_176223_P().func_177226_a(FACING, facing.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : facing);
	}

	public int func_176201_c(IBlockState state) {
		// Stores the facing's index; a cabinet facing WEST stores 4 and reloads as WEST.
		return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// Uses the opposite of the placer's horizontal facing, so the front turns toward whoever
		// placed it: a player looking north gets a cabinet facing south.
		return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		// Not opaque, so faces of neighbouring blocks are still drawn next to the partly open box.
		return false;
	}

	@Override
	public EnumPushReaction func_149656_h(IBlockState state) {
		// Pistons can neither push nor pull the cabinet, which keeps the block and its tile entity
		// at the same position.
		return EnumPushReaction.BLOCK;
	}

	@Override
	public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
		// Silk touch is refused, so breaking always goes through getDrops.
		return false;
	}

	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		// Drops one item of the block held in Blocks.field_150344_f with metadata 0 and not the
		// cabinet itself; the stored contents are spilled separately in func_180663_b.
		drops.add(new ItemStack(Blocks.field_150344_f, (int) (1), (int) (0)));
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Each cabinet starts with a fresh, empty TileEntityCustom; loot is added afterwards in
		// func_176213_c.
		return new TileEntityCustom();
	}

	@Override
	public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int eventID, int eventParam) {
		// The base result is ignored: the event id and parameter go to the tile entity at pos, and
		// false is returned when there is none.
		super.func_189539_a(state, worldIn, pos, eventID, eventParam);
		TileEntity tileentity = worldIn.func_175625_s(pos);
		return tileentity == null ? false : tileentity.func_145842_c(eventID, eventParam);
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		// Contents are spilled into the world before the tile entity is removed; doing these in
		// the other order would find no inventory and lose the items.
		TileEntity tileentity = world.func_175625_s(pos);
		if (tileentity instanceof TileEntityCustom)
			InventoryHelper.func_180175_a(world, pos, (TileEntityCustom) tileentity);
		world.func_175713_t(pos);
		super.func_180663_b(world, pos, state);
	}
	
	@Override
	public boolean func_149740_M(IBlockState state) {
		// Opting in here makes comparators read their signal from func_180641_l.
		return true;
	}
	
	@Override
	public int func_180641_l(IBlockState blockState, World worldIn, BlockPos pos) {
		// Signal strength comes from Container's fullness calculation over the nine slots: 0 when
		// every slot is empty, otherwise 1 plus the floored fill fraction times 14. Example: one
		// slot holding 64 of 64 gives 1/9 of full, 1/9 × 14 = 1.55, floored to 1, plus 1 gives 2.
		TileEntity tileentity = worldIn.func_175625_s(pos);
		if (tileentity instanceof TileEntityCustom)
			return Container.func_94526_b(((TileEntityCustom) tileentity));
		else
			return 0;
	}
			
			/**
			 * Called when the block is added to the world: fills each of the nine slots from its
			 * own roll, then schedules the first check in func_180650_b. Items are looked up by
			 * their id strings and placed with a count and a metadata value. Only a tile entity
			 * that is a TileEntityLockableLoot gets filled, and filling happens on every call,
			 * whether the block was placed by a player or set by other code.
			 */
			@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
		super.func_176213_c(world, pos, state);
		TileEntity tileEntity = world.func_175625_s(pos);
		if (tileEntity instanceof TileEntityLockableLoot) {
			TileEntityLockableLoot _storage = (TileEntityLockableLoot) tileEntity;
			// A new Random for each call, separate from the world's generator, so the loot does
			// not follow the world seed.
			Random random = new Random();
			// each slot rolls 1..5000; rolls outside every range leave the slot empty
			for (int i = 0; i < 9; i++) {
				// No two ranges below overlap and all lie at or below 2100, so any roll from 2101
				// to 5000, 58% of rolls, leaves the slot empty, as do gaps such as 11..20 and
				// 231..280. Example: a roll of 1050 lands in 1001..1100 and gives iron ingots with
				// count nextInt(6)+2, that is 2..7, while a roll of 1000 matches nothing.
				int randomNumber = random.nextInt(5000) + 1;
				// The single value 1 is the rarest result, a 1 in 5000 chance per slot, with
				// metadata 2 and a count of 1..5.
				if (randomNumber <=1) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("thaumcraft:loot_bag"), random.nextInt(5)+1, (int) (2)));
					} else if (randomNumber > 1 && randomNumber <= 3) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("nocubessrparmory:twistedbomb"), random.nextInt(3)+1, 0));
					} else if (randomNumber > 3 && randomNumber <= 5) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("nocubessrparmory:headbomb"), random.nextInt(3)+1, 0));
					} else if (randomNumber > 5 && randomNumber <= 10) {
					 _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:fraggrenade"), random.nextInt(5)+2, 0));
					
				} else if (randomNumber > 1550 && randomNumber <= 1560) {
					// Branches are tested in listed order, not numeric order; since the first
					// match wins, a new range that overlaps an existing one would silently shadow
					// whichever comes later.
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:pistol"), 1, 0));
				} else if (randomNumber > 1600 && randomNumber <= 1610) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:revolver"), 1, 0));
				} else if (randomNumber > 20 && randomNumber <= 25) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:goldenrevolver"), 1, 0));
				} else if (randomNumber > 25 && randomNumber <= 30) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:sawedoff"), 1, 0));
				} else if (randomNumber > 1500 && randomNumber <= 1530) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(6)+2, 1));
				} else if (randomNumber > 1450 && randomNumber <= 1480) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(6)+2, 2));

				} else if (randomNumber > 1400 && randomNumber <= 1420) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(4)+1, 3));
					} else if (randomNumber > 1900 && randomNumber <= 1950) {
					// This range covers 50 values, a 1% chance per slot, always a single item.
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:greenkeycard"), 1, (int) (0)));
				} else if (randomNumber > 70 && randomNumber <= 80) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("thaumcraft:curio"), random.nextInt(3)+1, (int) (1)));
				} else if (randomNumber > 1850 && randomNumber <= 1900) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:paper"), random.nextInt(7)+2, 0));
				} else if (randomNumber > 1950 && randomNumber <= 1970) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:gold_ingot"), random.nextInt(4)+2, 0));
					
				} else if (randomNumber > 110 && randomNumber <= 140) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:sand"), random.nextInt(9)+4, 0));
				} else if (randomNumber > 140 && randomNumber <= 170) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:gravel"), random.nextInt(9)+4, 0));
				} else if (randomNumber > 170 && randomNumber <= 200) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:log"), random.nextInt(9)+4, 0));
				} else if (randomNumber > 200 && randomNumber <= 230) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:clay_ball"), random.nextInt(9)+4, 0));
					
				} else if (randomNumber > 1100 && randomNumber <= 1150) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:coal"), random.nextInt(11)+2, 0));
				} else if (randomNumber > 1000 && randomNumber <= 1100) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:iron_ingot"), random.nextInt(6)+2, 0));
				
				} else if (randomNumber > 280 && randomNumber <= 290) {
					// Both the count, 2..8, and the metadata, 0..15, are random, so any of sixteen
					// variants can appear.
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:dye"), random.nextInt(7)+2, random.nextInt(16)));
				} else if (randomNumber > 1300 && randomNumber <= 1310) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:diamond"), random.nextInt(4)+1, 0));
				} else if (randomNumber > 300 && randomNumber <= 320) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:glowstone_dust"), random.nextInt(7)+3, 0));
				} else if (randomNumber > 320 && randomNumber <= 345) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:book"), random.nextInt(5)+2, 0));
				} else if (randomNumber > 345 && randomNumber <= 355) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("mekanism:ingot"), random.nextInt(5)+1, 4));
				} else if (randomNumber > 355 && randomNumber <= 375) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("mekanism:ingot"), random.nextInt(5)+2, 5));
				
				} else if (randomNumber > 375 && randomNumber <= 395) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("mekanism:ingot"), random.nextInt(5)+2, 6));
				} else if (randomNumber > 395 && randomNumber <= 400) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:combatknife"), 1, 0));
				} else if (randomNumber > 400 && randomNumber <= 405) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:crowbar"), 1, 0));
				
				
				} else if (randomNumber > 405 && randomNumber <= 420) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:gunpowder"), random.nextInt(5)+2, 0));
				} else if (randomNumber > 2000 && randomNumber <= 2050) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:string"), random.nextInt(5)+2, 0));
				} else if (randomNumber > 1200 && randomNumber <= 1250) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:money1"), random.nextInt(3)+2, 0));
				} else if (randomNumber > 465 && randomNumber <= 490) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:flint"), random.nextInt(3)+2, 0));
				} else if (randomNumber > 490 && randomNumber <= 515) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:leather"), random.nextInt(3)+2, 0));
				} else if (randomNumber > 515 && randomNumber <= 540) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:feather"), random.nextInt(3)+2, 0));
				} else if (randomNumber > 540 && randomNumber <= 555) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3)+1, 27));
				} else if (randomNumber > 555 && randomNumber <= 558) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3)+1, 29));
				} else if (randomNumber > 565 && randomNumber <= 568) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:combatshotgun"), 1, 0));
				} else if (randomNumber > 568 && randomNumber <= 571) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:miningdrill"), 1, 0));
				} else if (randomNumber > 571 && randomNumber <= 574) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:flamethrower"), 1, 0));

				} else if (randomNumber > 574 && randomNumber <= 577) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:chainsaw"), 1, 0));
				} else if (randomNumber > 577 && randomNumber <= 582) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:powerhammer"), 1, 0));
				} else if (randomNumber > 582 && randomNumber <= 592) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), 1, 33));
				} else if (randomNumber > 592 && randomNumber <= 601) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), 1, 34));
				} else if (randomNumber > 601 && randomNumber <= 609) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), 1, 35));
				} else if (randomNumber > 609 && randomNumber <= 619) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), 1, 37));
				} else if (randomNumber > 619 && randomNumber <= 629) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), 1, 38));
				} else if (randomNumber > 629 && randomNumber <= 637) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), 1, 39));
				} else if (randomNumber > 637 && randomNumber <= 647) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), 1, 42));
				} else if (randomNumber > 647 && randomNumber <= 655) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), 1, 43));
				} else if (randomNumber > 655 && randomNumber <= 665) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), 1, 57));
				} else if (randomNumber > 665 && randomNumber <= 669) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), 1, 58));
				} else if (randomNumber > 670 && randomNumber <= 685) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(5)+2, 60));
				} else if (randomNumber > 685 && randomNumber <= 700) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(5)+2, 62));
				} else if (randomNumber > 700 && randomNumber <= 702) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3)+1, 64));
				} else if (randomNumber > 705 && randomNumber <= 710) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3)+1, 70));
				} else if (randomNumber > 710 && randomNumber <= 720) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3)+1, 95));
				} else if (randomNumber > 720 && randomNumber <= 725) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:tacticalmask"), 1, (int) (0)));
				} else if (randomNumber > 725 && randomNumber <= 730) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3)+1, 125));
				} else if (randomNumber > 730 && randomNumber <= 731) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:golden_apple"), random.nextInt(2)+1, (int) (1)));
				} else if (randomNumber > 731 && randomNumber <= 734) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:golden_apple"), random.nextInt(3)+1, (int) (0)));
				} else if (randomNumber > 734 && randomNumber <= 737) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:jarofhoney"), random.nextInt(3)+1, (int) (0)));
				} else if (randomNumber > 737 && randomNumber <= 741) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:golden_carrot"), random.nextInt(5)+2, (int) (0)));
				} else if (randomNumber > 741 && randomNumber <= 745) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:cannedmeat"), random.nextInt(3)+1, (int) (0)));
				} else if (randomNumber > 745 && randomNumber <= 750) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:cornedbeef"), random.nextInt(3)+1, (int) (0)));
				} else if (randomNumber > 750 && randomNumber <= 756) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:canofchili"), random.nextInt(3)+1, (int) (0)));
				} else if (randomNumber > 756 && randomNumber <= 761) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:potato"), random.nextInt(5)+2, (int) (0)));
				} else if (randomNumber > 761 && randomNumber <= 766) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:carrot"), random.nextInt(5)+2, (int) (0)));
				} else if (randomNumber > 766 && randomNumber <= 771) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:porkchop"), random.nextInt(3)+1, (int) (0)));
				} else if (randomNumber > 771 && randomNumber <= 776) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:beef"), random.nextInt(3)+1, (int) (0)));
				} else if (randomNumber > 776 && randomNumber <= 781) {
					// The metadata here is random in 0..3, so the variant changes from slot to
					// slot.
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:fish"), random.nextInt(3)+1, random.nextInt(4)));
				} else if (randomNumber > 781 && randomNumber <= 786) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:chicken"), random.nextInt(3)+1, (int) (0)));
				} else if (randomNumber > 786 && randomNumber <= 791) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:rabbit"), random.nextInt(3)+1, (int) (0)));
				
				
				
				} else if (randomNumber > 1700 && randomNumber <= 1800) {
				    _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:rotten_flesh"), random.nextInt(6)+2, (int) (0)));
				} else if (randomNumber > 811 && randomNumber <= 821) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:egg"), random.nextInt(6)+2, (int) (0)));
				} else if (randomNumber > 1800 && randomNumber <= 1850) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:bone"), random.nextInt(6)+3, (int) (0)));
				} else if (randomNumber > 841 && randomNumber <= 851) {
					// The largest count in the table: nextInt(17)+6 gives 6..22, still below the
					// per-slot limit of 64.
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:cookie"), random.nextInt(17)+6, (int) (0)));
				
				} else if (randomNumber > 2060 && randomNumber <= 2070) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:blaze_rod"), random.nextInt(4)+1, (int) (0)));
				} else if (randomNumber > 2070 && randomNumber <= 2100) {
					_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:blaze_powder"), random.nextInt(6)+1, (int) (0)));
				} }
			
	}
	// Schedules the first check after func_149738_a(world) × 20 ticks; the cast applies to the
	// method result before the multiplication, and with Block's default of 10, not overridden
	// here, that is 200 ticks.
	world.func_175684_a(pos, this, (int) (this).func_149738_a(world) * 20);
		}
			
			@Override
	public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
	super.func_190948_a(itemstack, world, list, flag);
	}
			
			/**
			 * Runs when a scheduled update fires: scans the nine slots, stopping at the first
			 * non-empty one, and if all are empty replaces the block with BlockCyanemptycabinet
			 * facing the same way and removes the tile entity at pos. It then schedules itself
			 * again after func_149738_a(world) × 10 ticks, half the first delay, so a stocked
			 * cabinet keeps being checked until it is emptied.
			 */
			@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
		super.func_180650_b(world, pos, state, random);
		TileEntity tileEntity = world.func_175625_s(pos);
		if (tileEntity instanceof TileEntityLockableLoot) {
			TileEntityLockableLoot yourTileEntity = (TileEntityLockableLoot) tileEntity;
			boolean containsItems = false;
			for (int i = 0; i < 9; i++) {
				ItemStack stack = yourTileEntity.func_70301_a(i);
				if (!stack.func_190926_b()) {
					containsItems = true;
					break;
				}
			}
			// once looted empty, swap to the empty cabinet with the same facing
			if (!containsItems) {
				world.func_175656_a(pos, BlockCyanemptycabinet.block.func_176223_P().func_177226_a(BlockCyanemptycabinet.BlockCustom.FACING, state.func_177229_b(FACING)));
				world.func_175713_t(pos);
				}
		}
	    
	    world.func_175684_a(pos, this, (int) (this).func_149738_a(world) * 10);
			}
			
			
			/**
			 * Plays the chest-open sound at the block's centre with volume 0.05 and pitch 0.8,
			 * then opens GuiStorage.GUIID for the block's coordinates; returning true marks the
			 * click as handled, so the held item is not used on the block.
			 */
			@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing direction, float hitX, float hitY, float hitZ) {
		super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		// Passing a null player excludes no listener, so the player who clicked hears the sound as
		// well.
		world.func_184148_a((EntityPlayer) null, x + 0.5, y + 0.5, z + 0.5,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.chest.open")), SoundCategory.BLOCKS, (float) 0.05, (float) 0.8);
		if (entity instanceof EntityPlayer)
			entity.openGui(Energon.instance, GuiStorage.GUIID, world, x, y, z);
		return true;
	}
 
}
	/**
	 * Holds exactly nine stacks in its own list; the loot-table base class reads and writes slots
	 * through func_190576_q, so that list is the one store used by the loot filling, the GUI
	 * container and saving.
	 */
	public static class TileEntityCustom extends TileEntityLockableLoot {
		/**
		 * Starts as nine empty stacks; func_145839_a replaces the whole list on every load.
		 */
		private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>func_191197_a(9, ItemStack.field_190927_a);
		
	public int func_70302_i_() {
		return 9;
	}
	
	/**
	 * Reports empty only when every one of the nine stacks is empty.
	 */
	public boolean func_191420_l() {
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.func_190926_b())
				return false;
		return true;
	}
	
	public boolean func_94041_b(int index, ItemStack stack) {
		// Accepts any item in any slot, so automation can insert anything.
		return true;
	}
	
	@Override
	public net.minecraft.item.ItemStack func_70301_a(int slot) {
		// Returns the stored stack itself, not a copy; slot must be in 0..8 or the list lookup
		// fails.
		return this.stacks.get(slot);
	}
	
	@Override
	public String func_70005_c_() {
		return "container.cyancabinet";
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound) {
		// The list is rebuilt before reading, so slots missing from the compound come back empty
		// instead of keeping old contents; items are read only when the loot-table check reports
		// no pending loot table.
		super.func_145839_a(compound);
		this.stacks = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
		if (!this.func_184283_b(compound))
			ItemStackHelper.func_191283_b(compound, this.stacks);
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		// Items are written only when no loot table is pending, mirroring the read above.
		if (!this.func_184282_c(compound))
			ItemStackHelper.func_191282_a(compound, this.stacks);
		return compound;
	}
	
	@Override
	public net.minecraft.network.play.server.SPacketUpdateTileEntity func_189518_D_() {
		// Sends the full update tag, inventory included, for this tile entity's position with type
		// 0.
		return new net.minecraft.network.play.server.SPacketUpdateTileEntity(this.field_174879_c, 0, this.func_189517_E_());
	}
	
	@Override
	public NBTTagCompound func_189517_E_() {
		// The update tag is the complete saved form, so clients receive all nine stacks, and both
		// receive paths below feed it straight back through func_145839_a.
		return this.func_189515_b(new NBTTagCompound());
	}
	
	@Override
	public void onDataPacket(net.minecraft.network.NetworkManager net, net.minecraft.network.play.server.SPacketUpdateTileEntity pkt) {
		this.func_145839_a(pkt.func_148857_g());
	}
	
	@Override
	public void handleUpdateTag(NBTTagCompound tag) {
		this.func_145839_a(tag);
	}
	
	@Override
	public int func_70297_j_() {
		// The base slot setter cuts any incoming stack down to this limit; no loot roll exceeds
		// it.
		return 64;
	}
	
	@Override
	public String func_174875_k() {
		// GUI id for this container; it matches the block's registry id, not the id the tile
		// entity is registered under.
		return "energon:cyancabinet";
	}
	
	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
		// Builds the GuiStorage container from this tile entity's world and coordinates; the
		// passed player inventory is not used.
		return new GuiStorage.GuiContainerMod(this.func_145831_w(), this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), playerIn);
	}

	@Override
	protected NonNullList<ItemStack> func_190576_q() {
		// Hands the base class the live list, not a copy, so its slot setter and removers change
		// this cabinet's contents directly.
		return this.stacks;
	}
}
 



}
