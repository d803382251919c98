// Stand-in for Minecraft 1.12.2's ItemStack: an item, a count, a damage value and an optional tag. A stack
// of no item, of air or of count 0 is empty.
package net.minecraft.item;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);

	private final Item item;
	private int stackSize;
	private int itemDamage;
	private NBTTagCompound stackTagCompound;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int count) {
		this(block, count, 0);
	}

	public ItemStack(Block block, int count, int meta) {
		this(block == null ? null : Item.func_150898_a(block), count, meta);
	}

	public ItemStack(@Nullable Item item) {
		this(item, 1);
	}

	public ItemStack(@Nullable Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(@Nullable Item item, int count, int meta) {
		this.item = item;
		this.stackSize = count;
		this.itemDamage = Math.max(meta, 0);
	}

	/** Reads a stack written by func_77955_b. */
	public ItemStack(NBTTagCompound compound) {
		this(Item.func_111206_d(compound.func_74779_i("id")), compound.func_74771_c("Count"), compound.func_74765_d("Damage"));
		if (compound.func_150297_b("tag", 10))
			this.stackTagCompound = compound.func_74775_l("tag");
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : stackSize;
	}

	public void func_190920_e(int count) {
		this.stackSize = count;
	}

	public void func_190917_f(int amount) {
		func_190920_e(stackSize + amount);
	}

	public void func_190918_g(int amount) {
		func_190917_f(-amount);
	}

	public int func_77960_j() {
		return itemDamage;
	}

	public int func_77952_i() {
		return itemDamage;
	}

	public void func_77964_b(int damage) {
		this.itemDamage = Math.max(damage, 0);
	}

	public int func_77958_k() {
		return func_77973_b().func_77612_l();
	}

	public boolean func_77984_f() {
		return !func_190926_b() && item.func_77645_m();
	}

	/** Wears the item by the amount; past its max damage it breaks and one item is used up. */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		// Unlike Minecraft, no Unbreaking roll can skip the damage, and a break plays no animation
		// and adds no statistic.
		if (!func_77984_f() || entity instanceof EntityPlayer && ((EntityPlayer) entity).isCreative())
			return;
		func_77964_b(itemDamage + amount);
		if (itemDamage > func_77958_k()) {
			func_190918_g(1);
			func_77964_b(0);
		}
	}

	public int func_77976_d() {
		return func_77973_b().getItemStackLimit(this);
	}

	/**
	 * Any damageable item counts as unstackable here; Minecraft lets such items stack while
	 * undamaged.
	 */
	public boolean func_77985_e() {
		return func_77976_d() > 1 && !func_77984_f();
	}

	@Nullable
	public NBTTagCompound func_77978_p() {
		return stackTagCompound;
	}

	public boolean func_77636_d() {
		return !func_190926_b() && item.func_77636_d(this);
	}

	/**
	 * An AttributeModifiers tag on the stack is ignored here, where Minecraft uses it instead of
	 * the item's own modifiers.
	 */
	public Multimap<String, AttributeModifier> func_111283_C(EntityEquipmentSlot slot) {
		return func_77973_b().func_111205_h(slot);
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, stackSize, itemDamage);
		if (stackTagCompound != null)
			copy.stackTagCompound = stackTagCompound.func_74737_b();
		return copy;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound compound) {
		ResourceLocation name = func_77973_b().getRegistryName();
		compound.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		compound.func_74774_a("Count", (byte) stackSize);
		compound.func_74777_a("Damage", (short) itemDamage);
		if (stackTagCompound != null)
			compound.func_74782_a("tag", stackTagCompound);
		return compound;
	}

	/** Same item and damage value. */
	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b())
			return true;
		if (a.func_190926_b() || b.func_190926_b())
			return false;
		return a.stackTagCompound == null ? b.stackTagCompound == null : a.stackTagCompound.equals(b.stackTagCompound);
	}

	@Override
	public String toString() {
		// Minecraft prints the raw count and the unlocalised name, not the registry name.
		return func_190916_E() + "x" + func_77973_b().getRegistryName() + "@" + itemDamage;
	}
}
