/*
 * On each login, handles players in dimension 0. When the saved world data's gettelePlaSpaw flag
 * is true, it sends them to the WorldParasiticWorld dimension; a player still in dimension 0 is
 * then moved to one of seven fixed points, which also becomes their spawn. The handler only
 * receives events because preInit registers it on the Forge event bus. executeProcedure grants an
 * effect, then transfers the player with a teleporter that builds no portal and sets their
 * position above a bed or the world spawn.
 */
package net.mivonix.energon.procedure;

import java.util.Random;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.EnergonWorldData;
import net.mivonix.energon.world.WorldParasiticWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

@ElementsEnergon.ModElement.Tag
public class ProcedureSpawn extends ElementsEnergon.ModElement {
	public ProcedureSpawn(ElementsEnergon instance) {
		super(instance, 245);
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		Entity entity = event.player;
		Random random = new Random();
		{
			EnergonWorldData.ModSaveData worldDataSaveData = EnergonWorldData.ModSaveData
					.get(entity.field_70170_p);
			// This runs before the random placement below, which reads the dimension again after
			// this call.
			if (worldDataSaveData.gettelePlaSpaw() == true
					&& entity.func_130014_f_().field_73011_w.getDimension() == 0) {
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("world", entity.field_70170_p);
				$_dependencies.put("entity", event.player);
				$_dependencies.put("event", event);
				ProcedureSpawn.executeProcedure($_dependencies);
			}
		}

		if (entity.func_130014_f_().field_73011_w.getDimension() == 0){
		if (entity instanceof EntityPlayer) {
			// nextInt(7) gives 0 to 6; values 0 to 5 pick their own point and 6 falls to the last
			// branch. Each point is used both as the position and as the forced spawn.
			int sp = random.nextInt(7);
			if (sp == 0) {
				entity.func_70634_a(30d, 159d, 12d);
				((EntityPlayer) entity).func_180473_a(new BlockPos(30, 159, 12), true);
			} else if (sp == 1) {
				entity.func_70634_a(23d, 159d, 13d);
				((EntityPlayer) entity).func_180473_a(new BlockPos(23, 159, 13), true);
			} else if (sp == 2) {
				entity.func_70634_a(23d, 159d, 20d);
				((EntityPlayer) entity).func_180473_a(new BlockPos(23, 159, 20), true);
			} else if (sp == 3) {
				entity.func_70634_a(17d, 159d, 20d);
				((EntityPlayer) entity).func_180473_a(new BlockPos(17, 159, 20), true);
			} else if (sp == 4) {
				entity.func_70634_a(23d, 164d, 13d);
				((EntityPlayer) entity).func_180473_a(new BlockPos(23, 164, 13), true);
			} else if (sp == 5) {
				entity.func_70634_a(30d, 164d, 13d);
				((EntityPlayer) entity).func_180473_a(new BlockPos(30, 164, 13), true);
			} else {
				entity.func_70634_a(24d, 164d, 20d);
				((EntityPlayer) entity).func_180473_a(new BlockPos(24, 164, 20), true);
			}
		}
	}
		
	}

	/**
	 * Requires a non-null entity in the map, since it is dereferenced below.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		int dimensionID = WorldParasiticWorld.DIMID;
		World world = (World) dependencies.get("world");
		// The effect lasts 200 ticks, which is 10 seconds at 20 ticks per second, at amplifier 5,
		// and it is granted even when no transfer follows.
		if (entity instanceof EntityLivingBase) {
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76429_m, (int) 200, (int) 5));
		}
		// The transfer happens only on the server and only for server-side players, and never
		// while the entity is riding or being ridden.
		if (!entity.field_70170_p.field_72995_K && !entity.func_184218_aH() && !entity.func_184207_aI() && (entity instanceof EntityPlayerMP)) {
			EntityPlayerMP _player = (EntityPlayerMP) entity;
			WorldServer destinationWorld = _player.field_71133_b.func_71218_a(dimensionID);
			// The bed in the target dimension is preferred; otherwise that world's spawn point is
			// used.
			BlockPos spawnPoint = _player.getBedLocation(dimensionID);
			if (spawnPoint == null)
				spawnPoint = destinationWorld.func_175694_M();
			// Teleporter that moves the player without building or searching for a portal.
			class _1TeleporterDirect extends Teleporter {
				public _1TeleporterDirect(WorldServer worldserver) {
					super(worldserver);
				}

				public void func_180266_a(Entity entity, float yawrotation) {
				}

				public boolean func_180620_b(Entity entity, float yawrotation) {
					return true;
				}

				public boolean func_85188_a(Entity entity) {
					return true;
				}
			}
			_player.field_71133_b.func_184103_al().transferPlayerToDimension(_player, dimensionID,
					(new _1TeleporterDirect(_player.func_71121_q())));
			// The position is set after the transfer, at the block centre on x and z and 15 blocks
			// above. For example, spawn (100, 64, -20) gives (100.5, 79, -19.5), with yaw and
			// pitch kept.
			_player.field_71135_a.func_147364_a((double) spawnPoint.func_177958_n() + 0.5, (double) spawnPoint.func_177956_o() + 15,
					(double) spawnPoint.func_177952_p() + 0.5, _player.field_70177_z, _player.field_70125_A);
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this registration, onPlayerLoggedIn never receives login events.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
