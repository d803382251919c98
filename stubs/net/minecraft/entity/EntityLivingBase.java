// Stand-in for Minecraft 1.12.2's EntityLivingBase: a living entity with potion effects and held items.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	private final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<>();
	private ItemStack mainHand = ItemStack.field_190927_a;
	private ItemStack offHand = ItemStack.field_190927_a;
	protected EnumHand activeHand;

	public EntityLivingBase(World world) {
		super(world);
	}

	/** Adds an effect; an effect of the same potion is replaced when the new one is stronger or lasts longer. */
	public void func_70690_d(PotionEffect effect) {
		// Minecraft first checks that the potion applies to this entity, with undead turning away
		// regeneration and poison, and merges into the effect object it holds; here no check is
		// made and the new object replaces the old.
		PotionEffect current = activePotions.get(effect.func_188419_a());
		if (current == null || effect.func_76458_c() > current.func_76458_c()
				|| effect.func_76458_c() == current.func_76458_c() && effect.func_76459_b() > current.func_76459_b())
			activePotions.put(effect.func_188419_a(), effect);
	}

	public boolean func_70644_a(Potion potion) {
		return activePotions.containsKey(potion);
	}

	@Nullable
	public PotionEffect func_70660_b(Potion potion) {
		return activePotions.get(potion);
	}

	@Nullable
	public PotionEffect func_184589_d(Potion potion) {
		return activePotions.remove(potion);
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return hand == EnumHand.MAIN_HAND ? func_184614_ca() : offHand;
	}

	public ItemStack func_184614_ca() {
		return mainHand;
	}

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		if (hand == EnumHand.MAIN_HAND)
			mainHand = stack;
		else
			offHand = stack;
	}

	public void func_184598_c(EnumHand hand) {
		this.activeHand = hand;
	}

	public EnumHand activeHand() {
		return activeHand;
	}
}
