// Stand-in for Minecraft 1.12.2's Container: the slots a player works with while a GUI is open, with
// shift-click merging and the comparator level of an inventory.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<>();

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index) {
		return field_75151_b.get(index);
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	/** Shift-click: moves the slot's stack elsewhere; the base container moves nothing. */
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		return ItemStack.field_190927_a;
	}

	public void func_75134_a(EntityPlayer player) {
	}

	/**
	 * Moves as much of the stack as fits into slots start (inclusive) to end (exclusive), first onto
	 * matching stacks, then into empty slots; backwards when reverse is set. True when anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.func_77985_e()) {
			for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
				Slot slot = field_75151_b.get(i);
				ItemStack present = slot.func_75211_c();
				if (!present.func_190926_b() && present.func_77969_a(stack) && ItemStack.func_77970_a(stack, present)) {
					int room = Math.min(slot.func_178170_b(present), stack.func_77976_d()) - present.func_190916_E();
					if (room > 0) {
						int amount = Math.min(room, stack.func_190916_E());
						present.func_190917_f(amount);
						stack.func_190918_g(amount);
						slot.func_75218_e();
						moved = true;
					}
				}
			}
		}
		for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
			Slot slot = field_75151_b.get(i);
			if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
				int amount = Math.min(stack.func_190916_E(), slot.func_178170_b(stack));
				ItemStack placed = stack.func_77946_l();
				placed.func_190920_e(amount);
				stack.func_190918_g(amount);
				slot.func_75215_d(placed);
				moved = true;
			}
		}
		return moved;
	}

	/** The comparator level 0 to 15 of how full the inventory is. */
	public static int func_94526_b(IInventory inventory) {
		if (inventory == null)
			return 0;
		float fill = 0.0F;
		int used = 0;
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			ItemStack stack = inventory.func_70301_a(i);
			if (!stack.func_190926_b()) {
				fill += stack.func_190916_E() / (float) Math.min(inventory.func_70297_j_(), stack.func_77976_d());
				used++;
			}
		}
		fill /= inventory.func_70302_i_();
		return MathHelper.func_76128_c(fill * 14.0F) + (used > 0 ? 1 : 0);
	}
}
