// Stand-in for Minecraft 1.12.2's TileEntity (with Forge's client sync hooks): data kept at a block position,
// saved under its registered id.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
	private static final Map<Class<? extends TileEntity>, ResourceLocation> IDS = new HashMap<>();

	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;

	public static synchronized void register(ResourceLocation id, Class<? extends TileEntity> type) {
		IDS.put(type, id);
	}

	@Nullable
	public static synchronized ResourceLocation func_190559_a(Class<? extends TileEntity> type) {
		return IDS.get(type);
	}

	public World func_145831_w() {
		return field_145850_b;
	}

	public void func_145834_a(World world) {
		this.field_145850_b = world;
	}

	public BlockPos func_174877_v() {
		return field_174879_c;
	}

	public void func_174878_a(BlockPos pos) {
		this.field_174879_c = pos;
	}

	public void func_145839_a(NBTTagCompound compound) {
		this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
	}

	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		ResourceLocation id = func_190559_a(getClass());
		if (id == null)
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		compound.func_74778_a("id", id.toString());
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
		return compound;
	}

	@Nullable
	public SPacketUpdateTileEntity func_189518_D_() {
		return null;
	}

	public NBTTagCompound func_189517_E_() {
		// Writes the subclass's full data through the overridable save method; Minecraft's update
		// tag holds only the id and position.
		return func_189515_b(new NBTTagCompound());
	}

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
	}

	public void handleUpdateTag(NBTTagCompound tag) {
		func_145839_a(tag);
	}

	public boolean func_145842_c(int id, int type) {
		return false;
	}

	/**
	 * Does nothing here; Minecraft marks the chunk as changed.
	 */
	public void func_70296_d() {
	}
}
