/*
 * Places a complete 5-wide, 3-high red bunker door assembly from a single item. When the item is
 * used on a block, the handler checks that a 5x3 wall starting one block above the clicked block,
 * running along the x axis at the clicked z, is empty. Only then does it make the inventory call
 * and set every one of those 15 positions, plus a lock block one step toward negative z. Blocks
 * are looked up by registry name at each placement. The orientation is fixed: the clicked face and
 * the player's facing play no part.
 */
package net.mivonix.energon.item;

import java.util.List;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.block.BlockRedBunkerDoorFrame;
import net.mivonix.energon.block.BlockRedBunkerDoorLeft;
import net.mivonix.energon.block.BlockRedBunkerDoorRight;
import net.mivonix.energon.block.BlockRedDoorLock;
import net.mivonix.energon.creativetab.TabEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class ItemRedBunkerDoor extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:redbunkerdoor")
	public static final Item block = null;

	public ItemRedBunkerDoor(ElementsEnergon instance) {
		super(instance, 57);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("energon:redbunkerdoor", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("redbunkerdoor");
			setRegistryName("redbunkerdoor");
			func_77637_a(TabEnergon.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add("5x3");
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}

		@Override
		public EnumActionResult onItemUseFirst(EntityPlayer entity, World world, BlockPos pos, EnumFacing direction, float hitX, float hitY, float hitZ, EnumHand hand) {
			EnumActionResult retval = super.onItemUseFirst(entity, world, pos, direction, hitX, hitY, hitZ, hand);
			entity.func_184586_b(hand);
			// Worked example: clicking (10, 64, 5) checks and fills x 8 to 12 and y 65 to 67 at z
			// 5, and puts the lock at (12, 66, 4).
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Set to 1 by any block in the area other than the empty one; the loop keeps scanning,
			// but only zero versus non-zero matters.
			int test = 0;
			// The 5x3 area above the clicked block must be empty
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 5; j++) {
					if (world.func_180495_p(new BlockPos(x - 2 + j, y + 1 + i, z)).func_177230_c() != Blocks.field_150350_a) {
						test = 1;
					}
				}
			}
			if (test == 0) {
				EntityPlayer player = entity;
				// Runs only when the area is clear, so a blocked use leaves the inventory
				// untouched.
				player.field_71071_by.func_174925_a((Item) Item.field_150901_e.func_82594_a(new ResourceLocation("energon", "redbunkerdoor")), -1, 1, null);
				// j = 0 and j = 1 give x - 2 and x + 2 through 4 * j, so the two outer columns
				// become six steelframedark blocks.
				for (int j = 0; j <= 1; j++) {
					for (int i = 0; i <= 2; i++) {
						world.func_175656_a(new BlockPos(x - 2 + 4 * j, y + 1 + i, z),
								(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("energon", "steelframedark"))).func_176223_P());
					}
				}
				// Frame VARIANT 10 goes at the four inner corners: (x - 1, y + 1), (x - 1, y + 3),
				// (x + 1, y + 1) and (x + 1, y + 3).
				world.func_175656_a(new BlockPos(x - 1, y + 1, z), GameRegistry.findRegistry(Block.class).getValue(new ResourceLocation("energon", "redbunkerdoorframe")).func_176223_P()
						.func_177226_a(BlockRedBunkerDoorFrame.VARIANT, 10));
				world.func_175656_a(new BlockPos(x - 1, y + 3, z), GameRegistry.findRegistry(Block.class).getValue(new ResourceLocation("energon", "redbunkerdoorframe")).func_176223_P()
						.func_177226_a(BlockRedBunkerDoorFrame.VARIANT, 10));
				world.func_175656_a(new BlockPos(x + 1, y + 1, z), GameRegistry.findRegistry(Block.class).getValue(new ResourceLocation("energon", "redbunkerdoorframe")).func_176223_P()
						.func_177226_a(BlockRedBunkerDoorFrame.VARIANT, 10));
				world.func_175656_a(new BlockPos(x + 1, y + 3, z), GameRegistry.findRegistry(Block.class).getValue(new ResourceLocation("energon", "redbunkerdoorframe")).func_176223_P()
						.func_177226_a(BlockRedBunkerDoorFrame.VARIANT, 10));
				// The centre column takes frame variant 0 at the bottom, 2 in the middle and 1 at
				// the top.
				world.func_175656_a(new BlockPos(x, y + 1, z), GameRegistry.findRegistry(Block.class).getValue(new ResourceLocation("energon", "redbunkerdoorframe")).func_176223_P()
						.func_177226_a(BlockRedBunkerDoorFrame.VARIANT, 0));
				world.func_175656_a(new BlockPos(x, y + 3, z), GameRegistry.findRegistry(Block.class).getValue(new ResourceLocation("energon", "redbunkerdoorframe")).func_176223_P()
						.func_177226_a(BlockRedBunkerDoorFrame.VARIANT, 1));
				world.func_175656_a(new BlockPos(x, y + 2, z), GameRegistry.findRegistry(Block.class).getValue(new ResourceLocation("energon", "redbunkerdoorframe")).func_176223_P()
						.func_177226_a(BlockRedBunkerDoorFrame.VARIANT, 2));
				// The door halves sit on either side of the centre at mid height, the left block
				// at x + 1 and the right block at x - 1, both at VARIANT 0.
				world.func_175656_a(new BlockPos(x + 1, y + 2, z),
						GameRegistry.findRegistry(Block.class).getValue(new ResourceLocation("energon", "redbunkerdoorleft")).func_176223_P()
								.func_177226_a(BlockRedBunkerDoorLeft.VARIANT, 0));
				world.func_175656_a(new BlockPos(x - 1, y + 2, z),
						GameRegistry.findRegistry(Block.class).getValue(new ResourceLocation("energon", "redbunkerdoorright")).func_176223_P()
								.func_177226_a(BlockRedBunkerDoorRight.VARIANT, 0));
				// The lock sits one block toward negative z from the right-hand pillar, outside
				// the checked area, so it is placed without the emptiness test.
				world.func_175656_a(new BlockPos(x + 2, y + 2, z - 1),
						GameRegistry.findRegistry(Block.class).getValue(new ResourceLocation("energon", "reddoorlock")).func_176223_P()
								.func_177226_a(BlockRedDoorLock.VARIANT, 0));
			}
			// The parent's result is returned whether or not the door was built.
			return retval;
		}
	}
}
