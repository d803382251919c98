/*
 * Defines a test item that, used on a block face, spawns the WorldDimTEST portal in the
 * neighbouring space when it is empty; unlike the ModElement items, it sets no registry name
 * itself.
 */
package net.mivonix.energon.item;

import net.mivonix.energon.world.WorldDimTEST;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemDimTEST extends Item {
	@GameRegistry.ObjectHolder("energon:dimtest")
	public static final Item block = null;
	public ItemDimTEST() {
		field_77777_bU = 1;
		func_77656_e(64);
		func_77637_a(CreativeTabs.field_78040_i);
	}

	// Spawns the portal on the clicked face if that spot is empty
	@Override
	public EnumActionResult func_180614_a(EntityPlayer entity, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Moves the target one block out from the clicked face, so the portal goes beside the
		// clicked block rather than into it.
		pos = pos.func_177972_a(facing);
		final ItemStack itemstack = entity.func_184586_b(hand);

		// If the player check fails, FAIL is returned before the stack is damaged.
		if (!entity.func_175151_a(pos, facing, itemstack))
			return EnumActionResult.FAIL;
		if (world.func_175623_d(pos)) {
			WorldDimTEST.portal.portalSpawn(world, pos);
		}
		// Damage is applied and SUCCESS is returned even when the spot was occupied and no portal
		// spawned.
		itemstack.func_77972_a(1, entity);
		return EnumActionResult.SUCCESS;
	}
}
