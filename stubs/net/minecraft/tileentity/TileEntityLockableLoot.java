// Stand-in for Minecraft 1.12.2's TileEntityLockableLoot: an inventory tile entity that may carry a loot
// table name instead of its stacks (this host rolls no loot tables).
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntityLockableLoot extends TileEntity implements IInventory {
	protected ResourceLocation field_184284_m;

	protected abstract NonNullList<ItemStack> func_190576_q();

	public abstract Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player);

	public abstract String func_174875_k();

	/** Takes the loot table from the tag; true when the tag has one, so the stacks are not read. */
	protected boolean func_184283_b(NBTTagCompound compound) {
		if (compound.func_150297_b("LootTable", 8)) {
			this.field_184284_m = new ResourceLocation(compound.func_74779_i("LootTable"));
			return true;
		}
		return false;
	}

	/** Writes the loot table into the tag; true when there is one, so the stacks are not written. */
	protected boolean func_184282_c(NBTTagCompound compound) {
		if (field_184284_m != null) {
			compound.func_74778_a("LootTable", field_184284_m.toString());
			return true;
		}
		return false;
	}

	public void func_184281_d(@Nullable EntityPlayer player) {
		this.field_184284_m = null;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		func_184281_d(null);
		return func_190576_q().get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		func_184281_d(null);
		ItemStack split = ItemStackHelper.func_188382_a(func_190576_q(), index, count);
		if (!split.func_190926_b())
			func_70296_d();
		return split;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		func_184281_d(null);
		return ItemStackHelper.func_188383_a(func_190576_q(), index);
	}

	@Override
	public void func_70299_a(int index, @Nullable ItemStack stack) {
		func_184281_d(null);
		func_190576_q().set(index, stack == null ? ItemStack.field_190927_a : stack);
		if (stack != null && stack.func_190916_E() > func_70297_j_())
			stack.func_190920_e(func_70297_j_());
		func_70296_d();
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return field_145850_b.func_175625_s(field_174879_c) == this && player.func_174813_aQ().func_186662_g(8.0D)
				.intersects(new net.minecraft.util.math.AxisAlignedBB(field_174879_c));
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	@Override
	public void func_70296_d() {
	}
}
