/*
 * Defines a silenced pistol item that fires a custom arrow-based projectile, along with the hooks
 * the mod calls during its lifecycle. preInit registers the projectile entity and the item. load
 * and registerRenderers attach the item's inventory model and the projectile's renderer on the
 * client only. Firing goes through ItemgGUN's use method: it takes a scarbullet unless flag holds,
 * aims an EntityArrowCustom, and adds it to the world. The projectile then checks its surroundings
 * every tick and removes itself, and the static block field is the one item instance every hook
 * refers to.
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

public class mcreator_shotgun {

	public void load(FMLInitializationEvent event) {
		// Model binding uses client-only classes, so it runs only when the event reports the
		// client side; metadata 0 and the inventory variant of fortnitemod:shotgun are bound to
		// the item.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("fortnitemod:shotgun", "inventory"));
		}
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Projectiles of this class are drawn with the scarbullet item's texture, so the flying
		// shot looks like the ammunition it used.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(mcreator_scarbullet.block).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * The world generation, fuel and server-start hooks do nothing here, and addFuel returns 0 for
	 * every stack.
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
		// Entity id 20 here and 17 in mcreator_sliencerPistal keep the two projectile types apart;
		// 64 and 1 are passed as tracking range and update frequency.
		EntityRegistry.registerModEntity(new ResourceLocation("fortnitemod:entitybulletshotgun"), EntityArrowCustom.class,
				"entitybulletshotgun", 20, instance, 64, 1, true);
		// block is built by its static initializer when the class loads, so it already exists when
		// it is registered here.
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Single shared item instance; load, preInit and every later use of the item refer to this
	 * same object.
	 */
	public static Item block = new ItemgGUN();

	static class ItemgGUN extends Item {
		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		/**
		 * The same string shotgun goes to func_77655_b and setRegistryName and matches the model
		 * path used in load, so rename all three together.
		 */
		public ItemgGUN() {
			func_77656_e(100);
			field_77777_bU = 1;
			func_77664_n();
			this.func_77655_b("shotgun");
			setRegistryName("shotgun");
			this.func_77637_a(mcreator_fortnitetab.tab);
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand) {
			// Called before the ammo check, so it runs even when nothing is fired.
			par3EntityPlayer.func_184598_c(hand);
			ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
			// flag is true when field_75098_d is set or the held stack has
			// Enchantments.field_185312_x at any level above 0; a flagged shot needs and consumes
			// no bullet.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
			if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_scarbullet.block))) {
				// f is 3.5, so the speed argument f * 2.0 is 7.0 and the pitch offset f * 0.5 is
				// 1.75; the shot is aimed along the three components of func_70040_Z with 0 as the
				// last argument.
				float f = 7.0F / 2.0F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b,
						par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				entityarrow.func_70243_d(false);
				// 15.0 is the one shot setting that differs from the pistol, which passes 6.0.
				entityarrow.func_70239_b(15.0);
				entityarrow.func_70240_a(5);
				par1ItemStack.func_77972_a(1, par3EntityPlayer);
				{
					// The int casts truncate toward zero, so a position of -3.7 gives -3 and the
					// sound sits at -2.5 rather than -3.5.
					int x = (int) par3EntityPlayer.field_70165_t;
					int y = (int) par3EntityPlayer.field_70163_u;
					int z = (int) par3EntityPlayer.field_70161_v;
					// nextFloat lies in [0, 1), so the divisor is in [1.2, 1.6) and the last
					// argument falls in (2.375, 2.583].
					par2World.func_184148_a((EntityPlayer) null, x + 0.5, y + 0.5, z + 0.5,
							SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("fortnitemod:gun2")),
							SoundCategory.NEUTRAL, 1, 1f / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				}
				// A flagged shot is marked CREATIVE_ONLY so it is not a bullet others can collect;
				// otherwise one scarbullet is removed, matching the inventory check above.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_scarbullet.block).func_77973_b(), -1, 1, null);
				}
				// The entity is added only when field_72995_K is false, while the steps above run
				// whatever its value.
				if (!par2World.field_72995_K) {
					par2World.func_72838_d(entityarrow);
				}
			}
			// SUCCESS is returned even when no bullet was found and nothing was fired.
			return new ActionResult(EnumActionResult.SUCCESS, par1ItemStack);
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}

	}

	public static Object instance;

	/**
	 * Projectile that keeps the base arrow behaviour and adds a sound each tick and a contact
	 * check; the three constructors only forward to the matching base constructors.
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

		/**
		 * Only delegates to the base class.
		 */
		@Override
		public void func_70100_b_(EntityPlayer entity) {
			super.func_70100_b_(entity);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Adding 0.001 before converting means a coordinate just under a whole number, such as
			// 4.9995, is handled as 5.0005.
			int x = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int y = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int z = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			World world = this.field_70170_p;

			// The sound plays every tick at the cell centre and before the removal check, so it
			// also plays on the tick the projectile is removed.
			world.func_184148_a((EntityPlayer) null, x + 0.5, y + 0.5, z + 0.5,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("fortnitemod:gun2")), SoundCategory.NEUTRAL,
					1, 1);
			// remove the projectile as soon as it or any neighbouring block is not air
			if (!(getBlock(this.field_70170_p, x, y, z) == Blocks.field_150350_a
					&& getBlock(this.field_70170_p, x, y - 1, z) == Blocks.field_150350_a
					&& getBlock(this.field_70170_p, x, y + 1, z) == Blocks.field_150350_a
					&& getBlock(this.field_70170_p, x + 1, y, z) == Blocks.field_150350_a
					&& getBlock(this.field_70170_p, x - 1, y, z) == Blocks.field_150350_a
					&& getBlock(this.field_70170_p, x, y, z + 1) == Blocks.field_150350_a
					&& getBlock(this.field_70170_p, x, y, z - 1) == Blocks.field_150350_a)) {
				// Because the && chain short-circuits, lookups stop at the first non-air cell, so
				// at most seven blocks are read per tick.
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Returns the block of the state at (i, j, k); the tick check calls it once for each cell
		 * it inspects.
		 */
		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}

	}
}
