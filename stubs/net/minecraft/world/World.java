// Stand-in for Minecraft 1.12.2's World: block states and tile entities by position, scheduled block ticks,
// entities in a list, and a record of the particles and sounds the game would show. Chunks get their
// terrain the first time anything touches them (bedrock at y 0, the biome's filler up to 63, its top
// block at 64). Block writes may come from other threads.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;

public abstract class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final WorldProvider field_73011_w;
	protected final WorldInfo field_72986_A;
	protected final MapStorage mapStorage;
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<String> particles = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	private final Map<Long, IBlockState[][]> chunks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final Map<String, PendingTick> pendingTicks = new LinkedHashMap<>();
	private long totalTime;
	protected final IChunkGenerator chunkGenerator;

	protected World(WorldInfo info, WorldProvider provider, MapStorage mapStorage, boolean client) {
		this.field_72986_A = info;
		this.field_73011_w = provider;
		this.mapStorage = mapStorage;
		this.field_72995_K = client;
		provider.func_76558_a(this);
		this.chunkGenerator = provider.func_186060_c();
	}

	public WorldInfo func_72912_H() {
		return field_72986_A;
	}

	public MapStorage func_175693_T() {
		return mapStorage;
	}

	@Nullable
	public MinecraftServer func_73046_m() {
		return null;
	}

	public EnumDifficulty func_175659_aa() {
		return field_72986_A.func_176130_y();
	}

	public BlockPos func_175694_M() {
		return new BlockPos(field_72986_A.func_76079_c(), field_72986_A.func_76075_d(), field_72986_A.func_76074_e());
	}

	public Biome func_180494_b(BlockPos pos) {
		return field_73011_w.field_76578_c.func_180631_a(pos);
	}

	// Blocks

	private IBlockState[] section(int x, int y, int z, boolean create) {
		IBlockState[][] chunk = chunk(x >> 4, z >> 4);
		IBlockState[] section = chunk[y >> 4];
		if (section == null && create)
			section = chunk[y >> 4] = new IBlockState[4096];
		return section;
	}

	/** One number for a chunk's coordinates. */
	static long chunkKey(int chunkX, int chunkZ) {
		return (long) chunkX << 32 | chunkZ & 0xFFFFFFFFL;
	}

	private IBlockState[][] chunk(int chunkX, int chunkZ) {
		long key = chunkKey(chunkX, chunkZ);
		IBlockState[][] chunk = chunks.get(key);
		if (chunk == null) {
			chunk = new IBlockState[16][];
			chunks.put(key, chunk);
			generateTerrain(chunkX, chunkZ, chunk);
		}
		return chunk;
	}

	/**
	 * The terrain of a new chunk: the dimension's own generator's, or else flat from the biome of each
	 * column.
	 */
	private void generateTerrain(int chunkX, int chunkZ, IBlockState[][] chunk) {
		if (chunkGenerator != null) {
			ChunkPrimer primer = chunkGenerator.func_185932_a(chunkX, chunkZ).primer();
			for (int y = 0; y < 256; y++)
				for (int z = 0; z < 16; z++)
					for (int x = 0; x < 16; x++) {
						IBlockState state = primer.func_177856_a(x, y, z);
						if (state.func_177230_c() != Blocks.field_150350_a) {
							if (chunk[y >> 4] == null)
								chunk[y >> 4] = new IBlockState[4096];
							chunk[y >> 4][(y & 15) << 8 | z << 4 | x] = state;
						}
					}
			return;
		}
		IBlockState bedrock = Blocks.field_150357_h.func_176223_P();
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++) {
				Biome biome = func_180494_b(new BlockPos(chunkX * 16 + x, 0, chunkZ * 16 + z));
				for (int y = 0; y <= 64; y++) {
					if (chunk[y >> 4] == null)
						chunk[y >> 4] = new IBlockState[4096];
					chunk[y >> 4][(y & 15) << 8 | z << 4 | x] = y == 0 ? bedrock : y == 64 ? biome.field_76752_A : biome.field_76753_B;
				}
			}
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		int y = pos.func_177956_o();
		if (y < 0 || y >= 256)
			return Blocks.field_150350_a.func_176223_P();
		synchronized (this) {
			IBlockState[] section = section(pos.func_177958_n(), y, pos.func_177952_p(), false);
			IBlockState state = section == null ? null : section[(y & 15) << 8 | (pos.func_177952_p() & 15) << 4 | pos.func_177958_n() & 15];
			return state == null ? Blocks.field_150350_a.func_176223_P() : state;
		}
	}

	/** Whether the position is in the height range and its chunk already exists; nothing is generated. */
	public boolean func_175667_e(BlockPos pos) {
		int y = pos.func_177956_o();
		if (y < 0 || y >= 256)
			return false;
		synchronized (this) {
			return chunks.containsKey(chunkKey(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4));
		}
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		IBlockState state = func_180495_p(pos);
		return state.func_177230_c().func_149688_o(state) == Material.field_151579_a;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return func_180501_a(pos, state, 3);
	}

	public boolean func_175698_g(BlockPos pos) {
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	/**
	 * Sets the state. When the block changes, the old block's breakBlock runs (which removes its tile
	 * entity), then the new block's onBlockAdded, both on the server only. False when nothing changed.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		int y = pos.func_177956_o();
		if (y < 0 || y >= 256)
			return false;
		IBlockState old;
		synchronized (this) {
			IBlockState[] section = section(pos.func_177958_n(), y, pos.func_177952_p(), true);
			int index = (y & 15) << 8 | (pos.func_177952_p() & 15) << 4 | pos.func_177958_n() & 15;
			old = section[index] == null ? Blocks.field_150350_a.func_176223_P() : section[index];
			if (old == state)
				return false;
			section[index] = state;
		}
		Block oldBlock = old.func_177230_c();
		Block newBlock = state.func_177230_c();
		if (oldBlock != newBlock) {
			if (!field_72995_K)
				oldBlock.func_180663_b(this, pos, old);
			synchronized (this) {
				tileEntities.remove(pos);
			}
			if (!field_72995_K)
				newBlock.func_176213_c(this, pos, state);
		}
		return true;
	}

	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
	}

	// Tile entities

	/** The tile entity at the position; a block that provides one gets it made on first request. */
	@Override
	@Nullable
	public TileEntity func_175625_s(BlockPos pos) {
		synchronized (this) {
			TileEntity tileEntity = tileEntities.get(pos);
			if (tileEntity == null) {
				IBlockState state = func_180495_p(pos);
				Block block = state.func_177230_c();
				if (block instanceof ITileEntityProvider) {
					tileEntity = ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(state));
					if (tileEntity != null)
						func_175690_a(pos, tileEntity);
				}
			}
			return tileEntity;
		}
	}

	public synchronized void func_175690_a(BlockPos pos, TileEntity tileEntity) {
		tileEntity.func_145834_a(this);
		tileEntity.func_174878_a(pos);
		tileEntities.put(pos, tileEntity);
	}

	public synchronized void func_175713_t(BlockPos pos) {
		tileEntities.remove(pos);
	}

	// Ticks

	/** Schedules the block's updateTick at the position; a tick already pending for that block there stays. */
	public void func_175684_a(BlockPos pos, Block block, int delay) {
		synchronized (this) {
			pendingTicks.putIfAbsent(pos + "/" + block.getRegistryName(), new PendingTick(pos, block, totalTime + delay));
		}
	}

	public boolean isTickPending(BlockPos pos, Block block) {
		synchronized (this) {
			return pendingTicks.containsKey(pos + "/" + block.getRegistryName());
		}
	}

	/** One game tick: the time advances and every due block tick runs if its block is still in place. */
	public void tick() {
		List<PendingTick> due = new ArrayList<>();
		synchronized (this) {
			totalTime++;
			for (Iterator<PendingTick> it = pendingTicks.values().iterator(); it.hasNext();) {
				PendingTick tick = it.next();
				if (tick.time <= totalTime) {
					due.add(tick);
					it.remove();
				}
			}
		}
		due.sort((a, b) -> Long.compare(a.time, b.time));
		for (PendingTick tick : due) {
			IBlockState state = func_180495_p(tick.pos);
			if (state.func_177230_c() == tick.block)
				tick.block.func_180650_b(this, tick.pos, state, field_73012_v);
		}
	}

	private static class PendingTick {
		final BlockPos pos;
		final Block block;
		final long time;

		PendingTick(BlockPos pos, Block block, long time) {
			this.pos = pos;
			this.block = block;
			this.time = time;
		}
	}

	// Entities

	public boolean func_72838_d(Entity entity) {
		synchronized (this) {
			entity.field_70170_p = this;
			entity.field_71093_bK = field_73011_w.getDimension();
			if (!field_72996_f.contains(entity))
				field_72996_f.add(entity);
		}
		return true;
	}

	public synchronized void removeEntity(Entity entity) {
		field_72996_f.remove(entity);
	}

	@SuppressWarnings("unchecked")
	public synchronized <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
		List<T> found = new ArrayList<>();
		for (Entity entity : field_72996_f)
			if (type.isInstance(entity) && entity.func_174813_aQ().intersects(box))
				found.add((T) entity);
		return found;
	}

	/** The closest player within the distance (any distance when negative); the flag skips creative players. */
	@Nullable
	public synchronized EntityPlayer func_184137_a(double x, double y, double z, double distance, boolean spectator) {
		EntityPlayer closest = null;
		double best = -1;
		for (Entity entity : field_72996_f) {
			if (!(entity instanceof EntityPlayer) || spectator && ((EntityPlayer) entity).isCreative())
				continue;
			double d = Math.pow(entity.field_70165_t - x, 2) + Math.pow(entity.field_70163_u - y, 2) + Math.pow(entity.field_70161_v - z, 2);
			if ((distance < 0 || d < distance * distance) && (best < 0 || d < best)) {
				best = d;
				closest = (EntityPlayer) entity;
			}
		}
		return closest;
	}

	/** Tells each block inside the entity's box that the entity is in its space. */
	public void collideWithBlocks(Entity entity) {
		AxisAlignedBB box = entity.func_174813_aQ();
		for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++)
			for (int y = (int) Math.floor(box.minY); y < Math.ceil(box.maxY); y++)
				for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					IBlockState state = func_180495_p(pos);
					state.func_177230_c().func_180634_a(this, pos, state, entity);
				}
	}

	public Explosion func_72876_a(@Nullable Entity exploder, double x, double y, double z, float strength, boolean damagesTerrain) {
		Explosion explosion = new Explosion(this, exploder, x, y, z, strength);
		explosion.func_77278_a();
		if (damagesTerrain)
			explosion.func_77279_a(true);
		return explosion;
	}

	// Effects, recorded rather than shown

	public synchronized void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed,
			int... parameters) {
		particles.add(type.name());
	}

	/** Records the sound; a sound that is not registered is skipped, as Forge does. */
	public synchronized void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category,
			float volume, float pitch) {
		if (sound != null)
			sounds.add(sound.getRegistryName() + " " + category + " " + volume + " " + pitch + " at " + new BlockPos(x, y, z));
	}
}
