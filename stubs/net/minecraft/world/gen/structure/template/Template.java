// Stand-in for Minecraft 1.12.2's Template: a structure read from the game's structure file format (its
// palette of named states, blocks with positions and optional tile data), placed mirrored then rotated about
// its origin.
package net.minecraft.world.gen.structure.template;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Template {
	private final List<BlockInfo> blocks = new ArrayList<>();

	public void func_186256_b(NBTTagCompound compound) {
		blocks.clear();
		// Only the palette and block lists are read; the size and entities tags that Minecraft
		// also reads are skipped, so no entities are ever placed.
		NBTTagList paletteList = compound.func_150295_c("palette", 10);
		List<IBlockState> palette = new ArrayList<>();
		for (int i = 0; i < paletteList.func_74745_c(); i++)
			palette.add(readState(paletteList.func_150305_b(i)));
		NBTTagList blockList = compound.func_150295_c("blocks", 10);
		for (int i = 0; i < blockList.func_74745_c(); i++) {
			NBTTagCompound entry = blockList.func_150305_b(i);
			NBTTagList pos = entry.func_150295_c("pos", 3);
			IBlockState state = palette.get(entry.func_74762_e("state"));
			if (state != null)
				blocks.add(new BlockInfo(new BlockPos(pos.func_186858_c(0), pos.func_186858_c(1), pos.func_186858_c(2)), state,
						entry.func_150297_b("nbt", 10) ? entry.func_74775_l("nbt") : null));
		}
	}

	private static IBlockState readState(NBTTagCompound entry) {
		Block block = Block.func_149684_b(entry.func_74779_i("Name"));
		// An unknown name gives null here and that block is left out of the template, whereas
		// Minecraft reads such a name as air.
		if (block == null)
			return null;
		IBlockState state = block.func_176223_P();
		NBTTagCompound properties = entry.func_74775_l("Properties");
		for (String name : properties.func_150296_c())
			for (IProperty<?> property : state.func_177227_a())
				if (property.func_177701_a().equals(name))
					state = withValue(state, property, properties.func_74779_i(name));
		return state;
	}

	private static <T extends Comparable<T>> IBlockState withValue(IBlockState state, IProperty<T> property, String value) {
		for (T allowed : property.func_177700_c())
			if (property.func_177702_a(allowed).equals(value))
				return state.func_177226_a(property, allowed);
		return state;
	}

	/** The position a template-relative position lands on, mirrored then rotated about the origin. */
	public static BlockPos func_186266_a(PlacementSettings settings, BlockPos pos) {
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		if (settings.func_186212_b() == Mirror.LEFT_RIGHT)
			z = -z;
		else if (settings.func_186212_b() == Mirror.FRONT_BACK)
			x = -x;
		switch (settings.func_186215_c()) {
		case CLOCKWISE_90:
			return new BlockPos(-z, y, x);
		case CLOCKWISE_180:
			return new BlockPos(-x, y, -z);
		case COUNTERCLOCKWISE_90:
			return new BlockPos(z, y, -x);
		default:
			return new BlockPos(x, y, z);
		}
	}

	/** Writes the template's blocks into the world at the origin, and loads their tile data. */
	public void func_186260_a(World world, BlockPos origin, PlacementSettings settings) {
		for (BlockInfo info : blocks) {
			if (info.state.func_177230_c() == settings.func_186219_f())
				continue;
			BlockPos local = func_186266_a(settings, info.pos);
			BlockPos pos = origin.func_177982_a(local.func_177958_n(), local.func_177956_o(), local.func_177952_p());
			IBlockState state = info.state.func_185902_a(settings.func_186212_b()).func_185907_a(settings.func_186215_c());
			world.func_180501_a(pos, state, 2);
			if (info.nbt != null) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null) {
					NBTTagCompound data = info.nbt.func_74737_b();
					data.func_74768_a("x", pos.func_177958_n());
					data.func_74768_a("y", pos.func_177956_o());
					data.func_74768_a("z", pos.func_177952_p());
					// The tile entity is not then mirrored or rotated, as Minecraft does with the
					// placement settings.
					tileEntity.func_145839_a(data);
				}
			}
		}
	}

	private static class BlockInfo {
		final BlockPos pos;
		final IBlockState state;
		final NBTTagCompound nbt;

		BlockInfo(BlockPos pos, IBlockState state, NBTTagCompound nbt) {
			this.pos = pos;
			this.state = state;
			this.nbt = nbt;
		}
	}
}
