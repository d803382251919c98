/*
 * Registers a "foodcrate" block and its item in TabEnergon. The block has a box inset 0.05 on each
 * horizontal side and full height. Breaking it yields one randomly chosen food stack from an
 * 18-way table rolled on 1–100. The tooltip lists the chance of each entry as fixed text.
 */
package net.mivonix.energon.block;

import java.util.List;
import java.util.Random;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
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
public class BlockFoodcrate extends ElementsEnergon.ModElement {

    /**
     * Null until Forge's ObjectHolder injection fills it after registration; the item supplier and
     * registerModels both depend on that having happened.
     */
    @GameRegistry.ObjectHolder("energon:foodcrate")
    public static final Block block = null;
    public BlockFoodcrate(ElementsEnergon instance){
        super(instance, 65);
    }
    @Override
    public void initElements() {
        elements.blocks.add(()->new BlockCustom().setRegistryName("foodcrate"));
        // `block` is read when the supplier runs, so that must follow the block's registration.
        elements.items.add(()-> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:foodcrate", "inventory"));
    }

    public static class BlockCustom extends Block {

        public BlockCustom() {
            super(Material.field_151575_d);
            this.func_149663_c("foodcrate");
            this.func_149672_a(SoundType.field_185848_a);
            this.setHarvestLevel("axe", 1);
            this.func_149711_c(1f);
            this.func_149752_b(1f);
            this.func_149715_a(0.0f);
            this.func_149713_g(0);
            this.func_149647_a(TabEnergon.tab);
        }

        public boolean func_149686_d(IBlockState state) {
            return false;
        }

        /**
         * Returns the same box for every state: 0.05 to 0.95 on x and z and 0 to 1 in height.
         */
        public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
            return new AxisAlignedBB(0.05, 0, 0.05, 0.95, 1, 0.95);
        }

        @Override
        public boolean func_149662_c(IBlockState blockState) {
            return false;
        }

        @Override
        public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
            // A new Random is built on every call, and fortune, position and state play no part in
            // the outcome; exactly one stack is added per call.
            Random random=new Random();
            // nextInt(100)+1 gives 1..100, and each else-if takes the next run of values. That
            // yields 1 (1%), 2–3 (2%), 4–6 (3%), 7–10 and 11–14 (4% each), 15–19 (5%), 20–25 (6%),
            // seven 5% runs up to 60, then four 10% runs. The `>` lower bounds are already implied
            // by the earlier branches.
            int randomNumber = random.nextInt(100)+1;

            // Counts come from nextInt(n)+k, giving k..k+n-1; a roll of 47 gives "minecraft:fish"
            // with 1–3 items and a third argument of nextInt(4), 0–3. The cookie branch gives
            // 6–22, and the first branch alone passes 1 instead of 0 as the third argument.
            if(randomNumber<=1)drops.add(new ItemStack(Item.func_111206_d("minecraft:golden_apple"),random.nextInt(2)+1,1));
            else if(randomNumber>1&&randomNumber<=3)drops.add(new ItemStack(Item.func_111206_d("minecraft:golden_apple"),random.nextInt(3)+1,0));
            else if(randomNumber>3&&randomNumber<=6)drops.add(new ItemStack(Item.func_111206_d("energon:jarofhoney"),random.nextInt(3)+1,0));
            else if(randomNumber>6&&randomNumber<=10)drops.add(new ItemStack(Item.func_111206_d("minecraft:golden_carrot"),random.nextInt(5)+2,0));
            else if(randomNumber>10&&randomNumber<=14)drops.add(new ItemStack(Item.func_111206_d("energon:cannedmeat"),random.nextInt(3)+1,0));
            else if(randomNumber>14&&randomNumber<=19)drops.add(new ItemStack(Item.func_111206_d("energon:cornedbeef"),random.nextInt(3)+1,0));
            else if(randomNumber>19&&randomNumber<=25)drops.add(new ItemStack(Item.func_111206_d("energon:canofchili"),random.nextInt(3)+1,0));
            else if(randomNumber>25&&randomNumber<=30)drops.add(new ItemStack(Item.func_111206_d("minecraft:potato"),random.nextInt(5)+2,0));
            else if(randomNumber>30&&randomNumber<=35)drops.add(new ItemStack(Item.func_111206_d("minecraft:carrot"),random.nextInt(5)+2,0));
            else if(randomNumber>35&&randomNumber<=40)drops.add(new ItemStack(Item.func_111206_d("minecraft:porkchop"),random.nextInt(3)+1,0));
            else if(randomNumber>40&&randomNumber<=45)drops.add(new ItemStack(Item.func_111206_d("minecraft:beef"),random.nextInt(3)+1,0));
            else if(randomNumber>45&&randomNumber<=50)drops.add(new ItemStack(Item.func_111206_d("minecraft:fish"),random.nextInt(3)+1,random.nextInt(4)));
            else if(randomNumber>50&&randomNumber<=55)drops.add(new ItemStack(Item.func_111206_d("minecraft:chicken"),random.nextInt(3)+1,0));
            else if(randomNumber>55&&randomNumber<=60)drops.add(new ItemStack(Item.func_111206_d("minecraft:rabbit"),random.nextInt(3)+1,0));
            else if(randomNumber>60&&randomNumber<=70)drops.add(new ItemStack(Item.func_111206_d("minecraft:rotten_flesh"),random.nextInt(6)+2,0));
            else if(randomNumber>70&&randomNumber<=80)drops.add(new ItemStack(Item.func_111206_d("minecraft:egg"),random.nextInt(6)+2,0));
            else if(randomNumber>80&&randomNumber<=90)drops.add(new ItemStack(Item.func_111206_d("minecraft:bone"),random.nextInt(6)+3,0));
            else drops.add(new ItemStack(Item.func_111206_d("minecraft:cookie"),random.nextInt(17)+6,0));



        }

        @Override
        public void func_190948_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn)
        {
            super.func_190948_a(stack, worldIn, tooltip, flagIn);
            // Each line begins with the section sign and a code character, which Minecraft reads
            // as a formatting code. The percentages are literal text, so a change to the
            // thresholds in getDrops must be copied here by hand.
            tooltip.add("\u00A74"+" - (Ench) Gold Apple 1%");
            tooltip.add("\u00A75"+" - Gold Apple 2%");
            tooltip.add("\u00A7e"+" - Jar of Honey 3%");

            tooltip.add("\u00A7e"+" - golden_carrot 4%");
            tooltip.add("\u00A7b"+" - Canned Meat 4%");
            tooltip.add("\u00A7b"+" - Corned Beef 5%");
            tooltip.add("\u00A7b"+" - Can of Chili 6%");

            tooltip.add("\u00A7a"+" - Potato 5%");
            tooltip.add("\u00A7a"+" - Carrot 5%");
            tooltip.add("\u00A7a"+" - PorkChop 5%");
            tooltip.add("\u00A7a"+" - Beef 5%");
            tooltip.add("\u00A7a"+" - Fish 5%");
            tooltip.add("\u00A7a"+" - Chicken 5%");
            tooltip.add("\u00A7a"+" - rabbit 5%");
            tooltip.add("\u00A78"+" - Rotten Flesh 10%");
            tooltip.add("\u00A78"+" - Egg 10%");
            tooltip.add("\u00A78"+" - Bone 10%");
            tooltip.add("\u00A78"+" - Cookie 10%");

        }
    }
}
