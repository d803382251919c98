/*
 * Defines a facing-aware aid-kit box: a block, its item and a nine-slot tile entity. Placing the
 * block fills random slots with aid kits and schedules a tick that repeats. Each tick checks the
 * slots, and once all are empty the block swaps itself for BlockEmptymedicinebox with the same
 * facing. Right-clicking plays the chest-open sound and opens the shared storage GUI, whose
 * container the tile entity builds, and breaking the block spills what is left. The tile entity id
 * is registered in init, and the injected block field must be set before the item supplier and
 * model binding read it.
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

@ElementsEnergon.ModElement.Tag
public class BlockMedicinebox extends ElementsEnergon.ModElement {
	/**
	 * Injected by Forge under this id; it reads null until then.
	 */
	@GameRegistry.ObjectHolder("energon:medicinebox")
	public static final Block block = null;

	public BlockMedicinebox(ElementsEnergon instance) {
		super(instance, 324);
	}

	@Override
	public void initElements() {
		// Both lambdas are cast to Supplier and run later; the item supplier dereferences block
		// when invoked.
		elements.blocks.add((Supplier<Block>) () -> new BlockCustom().setRegistryName("medicinebox"));
		elements.items.add((Supplier<Item>) () -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Saved chunks record the tile entity under this id, so renaming it stops existing boxes
		// from loading their contents.
		GameRegistry.registerTileEntity(TileEntityCustom.class, "energon:tileentitymedicinebox");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the block's item to the inventory variant of the model with the same
		// id.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:medicinebox", "inventory"));
	}

	/**
	 * This is a horizontally facing block, rendered as a non-full, non-opaque model with a tile
	 * entity that holds 9 slots of aid kits.
	 */
	public static class BlockCustom extends Block implements ITileEntityProvider {
		/**
		 * The horizontal facing property, so only the four horizontal directions are legal values.
		 * Its value is copied onto the empty box when the swap happens.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("medicinebox");

			func_149672_a(SoundType.field_185848_a);
			setHarvestLevel("axe", 1);
			func_149711_c(3f);
			func_149752_b(10);
			func_149715_a(0);
			func_149713_g(0);

			func_149647_a(TabEnergon.tab);

			// The default state faces NORTH, and the metadata decoder also falls back to NORTH.
			func_180632_j(this.field_176227_L.func_177621_b().func_177226_a((IProperty) FACING, (Comparable) EnumFacing.NORTH));
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// Appended after the base tooltip lines.
			list.add("Decoration");
		}

		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// 0.05..0.95 on X and Z with full height, the same for every facing.
			return new AxisAlignedBB(0.05, 0.0, 0.05, 0.95, 1.0, 0.95);
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			// FACING is the only property, so there are four states, which the two metadata
			// methods below map to and from.
			return new BlockStateContainer(this, new IProperty[]{FACING});
		}

		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Only FACING changes; the new value is what the Rotation produces from the stored
			// facing.
			return state.func_177226_a((IProperty) FACING, (Comparable) rot.func_185831_a((EnumFacing) state
					.func_177229_b((IProperty) FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b((IProperty) FACING)));
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			EnumFacing facing = EnumFacing.func_82600_a(meta);
			// Any facing on the Y axis becomes NORTH, so every metadata value decodes to a facing
			// the horizontal property accepts.
			return func_176223_P().func_177226_a((IProperty) FACING, (Comparable) (facing.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : facing));
		}

		@Override
		public int func_176201_c(IBlockState state) {
			// The facing's index is stored as metadata; for horizontal facings the decoder above
			// turns it back into the same facing.
			return ((EnumFacing) state.func_177229_b((IProperty) FACING)).func_176745_a();
		}

		@Override
		public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta,
				EntityLivingBase placer) {
			// Facing comes only from the placer, so the clicked side and hit point have no effect;
			// placer is dereferenced and must not be null.
			return func_176223_P().func_177226_a((IProperty) FACING, (Comparable) placer.func_174811_aO().func_176734_d());
		}

		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		public EnumPushReaction func_149656_h(IBlockState state) {
			return EnumPushReaction.BLOCK;
		}

		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}

		/**
		 * Breaking always drops one plank-type item with metadata 0; silk touch is disabled above,
		 * so the block itself never drops.
		 */
		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			drops.add(new ItemStack(Blocks.field_150344_f, 1, 0));
		}

		@Override
		public TileEntity func_149915_a(World worldIn, int meta) {
			// Every box starts with a fresh, empty nine-slot tile entity; func_176213_c fills it
			// just after placement.
			return new TileEntityCustom();
		}

		@Override
		public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int eventID, int eventParam) {
			super.func_189539_a(state, worldIn, pos, eventID, eventParam);
			TileEntity tileentity = worldIn.func_175625_s(pos);
			// Forwards the block event to the tile entity at pos and reports false when there is
			// none.
			return tileentity == null ? false : tileentity.func_145842_c(eventID, eventParam);
		}

		@Override
		public EnumBlockRenderType func_149645_b(IBlockState state) {
			return EnumBlockRenderType.MODEL;
		}

		@Override
		public void func_180663_b(World world, BlockPos pos, IBlockState state) {
			// The contents are spilled first, while the tile entity still exists; after the
			// removal on the next step the inventory could no longer be reached.
			TileEntity tileentity = world.func_175625_s(pos);
			if (tileentity instanceof TileEntityCustom)
				InventoryHelper.func_180175_a(world, pos, (TileEntityCustom) tileentity);
			world.func_175713_t(pos);
			super.func_180663_b(world, pos, state);
		}

		@Override
		public boolean func_149740_M(IBlockState state) {
			return true;
		}

		@Override
		public int func_180641_l(IBlockState blockState, World worldIn, BlockPos pos) {
			// Derives the value from the inventory through Container.func_94526_b, and gives 0
			// when the tile entity is missing or of another type.
			TileEntity tileentity = worldIn.func_175625_s(pos);
			if (tileentity instanceof TileEntityCustom)
				return Container.func_94526_b((TileEntityCustom) tileentity);
			else
				return 0;
		}

		@Override
		public void func_176213_c(World world, BlockPos pos, IBlockState state) {
			super.func_176213_c(world, pos, state);
			TileEntity tileEntity = world.func_175625_s(pos);
			if (tileEntity instanceof TileEntityLockableLoot) {
				TileEntityLockableLoot _storage = (TileEntityLockableLoot) tileEntity;
				// A new Random is made per placement. All nine slots can stay empty, with
				// probability (2/3)^9 = 512/19683, about 2.6%, and then the first scheduled tick
				// swaps the block straight away.
				Random random = new Random();
				// Each slot has a 1 in 3 chance of holding 1 or 2 aid kits; the rest stay empty.
				for (int i = 0; i < 9; ++i) {
					if (random.nextInt(3) == 0) {
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:aidkit"), random.nextInt(2) + 1, 0));
					}
				}
			}
			// This schedules the first tick that turns the block into the empty box once it is
			// emptied. The first delay is tickRate*20, while later reschedules in the tick handler
			// use tickRate*10.
			world.func_175684_a(pos, this, func_149738_a(world) * 20);
		}

		@Override
		public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
			super.func_180650_b(world, pos, state, random);
			TileEntity tileEntity1 = world.func_175625_s(pos);
			if (tileEntity1 instanceof TileEntityLockableLoot) {
				TileEntityLockableLoot yourTileEntity = (TileEntityLockableLoot) tileEntity1;
				boolean containsItems = false;
				// Only slots 0..8 are checked, matching the inventory size of 9, and the loop
				// stops at the first non-empty stack.
				for (int i = 0; i < 9; ++i) {
					ItemStack stack = yourTileEntity.func_70301_a(i);
					if (!stack.func_190926_b()) {
						containsItems = true;
						break;
					}
				}
				// Once all slots are empty, the block is swapped for the empty box, and FACING is
				// copied so the model keeps its rotation.
				if (!containsItems) {
					world.func_175656_a(pos, BlockEmptymedicinebox.block.func_176223_P().func_177226_a(BlockEmptymedicinebox.BlockCustom.FACING, state.func_177229_b(FACING)));
					world.func_175713_t(pos);
				}
			}
			// The next check is rescheduled even after the swap; that scheduled tick is tied to
			// this block, so it has no effect once the block at pos has changed.
			world.func_175684_a(pos, this, func_149738_a(world) * 10);
		}

		@Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing direction, float hitX, float hitY, float hitZ) {
			super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// The sound plays at the block centre with volume 0.05 and pitch 1.8.
			world.func_184148_a(null, x + 0.5, y + 0.5, z + 0.5,
					(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.chest.open")), SoundCategory.BLOCKS, 0.05f, 1.8f);
			// The block coordinates passed to openGui identify which box's inventory the screen
			// works on.
			if (entity instanceof EntityPlayer)
				entity.openGui(Energon.instance, GuiStorage.GUIID, world, x, y, z);
			// Returns true in every case, so the click counts as handled even when nothing opens.
			return true;
		}
	}

	public static class TileEntityCustom extends TileEntityLockableLoot {
		/**
		 * Nine slots, each starting as the empty stack; func_145839_a swaps in a fresh list before
		 * reading.
		 */
		private NonNullList<ItemStack> stacks = NonNullList.func_191197_a(9, ItemStack.field_190927_a);
		public int func_70302_i_() {
			return 9;
		}
		public boolean func_191420_l() {
			// Reports empty only when every slot holds the empty stack; the tick handler makes its
			// own per-slot check.
			for (ItemStack itemstack : stacks)
				if (!itemstack.func_190926_b())
					return false;
			return true;
		}
		public boolean func_94041_b(int index, ItemStack stack) {
			// Any item is accepted in any slot, so the box is not limited to aid kits.
			return true;
		}
		public ItemStack func_70301_a(int slot) {
			// Index outside 0..8 throws from the list.
			return stacks.get(slot);
		}
		public String func_70005_c_() {
			return "container.medicinebox";
		}
		public void func_145839_a(NBTTagCompound compound) {
			super.func_145839_a(compound);
			// The list is rebuilt before reading, so slots absent from the tag end up empty rather
			// than keeping old stacks. Items are read only when func_184283_b returns false.
			stacks = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
			if (!this.func_184283_b(compound))
				ItemStackHelper.func_191283_b(compound, stacks);
		}
		public NBTTagCompound func_189515_b(NBTTagCompound compound) {
			super.func_189515_b(compound);
			// Items are written only when func_184282_c returns false, the mirror of the read
			// path.
			if (!this.func_184282_c(compound))
				ItemStackHelper.func_191282_a(compound, stacks);
			return compound;
		}
		public SPacketUpdateTileEntity func_189518_D_() {
			// The update packet carries the full saved compound, items included, and onDataPacket
			// reads it back, so the client copy matches the server's contents.
			return new SPacketUpdateTileEntity(this.field_174879_c, 0, func_189517_E_());
		}
		public NBTTagCompound func_189517_E_() {
			// Builds the sync tag by running the normal save into a new compound.
			return func_189515_b(new NBTTagCompound());
		}
		public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
			func_145839_a(pkt.func_148857_g());
		}
		public void handleUpdateTag(NBTTagCompound tag) {
			// Same path as the packet: the tag is loaded through the normal read.
			this.func_145839_a(tag);
		}
		public int func_70297_j_() {
			return 64;
		}
		public String func_174875_k() {
			return "energon:medicinebox";
		}
		public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
			// The container is built from this tile entity's world and position.
			return new GuiStorage.GuiContainerMod(this.func_145831_w(), this.func_174877_v().func_177958_n(),
					this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), playerIn);
		}
		protected NonNullList<ItemStack> func_190576_q() {
			// Hands the base class the same list this class reads and writes, so inherited
			// inventory methods act on these slots.
			return this.stacks;
		}
	}
}
