/*
 * Keeps mod state that persists with a world save: two lists of block positions and three one-way
 * boolean flags, stored in the world's map storage under one name. Callers fetch the shared object
 * through get, read or replace the lists and set the flags, and each setter marks the data dirty
 * so it gets written out. func_189551_b and func_76184_a convert between these fields and NBT. The
 * outer element class only passes its instance and a number to its base.
 */
package net.mivonix.energon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

@ElementsEnergon.ModElement.Tag
public class EnergonWorldData extends ElementsEnergon.ModElement {
    public EnergonWorldData(ElementsEnergon instance) {
        super(instance, 251);
    }

    public static class ModSaveData extends WorldSavedData {
        private static final String DATA_NAME = "energon_data";
        /**
         * Holds the object returned by the latest get call, and each call overwrites it, so it
         * reflects the last world queried rather than acting as a per-world cache.
         */
        private static ModSaveData instance;

        /**
         * Saved under the NBT key "yourList", not "cities". Read and write both use that key, and
         * changing only one side would make saved cities load as empty.
         */
        private List<BlockPos> cities = new ArrayList<>();
        private List<BlockPos> smallStr = new ArrayList<>();
        /**
         * The three flags start false and have setters only to true, so once set they stay set for
         * that save.
         */
        private boolean ship;
        private boolean shipCaps;
        private boolean telePlaSpaw;

        /**
         * Uses DATA_NAME, the same key get looks up, so an instance created here is found again on
         * later calls.
         */
        public ModSaveData() {
            super(DATA_NAME);
        }

        public ModSaveData(String name) {
            super(name);
        }

        public static ModSaveData get(World world) {
            MapStorage storage = world.func_175693_T();
            // Returns null when no data under DATA_NAME exists yet in this storage, as in a fresh
            // world.
            instance = (ModSaveData) storage.func_75742_a(ModSaveData.class, DATA_NAME);

            if (instance == null) {
                instance = new ModSaveData();
                // Registering the new object lets the storage save it and return it from later
                // lookups.
                storage.func_75745_a(DATA_NAME, instance);
            }

            return instance;
        }

        @Override
        public void func_76184_a(NBTTagCompound nbt) {
            // Читаем yourList
            NBTTagList listTag = nbt.func_150295_c("yourList", 10);
            // Clearing first keeps a repeated read from appending to positions already held.
            cities.clear();
            for (int i = 0; i < listTag.func_74745_c(); i++) {
                NBTTagCompound compound = listTag.func_150305_b(i);
                // Each entry is a compound with integer x, y and z. For example, {x:10, y:64,
                // z:-5} becomes BlockPos(10, 64, -5), and a missing key reads as 0.
                int x = compound.func_74762_e("x");
                int y = compound.func_74762_e("y");
                int z = compound.func_74762_e("z");
                cities.add(new BlockPos(x, y, z));
            }
            // Читаем smallStr
            NBTTagList smallStrTag = nbt.func_150295_c("smallStr", 10);
            smallStr.clear();
            for (int i = 0; i < smallStrTag.func_74745_c(); i++) {
                NBTTagCompound compound = smallStrTag.func_150305_b(i);
                int x = compound.func_74762_e("x");
                int y = compound.func_74762_e("y");
                int z = compound.func_74762_e("z");
                smallStr.add(new BlockPos(x, y, z));
            }

            // Читаем флаги
            ship = nbt.func_74767_n("ship");
            shipCaps = nbt.func_74767_n("shipCaps");
            telePlaSpaw = nbt.func_74767_n("telePlaSpaw");
        }

        @Override
        public NBTTagCompound func_189551_b(NBTTagCompound compound) {
            // Сохраняем yourList
            NBTTagList listTag = new NBTTagList();
            // Mirrors the read layout exactly, with one compound of x, y, z per position in list
            // order, so a save followed by a load restores the same list.
            for (BlockPos pos : cities) {
                NBTTagCompound posCompound = new NBTTagCompound();
                posCompound.func_74768_a("x", pos.func_177958_n());
                posCompound.func_74768_a("y", pos.func_177956_o());
                posCompound.func_74768_a("z", pos.func_177952_p());
                listTag.func_74742_a(posCompound);
            }
            compound.func_74782_a("yourList", listTag);
            // Сохраняем smallStr
            NBTTagList smallStrTag = new NBTTagList();
            for (BlockPos pos : smallStr) {
                NBTTagCompound posCompound = new NBTTagCompound();
                posCompound.func_74768_a("x", pos.func_177958_n());
                posCompound.func_74768_a("y", pos.func_177956_o());
                posCompound.func_74768_a("z", pos.func_177952_p());
                smallStrTag.func_74742_a(posCompound);
            }
            compound.func_74782_a("smallStr", smallStrTag);

            // Сохраняем флаги
            compound.func_74757_a("ship", ship);
            compound.func_74757_a("shipCaps", shipCaps);
            compound.func_74757_a("telePlaSpaw", telePlaSpaw);

            return compound;
        }

        public List<BlockPos> getCityList() {
            // Returns the live list. Changes made through it are not marked dirty here, so they
            // are written only if something else marks the data dirty.
            return cities;
        }

        public void setCityList(List<BlockPos> positions) {
            // Keeps the caller's list itself rather than a copy, so later edits to that list
            // change what is saved.
            this.cities = positions;
            // Marks the data dirty so the new list is written at the next save.
            func_76185_a();
        }

        public List<BlockPos> getsmallStrList() {
            return smallStr;
        }

        public void setsmallStrList(List<BlockPos> positions) {
            this.smallStr = positions;
            func_76185_a();
        }

        public void setShip() {
            this.ship = true;
            func_76185_a();
        }

        public void setShipCaps() {
            this.shipCaps = true;
            func_76185_a();
        }

        public boolean getShip() {
            return this.ship;
        }

        public boolean getShipCaps() {
            return this.shipCaps;
        }

        public void settelePlaSpaw() {
            this.telePlaSpaw = true;
            func_76185_a();
        }

        public boolean gettelePlaSpaw() {
            return this.telePlaSpaw;
        }

    }
}
