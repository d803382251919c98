/*
 * Registers a food item that stacks to 64 and applies a random effect after it is eaten. The outer
 * ModElement supplies the item to the elements registry and binds its inventory model on the
 * client. The 3-of-7 outcome applies MobEffects.field_76438_s, the same effect the chili can
 * checks for.
 */
package net.mivonix.energon.item;

import java.util.Random;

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
public class ItemCannedfoodforanimals extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:cannedfoodforanimals")
	public static final Item block = null;
	public ItemCannedfoodforanimals(ElementsEnergon instance) {
		super(instance, 115);
	}

	@Override
	public void initElements() {

		elements.items.add(() -> new ItemFoodCustom());

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("energon:cannedfoodforanimals", "inventory"));
	}
	public static class ItemFoodCustom extends ItemFood {

		public ItemFoodCustom() {
			super(3, 0.3f, true);
			func_77655_b("cannedfoodforanimals");
			setRegistryName("cannedfoodforanimals");
			func_77637_a(TabEnergon.tab);
			func_77625_d(64);
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}
		@Override
		protected void func_77849_c(ItemStack itemStack, World world, EntityPlayer entity) {
			super.func_77849_c(itemStack, world, entity);
			Random random=new Random();
			// nextInt(7)+1 yields 1 to 7. Rolls 1 to 4 (4 in 7) take the first branch, and rolls 5
			// to 7 (3 in 7) take the else.
			int randomNumber=random.nextInt(7) + 1;
			if (entity instanceof EntityLivingBase) {
			// The first branch applies field_76428_l with duration 20 and amplifier 1. The else
			// applies field_76438_s and field_76431_k, both with duration 300, at amplifiers 2 and
			// 3.
			if (randomNumber<5){
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76428_l, 20, 1));} else {
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76438_s, 300, 2));
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76431_k, 300, 3));

			}}
		}
	}
}
