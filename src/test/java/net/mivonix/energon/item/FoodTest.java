/*
 * Checks that each food fills hunger by a fixed amount and gives a fixed set of potion effects,
 * using a fresh player for every case. eat starves a new player, adds any starting effects, has it
 * use one item from a stack of two and confirms one is left. effects turns the player's effects
 * from a fixed potion list into comparable strings. The tests compare these results with the
 * expected values, including a case where a starting effect changes the outcome and a case with
 * two random outcomes.
 */
package net.mivonix.energon.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import host.Actions;
import net.mivonix.energon.Game;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;

class FoodTest {
	/**
	 * Only these potions are read back by effects, so an effect outside this array can never
	 * appear in a compared set.
	 */
	private static final Potion[] POTIONS = { MobEffects.field_76428_l, MobEffects.field_76429_m, MobEffects.field_76444_x, MobEffects.field_76438_s,
			MobEffects.field_76431_k, MobEffects.field_76420_g };

	private final Game game = new Game();

	/** A hungry player eats one of two and keeps the other. */
	private EntityPlayerMP eat(Item food, PotionEffect... before) {
		EntityPlayerMP player = game.player(0.5, 65, 0.5);
		// The food level starts at zero, so the level read afterward is exactly what the food
		// fills.
		player.func_71024_bL().func_75114_a(0);
		for (PotionEffect effect : before)
			player.func_70690_d(effect);
		Actions.hold(player, new ItemStack(food, 2));
		Actions.useItem(player, EnumHand.MAIN_HAND);
		// One left out of two shows that exactly one item was eaten.
		assertEquals(1, player.func_184614_ca().func_190916_E());
		return player;
	}

	/** The player's effects, as "potion amplifier duration". */
	private static Set<String> effects(EntityPlayerMP player) {
		Set<String> effects = new HashSet<>();
		for (Potion potion : POTIONS)
			if (player.func_70644_a(potion)) {
				PotionEffect effect = player.func_70660_b(potion);
				// For example, "regeneration 1 60" is the registry path, then the amplifier, then
				// the duration.
				effects.add(potion.getRegistryName().func_110623_a() + " " + effect.func_76458_c() + " " + effect.func_76459_b());
			}
		return effects;
	}

	/** The hunger a food fills from empty, and the effects it gives. */
	private record Food(int hunger, Set<String> effects) {
	}

	@Test
	void eatingFoodFillsHungerAndGivesItsEffects() {
		Map<Item, Food> foods = new LinkedHashMap<>();
		foods.put(ItemCornedbeef.block, new Food(8, Set.of("regeneration 1 60")));
		foods.put(ItemCannedmeat.block, new Food(10, Set.of("regeneration 2 80")));
		foods.put(ItemCanofchili.block, new Food(5, Set.of("regeneration 2 20", "strength 1 80", "resistance 1 120")));
		foods.put(ItemJarofhoney.block, new Food(6, Set.of("regeneration 1 150", "resistance 1 600", "absorption 1 300")));
		foods.put(ItemAidkit.block, new Food(2, Set.of("regeneration 2 300", "resistance 1 1200", "absorption 2 1200")));
		for (Map.Entry<Item, Food> food : foods.entrySet()) {
			EntityPlayerMP player = eat(food.getKey());
			assertEquals(food.getValue().hunger(), player.func_71024_bL().func_75116_a(), food.getKey().toString());
			assertEquals(food.getValue().effects(), effects(player), food.getKey().toString());
		}
	}

	@Test
	void chiliEatenWithHungerCuresItForStrongerEffects() {
		// The starting effect is amplifier 0 for 600 ticks; it is absent from the expected set,
		// which instead holds stronger and longer effects.
		EntityPlayerMP player = eat(ItemCanofchili.block, new PotionEffect(MobEffects.field_76438_s, 600, 0));
		assertEquals(Set.of("strength 2 1200", "resistance 1 1200", "regeneration 2 100"), effects(player));
	}

	@Test
	void cannedFoodForAnimalsHealsOrSickens() {
		Set<Set<String>> outcomes = new HashSet<>();
		// Each try uses a fresh player from eat, so effects never carry over; the loop stops once
		// both outcomes have been seen or after 200 tries.
		for (int i = 0; i < 200 && outcomes.size() < 2; i++) {
			EntityPlayerMP player = eat(ItemCannedfoodforanimals.block);
			assertEquals(3, player.func_71024_bL().func_75116_a());
			outcomes.add(effects(player));
		}
		assertEquals(Set.of(Set.of("regeneration 1 20"), Set.of("hunger 2 300", "nausea 3 300")), outcomes);
	}
}
