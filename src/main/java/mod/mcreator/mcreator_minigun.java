/*
 * Defines a gun item that fires while held in use, the bullet entity it fires, and the mod hooks
 * that register both. preInit registers the bullet class with EntityRegistry and the gun with
 * ForgeRegistries. On the client, load binds the gun's inventory model and registerRenderers draws
 * bullets with RenderSnowball using the scarbullet item. Each func_77663_a call that passes the
 * gun's checks builds, aims and spawns one bullet. The bullet plays a sound every tick and removes
 * itself once a neighbouring cell holds a non-air block. The static block and instance fields are
 * shared by these hooks, and preInit passes whatever instance holds at that moment to
 * registerModEntity.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class mcreator_minigun {

	public mcreator_minigun() {
		
	}

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			// Guarded by the CLIENT side check because the chain starts from the Minecraft client
			// instance; binds metadata 0 of block to the "fortnitemod:minigun" inventory model.
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("fortnitemod:minigun", "inventory"));
		}
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {

	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {

	}

	/**
	 * Returns 0 for every stack, whatever is passed in.
	 */
	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void preInit(FMLPreInitializationEvent event) {
		// Uses id 16, tracking range 64 and update frequency 1, with velocity updates on; the
		// pistal registers its bullet with id 14 under the same instance.
		EntityRegistry.registerModEntity(new ResourceLocation("fortnitemod:entitybulletminigun"), EntityArrowCustom.class, "fortnitemod:entitybulletminigun", 16, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}
	
	/**
	 * SideOnly removes this method from the server build, so it may only be called on the client.
	 */
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(mcreator_scarbullet.block).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}
	
	/**
	 * Built once when the class loads. The gun's own check compares the held item against this
	 * same object, so replacing it would stop the gun from firing.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;
	
	/**
	 * Held-use gun. Right click starts use and release ends it. While the player uses a stack, each
	 * func_77663_a call for that stack fires one shot if the checks below pass.
	 */
	static class ItemgGUN extends Item{
		/**
		 * Passes 10000 to func_77656_e and sets field_77777_bU to 1 before naming, registering the
		 * name and assigning the creative tab.
		 */
		public ItemgGUN() {
			func_77656_e(10000);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("minigun");
			setRegistryName("minigun");
			func_77637_a(mcreator_fortnitetab.tab);
		}
		/**
		 * 72000 is the use length this item reports, in ticks.
		 */
		public int func_77626_a(ItemStack stack){
			return 72000;
		}
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.BOW;
		}
		/**
		 * Takes Item's default result first and returns it unchanged; the only added step is
		 * func_184598_c(hand), which runs after the super call.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand hand){
		ActionResult<ItemStack> ar = super.func_77659_a(worldIn, playerIn, hand);
			playerIn.func_184598_c(hand);
			return ar;
		}
		public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
			EntityPlayer entityPlayer = (EntityPlayer) entityIn;
			// flag is true when field_75098_d is set or the stack has Enchantments.field_185312_x
			// at level 1 or more. It decides both whether ammo is required and, further down,
			// whether ammo is taken.
			boolean flag = entityPlayer.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
			// All four checks must pass: the player using this stack; flag or a scarbullet in the
			// inventory; a non-null func_70448_g() stack; and that stack being this gun.
			if (entityPlayer.func_184607_cu() == stack) if (flag || entityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_scarbullet.block))) if (!(entityPlayer.field_71071_by.func_70448_g() == null)) if (entityPlayer.field_71071_by.func_70448_g().func_77973_b() == mcreator_minigun.block)

			 {
				 // f = 1.5 gives a launch speed of f * 2.0 = 3.0, and adds f * 0.5 = 0.75 to the
				 // sound pitch.
				 float f = 1.5F;
				 EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, entityPlayer);
				 // Aims along the func_70040_Z vector with 0 inaccuracy, so bullets do not spread.
				 entityarrow.func_70186_c(entityPlayer.func_70040_Z().field_72450_a, entityPlayer.func_70040_Z().field_72448_b, entityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				 entityarrow.func_70243_d(false);
				 // Passes 7.0 here where the pistal passes 5.
				 entityarrow.func_70239_b(7.0);
				 entityarrow.func_70240_a(5);
				 // One point goes to func_77972_a per shot, checked against the 10000 set in the
				 // constructor.
				 stack.func_77972_a(1, entityPlayer);
				 {
					 // The int cast truncates toward zero. A player at x = -3.7 gives -3, so the
					 // sound plays at -2.5 rather than at the centre of the block the player
					 // stands in.
					 int x = (int)(entityPlayer.field_70165_t);
					  		int y = (int)(entityPlayer.field_70163_u);
					  		int z = (int)(entityPlayer.field_70161_v);
					  		// nextFloat lies in [0,1), so the divisor is in [1.2,1.6) and its
					  		// reciprocal in (0.625,0.833]. Adding 0.75 gives a pitch between about
					  		// 1.375 and 1.583.
					  		worldIn.func_184148_a((EntityPlayer)null, x + 0.5D, y + 0.5D, z + 0.5D, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("fortnitemod:AR"))), SoundCategory.NEUTRAL, 1F, 1 / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
					 }
				 // With flag, pickup is limited to CREATIVE_ONLY and no ammo is taken. Otherwise
				 // func_174925_a removes one scarbullet, with -1 for metadata and 1 for count.
				 if (flag) {
					 entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				 } else {
					 entityPlayer.field_71071_by.func_174925_a((new ItemStack(mcreator_scarbullet.block)).func_77973_b(), -1, 1, null);
				 }
				 // Only the spawn is limited to the side where field_72995_K is false. The bullet
				 // is still built, and damage and ammo are still applied, on both sides.
				 if (!worldIn.field_72995_K) {				
					 worldIn.func_72838_d(entityarrow);
				 }
			 }
		}
		/**
		 * Looks up the block at (i, j, k) through its block state.
		 */
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
	/**
	 * The bullet class that preInit registers and the gun spawns. The three constructors forward
	 * to EntityTippedArrow, func_70100_b_ only defers to super, and the tick override adds all the
	 * extra behaviour.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}
		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}
		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}
		@Override
		public void func_70100_b_(EntityPlayer entity) {
			super.func_70100_b_(entity);
		}
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The 0.001 is added before flooring the bounding box's minimum corner, so a
			// coordinate of 4.9995 lands in cell 5 instead of 4.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001);
			{
				World world = this.field_70170_p;
				// Plays the "fortnitemod:AR" sound on every tick at the centre of the bullet's
				// cell, with volume and pitch 1.
				world.func_184148_a((EntityPlayer) null, i + 0.5D, j + 0.5D, k + 0.5D,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("fortnitemod:AR"))),
						SoundCategory.NEUTRAL, 1, 1);
			}
			// Remove the bullet once any block around it is not air
			if (!((getBlock(this.field_70170_p, i, j, k)) == Blocks.field_150350_a)
					|| !((getBlock(this.field_70170_p, i, j - 1, k)) == Blocks.field_150350_a)
							|| !((getBlock(this.field_70170_p, i, j + 1, k)) == Blocks.field_150350_a)
									|| !((getBlock(this.field_70170_p, i + 1, j, k)) == Blocks.field_150350_a)
											|| !((getBlock(this.field_70170_p, i - 1, j, k)) == Blocks.field_150350_a)
													|| !((getBlock(this.field_70170_p, i, j, k + 1)) == Blocks.field_150350_a)
															|| !((getBlock(this.field_70170_p, i, j, k - 1)) == Blocks.field_150350_a))
			{
				// The check runs after super's tick, so the removal uses the position reached
				// during this tick.
				this.field_70170_p.func_72900_e(this);
			}
		}
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
