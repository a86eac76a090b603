/*
 * Defines a submachine gun item that fires one projectile on each inventory tick while it is in
 * use, the projectile entity it spawns, and the same registration hooks as the sniper. preInit
 * registers the entity under id 22 and then the item, load binds the client inventory model, and
 * registerRenderers draws bullets with the scar bullet sprite. Right-click only starts use; the
 * shooting happens in func_77663_a, which checks that the ticking stack is the one in use, that
 * flag or a scar bullet allows a shot, and that the func_70448_g stack holds this gun. Bullets are
 * removed on the first tick they sit in or beside a non-air block.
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

public class mcreator_subMachineGun {

	/**
	 * The side check keeps the client-only Minecraft call from running for a server-side event.
	 */
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("fortnitemod:subMachineGun", "inventory"));
		}
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Registers the renderer for this file's own EntityArrowCustom, a class apart from the
		// sniper's class of the same name.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(mcreator_scarbullet.block).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * The world-generation, fuel and server hooks do nothing, and addFuel returns 0 for every
	 * stack.
	 */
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
		// Entity id 22 must stay unique among this mod's entities; the sniper uses 15. instance
		// is set by fortnitemod before preInit runs.
		EntityRegistry.registerModEntity(new ResourceLocation("fortnitemod:entitybulletsubmachinegun"),
				EntityArrowCustom.class, "fortnitemod:entitybulletsubmachinegun", 22, instance, 64, 1, true);
		// Unlike the sniper's, the entity name passed above carries the fortnitemod: prefix.
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * A single instance shared by every player and every stack of this gun, so the tick reads from
	 * the player which stack is in use.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			// Every bullet fired in func_77663_a passes 1 to func_77972_a on the ticking stack,
			// against the 10000 given here.
			func_77656_e(10000);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("submachinegun");
			setRegistryName("submachinegun");
			func_77637_a(mcreator_fortnitetab.tab);
		}

		/**
		 * Returns 72000 whatever stack is passed.
		 */
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand hand) {
			// The superclass result is taken before func_184598_c puts the hand in use and is
			// returned unchanged; no bullet is fired here.
			ActionResult<ItemStack> res = super.func_77659_a(worldIn, playerIn, hand);
			playerIn.func_184598_c(hand);

			return res;
		}

		// Fires a bullet every tick while the gun is being used
		public void func_77663_a(ItemStack stack, World worldIn, Entity entity, int itemSlot, boolean isSelected) {
			EntityPlayer player = (EntityPlayer) entity;
			// Same flag as the sniper's, but the enchantment is read from the ticking stack.
			boolean flag = player.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
			// A bullet is fired only while the player uses this stack, when flag holds or a scar
			// bullet is in the inventory, and when func_70448_g() gives a non-null stack whose item
			// is this gun.
			if (player.func_184607_cu() == stack) {
				// This method runs for each stack of the gun in the inventory; only the one in use
				// fires and takes the damage.
				if (flag || player.field_71071_by.func_70431_c(new ItemStack(mcreator_scarbullet.block))) {
					// Both tests read func_70448_g(), so the null check has to come first.
					if (player.field_71071_by.func_70448_g() != null) {
						if (player.field_71071_by.func_70448_g().func_77973_b() == mcreator_subMachineGun.block) {
							// power 2.5 gives speed 5, half the sniper's 10, and 3 goes to
							// func_70240_a where the sniper passes 5.
							float power = 2.5F;
							mcreator_subMachineGun.EntityArrowCustom entityarrow = new mcreator_subMachineGun.EntityArrowCustom(
									worldIn, player);
							entityarrow.func_70186_c(player.func_70040_Z().field_72450_a,
									player.func_70040_Z().field_72448_b, player.func_70040_Z().field_72449_c,
									power * 2.0F, 0.0F);
							entityarrow.func_70243_d(false);
							entityarrow.func_70239_b(9.0);
							entityarrow.func_70240_a(3);
							stack.func_77972_a(1, player);

							// Truncated coordinates put the sound at the player's block centre;
							// pitch is 1 / (r * 0.4 + 1.2) + 1.25 with r in [0, 1), so between
							// about 1.88 and 2.08.
							int x = (int) player.field_70165_t;
							int y = (int) player.field_70163_u;
							int z = (int) player.field_70161_v;
							(worldIn).func_184148_a((EntityPlayer) null, x + 0.5, y + 0.5,
									z + 0.5,
									SoundEvent.field_187505_a
											.func_82594_a(new ResourceLocation("fortnitemod:submachinegun")),
									SoundCategory.NEUTRAL, 1.0F,
									1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + power * 0.5F);
							// Without flag, one scar bullet is taken on every tick that fires,
							// with -1 and 1 passed to func_174925_a.
							if (flag) {
								entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
							} else {
								player.field_71071_by.func_174925_a(
										new ItemStack(mcreator_scarbullet.block).func_77973_b(), -1, 1, null);
							}

							// Only the side where field_72995_K is false spawns the entity; the
							// sound and damage above run whatever its value.
							if (!worldIn.field_72995_K) {
								worldIn.func_72838_d(entityarrow);
							}
						}
					}
				}
			}
		}

		/**
		 * Reads the block from the world's state at a new BlockPos built from the given
		 * coordinates.
		 */
		public Block getBlock(World world, int x, int y, int z) {
			return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
	}

	/**
	 * Projectile fired by the submachine gun; it matches the sniper's projectile except for the
	 * sound it plays.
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
			// The 0.001 offset also holds for negative values: a minimum of -2.0005 becomes
			// -1.9995 and floors to -2.
			int x = MathHelper.func_76128_c(func_174813_aQ().field_72340_a + 0.001D);
			int y = MathHelper.func_76128_c(func_174813_aQ().field_72338_b + 0.001D);
			int z = MathHelper.func_76128_c(func_174813_aQ().field_72339_c + 0.001D);
			// The submachinegun sound plays from the bullet's block on every tick, on top of the
			// shot sound in func_77663_a.
			World world = this.field_70170_p;
			(world).func_184148_a((EntityPlayer) null, x + 0.5, y + 0.5, z + 0.5,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("fortnitemod:submachinegun")),
					SoundCategory.NEUTRAL, 1, 1);
			// The bullet disappears as soon as any neighbouring block is not air
			if (getBlock(world, x, y, z) != Blocks.field_150350_a || getBlock(world, x, y - 1, z) != Blocks.field_150350_a
					|| getBlock(world, x, y + 1, z) != Blocks.field_150350_a
					|| getBlock(world, x + 1, y, z) != Blocks.field_150350_a
					|| getBlock(world, x - 1, y, z) != Blocks.field_150350_a
					|| getBlock(world, x, y, z + 1) != Blocks.field_150350_a
					|| getBlock(world, x, y, z - 1) != Blocks.field_150350_a) {
				// A bullet with air in its own cell and on all six faces survives, but one passing
				// beside a wall is removed without touching it.
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Reads the block from the world's state at a new BlockPos built from the given
		 * coordinates.
		 */
		public Block getBlock(World world, int x, int y, int z) {
			return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
		}
	}
}
