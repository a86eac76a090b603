/*
 * Adds a gun item that fires one projectile per right-click, and the projectile type it fires. A
 * shot needs creative mode, the Infinity enchantment, or a bullet item in the inventory. Without
 * creative or Infinity, one bullet is removed, and each shot damages the gun by one point. The
 * projectile plays a sound each tick and removes itself once its block or a neighbouring block is
 * not air. preInit registers the entity and item, load binds the item's inventory model on the
 * client, and registerRenderers draws the projectile as the bullet item's sprite.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.enchantment.EnchantmentHelper;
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

public class mcreator_aR {
	/**
	 * Runs only on the client, where the item model registry exists, and binds metadata 0 of the
	 * gun to the "ar" inventory model.
	 */
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("fortnitemod:ar", "inventory"));
		}
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// RenderSnowball draws the entity as a flat sprite of the given item, so every projectile
		// appears as the bullet item's icon.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(
				Minecraft.func_71410_x().func_175598_ae(), new ItemStack(mcreator_scarbullet.block).func_77973_b(),
				Minecraft.func_71410_x().func_175599_af()));

	}

	/**
	 * The world generation and server start hooks are empty, so this gun adds nothing to terrain.
	 */
	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	/**
	 * Returning 0 gives no stack a furnace burn time through this hook.
	 */
	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void preInit(FMLPreInitializationEvent event) {
		// Entity id 19 must differ from the mod's other entity ids (the machine gun uses 24). 64
		// is the tracking range in blocks, 1 the update interval in ticks, and true sends velocity
		// updates. instance must already hold the mod object when this runs.
		EntityRegistry.registerModEntity(new ResourceLocation("fortnitemod:entitybulletar"), EntityArrowCustom.class,
				"entitybulletar", 19, instance, 64, 1, true);

		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * This single gun instance is registered in preInit and bound to its model in load.
	 */
	public static Item block = new ItemgGUN();
	/**
	 * Holds the mod object handed to entity registration in preInit.
	 */
	public static Object instance;

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			// Max damage 10000 with a damage call of 1 per shot means a new gun takes 10000 shots
			// of wear.
			this.func_77656_e(10000);
			// A stack size of 1 keeps each gun's durability separate.
			this.field_77777_bU = 1;
			this.func_77664_n();
			this.func_77655_b("ar");
			setRegistryName("ar");
			this.func_77637_a(mcreator_fortnitetab.tab);
		}

		/**
		 * 72000 ticks (an hour at 20 ticks per second) of use time means holding right-click keeps
		 * the bow pose without the use ending on its own.
		 */
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}
		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn,
				EnumHand hand) {
			// The hand is marked in use even when no shot follows, so the bow pose shows whether
			// or not there is ammo.
			playerIn.func_184598_c(hand);
			ItemStack par1ItemStack = playerIn.func_184586_b(hand);
			// flag is true in creative mode or with Infinity on the gun; it both allows firing
			// without ammo and skips bullet removal below.
			boolean flag = playerIn.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
			if (flag
					|| playerIn.field_71071_by.func_70431_c(new ItemStack(mcreator_scarbullet.block))) {
				// The speed is f * 2 = 6.0 blocks per tick along the look vector, with 0
				// inaccuracy; f also raises the sound pitch.
				float f = 3.0F;
				mcreator_aR.EntityArrowCustom entityarrow = new mcreator_aR.EntityArrowCustom(worldIn,
						playerIn);
				entityarrow.func_70186_c(playerIn.func_70040_Z().field_72450_a, playerIn.func_70040_Z().field_72448_b,
						playerIn.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				// The arrow is not critical and has damage 5.0 and knockback 5.
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(5.0);
				entityarrow.func_70240_a(5);
				par1ItemStack.func_77972_a(1, playerIn);
				// int casts truncate toward zero; a player at x = 10.7 hears the sound at 10.5.
				int x = (int) playerIn.field_70165_t;
				int y = (int) playerIn.field_70163_u;
				int z = (int) playerIn.field_70161_v;
				// Pitch = 1 / (r * 0.4 + 1.2) + 1.5, with r in [0, 1). r = 0 gives about 2.33, and
				// r near 1 gives about 2.13.
				worldIn.func_184148_a((EntityPlayer) null, x + 0.5, y + 0.5, z + 0.5,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("fortnitemod:AR")),
						SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.4f + 1.2f) + f * 0.5f);
				if (flag) {
					// Only creative players can pick up this arrow.
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// Metadata -1 matches any damage value, a limit of 1 removes a single bullet,
					// and null skips NBT matching.
					playerIn.field_71071_by.func_174925_a(
							new ItemStack(mcreator_scarbullet.block).func_77973_b(), -1, 1, null);
				}
				// Only the server spawns the entity, and clients receive it through the tracking
				// set in preInit. Bullet removal and durability loss above run on both sides.
				if (!worldIn.field_72995_K) {
					worldIn.func_72838_d(entityarrow);
				}
			}
			// SUCCESS is returned whether or not a shot was fired.
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, par1ItemStack);
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
	}

	/**
	 * This projectile fired by the gun behaves as a tipped arrow, except for its per-tick sound
	 * and its early removal.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World world) {
			super(world);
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
			// Floors the bounding box's minimum corner plus 0.001, so a coordinate of 4.9995 falls
			// in block 5 rather than 4.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			World world = field_70170_p;
			// Plays the gun sound at that block's centre, at pitch 1, on every tick of flight.
			world.func_184148_a((EntityPlayer) null, i + 0.5, j + 0.5, k + 0.5,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("fortnitemod:AR")),
					SoundCategory.NEUTRAL, 1, 1);
			// Remove the bullet as soon as it or any neighbouring block is not air
			if ((getBlock(world, i, j, k) != Blocks.field_150350_a) || (getBlock(world, i, j - 1, k) != Blocks.field_150350_a)
					|| (getBlock(world, i, j + 1, k) != Blocks.field_150350_a) || (getBlock(world, i + 1, j, k) != Blocks.field_150350_a)
					|| (getBlock(world, i - 1, j, k) != Blocks.field_150350_a)
					|| (getBlock(world, i, j, k + 1) != Blocks.field_150350_a)
					|| (getBlock(world, i, j, k - 1) != Blocks.field_150350_a)) {
				// Removal runs after super's update, so this tick's movement and hit checks have
				// already happened.
				world.func_72900_e(this);
			}
		}

		/**
		 * Looks up the block at (i, j, k) for the air tests above.
		 */
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
