/*
 * Defines a wooden counter drawer: a horizontally facing block with a nine-slot inventory,
 * registered with its item form, tile entity and inventory model. When func_176213_c runs, the
 * drawer rolls a random item for each of its nine slots and schedules a later call for its block
 * position. Each scheduled check looks for any non-empty slot. If it finds none, it turns the
 * block into BlockCyanemptycounterdrawer with the same facing and reschedules. TileEntityCustom
 * owns the stacks, saves and loads them through NBT, and sends them to clients as update packets.
 * Using the block plays a chest-open sound and opens the GuiStorage screen.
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
import net.minecraft.block.properties.IProperty;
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
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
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

/**
 * Holds the registration hooks and the two nested types. The static block field is the only link
 * that the item supplier and the model code have to the block instance.
 */
@ElementsEnergon.ModElement.Tag
public class BlockCyancounterdrawer extends ElementsEnergon.ModElement {
	/**
	 * Forge fills this in after a block registers under this name, so it stays null until the
	 * block supplied in initElements is registered. Anything that reads it must run after that
	 * point.
	 */
	@GameRegistry.ObjectHolder("energon:cyancounterdrawer")
	public static final Block block = null;
	public BlockCyancounterdrawer(ElementsEnergon instance) {
		super(instance, 93);
	}

