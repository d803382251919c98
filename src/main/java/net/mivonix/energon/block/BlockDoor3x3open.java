/*
 * Registers a "door3x3open" block and its item, and defines a block whose state packs a horizontal
 * FACING and a 0–3 VARIANT into metadata. A placed block always starts as variant 0, the centre
 * piece. Activating a centre piece writes a 3×3 wall in the plane across its facing: the centre
 * becomes BlockDoor3x3's state and the eight neighbours become copies of this block with variants
 * 1–3. Removing any piece by a player passes door-piece positions in the 3×3 to world.func_175698_g.
 * For a non-centre piece, the centre is first found by scanning for the block
 * Block.func_149684_b returns for "energon:door3x3".
 */
package net.mivonix.energon.block;

import java.util.List;

import net.mivonix.energon.ElementsEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class BlockDoor3x3open extends ElementsEnergon.ModElement {

    /**
     * Filled in by Forge's ObjectHolder injection after the block registers, and null before that.
     * Both the item supplier and registerModels read it, so neither may run earlier.
     */
    @GameRegistry.ObjectHolder("energon:door3x3open")
    public static final Block block = null;
    public BlockDoor3x3open(ElementsEnergon instance){
        super(instance, 209);
    }
    @Override
    public void initElements() {
        // The item supplier dereferences `block` only when invoked, so it must be invoked after
        // the block above is registered and injected, or getRegistryName fails on null.
        elements.blocks.add(()->new BlockCustom().setRegistryName("door3x3open"));
        elements.items.add(()-> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:door3x3open", "inventory"));
    }

    public static class BlockCustom extends Block {

        /**
         * Holds the same property object as BlockHorizontal.field_185512_D, which the box method
         * reads directly, so both names address one state value.
         */
        public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

        /**
         * The roles come from func_180639_a: 0 is the centre, 1 the pieces directly above and
         * below it, 2 the column on the positive side across the facing and 3 the column on the
         * negative side.
         */
        public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 3);
        public BlockCustom() {
            super(Material.field_151573_f);
            this.func_149663_c("door3x3open");
            this.func_149672_a(SoundType.field_185852_e);
            this.setHarvestLevel("pickaxe", 4);
            this.func_149711_c(3.0f);
            this.func_149752_b(20);
            this.func_149715_a(0.0f);
            this.func_149713_g(0);
            this.func_149647_a(null);
            // NORTH and variant 0 are also the values func_176203_a starts from before overriding
            // both properties.
            this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(VARIANT, 0));
        }

        @Override
        public void func_190948_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn)
        {
            super.func_190948_a(stack, worldIn, tooltip, flagIn);
            tooltip.add("Decoration");
        }

        public boolean func_149686_d(IBlockState state) {
            return false;
        }

        /**
         * Variant 0 returns a box running from -1 to 2 in height and across the facing axis, so it
         * covers the full 3×3 around the centre. The other variants return a 0.2-thick slab on one
         * face. The AxisAlignedBB constructor orders each coordinate pair, so (0.7, -1, 2, 1, 2,
         * -1) for WEST still spans x 0.7–1 and z -1–2.
         */
        public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
            int variant = ((Number) state.func_177229_b(VARIANT)).intValue();

            if (variant == 0) {
                switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
                    case NORTH:
                        return new AxisAlignedBB(-1, -1, 0.7, 2, 2, 1);
                    case WEST:
                        return new AxisAlignedBB(0.7, -1, 2, 1, 2, -1);
                    case EAST:
                        return new AxisAlignedBB(0.3, -1, -1, 0, 2, 2);
                    default:
                        return new AxisAlignedBB(2, -1, 0.3, -1, 2, 0);
                }
            } else if (variant == 1) {
                switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
                    case NORTH:
                        return new AxisAlignedBB(0, 0, 0.8, 1, 1, 1);
                    case WEST:
                        return new AxisAlignedBB(0.8, 0, 0, 1, 1, 1);
                    case EAST:
                        return new AxisAlignedBB(0, 0, 0, 0.2, 1, 1);
                    default:
                        return new AxisAlignedBB(0, 0, 0, 1, 1, 0.2);
                }
            } else if (variant == 2) {
                switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
                    case NORTH:
                        return new AxisAlignedBB(0, 0, 0.8, 1, 1, 1);
                    case WEST:
                        return new AxisAlignedBB(0.8, 0, 0, 1, 1, 1);
                    case EAST:
                        return new AxisAlignedBB(0, 0, 0, 0.2, 1, 1);
                    default:
                        return new AxisAlignedBB(0, 0, 0, 1, 1, 0.2);
                }
            } else {
                switch ((EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D)) {
                    case NORTH:
                        return new AxisAlignedBB(0, 0, 0.8, 1, 1, 1);
                    case WEST:
                        return new AxisAlignedBB(0.8, 0, 0, 1, 1, 1);
                    case EAST:
                        return new AxisAlignedBB(0, 0, 0, 0.2, 1, 1);
                    default:
                        return new AxisAlignedBB(0, 0, 0, 1, 1, 0.2);
                }
            }
        }

        /**
         * Both properties must be listed here for func_177226_a calls on FACING and VARIANT to be
         * accepted, and the metadata methods below must encode exactly these two.
         */
        protected BlockStateContainer func_180661_e() {
            return new BlockStateContainer(this, new IProperty[]{FACING, VARIANT});
        }
        public IBlockState func_185499_a(IBlockState state, Rotation rot) {
            return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing) state.func_177229_b(FACING)));
        }

        public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
            return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b(FACING)));
        }

        /**
         * The low two bits pick the facing and the next two the variant, so meta 11 (binary 1011)
         * gives facing index 3 and variant 2. Bits above 3 are masked off, so every variant the
         * 0–3 range allows can be rebuilt.
         */
        public IBlockState func_176203_a(int meta) {
            int facingIndex = meta & 3;
            int variantIndex = meta >> 2 & 3;
            return func_176223_P()
                    .func_177226_a(FACING, EnumFacing.func_176731_b(facingIndex))
                    .func_177226_a(VARIANT, variantIndex);
        }


        /**
         * This is the inverse packing: variant 2 with facing index 3 gives 2 << 2 | 3 = 11, the
         * value func_176203_a splits back apart.
         */
        public int func_176201_c(IBlockState state) {
            int facingIndex = ((EnumFacing) state.func_177229_b(FACING)).func_176736_b();
            int variantIndex = ((Number) state.func_177229_b(VARIANT)).intValue();
            return variantIndex << 2 | facingIndex;
        }


        /**
         * Placement ignores the hit point, the clicked face and the meta argument. The facing is
         * taken from the placer through func_174811_aO().func_176734_d(), and the variant is
         * always 0, so every freshly placed block is a centre piece.
         */
        public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing,
                                         float hitX, float hitY, float hitZ, int meta,
                                         EntityLivingBase placer) {
            EnumFacing horizontalFacing = placer.func_174811_aO().func_176734_d();
            int variantIndex = 0;
            return func_176223_P()
                    .func_177226_a(FACING, horizontalFacing)
                    .func_177226_a(VARIANT, variantIndex);
        }

        @Override
        public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
            return true;
        }

        @Override
        public boolean func_149662_c(IBlockState blockState) {
            return false;
        }

        @Override
        public EnumPushReaction func_149656_h(IBlockState state) {
            return EnumPushReaction.DESTROY;
        }

        @Override
        public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
            return false;
        }

        /**
         * Always adds one stack of Items.field_151042_j with count 1, whatever the variant,
         * fortune or harvesting player.
         */
        @Override
        public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
            drops.add(new ItemStack(Items.field_151042_j, (int) (1)));
        }

        /**
         * Adds no box to collidingBoxes for any state, so this block contributes nothing to that
         * list.
         */
        @Override
        public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
        }

        @Override
        public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer entity, boolean willHarvest) {
            // The state argument was captured before super runs, so the variant and facing below
            // are those of the removed block even after its position changes. retval is returned
            // unchanged after the extra removals.
            boolean retval = super.removedByPlayer(state, world, pos, entity, willHarvest);
            int variant = ((Number) state.func_177229_b(VARIANT)).intValue();
            // For a centre piece the removal mirrors the layout func_180639_a builds. It covers
            // the positions from func_177984_a and func_177977_b and the three heights -1..1 at
            // offsets +1 and -1. The offset goes on x for NORTH/SOUTH and on z for WEST/EAST.
            if (variant == 0) {
                removeIfDoorPiece(world, pos.func_177984_a());
                removeIfDoorPiece(world, pos.func_177977_b());
                for (int i = 0; i < 3; i++) {
                    removeIfDoorPiece(world, new BlockPos(pos.func_177958_n() + ((state.func_177229_b(FACING) == EnumFacing.NORTH || state.func_177229_b(FACING) == EnumFacing.SOUTH) ? 1 : 0),
                            pos.func_177956_o() - 1 + i, pos.func_177952_p() + ((state.func_177229_b(FACING) == EnumFacing.WEST || state.func_177229_b(FACING) == EnumFacing.EAST) ? 1 : 0)));
                    removeIfDoorPiece(world, new BlockPos(pos.func_177958_n() - ((state.func_177229_b(FACING) == EnumFacing.NORTH || state.func_177229_b(FACING) == EnumFacing.SOUTH) ? 1 : 0),
                            pos.func_177956_o() - 1 + i, pos.func_177952_p() - ((state.func_177229_b(FACING) == EnumFacing.WEST || state.func_177229_b(FACING) == EnumFacing.EAST) ? 1 : 0)));
                }
            }
            else {
                // A non-centre piece does not know where it sits in the 3×3. It scans the 3×3 at
                // across-offsets 1, 0, -1 (1-j) and heights -1..1 for the door3x3 block. It
                // records x = j and y = i of the hit, and these stay 0 if nothing matches.
                int x = 0, y = 0;
                boolean found = false;
                for (int i = 0; i < 3; i++) {
                    for (int j = 0; j < 3; j++) {
                        if (world.func_180495_p(new BlockPos(pos.func_177958_n() + ((state.func_177229_b(FACING) == EnumFacing.NORTH || state.func_177229_b(FACING) == EnumFacing.SOUTH) ? 1 - j : 0),
                                pos.func_177956_o() - 1 + i, pos.func_177952_p() + ((state.func_177229_b(FACING) == EnumFacing.WEST || state.func_177229_b(FACING) == EnumFacing.EAST) ? 1 - j : 0))).func_177230_c() == Block.func_149684_b("energon:door3x3")) {
                            x = j;
                            y = i;
                            found = true;
                            // The break leaves only the inner loop, so the outer loop goes on and
                            // a match in a later row overwrites x and y.
                            break;
                        }
                    }
                }
                // The removal grid is centred on the block that was found. It spans across-offsets
                // -x..2-x and heights y-2..y relative to pos, while the match sat at offset 1-x
                // and height y-1. For example, x = 0, y = 2 (match at +1, +1) covers offsets 0..2
                // and heights 0..2. With no match nothing further is removed.
                for (int i = 0; found && i < 3; i++) {
                    for (int j = 0; j < 3; j++) {
                        world.func_175698_g(new BlockPos(pos.func_177958_n() + ((state.func_177229_b(FACING) == EnumFacing.NORTH || state.func_177229_b(FACING) == EnumFacing.SOUTH) ? 0 - x + j : 0),
                                pos.func_177956_o() - 2 + y + i, pos.func_177952_p() + ((state.func_177229_b(FACING) == EnumFacing.WEST || state.func_177229_b(FACING) == EnumFacing.EAST) ? 0 - x + j : 0)));
                    }
                }
            }
            return retval;
        }

        private void removeIfDoorPiece(World world, BlockPos p) {
            Block b = world.func_180495_p(p).func_177230_c();
            if (b == this || b == Block.func_149684_b("energon:door3x3")) {
                world.func_175698_g(p);
            }
        }

        @Override
        public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing direction, float hitX, float hitY, float hitZ) {
            // The result of super is discarded, and the method reports true on its own.
            super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);
            int variant = ((Number) state.func_177229_b(VARIANT)).intValue();
            if (variant == 0) {
                // The centre is written first as BlockDoor3x3's default state with this block's
                // FACING and VARIANT copied across, using BlockDoor3x3's own property objects. The
                // neighbours are then derived from `state`, the pre-activation state of this
                // block.
                world.func_175656_a(pos, net.mivonix.energon.block.BlockDoor3x3.block.func_176223_P().func_177226_a(net.mivonix.energon.block.BlockDoor3x3.BlockCustom.FACING, state.func_177229_b(FACING)).func_177226_a(net.mivonix.energon.block.BlockDoor3x3.BlockCustom.VARIANT, state.func_177229_b(VARIANT)));
                world.func_175656_a(pos.func_177984_a(), state.func_177226_a(VARIANT, 1));
                world.func_175656_a(pos.func_177977_b(), state.func_177226_a(VARIANT, 1));
                // For each height -1..1 the positive-side column gets variant 2 and the
                // negative-side column variant 3. The offset runs on x for NORTH/SOUTH facings and
                // on z for WEST/EAST, matching the removal loop in removedByPlayer.
                for (int i = 0; i < 3; i++) {
                    world.func_175656_a(new BlockPos(pos.func_177958_n() + ((state.func_177229_b(FACING) == EnumFacing.NORTH || state.func_177229_b(FACING) == EnumFacing.SOUTH) ? 1 : 0),
                            pos.func_177956_o() - 1 + i, pos.func_177952_p() + ((state.func_177229_b(FACING) == EnumFacing.WEST || state.func_177229_b(FACING) == EnumFacing.EAST) ? 1 : 0)), state.func_177226_a(VARIANT, 2));
                    world.func_175656_a(new BlockPos(pos.func_177958_n() - ((state.func_177229_b(FACING) == EnumFacing.NORTH || state.func_177229_b(FACING) == EnumFacing.SOUTH) ? 1 : 0),
                            pos.func_177956_o() - 1 + i, pos.func_177952_p() - ((state.func_177229_b(FACING) == EnumFacing.WEST || state.func_177229_b(FACING) == EnumFacing.EAST) ? 1 : 0)), state.func_177226_a(VARIANT, 3));
                }
            }
            // Returns true for every variant, including 1–3, where nothing in the world is
            // changed.
            return true;
        }
    }
}
