/*
 * Defines a facing-aware block whose broken drops and right-click output are both random batches
 * of building materials. The inner BlockCustom holds a horizontal FACING property, stored in
 * metadata and changed by rotation, mirroring and placement. initElements queues suppliers for the
 * block and its ItemBlock, and the item supplier depends on the injected static block field.
 * getDrops and the right-click handler use the same eight-way roll, but the right-click handler
 * first swaps this block for BlockEmptyconcretemixer's default state and spawns the batch at the
 * player's position.
 */
package net.mivonix.energon.block;

import java.util.List;
import java.util.Random;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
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
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class BlockConcretemixer extends ElementsEnergon.ModElement {
	/**
	 * Starts as null and is filled by Forge from the energon:concretemixer registry entry; every
	 * later use of block relies on that injection having happened.
	 */
	@GameRegistry.ObjectHolder("energon:concretemixer")
	public static final Block block = null;
	public BlockConcretemixer(ElementsEnergon instance) {
		super(instance, 98);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("concretemixer"));
		// This supplier reads block, so it must run after the block registered by the previous
		// line has been injected; if it runs earlier, ItemBlock receives null.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client-only: binds item metadata 0 to the inventory variant of the energon:concretemixer
		// model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:concretemixer", "inventory"));
	}
	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("concretemixer");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 1);
			func_149711_c(3f);
			func_149752_b(10f);

			func_149715_a(0F);

						
			func_149713_g(0);

			func_149647_a(TabEnergon.tab);
			// The starting state has FACING NORTH; metadata decoding below also falls back to
			// NORTH.
			func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}
		
		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// The fixed line is appended after whatever the superclass put in the list, so it
			// shows last.
			list.add("Decoration");
		}
		
		protected BlockStateContainer func_180661_e() {
			// FACING is the only property, so every state differs only by direction and fits in
			// the single metadata value below.
			return new BlockStateContainer(this, new IProperty[] {FACING});
		}
		
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Only FACING changes; the Rotation maps the current direction to its new one.
			return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing)state.func_177229_b(FACING)));
		}
		 
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing)state.func_177229_b(FACING)));
		}
		 
		@Override
		public IBlockState func_176203_a(int meta) {
			EnumFacing facing = EnumFacing.func_82600_a(meta);
			// A metadata value that decodes to a facing on the Y axis becomes NORTH, so only
			// horizontal values ever reach FACING.
			return func_176223_P().func_177226_a(FACING, facing.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : facing);
		}
		
		public int func_176201_c(IBlockState state) {
			// This pairs with the decoding above: the index stored here is turned back into the
			// same horizontal facing there.
			return ((EnumFacing)state.func_177229_b(FACING)).func_176745_a();
		}
		
		public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase entity) {
			// The placer's state ignores the clicked face and hit point; FACING comes only from a
			// value derived from the placing entity.
			return func_176223_P().func_177226_a(FACING, entity.func_174811_aO().func_176734_d());
		}
		
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
		
		public EnumPushReaction func_149656_h(IBlockState state) {
			return EnumPushReaction.BLOCK;
		}		
        
		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			// Returning false means breaking always goes through getDrops instead of yielding the
			// block itself.
			return false;
		}

        @Override
	    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// A fresh Random on each call, and fortune is not read, so enchantment does not change
			// the amounts.
			Random random = new Random();
			// Always added first: nextInt(5)+2 gives 2 to 6 of Items.field_151042_j.
			drops.add(new ItemStack(Items.field_151042_j, (random.nextInt(5) + 2))); 
			   // Rolls 1 to 8. Values 1–3 give sand and 4–6 give gravel (3/8 each); 7 gives
			   // concrete powder and 8 gives concrete (1/8 each).
			   int randomNumber = random.nextInt(8) + 1;
		            if(randomNumber <= 3) {
			// Sand and gravel both use nextInt(25)+4, so 4 to 28 items; a roll of 0 yields 4.
			drops.add(new ItemStack(Item.func_111206_d("minecraft:sand"),(random.nextInt(25) + 4), 0)); 
		            }
		            else {
		            	if(randomNumber > 3 && randomNumber <= 6) {
			drops.add(new ItemStack(Item.func_111206_d("minecraft:gravel"),(random.nextInt(25) + 4), 0));
		            	}
		            	else {
		            		if(randomNumber > 6 && randomNumber <= 7) {
			// nextInt(17)+6 gives 6 to 22, always with metadata 7.
			drops.add(new ItemStack(Item.func_111206_d("minecraft:concrete_powder"),(random.nextInt(17) + 6), 7));
		            		}
		            		else {
		            			// Reached only on a roll of 8: nextInt(13)+6 gives 6 to 18, with
		            			// metadata 7.
		            			drops.add(new ItemStack(Item.func_111206_d("minecraft:concrete"),(random.nextInt(13) + 6), 7));
		            		}
		            	}
		            }
		}

        @Override
        public boolean func_180639_a(World world, BlockPos pos, IBlockState blockstate, EntityPlayer entity, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
			// The superclass result is discarded; this handler always reports the click as
			// handled.
			super.func_180639_a(world, pos, blockstate, entity, hand, side, hitX, hitY, hitZ);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// The block is replaced before anything spawns, and FACING is copied across.
			// BlockEmptyconcretemixer's state must accept this same FACING property.
			world.func_175656_a(pos, BlockEmptyconcretemixer.block.func_176223_P().func_177226_a(FACING, blockstate.func_177229_b(FACING)));
	        Random random = new Random();
            // Same 3/8, 3/8, 1/8, 1/8 split and the same count ranges as getDrops, but no extra
            // field_151042_j stack.
            int randomNumber = random.nextInt(8) + 1;
            if(randomNumber <= 3) {
				// The spawn point is the player's block position, so the items appear at the
				// player rather than at the clicked block.
				Block.func_180635_a(world,new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("minecraft:sand"), (random.nextInt(25) + 4), 0));
            }
            else {
            	if(randomNumber > 3 && randomNumber <= 6) {
            		Block.func_180635_a(world,new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("minecraft:gravel"), (random.nextInt(25) + 4), 0));
            	}
            	else {
            		if(randomNumber > 6 && randomNumber <= 7) {
    					Block.func_180635_a(world,new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("minecraft:concrete_powder"), (random.nextInt(17) + 6), 7));
            		}
            		else {
    					Block.func_180635_a(world,new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("minecraft:concrete"), (random.nextInt(13) + 6), 7));
            		}
            	}
            }
			return true;
		}

	}
}
