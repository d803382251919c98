/*
 * Registers a cocoon block and its item, and runs a two-stage hatch driven by scheduled ticks. A
 * placed cocoon starts at variant 0 and polls until a player is found within 32 blocks outside
 * peaceful difficulty. It then switches to variant 1, and on a later tick replaces itself with a
 * spawned Arachnida mob. The variant is the block's only state and is stored as metadata.
 * func_176213_c starts the tick chain, and func_180650_b keeps it alive by rescheduling itself
 * until the block is removed; the client particle method shows which stage is active.
 */
package net.mivonix.energon.block;

import java.util.List;
import java.util.Random;

import net.mivonix.energon.ElementsEnergon;
import net.mivonix.energon.creativetab.TabEnergon;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEnergon.ModElement.Tag
public class BlockCocoonArachnida extends ElementsEnergon.ModElement {
	/**
	 * Left null here and filled in by Forge's object holder once a block with this registry name
	 * is registered.
	 */
	@GameRegistry.ObjectHolder("energon:cocoonarachnida")
	public static final Block block = null;
	public BlockCocoonArachnida(ElementsEnergon instance) {
		super(instance, 217);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("cocoonarachnida"));
		// Reads block inside the supplier so the lookup happens after injection; read eagerly here
		// it would still be null. The item copies the block's registry name, so both share one ID.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Only item damage 0 is bound to the inventory model, so the item form has a single look
		// whatever the block variant.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("energon:cocoonarachnida", "inventory"));
	}
	public static class BlockCustom extends Block {
		/**
		 * Two stages: 0 waits for a player, 1 is primed to hatch. These are the only values that
		 * the meta conversion and the tick logic handle.
		 */
		public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("variant", 0, 1);
		public BlockCustom() {
			super(Material.field_151580_n);
			func_149663_c("cocoonarachnida");
			func_149672_a(SoundType.field_185854_g);
			func_149711_c(2f);
			func_149752_b(10f);
			func_149715_a(0.2f);
			func_149713_g(0);
			func_149647_a(TabEnergon.tab);
			// Default state is variant 0, the same value placement returns, so a new cocoon begins
			// in the waiting stage.
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(VARIANT, 0));
		}

		@Override
		public void func_190948_a(ItemStack ist, World world, List<String> tooltip, ITooltipFlag flag) {
			super.func_190948_a(ist, world, tooltip, flag);
			tooltip.add("Spawn Arachnida");
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@Override
		public AxisAlignedBB func_185496_a(IBlockState blockstate, IBlockAccess worldIn, BlockPos pos) {
			// Spans 0.1 to 0.9 on X and Z and rises to about 1.2, so the cocoon is narrower than a
			// full block and sticks out about 0.2 above it.
			return new AxisAlignedBB(0.1, 0, 0.1, 0.9, 1.2000000000000002, 0.9);
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, VARIANT);
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			// Metadata maps straight to the variant, capped at 1, the highest valid one.
			int variant = Math.min(meta, 1);
			return func_176223_P().func_177226_a(VARIANT, variant);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			// Inverse of func_176203_a: variant 0 or 1 is stored as meta 0 or 1, so the stage
			// survives save and load.
			int variant = state.func_177229_b(VARIANT);
			return variant;
		}

		@Override
		public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// Ignores the item meta and the facing, so a placed cocoon never starts already
			// primed.
			int variant = 0;
			return func_176223_P().func_177226_a(VARIANT, variant);
		}

		public EnumPushReaction func_149656_h(IBlockState state) {
			// Pistons break the cocoon instead of pushing it.
			return EnumPushReaction.DESTROY;
		}

		@Override
 		public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
			return 60;
		}

		@Override
 		public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
			return 30;
		}

		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			// With silk harvest refused, the cocoon block itself is not returned; getDrops alone
			// decides the loot.
			return false;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Always adds exactly one item, whatever the variant or fortune level.
			drops.add(new ItemStack(Item.func_111206_d("nocubessrparmory:twistedbomb")));
		}

		@Override
		public void func_176213_c(World world, BlockPos pos, IBlockState state) {
			// Starts the tick chain when the block appears. A waiting cocoon is checked after
			// twenty times the base delay from func_149738_a, and a primed one waits a hundred
			// times it; for a base of 10 that is 200 versus 1000.
			super.func_176213_c(world, pos, state);
			if(state.func_177229_b(VARIANT)==0){
				world.func_175684_a(pos, this, this.func_149738_a(world) * 20);
			}else{
				world.func_175684_a(pos, this, this.func_149738_a(world) * 100);
			}
		}


		// Variant 0 waits for a nearby player and then turns to variant 1, which hatches the mob.
		@Override
		public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
			super.func_180650_b(world, pos, state, random);
			// A waiting cocoon needs a roll of 0 (one chance in three) before it looks for
			// players. Other rolls fall to the final else and only reschedule. A primed cocoon
			// ignores the roll.
			int _numRan = random.nextInt(3);
			if(_numRan==0 && state.func_177229_b(VARIANT)==0){
				if(!(world.func_175659_aa() == EnumDifficulty.PEACEFUL)){
					EntityPlayer playerr = world.func_184137_a((double) pos.func_177958_n(), (double) pos.func_177956_o(), (double) pos.func_177952_p(), 32, true);
					// A non-null result means a player was found within the 32 range around the
					// block's position.
					if(playerr!=null){
						// Priming does not spawn anything yet; the hatch happens on the tick
						// scheduled next, after the long ×100 delay.
						world.func_175656_a(pos, state.func_177226_a(VARIANT, 1));
						world.func_175684_a(pos, this, this.func_149738_a(world) * 100);
					}else{
						world.func_175684_a(pos, this, this.func_149738_a(world) * 20);
					}
				}else{
					// On peaceful a waiting cocoon never primes but keeps polling, so it resumes
					// once the difficulty is raised.
					world.func_175684_a(pos, this, this.func_149738_a(world) * 20);
				}
			}else if(state.func_177229_b(VARIANT)==1) {
				if(!(world.func_175659_aa() == EnumDifficulty.PEACEFUL)){
					ResourceLocation _mobLocation = new ResourceLocation("srparasites:pri_arachnida");
					// Two hatches in three use the pri_arachnida ID, and one in three uses
					// ada_arachnida.
					if(random.nextInt(3)==0){
						_mobLocation =  new ResourceLocation("srparasites:ada_arachnida");
					}
					Entity _entity = EntityList.func_188429_b(_mobLocation, world);
					// Adding 0.5 on each axis centres the entity in the block cell.
					_entity.func_70107_b((double) pos.func_177958_n()+0.5,(double) pos.func_177956_o()+0.5, (double) pos.func_177952_p()+0.5);
					_entity.func_96094_a("Arachnida");
					_entity.func_174805_g(false);
					world.func_72838_d(_entity);
					// Removing the block ends the tick chain, since no further tick is scheduled
					// after a hatch.
					world.func_175698_g(pos);
				}else{
					// On peaceful a primed cocoon stays primed and retries after the long delay
					// instead of spawning.
					world.func_175684_a(pos, this, this.func_149738_a(world) * 100);
				}
			}else{
				world.func_175684_a(pos, this, this.func_149738_a(world) * 20);
			}
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_180655_c(IBlockState state, World world, BlockPos pos, Random random) {
			super.func_180655_c(state, world, pos, random);
			EntityPlayerSP entity = Minecraft.func_71410_x().field_71439_g;
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			int i = x;
			int j = y;
			int k = z;
			// The loop runs l1 + 1 times: 5 passes at variant 0, 2 at variant 1.
			int l1 = 1;
			if(state.func_177229_b(VARIANT)==0){
				l1 = 4;
			}
			for (int l = 0; l <= l1; l++) {
				if(state.func_177229_b(VARIANT)==1){
					// Primed: each pass emits a crit and a flame at a random point in the block
					// cell, so 4 particles per call. Crit speed per axis lies in -0.5 to 0.5, and
					// flame speed in -0.1 to 0.1.
					world.func_175688_a(EnumParticleTypes.CRIT, i + random.nextFloat(), j + random.nextFloat(),
							k + random.nextFloat(), (random.nextFloat() - 0.5D) * 1.0D,
							(random.nextFloat() - 0.5D) * 1.0D, (random.nextFloat() - 0.5D) * 1.0D);
					world.func_175688_a(EnumParticleTypes.FLAME, i + random.nextFloat(), j + random.nextFloat(),
							k + random.nextFloat(), (random.nextFloat() - 0.5D) * 0.2D,
							(random.nextFloat() - 0.5D) * 0.2D, (random.nextFloat() - 0.5D) * 0.2D);
				}else{
					// Waiting: each of the 5 passes has a 1 in 5 chance, giving about one crit per
					// call on average.
					if(random.nextInt(5)==0){
						world.func_175688_a(EnumParticleTypes.CRIT, i + random.nextFloat(), j + random.nextFloat(),
								k + random.nextFloat(), (random.nextFloat() - 0.5D) * 1.0D,
								(random.nextFloat() - 0.5D) * 1.0D, (random.nextFloat() - 0.5D) * 1.0D);
					}
				}
				
			}
		}
		
	}
}
