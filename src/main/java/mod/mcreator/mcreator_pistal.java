/*
 * Defines a pistol item that fires one bullet per use, the bullet entity, and the mod hooks that
 * register them. The flow matches the minigun, but the shot is made in func_77659_a, not in a
 * per-tick update. preInit registers the bullet class and the item, and the client hooks bind the
 * model and the RenderSnowball renderer. The bullet plays "fortnitemod:gun2" every tick and
 * removes itself when any neighbouring cell is not air.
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
import net.minecraft.util.EnumActionResult;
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

public class mcreator_pistal {

	public mcreator_pistal() {
		
	}

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			// Guarded by the CLIENT side check because it goes through the Minecraft client
			// instance.
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("fortnitemod:pistal", "inventory"));
		}
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {

	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {

	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void preInit(FMLPreInitializationEvent event) {
		// Uses id 14 with range 64 and frequency 1. Unlike the minigun's, the entity name here has
		// no "fortnitemod:" prefix.
		EntityRegistry.registerModEntity(new ResourceLocation("fortnitemod:entitybulletpistal"), EntityArrowCustom.class, "entitybulletpistal", 14, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}
	
	/**
	 * SideOnly removes this method from the server build.
	 */
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(mcreator_scarbullet.block).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}
	
	/**
	 * Shared with load and preInit; built when the class loads.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;
	
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			// Same setup as the minigun: 10000 to func_77656_e and a field_77777_bU of 1.
			func_77656_e(10000);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("pistal");
			setRegistryName("pistal");
			func_77637_a(mcreator_fortnitetab.tab);
		}
		public int func_77626_a(ItemStack stack){
			return 72000;
		}
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.BOW;
		}
		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand hand){
	      // func_184598_c(hand) runs before the stack is read. The stack is fetched from the same
	      // hand the call was made with.
	      playerIn.func_184598_c(hand);
	      ItemStack itemStack = playerIn.func_184586_b(hand);
		  // Creative-style capability or the Enchantments.field_185312_x enchantment sets flag,
		  // which skips the ammo requirement.
		  boolean flag = playerIn.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemStack) > 0;
			// Without flag and with no scarbullet in the inventory, nothing is fired, but SUCCESS
			// is still returned below.
			if (flag || playerIn.field_71071_by.func_70431_c(new ItemStack(mcreator_scarbullet.block)))

			 {
				 // f = 2 gives a speed of 4.0 and adds 1.0 to the pitch, so the pitch falls
				 // between about 1.625 and 1.833.
				 float f = 2F;
				 EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, playerIn);
				 entityarrow.func_70186_c(playerIn.func_70040_Z().field_72450_a, playerIn.func_70040_Z().field_72448_b, playerIn.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				 entityarrow.func_70243_d(false);
				 // Passes 5 here where the minigun passes 7.0.
				 entityarrow.func_70239_b(5);
				 entityarrow.func_70240_a(5);
				 // The cost to func_77972_a is 1 per shot, the same as the minigun.
				 itemStack.func_77972_a(1, playerIn);
				 {
					 int x = (int)(playerIn.field_70165_t);
					  		int y = (int)(playerIn.field_70163_u);
					  		int z = (int)(playerIn.field_70161_v);
					  		worldIn.func_184148_a((EntityPlayer)null, x + 0.5D, y + 0.5D, z + 0.5D, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("fortnitemod:gun2"))), SoundCategory.NEUTRAL, 1F, 1 / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
					 }
				 // With flag, pickup is CREATIVE_ONLY and ammo is kept. Otherwise one scarbullet
				 // is removed.
				 if (flag) {
					 entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				 } else {
					 playerIn.field_71071_by.func_174925_a((new ItemStack(mcreator_scarbullet.block)).func_77973_b(), -1, 1, null);
				 }
				 // Only the spawn is limited to the side where field_72995_K is false. The damage
				 // and ammo steps above run on both sides.
				 if (!worldIn.field_72995_K) {				
					 worldIn.func_72838_d(entityarrow);
				 }
				}
			 // Returns SUCCESS with the held stack, whether or not a shot was fired.
			 return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemStack);
		}
	}
	/**
	 * The bullet class with the same collision and removal logic as the minigun's; only the sound
	 * name differs.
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
			// Adds 0.001 before flooring, so 7.9995 maps to cell 8.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001);
			{
				World world = this.field_70170_p;
				// The sound plays on every tick at the cell centre.
				world.func_184148_a((EntityPlayer) null, i + 0.5D, j + 0.5D, k + 0.5D,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("fortnitemod:gun2"))),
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
				// Removal happens after super's tick has moved the bullet.
				this.field_70170_p.func_72900_e(this);
			}
		}
		/**
		 * Reads the block at (i, j, k) from its block state.
		 */
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
