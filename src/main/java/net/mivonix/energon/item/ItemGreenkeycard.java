/*
 * Registers the green keycard, found as loot in cabinets, counter drawers and hospital bedside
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
public class ItemGreenkeycard extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:greenkeycard")
	public static final Item block = null;

	public ItemGreenkeycard(ElementsEnergon instance) {
		super(instance, 318);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("energon:greenkeycard", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(10);
			field_77777_bU = 64;
			func_77655_b("greenkeycard");
			setRegistryName("greenkeycard");
			func_77637_a(TabEnergon.tab);
		}
	}
}
