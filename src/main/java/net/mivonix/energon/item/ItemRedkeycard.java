/*
 * Registers the red keycard, the card the big red door's panel and the red bunker door's lock take
 * from the player's inventory. The ModElement wrapper defers creation through a supplier and binds
 * the inventory model on the client via the injected block field.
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
public class ItemRedkeycard extends ElementsEnergon.ModElement {
	/**
	 * Also the creative tab's icon, so the tab reads this holder once the item is registered.
	 */
	@GameRegistry.ObjectHolder("energon:redkeycard")
	public static final Item block = null;

	public ItemRedkeycard(ElementsEnergon instance) {
		super(instance, 330);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("energon:redkeycard", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The locks remove one card with meta -1, so any damage value is accepted.
			func_77656_e(10);
			field_77777_bU = 64;
			func_77655_b("redkeycard");
			setRegistryName("redkeycard");
			func_77637_a(TabEnergon.tab);
		}
	}
}
