/*
 * Registers a keycard item whose attribute modifiers, when held in the main hand, are added on top
 * of the parent's. The ModElement wrapper defers creation through a supplier and binds the
 * inventory model on the client via the injected block field.
 */
package net.mivonix.energon.item;

import com.google.common.collect.Multimap;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class ItemGoldkeycard extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:goldkeycard")
	public static final Item block = null;

	public ItemGoldkeycard(ElementsEnergon instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("energon:goldkeycard", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(10);
			field_77777_bU = 64;
			func_77655_b("goldkeycard");
			setRegistryName("goldkeycard");
			func_77637_a(TabEnergon.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
			// Starts from the parent's map, so every other slot gets it unchanged and only the
			// main hand gains two extra entries.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
			if (slot == EntityEquipmentSlot.MAINHAND) {
				// Operation 0 is additive: the amount 6 is added to the first attribute's base
				// value, and the next line adds -2.4 to the second attribute in the same way.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Item modifier", 6, 0));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Item modifier", -2.4, 0));
			}
			return multimap;
		}
	}
}
