// Stand-in for Minecraft 1.12.2's EntityPlayer (with Forge's additions): inventory, hunger, spawn points
// per dimension, the open container, and opening a mod's GUI.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71070_bA;
	protected FoodStats field_71100_bB = new FoodStats();
	private final String name;
	private final Map<Integer, BlockPos> spawnPoints = new HashMap<>();
	private boolean creative;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
	}

	public String func_70005_c_() {
		return name;
	}

	public FoodStats func_71024_bL() {
		return field_71100_bB;
	}

	public boolean func_71043_e(boolean ignoreHunger) {
		return (ignoreHunger || field_71100_bB.func_75121_c()) && !creative;
	}

	@Override
	public ItemStack func_184614_ca() {
		return field_71071_by.func_70448_g();
	}

	@Override
	public ItemStack func_184586_b(EnumHand hand) {
		return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
	}

	@Override
	public void func_184611_a(EnumHand hand, ItemStack stack) {
		if (hand == EnumHand.MAIN_HAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else
			field_71071_by.field_184439_c.set(0, stack);
	}

	/** Whether the player may change the world there with that stack. */
	public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) {
		return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256;
	}

	/** Sets the spawn point of the dimension the player is in; null clears it. */
	public void func_180473_a(@Nullable BlockPos pos, boolean forced) {
		if (pos == null)
			spawnPoints.remove(field_71093_bK);
		else
			spawnPoints.put(field_71093_bK, pos);
	}

	/** Forge: the spawn point set in that dimension, or null. */
	@Nullable
	public BlockPos getBedLocation(int dimension) {
		return spawnPoints.get(dimension);
	}

	public boolean isCreative() {
		return creative;
	}

	public void setCreative(boolean creative) {
		this.creative = creative;
	}

	/**
	 * Forge: opens the GUI with that id of the mod's GUI handler at the position. The server's container
	 * becomes the open container; on a client host the client's screen is opened too.
	 */
	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.handlerFor(mod);
		if (handler == null)
			return;
		if (!world.field_72995_K) {
			Object container = handler.getServerGuiElement(modGuiId, this, world, x, y, z);
			if (container instanceof Container)
				field_71070_bA = (Container) container;
		}
		if (host.Loader.isClient())
			Minecraft.func_71410_x().field_71462_r = handler.getClientGuiElement(modGuiId, this, world, x, y, z);
	}

	public void func_71053_j() {
		if (field_71070_bA != null)
			field_71070_bA.func_75134_a(this);
		field_71070_bA = null;
		Minecraft.func_71410_x().field_71462_r = null;
	}
}
