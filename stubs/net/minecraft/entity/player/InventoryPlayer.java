// Stand-in for Minecraft 1.12.2's InventoryPlayer: 36 main slots (0-8 the hotbar), 4 armour slots and the
// off hand, with the selected hotbar slot.
package net.minecraft.entity.player;

import javax.annotation.Nullable;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}

	private NonNullList<ItemStack> listOf(int index) {
		return index < 36 ? field_70462_a : index < 40 ? field_70460_b : field_184439_c;
	}

	private int offset(int index) {
		return index < 36 ? index : index < 40 ? index - 36 : index - 40;
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	/** Puts the stack onto matching stacks, then into the first empty main slot; false when some is left. */
	public boolean func_70441_a(ItemStack stack) {
		// An empty stack returns true here, where Minecraft returns false, and Minecraft tries the
		// selected and off-hand slots first, which this stub never does.
		for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
			ItemStack present = field_70462_a.get(i);
			if (!present.func_190926_b() && present.func_77969_a(stack) && present.func_77985_e()) {
				int amount = Math.min(stack.func_190916_E(), present.func_77976_d() - present.func_190916_E());
				present.func_190917_f(amount);
				stack.func_190918_g(amount);
			}
		}
		for (int i = 0; i < 36 && !stack.func_190926_b(); i++)
			if (field_70462_a.get(i).func_190926_b()) {
				field_70462_a.set(i, stack.func_77946_l());
				stack.func_190920_e(0);
			}
		return stack.func_190926_b();
	}

	/**
	 * Removes up to count items of the item (any item when null) and damage value (any when -1) whose tag
	 * matches (any when null); a negative count removes all. Returns how many were removed.
	 */
	public int func_174925_a(@Nullable Item item, int meta, int count, @Nullable NBTTagCompound tag) {
		int removed = 0;
		for (int i = 0; i < func_70302_i_(); i++) {
			ItemStack stack = func_70301_a(i);
			// The tag must be exactly equal here, and a count of 0 removes and returns nothing;
			// Minecraft matches tags partially and, for 0, counts the matches.
			if (stack.func_190926_b() || item != null && stack.func_77973_b() != item || meta > -1 && stack.func_77960_j() != meta
					|| tag != null && !tag.equals(stack.func_77978_p()))
				continue;
			int take = count < 0 ? stack.func_190916_E() : Math.min(count - removed, stack.func_190916_E());
			removed += take;
			stack.func_190918_g(take);
			if (stack.func_190926_b())
				func_70299_a(i, ItemStack.field_190927_a);
			if (count >= 0 && removed >= count)
				break;
		}
		return removed;
	}

	@Override
	public int func_70302_i_() {
		return 41;
	}

	@Override
	public boolean func_191420_l() {
		for (int i = 0; i < func_70302_i_(); i++)
			if (!func_70301_a(i).func_190926_b())
				return false;
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		// An index above 40 throws here, where Minecraft returns an empty stack.
		return listOf(index).get(offset(index));
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		return ItemStackHelper.func_188382_a(listOf(index), offset(index), count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		return ItemStackHelper.func_188383_a(listOf(index), offset(index));
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		listOf(index).set(offset(index), stack);
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d() {
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	@Override
	public String func_70005_c_() {
		return "container.inventory";
	}
}
