package net.mivonix.energon.gui;

import net.mivonix.energon.ElementsEnergon;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The storage window of the fridge, cabinet, counter drawer, hospital bedside table and medicine box:
 * the nine slots of the block's tile entity above the player's inventory.
 */
@ElementsEnergon.ModElement.Tag
public class GuiStorage extends ElementsEnergon.ModElement {
	public static int GUIID = 1;

	public GuiStorage(ElementsEnergon instance) {
		super(instance, 326);
	}

	public static class GuiContainerMod extends Container {
		private IInventory internal;

		public GuiContainerMod(World world, int x, int y, int z, EntityPlayer player) {
			this.internal = (IInventory) world.func_175625_s(new BlockPos(x, y, z));
			// Slots 0 to 8 are the tile entity's slots 0 to 8, laid out three by three.
			for (int i = 0; i < 9; i++)
				this.func_75146_a(new Slot(internal, i, 62 + i % 3 * 18, 17 + i / 3 * 18));
			// Slots 9 to 35 are the player's main inventory, 36 to 44 the hotbar.
			for (int i = 0; i < 27; i++)
				this.func_75146_a(new Slot(player.field_71071_by, i + 9, 8 + i % 9 * 18, 84 + i / 9 * 18));
			for (int i = 0; i < 9; i++)
				this.func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, 142));
		}

		@Override
		public boolean func_75145_c(EntityPlayer player) {
			return internal.func_70300_a(player);
		}

		/**
		 * Shift-click moves a stack from the storage into the player's inventory, or from the
		 * player's inventory into the storage, as far as it fits.
		 */
		@Override
		public ItemStack func_82846_b(EntityPlayer player, int index) {
			Slot slot = this.field_75151_b.get(index);
			if (!slot.func_75216_d())
				return ItemStack.field_190927_a;
			ItemStack stack = slot.func_75211_c();
			ItemStack moved = stack.func_77946_l();
			if (index < 9) {
				if (!this.func_75135_a(stack, 9, this.field_75151_b.size(), true))
					return ItemStack.field_190927_a;
			} else if (!this.func_75135_a(stack, 0, 9, false)) {
				return ItemStack.field_190927_a;
			}
			if (stack.func_190926_b())
				slot.func_75215_d(ItemStack.field_190927_a);
			else
				slot.func_75218_e();
			return moved;
		}
	}

	@SideOnly(Side.CLIENT)
	public static class GuiWindow extends GuiContainer {
		private static final ResourceLocation texture = new ResourceLocation("energon:textures/gui/storage.png");

		public GuiWindow(World world, int x, int y, int z, EntityPlayer player) {
			super(new GuiContainerMod(world, x, y, z, player));
		}

		@Override
		protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
			this.field_146297_k.func_110434_K().func_110577_a(texture);
			this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		}
	}
}