	/**
	 * Adds suppliers, not instances. The item supplier reads the static block field, which is only
	 * set after the block exists, so the block supplier must be used before the item supplier.
	 */
	@Override
	public void initElements() {
		elements.blocks.add((Supplier<Block>) () -> new BlockCustom().setRegistryName("cyancounterdrawer"));
		elements.items.add((Supplier<Item>) () -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The id string is stored with every saved drawer, so changing it stops existing worlds
		// from finding this tile entity class.
		GameRegistry.registerTileEntity(TileEntityCustom.class, "energon:tileentitycyancounterdrawer");
	}
	/**
	 * Client-side only: binds item metadata 0 to the inventory variant of the drawer model.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:cyancounterdrawer", "inventory"));
	}
	
	/**
	 * The placed block. It keeps only its facing in block state and keeps its items in a
	 * TileEntityCustom created for it.
	 */
	public static class BlockCustom extends Block implements ITileEntityProvider {
		/**
		 * The horizontal direction property. On swap, its value is copied into the empty drawer's
		 * own FACING.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

		/**
		 * The default state faces north, so a valid state exists before placement picks a
		 * direction. Harvesting expects an axe of level 1.
		 */
		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("cyancounterdrawer");
			func_149672_a(SoundType.field_185848_a);
			setHarvestLevel("axe", 1);
			func_149711_c(3F);
			func_149752_b(10F);
			func_149715_a(0F);
			func_149713_g(0);
			func_149647_a(TabEnergon.tab);
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}		
		/**
		 * Adds a fixed "Decoration" line after whatever lines the parent puts in the tooltip.
		 */
		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			list.add("Decoration");
		}
		
		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		/**
		 * AxisAlignedBB sorts each pair of corners, so these values describe the full unit cube.
		 * The box is the same for every facing.
		 */
		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			return new AxisAlignedBB(1.0, 0.0, 0.0, 0.0, 1.0, 1.0);
		}

		/**
		 * FACING is the only declared property, so the metadata encoding below has nothing else to
		 * store.
		 */
		@Override
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[] { FACING });
		}

		/**
		 * Rotates only the stored facing. No other state exists to change.
		 */
		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing) state.func_177229_b(FACING)));
		}

		/**
		 * Turns the mirror into a rotation for the current facing and applies it to the whole
		 * state.
		 */
		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b(FACING)));
		}

		/**
		 * Decodes the metadata as a facing index. A vertical result, for example meta 0 or 1,
		 * falls back to NORTH because FACING only accepts horizontal values.
		 */
		@Override
		public IBlockState func_176203_a(int meta) {
			EnumFacing facing = EnumFacing.func_82600_a(meta);
			return this.func_176223_P().func_177226_a(FACING, facing.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : facing);
		}

		/**
		 * Inverse of func_176203_a: stores the facing's index, so horizontal facings round-trip
		 * through metadata unchanged.
		 */
		@Override
		public int func_176201_c(IBlockState state) {
			return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
		}

		/**
		 * Sets the facing to the opposite of the placer's horizontal facing, so the front faces
		 * the player who placed it. The method relies on placer being present.
		 */
		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta,
				EntityLivingBase placer) {
			return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			// Pistons cannot push the block, so it is never moved away from its tile entity.
			return EnumPushReaction.BLOCK;
		}

		/**
		 * Silk touch is refused, so breaking always goes through getDrops below.
		 */
		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}

		/**
		 * The drop is one item of the block referenced by Blocks.field_150344_f, with meta 0, not
		 * the drawer itself. The drawer's contents are spilled separately in func_180663_b.
		 */
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			drops.add(new ItemStack(Blocks.field_150344_f, (int) (1), (int) (0)));
		}

		/**
		 * Gives every placed drawer its own fresh inventory. The meta argument is ignored.
		 */
		@Override
		public TileEntity func_149915_a(World worldIn, int meta) {
			return new TileEntityCustom();
		}

		/**
		 * Forwards the event id and parameter to the tile entity at pos. Returns false when no
		 * tile entity is there.
		 */
		@Override
		public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int eventID, int eventParam) {
			super.func_189539_a(state, worldIn, pos, eventID, eventParam);
			TileEntity tileentity = worldIn.func_175625_s(pos);
			return tileentity == null ? false : tileentity.func_145842_c(eventID, eventParam);
		}

		@Override
		public EnumBlockRenderType func_149645_b(IBlockState state) {
			return EnumBlockRenderType.MODEL;
		}

		/**
		 * Spills the contents while the tile entity still exists, then removes it, then lets the
		 * parent finish. Swapping the first two steps would lose the items.
		 */
		@Override
		public void func_180663_b(World world, BlockPos pos, IBlockState state) {
			TileEntity tileentity = world.func_175625_s(pos);
			if (tileentity instanceof TileEntityCustom)
				InventoryHelper.func_180175_a(world, pos, (TileEntityCustom) tileentity);
			world.func_175713_t(pos);

			super.func_180663_b(world, pos, state);
		}

		/**
		 * Returns true. This pairs with func_180641_l, which supplies the number for this block
		 * from its slots.
		 */
		@Override
		public boolean func_149740_M(IBlockState state) {
			return true;
		}

		/**
		 * Returns the value Container.func_94526_b computes from the drawer's slots, or 0 when the
		 * tile entity at pos is missing or of another type.
		 */
		@Override
		public int func_180641_l(IBlockState blockState, World worldIn, BlockPos pos) {
			TileEntity tileentity = worldIn.func_175625_s(pos);
			if (tileentity instanceof TileEntityCustom)
				return Container.func_94526_b((TileEntityCustom) tileentity);
			else
				return 0;
		}
		
		/**
		 * Fills the drawer with random loot, then asks for the first emptiness check.
		 */
		@Override
		public void func_176213_c(World world, BlockPos pos, IBlockState state) {
			super.func_176213_c(world, pos, state);
			TileEntity tileEntity = world.func_175625_s(pos);
			// Casting to the parent type is enough, because slot writes only need the
			// TileEntityLockableLoot methods.
			if (tileEntity instanceof TileEntityLockableLoot) {
				TileEntityLockableLoot _storage = (TileEntityLockableLoot) tileEntity;
				Random random = new Random();
				// Rolls each of the nine slots on its own, so a drawer can hold anywhere from zero
				// to nine stacks.
				for (int i = 0; i < 9; i++) {
					//Next part is Explosive
					int randomNumber = random.nextInt(5000) + 1;
					// The first matching branch wins, and the ranges are not in numeric order. A
					// new range must not overlap an existing one, or the later branch will never
					// fire. Rolls that fall in no range leave the slot untouched. For example, 15
					// lies in the unused gap from 11 to 20, so no item is placed.
					if (randomNumber <= 1) {
						// The third ItemStack argument is the metadata, so items from the same
						// registry name differ only by that value, as with the techguns:itemshared
						// entries below.
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("thaumcraft:loot_bag"), random.nextInt(5) + 1, 2));
						} else if (randomNumber > 1 && randomNumber <= 3) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("nocubessrparmory:twistedbomb"), random.nextInt(3) + 1, 0));
						} else if (randomNumber > 3 && randomNumber <= 5) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("nocubessrparmory:headbomb"), random.nextInt(3) + 1, 0));
						} else if (randomNumber > 5 && randomNumber <= 10) {
						// The count comes from random.nextInt(5) + 2, which gives 2 to 6 grenades.
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:fraggrenade"), random.nextInt(5) + 2, 0));
					//Next part is guns
					} else if (randomNumber > 1550 && randomNumber <= 1560) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:pistol"), (int)(1), (int)(0)));
						} else if (randomNumber > 1600 && randomNumber <= 1610) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:revolver"), (int)(1), (int)(0)));
					} else if (randomNumber > 20 && randomNumber <= 25) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:goldenrevolver"), (int)(1), (int)(0)));
						} else if (randomNumber > 25 && randomNumber <= 30) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:sawedoff"), (int)(1), (int)(0)));
					//Next part is ammo 
						} else if (randomNumber > 1500 && randomNumber <= 1530) {
						// Count is 2 to 7. The three itemshared ammo branches differ only in
						// metadata 1, 2 and 3.
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(6) + 2, 1));
					} else if (randomNumber > 1450 && randomNumber <= 1480) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(6) + 2, 2));
					} else if (randomNumber > 1400 && randomNumber <= 1420) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(4) + 1, 3));
					//Next part is base items and resources. Next Line is Greenkeycard
					} else if (randomNumber > 1900 && randomNumber <= 1950) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:greenkeycard"), (int)(1), (int)(0)));
					//Explorer part
						} else if (randomNumber > 70 && randomNumber <= 80) { 	
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("thaumcraft:curio"), random.nextInt(3) + 1, 1));
				    } else if (randomNumber > 1850 && randomNumber <= 1900) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:paper"), random.nextInt(7) + 2, 0));
					} else if (randomNumber > 1950 && randomNumber <= 1970) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:gold_ingot"), random.nextInt(4) + 2, 0));
					} else if (randomNumber > 110 && randomNumber <= 140) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:sand"), random.nextInt(9) + 4, 0));
					} else if (randomNumber > 140 && randomNumber <= 170) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:gravel"), random.nextInt(9) + 4, 0));
					} else if (randomNumber > 170 && randomNumber <= 200) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:log"), random.nextInt(9) + 4, 0));
					} else if (randomNumber > 200 && randomNumber <= 230) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:clay_ball"), random.nextInt(9) + 4, 0));
					} else if (randomNumber > 1100 && randomNumber <= 1150) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:coal"), random.nextInt(11) + 2, 0));
					} else if (randomNumber > 1000 && randomNumber <= 1100) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:iron_ingot"), random.nextInt(6) + 2, 0));
					} else if (randomNumber > 280 && randomNumber <= 290) { 
						// Both count and metadata are random here: 2 to 8 dye of one of 16
						// metadata values, 0 to 15.
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:dye"), random.nextInt(7) + 2, (int)(random.nextInt(16))));
					} else if (randomNumber > 1300 && randomNumber <= 1310) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:diamond"), random.nextInt(4) + 1, 0));
					} else if (randomNumber > 300 && randomNumber <= 320) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:glowstone_dust"), random.nextInt(7) + 3, 0));
					} else if (randomNumber > 320 && randomNumber <= 345) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:book"), random.nextInt(5) + 2, 0));
					} else if (randomNumber > 345 && randomNumber <= 355) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("mekanism:ingot"), random.nextInt(5) + 1, 4));
					} else if (randomNumber > 355 && randomNumber <= 375) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("mekanism:ingot"), random.nextInt(5) + 2, 5));
					} else if (randomNumber > 375 && randomNumber <= 395) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("mekanism:ingot"), random.nextInt(5) + 2, 6));
					} else if (randomNumber > 395 && randomNumber <= 400) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:combatknife"), (int)(1), (int)(0)));
					} else if (randomNumber > 400 && randomNumber <= 405) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:crowbar"), (int)(1), (int)(0)));
					} else if (randomNumber > 405 && randomNumber <= 420) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:gunpowder"), random.nextInt(5) + 2, 0));
					} else if (randomNumber > 2000 && randomNumber <= 2050) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:string"), random.nextInt(5) + 2, 0));
					} else if (randomNumber > 1200 && randomNumber <= 1250) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:money1"), random.nextInt(3) + 2, 0));
					} else if (randomNumber > 465 && randomNumber <= 490) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:flint"), random.nextInt(3) + 2, 0));
					} else if (randomNumber > 490 && randomNumber <= 515) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:leather"), random.nextInt(3) + 2, 0));
					} else if (randomNumber > 515 && randomNumber <= 540) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:feather"), random.nextInt(3) + 2, 0));
					//Next part is rare mods
					} else if (randomNumber > 540 && randomNumber <= 550) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3) + 1, 27));
					} else if (randomNumber > 555 && randomNumber <= 557) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3) + 1, 29));
					} else if (randomNumber > 565 && randomNumber <= 568) { //CombatShotgun
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:combatshotgun"), (int)(1), (int)(0)));
					} else if (randomNumber > 568 && randomNumber <= 571) { //Mining Drill
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:miningdrill"), (int)(1), (int)(0)));
					} else if (randomNumber > 571 && randomNumber <= 574) { //Flamethrower
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:flamethrower"), (int)(1), (int)(0)));
					} else if (randomNumber > 574 && randomNumber <= 577) { //Chainsaw
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:chainsaw"), (int)(1), (int)(0)));
					} else if (randomNumber > 577 && randomNumber <= 582) { //Power hammer
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:powerhammer"), (int)(1), (int)(0)));
					} else if (randomNumber > 582 && randomNumber <= 592) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), (int)(1), (int)(33)));
					} else if (randomNumber > 592 && randomNumber <= 601) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), (int)(1), (int)(34)));
					} else if (randomNumber > 601 && randomNumber <= 609) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), (int)(1), (int)(35)));
					} else if (randomNumber > 609 && randomNumber <= 619) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), (int)(1), (int)(37)));
					} else if (randomNumber > 619 && randomNumber <= 629) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), (int)(1), (int)(38)));
					} else if (randomNumber > 629 && randomNumber <= 637) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), (int)(1), (int)(39)));
					} else if (randomNumber > 637 && randomNumber <= 647) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), (int)(1), (int)(42)));
					} else if (randomNumber > 647 && randomNumber <= 655) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), (int)(1), (int)(43)));
					} else if (randomNumber > 655 && randomNumber <= 665) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), (int)(1), (int)(57)));
					} else if (randomNumber > 665 && randomNumber <= 670) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), (int)(1), (int)(58)));
					} else if (randomNumber > 670 && randomNumber <= 685) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(5) + 2, 60));
					} else if (randomNumber > 685 && randomNumber <= 700) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(5) + 2, 62));
					} else if (randomNumber > 700 && randomNumber <= 702) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3) + 1, 64));
					} else if (randomNumber > 705 && randomNumber <= 710) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3) + 1, 70));
					} else if (randomNumber > 710 && randomNumber <= 720) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3) + 1, 95));
					} else if (randomNumber > 720 && randomNumber <= 725) { //techguns:tacticalmask
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:tacticalmask"), (int)(1), (int)(0)));
					} else if (randomNumber > 725 && randomNumber <= 730) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3) + 1, 125));
					//Next part is food starting with minecraft:goldenapple
					} else if (randomNumber > 730 && randomNumber <= 731) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:golden_apple"), random.nextInt(2) + 1, 1));
					} else if (randomNumber > 731 && randomNumber <= 734) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:golden_apple"), random.nextInt(3) + 1, 0));
					} else if (randomNumber > 734 && randomNumber <= 737) { //energon:jarofhoney
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:jarofhoney"), random.nextInt(3) + 1, 0));
					//Next part is cannedfood 
					} else if (randomNumber > 737 && randomNumber <= 741) { //minecraft:goldencarrot
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:golden_carrot"), random.nextInt(5) + 2, 0));
					} else if (randomNumber > 741 && randomNumber <= 745) { //energon:cannedmeat
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:cannedmeat"), random.nextInt(3) + 1, 0));
					} else if (randomNumber > 745 && randomNumber <= 750) { //energon:Cornedbeef
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:cornedbeef"), random.nextInt(3) + 1, 0));
					} else if (randomNumber > 750 && randomNumber <= 756) { //energon:canofchili
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:canofchili"), random.nextInt(3) + 1, 0));
					//Next Part is Normalfood
					} else if (randomNumber > 756 && randomNumber <= 761) { //minecraft:potato
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:potato"), random.nextInt(5) + 2, 0));
					} else if (randomNumber > 761 && randomNumber <= 766) { //minecraft:carrot
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:carrot"), random.nextInt(5) + 2, 0));
					} else if (randomNumber > 766 && randomNumber <= 771) { //minecraft:porkchop (raw)
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:porkchop"), random.nextInt(3) + 1, 0));
					} else if (randomNumber > 771 && randomNumber <= 776) { //minecraft:Beef(raw)
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:beef"), random.nextInt(3) + 1, 0));
					} else if (randomNumber > 776 && randomNumber <= 781) { //minecraft:Fish(raw)
						// The metadata is random from 0 to 3, so any of the four fish variants can
						// appear.
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:fish"), random.nextInt(3) + 1, (int)(random.nextInt(4))));
					} else if (randomNumber > 781 && randomNumber <= 786) { //minecraft:chicken(raw)
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:chicken"), random.nextInt(3) + 1, 0));
					} else if (randomNumber > 786 && randomNumber <= 791) { //minecraft:Rabbit(raw)
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:rabbit"), random.nextInt(3) + 1, 0));
					//Next part is minecraft:RottenFlesh
					} else if (randomNumber > 1700 && randomNumber <= 1800) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:rotten_flesh"), random.nextInt(6) + 2, 0));
					//Next part is minecraft:Egg and minecraft:Bone
					} else if (randomNumber > 811 && randomNumber <= 821) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:egg"), random.nextInt(6) + 2, 0));
					} else if (randomNumber > 1800 && randomNumber <= 1850) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:bone"), random.nextInt(6) + 3, 0));
					//Next part is minecraft:Cookie
					} else if (randomNumber > 841 && randomNumber <= 851) { 
						// Cookies have the widest count range in the table: nextInt(17) + 6 gives
						// 6 to 22.
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:cookie"), random.nextInt(17) + 6, 0));
					//Hell Items
					} else if (randomNumber > 2060 && randomNumber <= 2070) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:blaze_rod"), random.nextInt(4) + 1, 0));
					} else if (randomNumber > 2070 && randomNumber <= 2100) { 
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:blaze_powder"), random.nextInt(6) + 1, 0));
					}
				}
			}
			// Asks for the first scheduled check at pos after twenty times the value from
			// func_149738_a. This check is what later turns an emptied drawer into the empty
			// model.
			world.func_175684_a(pos, this, this.func_149738_a(world)*20);
		}
		
		/**
		 * Scheduled check. If all nine slots are empty, the drawer becomes
		 * BlockCyanemptycounterdrawer facing the same way. The check then requests itself again in
		 * every case.
		 */
		@Override
		public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
			super.func_180650_b(world, pos, state, random);
			TileEntity tileEntity1 = world.func_175625_s(pos);
			if (tileEntity1 instanceof TileEntityLockableLoot){
				 TileEntityLockableLoot yourTileEntity = (TileEntityLockableLoot) tileEntity1;
				 // Check if the tile entity contains any items
				 boolean containsItems = false;
				 // Stops at the first non-empty slot. A single item anywhere keeps the full drawer
				 // in place.
				 for (int i = 0; i < 9; i++) {
					ItemStack stack = yourTileEntity.func_70301_a(i);
					if (!stack.func_190926_b()) {
					containsItems = true;
					break;
					}
				 }
				 // If the tile entity is empty, replace it with the empty drawer facing the same way
				 if (!containsItems) {
					// Copies the current FACING into the empty drawer's state, so the replacement
					// keeps the player-facing orientation chosen at placement.
					world.func_175656_a(pos, BlockCyanemptycounterdrawer.block.func_176223_P()
					.func_177226_a(BlockCyanemptycounterdrawer.BlockCustom.FACING, (state.func_177229_b(FACING))));
					// Removes the tile entity at pos once the block has been swapped.
					world.func_175713_t(pos);
				}
			}
			// The next check comes after ten times func_149738_a, half the delay used after
			// placement, so emptied drawers are found sooner on later rounds.
			world.func_175684_a(pos, this, this.func_149738_a(world)*10);
		}
		
		/**
		 * Calls the parent, then plays the chest-open sound at the block centre with volume 0.05
		 * and pitch 0.8. It then opens GuiStorage at the block's coordinates and reports the click
		 * as handled.
		 */
		@Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing direction,
				float hitX, float hitY, float hitZ) {
			super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			world.func_184148_a(null, x + 0.5, y + 0.5, z + 0.5, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.chest.open")), SoundCategory.BLOCKS, (float) 0.05, (float) 0.8);
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).openGui(Energon.instance, GuiStorage.GUIID, world, x, y, z);
			return true;
		}
	}
	/**
	 * Nine-slot inventory behind the drawer. The parent class performs slot reads and writes
	 * through the list returned by func_190576_q.
	 */
	public static class TileEntityCustom extends TileEntityLockableLoot {
		/**
		 * NonNullList fills every slot with the empty stack, so slots are never null and emptiness
		 * checks can test the stacks directly.
		 */
		private NonNullList<ItemStack> stacks = NonNullList.func_191197_a(9, ItemStack.field_190927_a);
		@Override
		public int func_70302_i_() {
			return 9;
		}
		/**
		 * Returns false at the first non-empty stack and true only after all nine are empty. This
		 * matches the block's own nine-slot scan.
		 */
		@Override
		public boolean func_191420_l() {
			for (ItemStack itemstack : this.stacks) {
				if (!itemstack.func_190926_b()) {
					return false;
				}
			}
			return true;
		}
		/**
		 * Any item may go into any slot. No filtering is done.
		 */
		@Override
		public boolean func_94041_b(int index, ItemStack stack) {
			return true;
		}
		/**
		 * Valid slots are 0 to 8. The backing list throws for any other index.
		 */
		@Override
		public ItemStack func_70301_a(int slot) {
			return this.stacks.get(slot);
		}
		/**
		 * The translation key for the container's display name.
		 */
		@Override
		public String func_70005_c_() {
			return "container.cyancounterdrawer";
		}
		/**
		 * Starts from a fresh list of empty stacks before loading. Slots missing from the tag
		 * therefore end up empty instead of keeping old contents. Loading is skipped when the
		 * parent's func_184283_b check succeeds.
		 */
		@Override
		public void func_145839_a(NBTTagCompound compound) {
			super.func_145839_a(compound);
			this.stacks = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
			if (!this.func_184283_b(compound))
				ItemStackHelper.func_191283_b(compound, this.stacks);
		}
		/**
		 * Mirrors the read path: the stacks are written only when the parent's func_184282_c check
		 * does not handle the tag.
		 */
		@Override
		public NBTTagCompound func_189515_b(NBTTagCompound compound) {
			super.func_189515_b(compound);
			if (!this.func_184282_c(compound))
				ItemStackHelper.func_191282_a(compound, this.stacks);
			return compound;
		}
		/**
		 * The update packet carries the full saved tag, so clients receive every stack and not
		 * just a change.
		 */
		@Override
		public SPacketUpdateTileEntity func_189518_D_() {
			return new SPacketUpdateTileEntity(this.field_174879_c, 0, this.func_189517_E_());
		}
		@Override
		public NBTTagCompound func_189517_E_() {
			return this.func_189515_b(new NBTTagCompound());
		}
		/**
		 * Packets and update tags both go through func_145839_a. Client and saved data therefore
		 * share a single decoding path.
		 */
		@Override
		public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
			this.func_145839_a(pkt.func_148857_g());
		}
		@Override
		public void handleUpdateTag(NBTTagCompound tag) {
			this.func_145839_a(tag);
		}
		/**
		 * Each slot holds up to 64 items.
		 */
		@Override
		public int func_70297_j_() {
			return 64;
		}
		/**
		 * The id string for this inventory's GUI.
		 */
		@Override
		public String func_174875_k() {
			return "energon:cyancounterdrawer";
		}
		/**
		 * Builds the GuiStorage container from the tile entity's world, its block coordinates and
		 * the player.
		 */
		@Override
		public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
			return new GuiStorage.GuiContainerMod(this.func_145831_w(), this.func_174877_v().func_177958_n(),
					this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), playerIn);
		}
		/**
		 * Must return the same list object the other methods use. Otherwise writes made through
		 * the parent would not reach the saved or synced stacks.
		 */
		@Override
		protected NonNullList<ItemStack> func_190576_q() {
			return this.stacks;
		}
	}
}
