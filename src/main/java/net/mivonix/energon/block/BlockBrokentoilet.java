/*
 * Registers a decorative block that faces one of four horizontal directions and serves as a
 * one-time loot container. Placement, rotation, mirroring and metadata conversion all go through
 * the shared FACING property, which the state container declares. Breaking it always yields one
 * stack of a vanilla item. Each of eight item sets, looked up by name in the techguns namespace,
 * also has a 1-in-100 chance to drop. Right-clicking swaps it for BlockBrokenemptytoilet with the
 * same facing and rolls the same eight-way table, dropping the loot at the player's position
 * instead.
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
public class BlockBrokentoilet extends ElementsEnergon.ModElement {
	/**
	 * Null until Forge injects the block registered as energon:brokentoilet.
	 */
	@GameRegistry.ObjectHolder("energon:brokentoilet")
	public static final Block block = null;

	public BlockBrokentoilet(ElementsEnergon instance) {
		super(instance, 94);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("brokentoilet"));
		// This supplier must run after block registration has filled the holder; reading block
		// before that throws.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)

	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:brokentoilet", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
		super(Material.field_151576_e);
		func_149663_c("brokentoilet");
		func_149672_a(SoundType.field_185851_d);
		setHarvestLevel("pickaxe", 1);
		func_149711_c(3f);
		func_149752_b(100);
		func_149715_a(0f);
		func_149713_g(0);
		func_149647_a(TabEnergon.tab);
		// The default state starts at north, so any state made without a placer, such as
		// func_176223_P, still carries a valid FACING.
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			list.add("Decoration");
		}
		//Direction code
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		
		@Override
		protected BlockStateContainer func_180661_e() {
			// States of this block carry FACING only because it is listed here, and every read and
			// write of FACING in the other methods depends on that.
			return new BlockStateContainer(this, FACING);
		}

		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Reads the current facing, passes it through the rotation and writes the result back
			// into FACING.
			return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing) state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			// The mirror works out a transform from the current facing, and that transform is
			// applied to the whole state rather than written into FACING directly.
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			// Meta decodes straight to a facing index, and func_176201_c writes that same index
			// back. Meta values 0 and 1 would give vertical facings, which a horizontal property
			// does not hold, so any vertical facing decoded here falls back to north.
			EnumFacing facing = EnumFacing.func_82600_a(meta);
			if (facing.func_176740_k() == EnumFacing.Axis.Y) {
				facing = EnumFacing.NORTH;
			}
			return func_176223_P().func_177226_a(FACING, facing);
		}

		/**
		 * States built by this class hold only horizontal facings, so the index returned here
		 * always decodes back to the same state in func_176203_a.
		 */
		public int func_176201_c(IBlockState state) {
			return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta,
				EntityLivingBase placer) {
			// The facing comes only from the placer's facing passed through func_176734_d; the
			// clicked side, hit point and meta are ignored. The placer must be non-null because it
			// is dereferenced.
			return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			return EnumPushReaction.BLOCK;
		}
		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			// Silk touch is refused, so breaking always runs the loot roll in getDrops.
			return false;
		}
		  @Override
	      public void getDrops(NonNullList<ItemStack> drops,IBlockAccess world,BlockPos pos, IBlockState state,int fortune) {
	          Random random = new Random();
	          
	          // This stack is always added before the roll: 4 to 8 of this vanilla item, from
	          // nextInt(5)+4.
	          drops.add(new ItemStack(Items.field_151128_bU, random.nextInt(5)+4));       
	          // The roll is 1 to 100, and only rolls of 1 to 8 add anything, each at 1%. The other
	          // 92 rolls in 100 give only the stack above. For example, a roll of 7 adds one
	          // sawedoff and 2 to 6 itemshared with metadata 2.
	          int randomNumber = random.nextInt(100) + 1;
	       
	          if (randomNumber == 1){
	           drops.add(new ItemStack(Item.func_111206_d("techguns:fraggrenade"), random.nextInt(4) + 1, 0));       
	          } else if (randomNumber == 2){
	            drops.add(new ItemStack(Item.func_111206_d("techguns:stielgranate"), random.nextInt(5) + 1, 0));
	          } else if (randomNumber == 3){
	            drops.add(new ItemStack(Item.func_111206_d("techguns:crowbar"), 1, 0));
	          } else if (randomNumber == 4){
	            drops.add(new ItemStack(Item.func_111206_d("techguns:combatknife"), 1, 0));
	          } else if (randomNumber == 5){
	            drops.add(new ItemStack(Item.func_111206_d("techguns:goldenrevolver"), 1, 0));
	            // Two-stack outcomes pair a weapon with itemshared, and the metadata argument
	            // picks the itemshared variant: 1, 2 or 11 in this table.
	            drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3) + 1, 1));
	          } else if (randomNumber == 6){
	            drops.add(new ItemStack(Item.func_111206_d("techguns:revolver"), 1, 0));
	            drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3) + 1, 1));
	          } else if (randomNumber == 7){
	            drops.add(new ItemStack(Item.func_111206_d("techguns:sawedoff"), 1, 0));
	            drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(5) + 2, 2));
	          } else if (randomNumber == 8){
	            drops.add(new ItemStack(Item.func_111206_d("techguns:pistol"), 1, 0));
	            drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3) + 1, 11));
	          }
	    	}
		  //Interaction code
		  @Override
		  public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
					EntityPlayer entity, EnumHand hand, EnumFacing direction, float hitX, float hitY,
					float hitZ) {
	            // The base result is ignored; this method always reports the click as handled.
	            super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);
	                 int x = pos.func_177958_n();
	                 int y = pos.func_177956_o();
	                 int z = pos.func_177952_p();
	                 // The swap comes before the roll and happens on every click, so each toilet
	                 // gets at most one interaction roll, and later clicks reach the replacement
	                 // block. Copying FACING relies on that block's states holding the same
	                 // property.
	                 world.func_175656_a(pos, BlockBrokenemptytoilet.block.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
	                
					Random random = new Random();
					// Uses the same table as getDrops, 1 to 8 out of 100, but without the stack
					// that is always added.
					int randomNumber = random.nextInt(100) + 1;
					if (randomNumber == 1){
						// The loot lands at the block position holding the player's coordinates,
						// not at the toilet.
						Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:fraggrenade"), random.nextInt(4) + 1, 0));	 	        
					} else if (randomNumber == 2){
						Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:stielgranate"), random.nextInt(5) + 1, 0));
					} else if (randomNumber == 3){
						Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:crowbar"), 1, 0));
					} else if (randomNumber == 4){
						Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:combatknife"), 1, 0));
					} else if (randomNumber == 5){
						Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:goldenrevolver"), 1, 0));
						Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3) + 1, 1));
					} else if (randomNumber == 6){
						Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:revolver"), 1, 0));
						Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3) + 1, 1));
					} else if (randomNumber == 7){
						Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:sawedoff"), 1, 0));
						Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(5) + 2, 2));
					} else if (randomNumber == 8){
						Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:pistol"), 1, 0));
						Block.func_180635_a(world, new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3) + 1, 11));
	                 }
					// Returning true consumes the click, so the held item is not used as well.
					return true;
				}
		  }
}
