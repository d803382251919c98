/*
 * Defines a hand-held tool that, when used on one of five mod blocks, replaces it with the same
 * block in its next VARIANT and carries its FACING over. The outer ModElement registers the item
 * lazily through a supplier and, on the client, binds its inventory model; the nested item class
 * holds the behaviour. Forge's object-holder injection fills the static block field, so
 * registerModels relies on the item having been registered first. The use handler reads the
 * clicked state and compares its block against registry lookups by name. It then writes a rebuilt
 * default state back to the same position.
 */
package net.mivonix.energon.item;

import java.util.List;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.block.BlockCarWall;
import net.mivonix.energon.block.BlockCarWheelMounts;
import net.mivonix.energon.block.BlockConcreteBarricade;
import net.mivonix.energon.block.BlockForkliftTruck;
import net.mivonix.energon.block.BlockTeleport;
import net.mivonix.energon.creativetab.TabEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class ItemConfigurator extends ElementsEnergon.ModElement {
	/**
	 * Declared null and final; Forge injects the registered energon:configurator item here, and it
	 * stays null if that name never gets registered.
	 */
	@GameRegistry.ObjectHolder("energon:configurator")
	public static final Item block = null;

	public ItemConfigurator(ElementsEnergon instance) {
		super(instance, 177);
	}

	@Override
	public void initElements() {
		// Added as a supplier rather than an instance, so the item is constructed only when the
		// supplier is invoked.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("energon:configurator", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("configurator");
			setRegistryName("configurator");
			func_77637_a(TabEnergon.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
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
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add("\u00A7aRight click: \u043F\u0457\u0405hanges the block version");
			list.add("\u00A7aDEV-");
		}

		// Cycles the VARIANT property of supported blocks, keeping their facing
		@Override
		public EnumActionResult onItemUseFirst(EntityPlayer entity, World world, BlockPos pos, EnumFacing direction, float hitX, float hitY, float hitZ, EnumHand hand) {
			// The parent's result is kept and returned unchanged, so the outcome does not depend
			// on whether a block was cycled; blocks outside the five checked ones are left
			// untouched.
			EnumActionResult retval = super.onItemUseFirst(entity, world, pos, direction, hitX, hitY, hitZ, hand);
			entity.func_184586_b(hand);
			// Each branch starts from the block's default state, copies FACING from the current
			// state, then sets VARIANT to (current + 1) modulo the block's variant count; the
			// barricade has two variants, so 0 becomes 1 and 1 wraps to 0.
			if (world.func_180495_p(pos).func_177230_c() == Block.func_149684_b("energon:concretebarricade")) {
				world.func_175656_a(pos,
						BlockConcreteBarricade.block.func_176223_P()
								.func_177226_a(BlockConcreteBarricade.BlockCustom.FACING, world.func_180495_p(pos).func_177229_b(BlockConcreteBarricade.BlockCustom.FACING)).func_177226_a(BlockConcreteBarricade.BlockCustom.VARIANT, (world.func_180495_p(pos).func_177229_b(BlockConcreteBarricade.BlockCustom.VARIANT) + 1) % 2));
			} else if (world.func_180495_p(pos).func_177230_c() == Block.func_149684_b("energon:forklifttruck")) {
				// The forklift truck cycles through three variants: from 2, (2 + 1) % 3 wraps back
				// to 0.
				world.func_175656_a(pos,
						BlockForkliftTruck.block.func_176223_P()
								.func_177226_a(BlockForkliftTruck.BlockCustom.FACING, world.func_180495_p(pos).func_177229_b(BlockForkliftTruck.BlockCustom.FACING)).func_177226_a(BlockForkliftTruck.BlockCustom.VARIANT, (world.func_180495_p(pos).func_177229_b(BlockForkliftTruck.BlockCustom.VARIANT) + 1) % 3));
			} else if (world.func_180495_p(pos).func_177230_c() == Block.func_149684_b("energon:carwall")) {
				// The car wall, and the two branches below it, cycle through four variants, so
				// VARIANT 3 advances to (3 + 1) % 4 = 0.
				world.func_175656_a(pos,
						BlockCarWall.block.func_176223_P()
								.func_177226_a(BlockCarWall.BlockCustom.FACING, world.func_180495_p(pos).func_177229_b(BlockCarWall.BlockCustom.FACING)).func_177226_a(BlockCarWall.BlockCustom.VARIANT, (world.func_180495_p(pos).func_177229_b(BlockCarWall.BlockCustom.VARIANT) + 1) % 4));
			} else if (world.func_180495_p(pos).func_177230_c() == Block.func_149684_b("energon:carwheelmounts")) {
				world.func_175656_a(pos,
						BlockCarWheelMounts.block.func_176223_P()
								.func_177226_a(BlockCarWheelMounts.BlockCustom.FACING, world.func_180495_p(pos).func_177229_b(BlockCarWheelMounts.BlockCustom.FACING)).func_177226_a(BlockCarWheelMounts.BlockCustom.VARIANT, (world.func_180495_p(pos).func_177229_b(BlockCarWheelMounts.BlockCustom.VARIANT) + 1) % 4));
			} else if (world.func_180495_p(pos).func_177230_c() == Block.func_149684_b("energon:teleport")) {
				world.func_175656_a(pos,
						BlockTeleport.block.func_176223_P()
								.func_177226_a(BlockTeleport.BlockCustom.FACING, world.func_180495_p(pos).func_177229_b(BlockTeleport.BlockCustom.FACING)).func_177226_a(BlockTeleport.BlockCustom.VARIANT, (world.func_180495_p(pos).func_177229_b(BlockTeleport.BlockCustom.VARIANT) + 1) % 4));
			}
			return retval;
		}
	}
}
