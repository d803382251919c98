/*
 * Registers an edible item: initElements queues a supplier that builds ItemFoodCustom, and
 * registerModels binds the inventory model to the block field that Forge fills. When eaten, the
 * item runs the inherited food handling and then adds three potion effects to the player.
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
public class ItemAidkit extends ElementsEnergon.ModElement {
	@GameRegistry.ObjectHolder("energon:aidkit")
	public static final Item block = null;

	public ItemAidkit(ElementsEnergon instance) {
		super(instance, 61);
	}

	@Override
	public void initElements() {
		// Adding a supplier rather than an instance defers construction until elements.items is
		// drained.
		elements.items.add(() -> new ItemFoodCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("energon:aidkit", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// ItemFood(2, 0.5f, false) gives 2 hunger points and a saturation modifier of 0.5, and
			// the item is not wolf food.
			super(2, 0.5f, false);
			func_77655_b("aidkit");
			setRegistryName("aidkit");
			func_77848_i();
			func_77637_a(TabEnergon.tab);
			func_77625_d(64);
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 32;
		}

		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			super.func_77849_c(itemstack, world, entity);
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76428_l, (int) 300, (int) 2));
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76429_m, (int) 1200, (int) 1));
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76444_x, (int) 1200, (int) 2));
		}
	}
}
