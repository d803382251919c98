/*
 * Registers a food item that stacks to 64 and always applies one effect once eaten. The outer
 * ModElement adds it to the elements registry through a supplier and binds its inventory model on
 * the client.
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
public class ItemCannedmeat extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:cannedmeat")
	public static final Item block = null;
	public ItemCannedmeat(ElementsEnergon instance) {
		super(instance, 116);
	}

	@Override
	public void initElements() {

		elements.items.add(() -> new ItemFoodCustom());

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("energon:cannedmeat", "inventory"));
	}
	public static class ItemFoodCustom extends ItemFood {

		public ItemFoodCustom() {
			super(10, 0.3f, false);
			func_77655_b("cannedmeat");
			setRegistryName("cannedmeat");
			func_77637_a(TabEnergon.tab);
			func_77625_d(64);
		}

		/**
		 * Returns a fixed 48 for every stack, where the chili can returns 32.
		 */
		@Override
		public int func_77626_a(ItemStack stack) {
			return 48;
		}
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}
		@Override
		protected void func_77849_c(ItemStack itemStack, World world, EntityPlayer entity) {
			super.func_77849_c(itemStack, world, entity);
			// EntityPlayer extends EntityLivingBase, so this check passes for any non-null player.
			// The effect is field_76428_l with duration 80 and amplifier 2.
			if (entity instanceof EntityLivingBase) {
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76428_l, 80, 2));
			}
		}
	}
}
