/*
 * Reads a gold keycard stack's attribute modifiers by slot. The main hand must give attack damage
 * 6.0 and attack speed -2.4, both with operation 0, the off hand must give none, and the stack
 * must show the glint.
 */
package net.mivonix.energon.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.common.collect.Multimap;

import net.mivonix.energon.Game;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

class ItemGoldkeycardTest {
	@Test
	void inTheMainHandTheGoldKeycardAddsDamageAndSpeedAndItAlwaysGlints() {
		Game.load();
		ItemStack card = new ItemStack(ItemGoldkeycard.block);
		List<String> modifiers = new ArrayList<>();
		Multimap<String, AttributeModifier> mainHand = card.func_111283_C(EntityEquipmentSlot.MAINHAND);
		for (String attribute : mainHand.keySet())
			for (AttributeModifier modifier : mainHand.get(attribute))
				modifiers.add(attribute + " " + modifier.func_111164_d() + " op " + modifier.func_111169_c());
		// Sorting makes the check independent of the multimap's order.
		assertEquals(List.of("generic.attackDamage 6.0 op 0", "generic.attackSpeed -2.4 op 0"), modifiers.stream().sorted().toList());
		assertTrue(card.func_111283_C(EntityEquipmentSlot.OFFHAND).isEmpty());
		assertTrue(card.func_77636_d());
	}
}
