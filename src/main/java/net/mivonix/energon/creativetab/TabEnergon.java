/*
 * Creates the mod's creative tab when initElements runs and keeps it in a static field that the
 * item constructors read; the tab shows one ItemRedkeycard.block as its icon and has no search
 * bar.
 */
package net.mivonix.energon.creativetab;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.item.ItemRedkeycard;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class TabEnergon extends ElementsEnergon.ModElement {
	/**
	 * Null until initElements has run, so anything reading it earlier gets null.
	 */
	public static CreativeTabs tab;

	public TabEnergon(ElementsEnergon instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabenergon") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ItemRedkeycard.block, (int) (1));
			}

			@SideOnly(Side.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
