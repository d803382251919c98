/*
 * Registers money1, the money found as loot in cabinets, counter drawers and hospital bedside
 * tables. The ModElement wrapper defers creation through a supplier and binds the inventory model
 * on the client via the injected block field.
 */
package net.mivonix.energon.item;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class ItemMoney1 extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:money1")
	public static final Item block = null;

	public ItemMoney1(ElementsEnergon instance) {
		super(instance, 319);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("energon:money1", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Not damageable, and stacks up to 64 like any plain item.
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("money1");
			setRegistryName("money1");
			func_77637_a(TabEnergon.tab);
		}
	}
}
