/*
 * Registers a wooden, non-solid rack block that stores a horizontal facing and, when broken, drops
 * a randomly picked armor set instead of itself. initElements queues the block and item suppliers,
 * the static holder receives the registered block, and registerModels uses it for the inventory
 * model. The facing is set on placement, kept in metadata, and updated when structures are rotated
 * or mirrored, while the selection box stays the same for every facing. The tooltip lists each set
 * with a fixed percentage.
 */
package net.mivonix.energon.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class BlockRackforarmorlvl1 extends ElementsEnergon.ModElement {

	@GameRegistry.ObjectHolder("energon:rackforarmorlvl1")
	public static final Block block = null;

	public BlockRackforarmorlvl1(ElementsEnergon instance) {
		super(instance, 74);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("rackforarmorlvl1"));
		// The block is fetched only when this supplier runs; a holder that is still null at that
		// point makes block.getRegistryName() throw.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("energon:rackforarmorlvl1", "inventory"));
	}

	public static class BlockCustom extends Block {

		/**
		 * Only horizontal values are kept: the constructor defaults it to NORTH, and meta decoding
		 * maps vertical directions to NORTH.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("rackforarmorlvl1");
			func_149672_a(SoundType.field_185854_g);
			setHarvestLevel("axe", -1);
			func_149711_c(1);
			func_149752_b(10);
			func_149715_a(0F);
			func_149713_g(0);
			func_149647_a(TabEnergon.tab);

			// The default state must carry FACING because placement and meta decoding both start
			// from it and only replace the facing.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		@Nullable
		@Override
		public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
			return field_185506_k;
		}

		@Override
		public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
			return true;
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		/**
		 * AxisAlignedBB keeps the smaller value of each coordinate pair as its minimum, so all
		 * four cases give the same box: full width in x and z, reaching from 0.3 below the block
		 * up to its top. The switch only changes the order in which the corners are written.
		 */
		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
			case NORTH:
				return new AxisAlignedBB(0.0D, -0.3D, 0.0D, 1.0D, 1.0D, 1.0D);
			case WEST:
				return new AxisAlignedBB(0.0D, -0.3D, 1.0D, 1.0D, 1.0D, 0.0D);
			case EAST:
				return new AxisAlignedBB(1.0D, -0.3D, 0.0D, 0.0D, 1.0D, 1.0D);
			case SOUTH:
			default:
				return new AxisAlignedBB(1.0D, -0.3D, 1.0D, 0.0D, 1.0D, 0.0D);
			}
		}

		/**
		 * FACING must be declared here for the state methods below to accept it.
		 */
		@Override
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[] { FACING });
		}

		/**
		 * Turns the stored facing by the rotation; for example, NORTH with a clockwise quarter
		 * turn becomes EAST.
		 */
		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			return state.func_177226_a(FACING,
					rot.func_185831_a((EnumFacing) state.func_177229_b(FACING)));
		}

		/**
		 * Mirroring is turned into a rotation derived from the current facing, and that rotation
		 * is applied to the whole state.
		 */
		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(
					mirrorIn.func_185800_a((EnumFacing) state.func_177229_b(FACING)));
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		/**
		 * Refusing silk touch means the block never drops as itself, so breaking it always goes
		 * through getDrops.
		 */
		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}

		/**
		 * Metadata is the facing index. Up and down decode as NORTH, so any stored index yields a
		 * horizontal state; EAST written out reads back as EAST.
		 */
		@SuppressWarnings("deprecation")
		@Override
		public IBlockState func_176203_a(int meta) {
			EnumFacing facing = EnumFacing.func_82600_a(meta);
			return this.func_176223_P().func_177226_a(FACING, facing.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : facing);
		}

		/**
		 * Stores the full facing index, but because FACING only holds horizontal values, only the
		 * four horizontal indices are ever written.
		 */
		@Override
		public int func_176201_c(IBlockState state) {
			return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
		}

		/**
		 * Faces the block opposite to the direction taken from the placer, so its front points
		 * back toward whoever placed it; the hit position and meta argument are ignored.
		 */
		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY,
				float hitZ, int meta, EntityLivingBase placer) {
			return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}

		// Rolls one armor set from a weighted table; each piece of the set drops on its own roll.
		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state,
				int fortune) {
			// A new Random is made for each call instead of using the world's, and fortune plays
			// no part in the result.
			Random random = new Random();
			// randomNumber runs from 1 to 100 and the bands are 1–4, 5–10, 11–15, 16–20, 21–30,
			// 31–40, 41–55, 56–80 and 81–100, so each band's width is its chance in percent. A
			// roll of 47, for example, lands in 41–55 and gives the commando set.
			int randomNumber = random.nextInt(100) + 1;

			if (randomNumber <= 4) {

				// Each of the four pieces has a 1 in 3 chance, so zero to four pieces can drop,
				// and a stack of 3–12 material items is added no matter how the pieces roll. Items
				// are looked up by registry name at drop time.
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("techguns:steam_helmet"), 1, 0));
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("techguns:steam_chestplate"), 1, 0));					
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("techguns:steam_leggings"), 1, 0));					
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("techguns:steam_boots"), 1, 0));					
				}

				// The third argument is item metadata and picks a variant of the shared item; the
				// count runs from 3 to 12.
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"),
						random.nextInt(10) + 3, 45));
			} else if (randomNumber > 4 && randomNumber <= 10) {
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("mekanismtools:obsidianhelmet"), 1, 0));
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("mekanismtools:obsidianchestplate"), 1, 0));					
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("mekanismtools:obsidianleggings"), 1, 0));					
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("mekanismtools:obsidianboots"), 1, 0));					
				}
				
				drops.add(new ItemStack(Item.func_111206_d("mekanism:ingot"),
						random.nextInt(10) + 3,0));
			} else if (randomNumber > 10 && randomNumber <= 15) {
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:gorearmorhelmet"), 1, 0));
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:gorearmorbody"), 1, 0));					
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:gorearmorlegs"), 1, 0));					
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:gorearmorboots"), 1, 0));					
				}
				
				drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:gorepart"),
						random.nextInt(10) + 3,0));
			} else if (randomNumber > 15 && randomNumber <= 20) {
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("minecraft:diamond_helmet"), 1, 0));
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("minecraft:diamond_chestplate"), 1, 0));					
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("minecraft:diamond_leggings"), 1, 0));					
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("minecraft:diamond_boots"), 1, 0));					
				}
				
				drops.add(new ItemStack(Item.func_111206_d("minecraft:diamond"),
						random.nextInt(10) + 3,0));
			}
			else if (randomNumber > 20 && randomNumber <= 30) {
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:pestilentarmorhelmet"), 1, 0));
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:pestilentarmorbody"), 1, 0));					
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:pestilentarmorlegs"), 1, 0));					
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:pestilentarmorboots"), 1, 0));					
				}
				
				drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:pestilentpart"),
						random.nextInt(10) + 3,0));
			}else if (randomNumber > 30 && randomNumber <= 40) {
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("techguns:t2_riot_helmet"), 1, 0));
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("techguns:t2_riot_chestplate"), 1, 0));					
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("techguns:t2_riot_leggings"), 1, 0));					
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("techguns:t2_riot_boots"), 1, 0));					
				}
				
				// This band adds two material stacks of 3–12 each, at different metadata.
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"),
						random.nextInt(10) + 3, 77));
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"),
						random.nextInt(10) + 3, 52));
			}else if (randomNumber > 40 && randomNumber <= 55) {
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("techguns:t2_commando_helmet"), 1, 0));
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("techguns:t2_commando_chestplate"), 1, 0));					
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("techguns:t2_commando_leggings"), 1, 0));					
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("techguns:t2_commando_boots"), 1, 0));					
				}
				
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"),
						random.nextInt(10) + 3, 56));
				drops.add(new ItemStack(Item.func_111206_d("techguns:itemshared"),
						random.nextInt(10) + 3, 84));
			} else if (randomNumber > 55 && randomNumber <= 80) {
				// This band rolls each piece at 1 in 2 instead of 1 in 3 and adds no material
				// stack.
				if (random.nextInt(2) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("thaumcraft:crimson_praetor_helm"), 1, 0));
				}
				if (random.nextInt(2) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("thaumcraft:crimson_praetor_chest"), 1, 0));					
				}
				if (random.nextInt(2) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("thaumcraft:crimson_praetor_legs"), 1, 0));					
				}
				if (random.nextInt(2) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("thaumcraft:crimson_boots"), 1, 0));					
				}
				
			}else {
				// Any roll above 80, a 20% share, lands here.
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:twistedarmorhelmet"), 1, 0));
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:twistedarmorbody"), 1, 0));					
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:twistedarmorlegs"), 1, 0));					
				}
				if (random.nextInt(3) == 0) {
					drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:twistedarmorboots"), 1, 0));					
				}
				
				drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:twistedpart"),
						random.nextInt(10) + 3,0));
			}
		}
		
		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// The § prefixes are color codes. The percentages are fixed text and do not follow the
			// bands in getDrops, so any change to the bands needs a matching edit here.
			list.add("§4" + " - Steam Armor " + "4%");
			list.add("§5" + " - Obsidian Armor " + "6%");
			list.add("§b" + " - Ranger Veteran Armor " + "5%");
			list.add("§b" + " - Gore Armor " + "5%");
			list.add("§a" + " - Diamond Armor " + "10%");
			list.add("§a" + " - Pestilent Armor " + "10%");
			list.add("§a" + " - Commando Armor " + "15%");
			list.add("§a" + " - Crimson Praetor Armor " + "25%");
			list.add("§a" + " - Twisted Armor " + "20%");
		}
	}
}
