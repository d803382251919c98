// What the host does when a player acts, as the game and Forge do it: right-click a block (Forge's
// onItemUseFirst, then the block's onBlockActivated unless sneaking, then the item's onItemUse, which for a
// block item places the block), use the held item in the air (finishing at once when it starts being used,
// as eating does), break a block, and walk into a block's space.
package host;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Actions {
	/** Puts the stack in the player's selected hotbar slot. */
	public static void hold(EntityPlayer player, ItemStack stack) {
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
	}

	/** Right-clicks the face of the block with the main hand, as if at the face's centre. */
	public static EnumActionResult rightClickBlock(EntityPlayer player, BlockPos pos, EnumFacing face) {
		World world = player.field_70170_p;
		EnumHand hand = EnumHand.MAIN_HAND;
		ItemStack stack = player.func_184586_b(hand);
		float hitX = 0.5F + face.func_82601_c() * 0.5F;
		float hitY = 0.5F + face.func_96559_d() * 0.5F;
		float hitZ = 0.5F + face.func_82599_e() * 0.5F;
		if (!stack.func_190926_b()) {
			EnumActionResult result = stack.func_77973_b().onItemUseFirst(player, world, pos, face, hitX, hitY, hitZ, hand);
			if (result != EnumActionResult.PASS)
				return result;
		}
		IBlockState state = world.func_180495_p(pos);
		if (!player.func_70093_af() && state.func_177230_c().func_180639_a(world, pos, state, player, hand, face, hitX, hitY, hitZ))
			return EnumActionResult.SUCCESS;
		if (stack.func_190926_b())
			return EnumActionResult.PASS;
		return stack.func_77973_b().func_180614_a(player, world, pos, hand, face, hitX, hitY, hitZ);
	}

	/** Right-clicks the held item in the air; an item that starts being used (food) is used up at once. */
	public static ActionResult<ItemStack> useItem(EntityPlayer player, EnumHand hand) {
		World world = player.field_70170_p;
		ItemStack stack = player.func_184586_b(hand);
		int count = stack.func_190916_E();
		int damage = stack.func_77952_i();
		ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(world, player, hand);
		ItemStack resulting = result.func_188398_b();
		// As in the game, an unchanged stack is not put back, so an item that cleared its own slot stays gone.
		if (resulting != stack || resulting.func_190916_E() != count || resulting.func_77952_i() != damage
				|| resulting.func_77973_b().func_77626_a(resulting) > 0)
			player.func_184611_a(hand, resulting);
		if (result.func_188397_a() == EnumActionResult.SUCCESS && player.activeHand() == hand) {
			ItemStack used = player.func_184586_b(hand);
			player.func_184611_a(hand, used.func_77973_b().func_77654_b(used, world, player));
			player.func_184598_c(null);
		}
		return result;
	}

	/**
	 * Breaks the block as the player: a survival player cannot break an unbreakable block and gets its drops
	 * and experience; a creative player breaks anything and gets nothing. True when the block was removed.
	 */
	public static boolean breakBlock(EntityPlayer player, BlockPos pos) {
		World world = player.field_70170_p;
		IBlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		if (world.func_175623_d(pos) || !player.isCreative() && block.func_176195_g(state, world, pos) < 0)
			return false;
		boolean harvest = !player.isCreative();
		boolean removed = block.removedByPlayer(state, world, pos, player, harvest);
		if (removed && harvest) {
			NonNullList<ItemStack> drops = NonNullList.func_191196_a();
			block.getDrops(drops, world, pos, state, 0);
			for (ItemStack drop : drops)
				Block.func_180635_a(world, pos, drop);
			int experience = block.getExpDrop(state, world, pos, 0);
			if (experience > 0)
				world.func_72838_d(new EntityXPOrb(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, experience));
		}
		return removed;
	}

	/** Moves the entity there and lets the blocks in its space react to it. */
	public static void walkTo(Entity entity, double x, double y, double z) {
		entity.func_70107_b(x, y, z);
		entity.field_70170_p.collideWithBlocks(entity);
	}
}
