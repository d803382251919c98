/*
 * Registers a food item that, once eaten, applies one potion effect to the eater on top of the
 * normal food handling. The ModElement wrapper defers construction through a supplier and binds
 * the inventory model on the client using the injected block field.
 */
package net.mivonix.energon.item;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class ItemCornedbeef extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:cornedbeef")
	public static final Item block = null;

	public ItemCornedbeef(ElementsEnergon instance) {
		super(instance, 117);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("energon:cornedbeef", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// ItemFood's arguments: 8 hunger points, a 0.3 saturation modifier, and false for wolf
			// food.
			super(8, 0.3f, false);
			func_77655_b("cornedbeef");
			setRegistryName("cornedbeef");
			func_77637_a(TabEnergon.tab);
			func_77625_d(64);
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// The parent's handling runs first; the effect is then added for 60 ticks, three
			// seconds at 20 ticks per second, at amplifier 1. The instanceof test is false for
			// null, so a null eater receives no effect.
			super.func_77849_c(itemstack, world, entity);
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76428_l, 60, 1));
		}
	}
}
