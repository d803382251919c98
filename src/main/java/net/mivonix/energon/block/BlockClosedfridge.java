/*
 * Defines a facing-aware fridge block that fills its nine-slot inventory with random food loot
 * when added to the world and, on a repeating scheduled update, swaps itself for BlockOpenfridge
 * once every slot is empty. The outer element registers the block, its item form, the tile entity
 * class and the inventory model. BlockCustom handles facing, shape, drops and interaction, and
 * TileEntityCustom holds the nine stacks. The loot fill and the emptiness check both reach the
 * inventory through the tile entity at the block's position, so they depend on func_149915_a
 * having created it. Clicking opens the GuiStorage screen, whose container comes from
 * func_174876_a.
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
import net.minecraft.init.Items;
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
public class BlockClosedfridge extends ElementsEnergon.ModElement {
	/**
	 * Stays null until the holder injects the registered block with this id, so anything reading
	 * it must run after block registration.
	 */
	@GameRegistry.ObjectHolder("energon:closedfridge")
	public static final Block block = null;
	public BlockClosedfridge(ElementsEnergon instance) {
		super(instance, 88);
	}

	@Override
	public void initElements() {
		elements.blocks.add((Supplier<Block>) () -> new BlockCustom().setRegistryName("closedfridge"));
		// The supplier reads block only when it is called, so it must be invoked after the block
		// holder above is filled, or ItemBlock would wrap null.
		elements.items.add((Supplier<Item>) () -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLInitializationEvent event) {
		GameRegistry.registerTileEntity(TileEntityCustom.class, "energon:tileentityclosedfridge");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds item metadata 0 to the inventory variant of the closedfridge model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:closedfridge", "inventory"));
	}
	public static class BlockCustom extends Block implements ITileEntityProvider {
		/**
		 * The same direction property that func_185496_a reads directly, so both always agree on
		 * the facing.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("closedfridge");
			func_149672_a(SoundType.field_185852_e);
			// Requires a pickaxe of harvest level 2 or higher.
			setHarvestLevel("pickaxe", 2);
			func_149711_c(3f);
			func_149752_b(20f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(TabEnergon.tab);
			// Default state faces NORTH, which func_176203_a also falls back to.
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// Appended after the default tooltip lines, so it appears last.
			list.add("Decoration");
		}
		public boolean func_149686_d(IBlockState state) {
			return false;
		}
		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			switch((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)){
				case NORTH:
					return new AxisAlignedBB(0, 0, 0.1, 1D, 1D, 1D);
				case WEST:
					return new AxisAlignedBB(0.1, 0, 1D, 1D, 1D, 0);
				case EAST:
					return new AxisAlignedBB(0.9, 0, 0, 0, 1D, 1);
				default:
					return new AxisAlignedBB(1D, 0, 0.9, 0, 1D, 0);
			}
		}
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[] { (IProperty) FACING });
		}
		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Rotates only the stored facing, e.g. a NORTH fridge rotated clockwise 90 becomes
			// EAST.
			return state.func_177226_a((IProperty<EnumFacing>) FACING, rot.func_185831_a((EnumFacing) state.func_177229_b((IProperty<EnumFacing>) FACING)));
		}
		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			// The mirror is turned into the rotation that maps the current facing onto its
			// mirrored one, then applied to the state.
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b((IProperty<EnumFacing>) FACING)));
		}
		@Override
		public IBlockState func_176203_a(int meta) {
			EnumFacing facing = EnumFacing.func_82600_a(meta);
			// Meta indexes EnumFacing, so 0 and 1 give vertical faces, which are forced to NORTH;
			// 2 to 5 map straight to horizontal facings.
			if (facing.func_176740_k() == EnumFacing.Axis.Y)
				facing = EnumFacing.NORTH;
			return func_176223_P().func_177226_a(FACING, facing);
		}
		public int func_176201_c(IBlockState state) {
			EnumFacing dir = state.func_177229_b((IProperty<EnumFacing>) FACING);
			// Stores the facing's index, 2 to 5 for horizontal facings, which func_176203_a turns
			// back into the same state.
			return dir.func_176745_a();
		}
		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// Faces opposite the placer's horizontal direction, so a player looking north places a
			// fridge facing south, toward them.
			return func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}
		/**
		 * Returns false, as func_149686_d does, matching a box that is cut short by 0.1 on one
		 * side.
		 */
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			// BLOCK keeps pistons from moving it, which would otherwise separate it from its tile
			// entity's position.
			return EnumPushReaction.BLOCK;
		}
		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}
		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Always drops one Items.field_151042_j whatever the fortune; with silk touch refused
			// above, the block itself never drops.
			drops.add(new ItemStack(Items.field_151042_j, (int) (1)));
		}

		@Override
		public TileEntity func_149915_a(World worldIn, int meta) {
			return new TileEntityCustom();
		}

		@Override
		public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int eventID, int eventParam) {
			// The parent result is ignored; only the tile entity decides, and no tile entity means
			// false.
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
			TileEntity tileentity = world.func_175625_s(pos);
			if (tileentity instanceof TileEntityCustom)
				InventoryHelper.func_180175_a(world, pos, (TileEntityCustom) tileentity);
			world.func_175713_t(pos);
			super.func_180663_b(world, pos, state);
		}

		@Override
		public boolean func_149740_M(IBlockState state) {
			// Returning true lets func_180641_l supply a redstone signal from the inventory fill.
			return true;
		}

		@Override
		public int func_180641_l(IBlockState blockState, World worldIn, BlockPos pos) {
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
			// TileEntityCustom extends TileEntityLockableLoot, so this matches the tile entity
			// created by func_149915_a.
			if (tileEntity instanceof TileEntityLockableLoot) {
				TileEntityLockableLoot _storage = (TileEntityLockableLoot) tileEntity;
				Random random = new Random();
				// Roll loot per slot; rolls above 100 leave the slot empty
				for (int i = 0; i < 9; i++) {
					// Yields 1 to 300, so each slot has a 100 in 300 chance of receiving an item;
					// bands widen toward common items, e.g. 91 to 100 (10 values) gives 6 to 22
					// cookies.
					int randomNumber = random.nextInt(300) + 1;
					if(randomNumber <= 1){
						// Roll 1 alone gives metadata 1 golden apples, 1 or 2 of them; rolls 2 and
						// 3 below give metadata 0, 1 to 3 of them.
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:golden_apple"), random.nextInt(2)+1, 1));
					} else
					if (randomNumber >1 && randomNumber<=3){
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:golden_apple"), random.nextInt(3)+1, 0));
					} else
					if (randomNumber >3 && randomNumber<=6){
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:jarofhoney"), random.nextInt(3)+1, 0));
					} else
					if(randomNumber >6 && randomNumber<=10){
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:golden_carrot"), random.nextInt(5) + 2, 0));
					} else
					if(randomNumber >10 && randomNumber<=14){
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:cannedmeat"), random.nextInt(3) + 1, 0));
					} else
					if(randomNumber >14 && randomNumber<=19){
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:cornedbeef"), random.nextInt(3) + 1, 0));
					} else
					if(randomNumber >19 && randomNumber<=25){
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:canofchili"), random.nextInt(3) + 1, 0));
					} else
					if(randomNumber >25 && randomNumber<=30){
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:potato"), random.nextInt(5) + 2, 0));
					} else
					if(randomNumber >30 && randomNumber<=35){
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:carrot"), random.nextInt(5) + 2, 0));
					}else
					if(randomNumber >35 && randomNumber<=40){
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:porkchop"), random.nextInt(3) + 1, 0));
					}else
					if(randomNumber >40 && randomNumber<=45){
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:beef"), random.nextInt(3) + 1, 0));
					}else
					if(randomNumber >45 && randomNumber<=50){
						// Metadata is drawn from 0 to 3 independently of the count.
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:fish"), random.nextInt(3) + 1, random.nextInt(4)));
					}else
					if(randomNumber >50 && randomNumber<=55){
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:chicken"), random.nextInt(3) + 1, 0));
					}else
					if(randomNumber >55 && randomNumber<=60){
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:rabbit"), random.nextInt(3) + 1, 0));
					}else
					if(randomNumber >60 && randomNumber<=70){
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:rotten_flesh"), random.nextInt(6) + 2, 0));
					}else
					if(randomNumber >70 && randomNumber<=80){
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:egg"), random.nextInt(6) + 2, 0));
					}else
					if(randomNumber >80 && randomNumber<=90){
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:bone"), random.nextInt(6) + 3, 0));
					}else
					if(randomNumber >90 && randomNumber<=100){
						_storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:cookie"), random.nextInt(17) + 6, 0));
					}
				}
			}
			// Starts the repeating check in func_180650_b, first after twenty times the
			// func_149738_a value in ticks.
			world.func_175684_a(pos, this, this.func_149738_a(world)*20);
		}

		@Override
		public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
			super.func_180650_b(world, pos, state, random);
			TileEntity tileEntity1 = world.func_175625_s(pos);
			if (tileEntity1 instanceof TileEntityLockableLoot) {
				TileEntityLockableLoot yourTileEntity = (TileEntityLockableLoot) tileEntity1;
				boolean containsItems = false;

				// Stops at the first non-empty slot; only a fully empty fridge reaches the swap
				// below.
				for (int i = 0; i < 9; i++) {
					ItemStack stack = yourTileEntity.func_70301_a(i);
					if (!stack.func_190926_b()) {
						containsItems = true;
						break;
					}
				}
				// Once emptied, turn into an open fridge facing the same way
				if (!containsItems) {
					// Copies the facing so the replacement keeps the same orientation.
					world.func_175656_a(pos, BlockOpenfridge.block.func_176223_P().func_177226_a(BlockOpenfridge.BlockCustom.FACING, state.func_177229_b(FACING)));
					world.func_175713_t(pos);
				}
			}
			// Reschedules every time, at ten times the func_149738_a value, so the emptiness check
			// repeats while the block stands.
			world.func_175684_a(pos, this, this.func_149738_a(world)*10);
		}

		@Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing direction, float hitX, float hitY, float hitZ) {
			super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				// Null player sends the sound to everyone nearby, played at the block centre at
				// volume 0.05 and pitch 0.8.
				world.func_184148_a((EntityPlayer) null, x + 0.5, y + 0.5, z + 0.5, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.chest.open")),
						SoundCategory.BLOCKS, .05F, .8F);
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).openGui(Energon.instance, GuiStorage.GUIID, world, x, y, z);
			// Always true, so the click is consumed and never falls through to item use.
			return true;
		}
	}
	public static class TileEntityCustom extends TileEntityLockableLoot {
		/**
		 * Fixed at nine entries, matching func_70302_i_ and the nine-slot loops in BlockCustom;
		 * empty slots hold the empty stack, never null.
		 */
		private NonNullList<ItemStack> stacks = NonNullList.func_191197_a(9, ItemStack.field_190927_a);

		@Override
		public int func_70302_i_() {
			return 9;
		}

		@Override
		public boolean func_191420_l() {
			// True only when all nine stacks are empty.
			for (ItemStack itemstack : this.stacks) {
				if (!itemstack.func_190926_b()) {
					return false;
				}
			}
			return true;
		}

		@Override
		public boolean func_94041_b(int index, ItemStack stack) {
			// Accepts any item in any slot.
			return true;
		}

		@Override
		public ItemStack func_70301_a(int slot) {
			// An index outside 0 to 8 throws from the list rather than returning an empty stack.
			return this.stacks.get(slot);
		}

		@Override
		public String func_70005_c_() {
			return "container.closedfridge";
		}

		@Override
		public void func_145839_a(NBTTagCompound compound) {
			super.func_145839_a(compound);
			// Resets to nine empty stacks first so slots absent from the tag end up empty rather
			// than keeping old items.
			this.stacks = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
			if (!this.func_184283_b(compound))
				ItemStackHelper.func_191283_b(compound, this.stacks);
		}

		@Override
		public NBTTagCompound func_189515_b(NBTTagCompound compound) {
			super.func_189515_b(compound);
			// Stacks are written only when func_184282_c returns false, mirroring the read in
			// func_145839_a.
			if (!this.func_184282_c(compound))
				ItemStackHelper.func_191282_a(compound, this.stacks);
			return compound;
		}

		@Override
		public SPacketUpdateTileEntity func_189518_D_() {
			// The packet carries the full saved tag, so the client rebuilds the whole inventory
			// from it.
			return new SPacketUpdateTileEntity(this.field_174879_c, 0, this.func_189517_E_());
		}

		@Override
		public NBTTagCompound func_189517_E_() {
			return this.func_189515_b(new NBTTagCompound());
		}

		@Override
		public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
			// Client side applies the packet through the same read path as loading from disk.
			this.func_145839_a(pkt.func_148857_g());
		}

		@Override
		public void handleUpdateTag(NBTTagCompound tag) {
			this.func_145839_a(tag);
		}

		@Override
		public int func_70297_j_() {
			// Caps each slot at 64 items.
			return 64;
		}

		@Override
		public String func_174875_k() {
			return "energon:closedfridge";
		}

		@Override
		public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
			// Builds the GuiStorage container from this tile entity's world and coordinates.
			return new GuiStorage.GuiContainerMod(this.func_145831_w(), this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), playerIn);
		}

		@Override
		protected NonNullList<ItemStack> func_190576_q() {
			// Gives the base class direct access to the same list, so its slot operations change
			// these stacks.
			return this.stacks;
		}
	}
}
