/*
 * Registers a food item that stacks to 64, with effects that depend on the eater's current state.
 * After eating, it checks for MobEffects.field_76438_s, which the canned food for animals can
 * apply. If that effect is present, it is passed to func_184589_d and stronger, longer effects are
 * applied; otherwise a shorter set is applied.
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
public class ItemCanofchili extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:canofchili")
	public static final Item block = null;
	public ItemCanofchili(ElementsEnergon instance) {
		super(instance, 114);
	}

	@Override
	public void initElements() {

		elements.items.add(() -> new ItemFoodCustom());

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("energon:canofchili", "inventory"));
	}
	public static class ItemFoodCustom extends ItemFood {

		public ItemFoodCustom() {
			super(5, 0.3f, false);
			func_77655_b("canofchili");
			setRegistryName("canofchili");
			func_77848_i();
			func_77637_a(TabEnergon.tab);
			func_77625_d(64);
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 32;
		}
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}
		@Override
		protected void func_77849_c(ItemStack itemStack, World world, EntityPlayer entity) {
			super.func_77849_c(itemStack, world, entity);
			if (entity instanceof EntityLivingBase) {
				// If func_70644_a reports field_76438_s, that effect goes to func_184589_d. Then
				// field_76420_g at duration 1200 amplifier 2, field_76429_m at 1200 amplifier 1,
				// and field_76428_l at 100 amplifier 2 are applied.
				if (entity.func_70644_a(MobEffects.field_76438_s)) {
					entity.func_184589_d(MobEffects.field_76438_s);
							entity.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 1200, 2));
							entity.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 1200, 1));
							entity.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 2));
				}
				else{
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76428_l, 20, 2));
							((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76420_g, 80, 1));
							((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76429_m, 120, 1));
			}}
		}
	}
}
