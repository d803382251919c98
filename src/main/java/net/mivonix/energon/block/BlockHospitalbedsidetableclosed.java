/*
 * Defines a horizontally facing block with a nine-slot storage tile entity that fills itself with
 * random items and later swaps itself for another block once emptied. The mod element registers
 * the block, its item form and the tile entity class, and binds the item model on the client. When
 * the block is added to the world, each slot gets one roll against a table of number ranges and an
 * update is scheduled for its position. Each update checks the slots and, once all are empty,
 * replaces the block with BlockHospitalbedsidetableopen's block, keeping the same facing. Using
 * the block plays a sound and opens the GuiStorage screen, and the inventory reaches clients by
 * writing and reading one NBT compound.
 */
package net.mivonix.energon.block;

import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.Energon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.mivonix.energon.gui.GuiStorage;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class BlockHospitalbedsidetableclosed extends ElementsEnergon.ModElement {
    /**
     * Starts as null and is filled by Forge's object-holder injection with the block registered
     * under this name, so it can only be used after block registration has run.
     */
    @GameRegistry.ObjectHolder("energon:hospitalbedsidetableclosed")
    public static final Block block = null;

    /**
     * Passes the shared ElementsEnergon instance and the fixed value 150 to ModElement unchanged;
     * no other setup happens here.
     */
    public BlockHospitalbedsidetableclosed(ElementsEnergon instance) {
        super(instance, 150);
    }

    @Override
    public void initElements() {
        // The block is created lazily through a supplier, and its registry name matches the holder
        // name, the item model name and the tile entity name used elsewhere in this element.
        elements.blocks.add((Supplier<Block>) () -> new BlockCustom().setRegistryName("hospitalbedsidetableclosed"));
        // Reads the injected block field, so this supplier must run after the block is registered
        // and the holder is filled; otherwise ItemBlock would be built around null.
        elements.items.add((Supplier<Item>) () -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // The tile entity id is kept apart from the block id; saved tile entities are matched to
        // this class by that id, so changing it breaks loading of existing ones.
        GameRegistry.registerTileEntity(TileEntityCustom.class, "energon:tileentityhospitalbedsidetableclosed");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Binds metadata 0 of the block's item to the inventory variant of the block's model; it
        // is client-only, as the SideOnly annotation requires.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
                new ModelResourceLocation("energon:hospitalbedsidetableclosed", "inventory"));
    }

    /**
     * Holds the block behaviour: a facing-aware state, loot filling when added, a recurring update
     * that swaps in the open block, and inventory, comparator and event calls passed to
     * TileEntityCustom.
     */
    public static class BlockCustom extends Block implements ITileEntityProvider {
        /**
         * Aliases BlockHorizontal's facing property, so the state container and the bounding-box
         * switch, which reads BlockHorizontal's field directly, refer to the same property object.
         */
        public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

        /**
         * Material, sound, strength values and creative tab are fixed here, and breaking calls for
         * an axe of harvest level 1 or above. The default state faces north, so every state starts
         * from a horizontal value.
         */
        public BlockCustom() {
            super(Material.field_151575_d);
            func_149663_c("hospitalbedsidetableclosed");

            func_149672_a(SoundType.field_185848_a);
            setHarvestLevel("axe", 1);
            func_149711_c(3f);
            func_149752_b(10);
            func_149715_a(0);
            func_149713_g(0);

            func_149647_a(TabEnergon.tab);

            func_180632_j(this.field_176227_L.func_177621_b().func_177226_a((IProperty) FACING, (Comparable) EnumFacing.NORTH));
        }

        /**
         * Keeps whatever the parent adds to the tooltip and then appends one fixed "Decoration"
         * line.
         */
        @Override
        public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            super.func_190948_a(itemstack, world, list, flag);
            list.add("Decoration");

        }

        public boolean func_149686_d(IBlockState state) {
            return false;
        }

        /**
         * Every case yields the same 0.05 to 0.95 footprint at full height, because AxisAlignedBB
         * orders each min and max pair itself, so the swapped corners in the WEST, EAST and
         * default cases don't change the box.
         */
        public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
            switch ((EnumFacing) state.func_177229_b((IProperty) BlockHorizontal.field_185512_D)) {
                case NORTH:
                    return new AxisAlignedBB(0.05, 0.0, 0.05, 0.95, 1.0, 0.95);
                case WEST:
                    return new AxisAlignedBB(0.05, 0.0, 0.95, 0.95, 1.0, 0.05);
                case EAST:
                    return new AxisAlignedBB(0.95, 0.0, 0.05, 0.05, 1.0, 0.95);
                default:
                    return new AxisAlignedBB(0.95, 0.0, 0.95, 0.05, 1.0, 0.05);
            }
        }

        @Override
        protected BlockStateContainer func_180661_e() {
            // FACING is the only registered property, so the block has exactly four reachable
            // states, one per horizontal direction.
            return new BlockStateContainer(this, new IProperty[]{FACING});
        }

        @Override
        public IBlockState func_185499_a(IBlockState state, Rotation rot) {
            // Rotates only the stored facing; for example, a state facing NORTH turned by a
            // clockwise rotation ends up facing EAST.
            return state.func_177226_a((IProperty) FACING, (Comparable) rot.func_185831_a((EnumFacing) state
                    .func_177229_b((IProperty) FACING)));
        }

        @Override
        public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
            // The mirror turns the current facing into a Rotation, and applying that rotation to
            // the state routes back through the rotate override, so FACING is the only value that
            // changes.
            return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b((IProperty) FACING)));
        }

        @Override
        public IBlockState func_176203_a(int meta) {
            // Metadata maps through EnumFacing index order; values of 0 and 1 give DOWN and UP,
            // which placement never produces and which fall back to north.
            EnumFacing facing = EnumFacing.func_82600_a(meta);
            return func_176223_P().func_177226_a((IProperty) FACING, (Comparable) (facing.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : facing));
        }

        /**
         * Stores the facing's index as metadata, which for the four horizontal facings is 2 to 5;
         * for example, SOUTH saves as 3, and the meta-to-state override maps 3 back to SOUTH.
         */
        @Override
        public int func_176201_c(IBlockState state) {
            return ((EnumFacing) state.func_177229_b((IProperty) FACING)).func_176745_a();
        }

        @Override
        public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta,
                                         EntityLivingBase placer) {
            // Facing is taken from the placer and reversed by func_176734_d, so it depends only on
            // who places the block and not on the clicked face or hit position.
            return func_176223_P().func_177226_a((IProperty) FACING, (Comparable) placer.func_174811_aO().func_176734_d());
        }

        public boolean func_149662_c(IBlockState state) {
            return false;
        }

        /**
         * BLOCK stops pistons from pushing this block, which keeps the tile entity and its
         * contents at their position.
         */
        public EnumPushReaction func_149656_h(IBlockState state) {
            return EnumPushReaction.BLOCK;
        }

        /**
         * Refusing silk harvest means no tool can return the block itself, so breaking it always
         * goes through getDrops.
         */
        @Override
        public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
            return false;
        }

        /**
         * Always drops exactly one Blocks.field_150344_f item with metadata 0, whatever the state
         * or fortune level; the stored contents are dropped separately when the block breaks.
         */
        @Override
        public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
            {
                drops.add(new ItemStack(Blocks.field_150344_f, 1, 0));
            }
        }

        /**
         * Gives a new, empty TileEntityCustom for any metadata value; its slots are filled
         * afterwards by the add override.
         */
        @Override
        public TileEntity func_149915_a(World worldIn, int meta) {
            return new TileEntityCustom();
        }

        /**
         * Passes block events on to the tile entity at the position and reports its answer, or
         * false when no tile entity is present.
         */
        @Override
        public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int eventID, int eventParam) {
            super.func_189539_a(state, worldIn, pos, eventID, eventParam);
            TileEntity tileentity = worldIn.func_175625_s(pos);
            return tileentity == null ? false : tileentity.func_145842_c(eventID, eventParam);
        }

        /**
         * Drawn from the block's JSON model, since no tile entity renderer is attached.
         */
        @Override
        public EnumBlockRenderType func_149645_b(IBlockState state) {
            return EnumBlockRenderType.MODEL;
        }

        /**
         * Contents are dropped while the tile entity still exists; only then is it removed and the
         * parent's break logic run. Doing it in the other order would lose the items.
         */
        @Override
        public void func_180663_b(World world, BlockPos pos, IBlockState state) {
            TileEntity tileentity = world.func_175625_s(pos);
            if (tileentity instanceof TileEntityCustom)
                InventoryHelper.func_180175_a(world, pos, (TileEntityCustom) tileentity);
            world.func_175713_t(pos);
            super.func_180663_b(world, pos, state);
        }

        /**
         * Turns on comparator output, whose value comes from the override just below.
         */
        @Override
        public boolean func_149740_M(IBlockState state) {
            return true;
        }

        /**
         * Computes the signal from how full the nine slots are through Container's helper, giving
         * 0 when no TileEntityCustom is present.
         */
        @Override
        public int func_180641_l(IBlockState blockState, World worldIn, BlockPos pos) {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof TileEntityCustom)
                return Container.func_94526_b((TileEntityCustom) tileentity);
            else
                return 0;
        }

        /**
         * After the parent's add logic, rolls once for each of the nine slots and then schedules
         * the first update at this position, with a delay of the block's own rate times 20.
         */
        @Override
        public void func_176213_c(World world,BlockPos pos,IBlockState state) {
            super.func_176213_c(world,pos,state);
            TileEntity tileEntity = world.func_175625_s(pos);
            if (tileEntity instanceof TileEntityLockableLoot) {
                TileEntityLockableLoot _storage = (TileEntityLockableLoot) tileEntity;
                Random random = new Random();
                // Каждый слот заполняется случайной добычей по диапазонам числа от 1 до 5000
                for (int i = 0; i < 9; ++i) {
                    // The roll is uniform over 1 to 5000, and the first matching branch wins. For
                    // example, 1075 falls in 1001 to 1100 and gives 2 to 7 iron ingots, since
                    // nextInt(6) yields 0 to 5.
                    int randomNumber = random.nextInt(5000)+1;
                    // The ranges don't overlap, so branch order has no effect on odds. They cover
                    // 1088 of the 5000 values, about 21.8 percent per slot. Any roll above 2150,
                    // or in a gap such as 2 to 5, leaves that slot untouched.
                    if (randomNumber <=1) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("thaumcraft:loot_bag"), random.nextInt(4 + 1 )+1,2));
                    } else if (randomNumber >5 && randomNumber <=10) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:fraggrenade"), random.nextInt(2)+1,0));
                    } else	if (randomNumber >1550 && randomNumber <=1560) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:pistol"), (int) 1,0));
                    } else	if (randomNumber >1600 && randomNumber <=1610) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:revolver"), (int) 1,0));
                    } else	if (randomNumber >25 && randomNumber <=30) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:sawedoff"), (int) 1,0));
                    } else	if (randomNumber >1500 && randomNumber <=1530) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3)+1,(1)));
                    } else	if (randomNumber >1450 && randomNumber <=1480) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(3)+1,(2)));
                    } else	if (randomNumber >1400 && randomNumber <=1420) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"), random.nextInt(2)+1,(3)));
                    } else	if (randomNumber >1900 && randomNumber <=1950) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:greenkeycard"), (int) 1,0));
                    } else	if (randomNumber >2100 && randomNumber <=2150) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("thaumcraft:curio"), random.nextInt(3)+1,(1)));
                    } else	if (randomNumber >1850 && randomNumber <=1900) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:paper"), random.nextInt(7)+2,0));
                    } else	if (randomNumber >1950 && randomNumber <=1970) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:gold_ingot"), random.nextInt(4)+2,0));
                    } else	if (randomNumber >110 && randomNumber <=140) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:sand"), random.nextInt(9)+4,0));
                    } else	if (randomNumber >140 && randomNumber <=170) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:gravel"), random.nextInt(9)+4,0));
                    } else	if (randomNumber >170 && randomNumber <=200) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:log"), random.nextInt(9)+4,0));
                    } else	if (randomNumber >200 && randomNumber <=230) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:clay_ball"), random.nextInt(9)+4,0));
                    } else	if (randomNumber >1100 && randomNumber <=1150) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:coal"), random.nextInt(11)+2,0));
                    } else	if (randomNumber >1000 && randomNumber <=1100) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:iron_ingot"), random.nextInt(6)+2,0));
                    } else	if (randomNumber >280 && randomNumber <=290) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:dye"), random.nextInt(7)+2,random.nextInt(16)));
                    } else	if (randomNumber >1300 && randomNumber <=1310) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:diamond"), random.nextInt(2)+1,0));
                    } else	if (randomNumber >300 && randomNumber <=320) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:glowstone_dust"), random.nextInt(7)+3,0));
                    } else	if (randomNumber >320 && randomNumber <=345) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:book"), random.nextInt(5)+2,0));
                    } else	if (randomNumber >405 && randomNumber <=420) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:gunpowder"), random.nextInt(5)+2,0));
                    } else	if (randomNumber >2000 && randomNumber <=2050) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:string"), random.nextInt(5)+2,0));
                    } else	if (randomNumber >1200 && randomNumber <=1250) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:money1"), random.nextInt(3)+2,0));
                    } else	if (randomNumber >465 && randomNumber <=490) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:flint"), random.nextInt(3)+2,0));
                    } else	if (randomNumber >490 && randomNumber <=515) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:leather"), random.nextInt(3)+2,0));
                    } else	if (randomNumber >515 && randomNumber <=540) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:feather"), random.nextInt(3)+2,0));

                    }
                    else	if (randomNumber >555 && randomNumber <=556) {
                        // Ranges one value wide, like this one and 730 < n <= 731, give a 1 in
                        // 5000 chance per slot.
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"),random.nextInt(3)+1,29));
                    } else	if (randomNumber >720 && randomNumber <=725) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:tacticalmask"), (int)1,0));
                    } else	if (randomNumber >725 && randomNumber <=730) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("techguns:itemshared"),random.nextInt(3)+1,125));
                    } else	if (randomNumber >730 && randomNumber <=731) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:golden_apple"),random.nextInt(2)+1,1));
                    }
                    else	if (randomNumber >731 && randomNumber <=734) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:golden_apple"),random.nextInt(3)+1,0));
                    }
                    else	if (randomNumber >734 && randomNumber <=737) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:jarofhoney"),random.nextInt(3)+1,0));
                    }
                    else	if (randomNumber >737 && randomNumber <=741) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:golden_carrot"),random.nextInt(5)+2,0));
                    }
                    else	if (randomNumber >741 && randomNumber <=745) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:cannedmeat"),random.nextInt(3)+1,0));
                    }
                    else	if (randomNumber >745 && randomNumber <=750) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:cornedbeef"),random.nextInt(3)+1,0));
                    }
                    else	if (randomNumber >750 && randomNumber <=756) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("energon:canofchili"),random.nextInt(3)+1,0));
                    }
                    else	if (randomNumber >756 && randomNumber <=761) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:potato"),random.nextInt(5)+2,0));
                    }
                    else	if (randomNumber >761 && randomNumber <=766) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:carrot"),random.nextInt(5)+2,0));
                    }
                    else	if (randomNumber >766 && randomNumber <=771) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:porkchop"),random.nextInt(3)+1,0));
                    }
                    else	if (randomNumber >771 && randomNumber <=776) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:beef"),random.nextInt(3)+1,0));
                    }
                    else	if (randomNumber >776 && randomNumber <=781) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:fish"),random.nextInt(3)+1,random.nextInt(4)));
                    }
                    else	if (randomNumber >781 && randomNumber <=786) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:chicken"),random.nextInt(3)+1,0));
                    }
                    else	if (randomNumber >786 && randomNumber <=791) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:rabbit"),random.nextInt(3)+1,0));
                    }
                    else	if (randomNumber >1700 && randomNumber <=1800) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:rotten_flesh"),random.nextInt(6)+2,0));
                    }
                    else	if (randomNumber >811 && randomNumber <=821) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:egg"),random.nextInt(6)+2,0));
                    }
                    else	if (randomNumber >1800 && randomNumber <=1850) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:bone"),random.nextInt(6)+3,0));
                    }
                    else	if (randomNumber >841 && randomNumber <=851) {
                        // The widest count in the table is 6 to 22 cookies, which stays under the
                        // tile entity's 64-item slot limit.
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:cookie"),random.nextInt(17)+6,0));
                    }
                    else	if (randomNumber >2060 && randomNumber <=2070) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:blaze_rod"),random.nextInt(4)+1,0));
                    }
                    else	if (randomNumber >2070 && randomNumber <=2100) {
                        _storage.func_70299_a(i, new ItemStack(Item.func_111206_d("minecraft:blaze_powder"),random.nextInt(6)+1,0));
                    }




                }
            }
            // Starts the update chain that the override below keeps alive; without this call the
            // block would never check its slots or change.
            world.func_175684_a(pos, this, func_149738_a(world) * 20);
        }
        /**
         * Each scheduled update scans the nine slots and stops at the first one that isn't empty.
         * Items a player puts back in therefore keep the block in place.
         */
        @Override
        public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
            super.func_180650_b(world, pos, state, random);
            TileEntity tileEntity1 = world.func_175625_s(pos);
                if (tileEntity1 instanceof TileEntityLockableLoot) {
                    TileEntityLockableLoot yourTileEntity = (TileEntityLockableLoot) tileEntity1;
                    boolean containsItems = false;
                    // Проверяем все слоты в контейнере на наличие предметов
                    for (int i = 0; i < 9; ++i) {
                        ItemStack stack = yourTileEntity.func_70301_a(i);
                        if (!stack.func_190926_b()) {
                            containsItems = true;
                            break;
                        }
                    }
                    // When all slots are empty, the block at this position becomes the default
                    // state of BlockHospitalbedsidetableopen's block, with FACING copied over so
                    // the replacement keeps the same direction.
                    if (!containsItems) {
                        world.func_175656_a(pos, BlockHospitalbedsidetableopen.block.func_176223_P().func_177226_a(FACING,state.func_177229_b(FACING)));
                        // Removes whatever tile entity sits at the position right after the block
                        // change.
                        world.func_175713_t(pos);

                    }


           }
            // Reschedules on every pass, with the rate multiplied by 10 rather than the 20 used
            // for the first delay, so later checks come twice as often as the first one.
            world.func_175684_a(pos, this, func_149738_a(world) * 10);

        }
        /**
         * The parent's result is ignored and true is always returned, so every use counts as
         * handled.
         */
        @Override
        public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing direction, float hitX, float hitY, float hitZ) {
            super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);
            int x = pos.func_177958_n();
            int y = pos.func_177956_o();
            int z = pos.func_177952_p();
            // The sound is fetched from the sound registry by name and played at the block's
            // centre with a null player, at volume 0.05 and pitch 1.8.
            world.func_184148_a(null, x + 0.5, y + 0.5, z + 0.5,
                    (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.chest.open")), SoundCategory.BLOCKS, 0.05f, 1.8f);
            // Opens the GuiStorage screen with the block's integer coordinates, which the GUI
            // handler can use to find this tile entity.
            if (entity instanceof EntityPlayer)
                entity.openGui(Energon.instance, GuiStorage.GUIID, world, x, y, z);
            return true;
        }
    }

    /**
     * A nine-slot inventory built on TileEntityLockableLoot, which reads and writes slots through
     * the list returned by func_190576_q.
     */
    public static class TileEntityCustom extends TileEntityLockableLoot {
        /**
         * Always holds exactly nine entries, with empty stacks rather than null standing for free
         * slots.
         */
        private NonNullList<ItemStack> stacks = NonNullList.func_191197_a(9, ItemStack.field_190927_a);
        public int func_70302_i_() {
            return 9;
        }
        /**
         * True only when every slot holds an empty stack; it returns false at the first stack that
         * isn't empty.
         */
        public boolean func_191420_l() {
            for (ItemStack itemstack : stacks)
                if (!itemstack.func_190926_b())
                    return false;
            return true;
        }
        /**
         * Accepts any stack in any slot, so automation or containers can insert items without
         * restriction.
         */
        public boolean func_94041_b(int index, ItemStack stack) {
            return true;
        }
        /**
         * Returns the stored stack itself; an index outside 0 to 8 throws from the list.
         */
        public ItemStack func_70301_a(int slot) {
            return stacks.get(slot);
        }
        public String func_70005_c_() {
            return "container.hospitalbedsidetableclosed";
        }
        /**
         * Rebuilding the list before reading means any slot missing from the compound comes back
         * empty instead of keeping its old stack. Items are read only when func_184283_b returns
         * false for the compound.
         */
        public void func_145839_a(NBTTagCompound compound) {
            super.func_145839_a(compound);
            stacks = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
            if (!this.func_184283_b(compound))
                ItemStackHelper.func_191283_b(compound, stacks);
        }
        /**
         * Writes the parent's data, then the slot list only when func_184282_c returns false, and
         * returns the same compound it was given.
         */
        public NBTTagCompound func_189515_b(NBTTagCompound compound) {
            super.func_189515_b(compound);
            if (!this.func_184282_c(compound))
                ItemStackHelper.func_191282_a(compound, stacks);
            return compound;
        }
        /**
         * The update packet carries the full saved compound, so clients receive every slot, not
         * just changes.
         */
        public SPacketUpdateTileEntity func_189518_D_() {
            return new SPacketUpdateTileEntity(this.field_174879_c, 0, func_189517_E_());
        }
        /**
         * Builds the initial sync tag from a fresh compound using the same write path as saving.
         */
        public NBTTagCompound func_189517_E_() {
            return func_189515_b(new NBTTagCompound());
        }
        /**
         * Both client-side sync entry points feed the received compound into the read method, so
         * save format and sync format can't drift apart.
         */
        public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
            func_145839_a(pkt.func_148857_g());
        }
        public void handleUpdateTag(NBTTagCompound tag) {
            this.func_145839_a(tag);
        }
        /**
         * Caps every slot at 64 items.
         */
        public int func_70297_j_() {
            return 64;
        }
        /**
         * The same string as the block's registry name, returned as the GUI id.
         */
        public String func_174875_k() {
            return "energon:hospitalbedsidetableclosed";
        }
        /**
         * Builds the GuiStorage container from the tile entity's world and position plus the
         * player; the passed inventory isn't forwarded.
         */
        public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
            return new GuiStorage.GuiContainerMod(this.func_145831_w(), this.func_174877_v().func_177958_n(),
                    this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), playerIn);
        }
        /**
         * Hands the base class the live list rather than a copy, so its slot operations change
         * this inventory directly.
         */
        protected NonNullList<ItemStack> func_190576_q() {
            return this.stacks;
        }
    }

}
