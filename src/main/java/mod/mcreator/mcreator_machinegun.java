/*
 * Adds a machine gun item that fires continuously while held in use, and its projectile type.
 * Right-click only starts use. The per-tick inventory update then fires one shot each tick while
 * this stack is the active one, the gun is the selected item, and the player has creative mode,
 * Infinity, or a bullet item. Each shot damages the gun by one point and, without creative or
 * Infinity, removes one bullet. The projectile plays a sound each tick and removes itself when its
 * block or a neighbouring block is not air. Registration and rendering follow the same preInit,
 * load and registerRenderers sequence.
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

public class mcreator_machinegun {
	/**
	 * Client only: binds metadata 0 of the gun to the "machinegun" inventory model.
	 */
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("fortnitemod:machinegun", "inventory"));
		}
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Projectiles are drawn as the bullet item's sprite.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(
				Minecraft.func_71410_x().func_175598_ae(), new ItemStack(mcreator_scarbullet.block).func_77973_b(),
				Minecraft.func_71410_x().func_175599_af()));

	}

	/**
	 * The world generation and server start hooks are empty.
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
		// Id 24 keeps this entity distinct from mcreator_aR's id 19, and the internal name here
		// repeats the namespaced form. The tracking range is 64 blocks, updates come every tick,
		// and velocity is synced. instance must be set first.
		EntityRegistry.registerModEntity(new ResourceLocation("fortnitemod:entitybulletmachinegun"),
				EntityArrowCustom.class, "fortnitemod:entitybulletmachinegun",
				24, instance, 64, 1, true);

		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * This single gun instance is what the tick logic compares the selected item against.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			// Max damage 100 with one point per shot allows about 100 shots: roughly 5 seconds of
			// fire at one shot per tick and 20 ticks per second.
			this.func_77656_e(100);
			// A stack size of 1 means each gun tracks its own durability.
			this.field_77777_bU = 1;
			this.func_77664_n();
			this.func_77655_b("machinegun");
			setRegistryName("machinegun");
			this.func_77637_a(mcreator_fortnitetab.tab);
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand hand) {
			// Starting use lets the tick method below fire from this stack until the player's use
			// of it ends.
			ActionResult<ItemStack> ar = super.func_77659_a(worldIn, playerIn, hand);
			playerIn.func_184598_c(hand);
			return ar;
		}

		/**
		 * 72000 ticks of use time means use lasts until the player lets go.
		 */
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		/**
		 * This is called for each inventory stack every tick, not only while firing, so the checks
		 * below gate each shot.
		 */
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int par4, boolean par5) {
			EntityPlayer par2EntityPlayer = (EntityPlayer) entity;
			ItemStack par1ItemStack = itemstack;
			// flag is true in creative mode or with Infinity; it allows firing with no bullets and
			// skips removing one.
			boolean flag = par2EntityPlayer.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
			// Fires every tick while this stack is held in use and ammo is available
			if (par2EntityPlayer.func_184607_cu() == itemstack && ((flag || par2EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_scarbullet.block)))
					&& (par2EntityPlayer.field_71071_by.func_70448_g() != null
							? par2EntityPlayer.field_71071_by.func_70448_g().func_77973_b()
							: null) == block)) {
				// The speed is f * 2 = 8.0 blocks per tick, above the 6.0 of mcreator_aR; f also
				// feeds the pitch.
				float f = 4.0F;
				mcreator_machinegun.EntityArrowCustom entityarrow = new mcreator_machinegun.EntityArrowCustom(world,
						(EntityLivingBase) par2EntityPlayer);
				entityarrow.func_70186_c(par2EntityPlayer.func_70040_Z().field_72450_a,
						par2EntityPlayer.func_70040_Z().field_72448_b, par2EntityPlayer.func_70040_Z().field_72449_c,
						f * 2.0F, 0.0F);
				// The arrow is not critical and has damage 10.0 and knockback 5.
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(10.0);
				entityarrow.func_70240_a(5);
				// One durability point is lost per shot, which means per tick of fire.
				par1ItemStack.func_77972_a(1, (EntityLivingBase) par2EntityPlayer);
				int x = (int) par2EntityPlayer.field_70165_t;
				int y = (int) par2EntityPlayer.field_70163_u;
				int z = (int) par2EntityPlayer.field_70161_v;
				// Pitch = 1 / (r * 0.4 + 1.2) + 2.0, with r in [0, 1), so it falls between about
				// 2.63 and 2.83.
				world.func_184148_a((EntityPlayer) null, x + 0.5, y + 0.5, z + 0.5,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("fortnitemod:submachinegun")),
						SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.4f + 1.2f) + f * 0.5f);
				if (flag) {
					// Only creative players may pick this bullet up.
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// Removes one bullet of any metadata: -1 matches all, 1 caps the count, and
					// null ignores NBT.
					par2EntityPlayer.field_71071_by.func_174925_a(
							new ItemStack(mcreator_scarbullet.block).func_77973_b(), -1, 1, null);
				}
				// Spawning is server-only, and clients get the entity through tracking. The bullet
				// and durability changes above run on both sides.
				if (!world.field_72995_K) {
					world.func_72838_d(entityarrow);
				}
			}
		}

		/**
		 * The BOW use action gives the drawing pose during sustained fire.
		 */
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}

		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}

	/**
	 * This machine gun projectile is a tipped arrow with a per-tick sound that is removed next to
	 * any non-air block.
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
			// This only delegates to the arrow's pickup handling, which honours the pickup status
			// set when firing.
			super.func_70100_b_(entity);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Floors the bounding box's minimum corner plus 0.001, so a coordinate of 7.9995 lands
			// in block 8.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			World world = field_70170_p;
			// The machine gun sound plays at the block centre on every tick the bullet flies.
			world.func_184148_a((EntityPlayer) null, i + 0.5, j + 0.5, k + 0.5,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("fortnitemod:submachinegun")),
					SoundCategory.NEUTRAL, 1, 1);
			// Remove the bullet as soon as it or any neighbouring block is not air
			if ((getBlock(world, i, j, k) != Blocks.field_150350_a) || (getBlock(world, i, j - 1, k) != Blocks.field_150350_a)
					|| (getBlock(world, i, j + 1, k) != Blocks.field_150350_a) || (getBlock(world, i + 1, j, k) != Blocks.field_150350_a)
					|| (getBlock(world, i - 1, j, k) != Blocks.field_150350_a)
					|| (getBlock(world, i, j, k + 1) != Blocks.field_150350_a)
					|| (getBlock(world, i, j, k - 1) != Blocks.field_150350_a)) {
				// Removal runs after super's update, so this tick's movement and hit handling have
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
