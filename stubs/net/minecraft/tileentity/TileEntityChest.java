// Stand-in for Minecraft 1.12.2's TileEntityChest: a 27-slot chest.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class TileEntityChest extends TileEntityLockableLoot {
	private NonNullList<ItemStack> chestContents = NonNullList.func_191197_a(27, ItemStack.field_190927_a);

	@Override
	public int func_70302_i_() {
		return 27;
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack stack : chestContents)
			if (!stack.func_190926_b())
				return false;
		return true;
	}

	@Override
	public String func_70005_c_() {
		return "container.chest";
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	protected NonNullList<ItemStack> func_190576_q() {
		return chestContents;
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player) {
		// Gives no container, where Minecraft's chest builds one for the player.
		return null;
	}

	@Override
	public String func_174875_k() {
		return "minecraft:chest";
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		chestContents = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
		// A custom name is neither read nor written here, unlike Minecraft's chest.
		if (!func_184283_b(compound))
			ItemStackHelper.func_191283_b(compound, chestContents);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		if (!func_184282_c(compound))
			ItemStackHelper.func_191282_a(compound, chestContents);
		return compound;
	}
}
