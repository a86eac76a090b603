/*
 * Defines a sniper item whose use fires one fast projectile per click, the projectile entity it
 * spawns, and the hooks that register both with the mod. preInit registers the projectile entity
 * under id 15 and then the item, load binds the item's inventory model on the client, and
 * registerRenderers draws the projectile with the scar bullet item's sprite. A shot needs flag or
 * a scar bullet in the inventory, and a bullet is taken only when flag is false. The projectile is
 * removed on the first tick it sits in or beside a non-air block.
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

public class mcreator_sniper {

	/**
	 * The side check keeps the client-only Minecraft call from running for a server-side event.
	 */
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("fortnitemod:sniper", "inventory"));
		}
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Each bullet is drawn as a flat sprite of the scar bullet item; the new ItemStack serves
		// only to reach that item.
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
		// Entity id 15 must stay unique among this mod's entities; the submachine gun uses 22.
		// instance is set by fortnitemod before preInit runs.
		EntityRegistry.registerModEntity(new ResourceLocation("fortnitemod:entitybulletsniper"),
				EntityArrowCustom.class, "entitybulletsniper", 15, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * The one sniper item, created when this class loads, registered in preInit and bound to its
	 * model in load.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			// Each shot passes 1 to func_77972_a on the held stack, against the 10000 given here.
			func_77656_e(10000);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("sniper");
			setRegistryName("sniper");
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
			// func_184598_c runs before any ammo check, so the hand is put in use and SUCCESS is
			// returned even when nothing is fired.
			playerIn.func_184598_c(hand);
			ItemStack isp;
			isp = playerIn.func_184586_b(hand);

			// flag holds for the player's field_75098_d capability or for any level above 0 of
			// Enchantments.field_185312_x on the held stack; it lifts the ammo requirement and
			// later marks the arrow creative-only.
			boolean flag = playerIn.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, isp) > 0;
			if (flag || playerIn.field_71071_by.func_70431_c(new ItemStack(mcreator_scarbullet.block))) {
				float power = 5.0F;
				mcreator_sniper.EntityArrowCustom entityarrow = new mcreator_sniper.EntityArrowCustom(worldIn,
						playerIn);
				// The shot follows the look vector at speed power * 2 = 10 with 0 inaccuracy; 9.0
				// and 5 then go to func_70239_b and func_70240_a.
				entityarrow.func_70186_c(playerIn.func_70040_Z().field_72450_a, playerIn.func_70040_Z().field_72448_b,
						playerIn.func_70040_Z().field_72449_c, power * 2.0F, 0.0F);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(9.0);
				entityarrow.func_70240_a(5);
				isp.func_77972_a(1, playerIn);

				// Casting truncates toward zero, so -3.7 gives -3 and the sound plays at that
				// block's centre; pitch is 1 / (r * 0.4 + 1.2) + 2.5 with r in [0, 1), so between
				// about 3.13 and 3.33.
				int x = (int) playerIn.field_70165_t;
				int y = (int) playerIn.field_70163_u;
				int z = (int) playerIn.field_70161_v;
				(worldIn).func_184148_a((EntityPlayer) null, x + 0.5, y + 0.5, z + 0.5,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("fortnitemod:sniper")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + power * 0.5F);
				// Without flag, one scar bullet is taken from the inventory, with -1 and 1 passed
				// to func_174925_a.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					playerIn.field_71071_by.func_174925_a(new ItemStack(mcreator_scarbullet.block).func_77973_b(), -1,
							1, null);
				}

				// Only the side where field_72995_K is false spawns the entity; the sound, damage
				// and bullet removal above run whatever its value.
				if (!worldIn.field_72995_K) {
					worldIn.func_72838_d(entityarrow);
				}
			}

			return new ActionResult(EnumActionResult.SUCCESS, isp);
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
	}

	/**
	 * Projectile fired by the sniper; apart from the tick below it keeps EntityTippedArrow's
	 * behaviour, and func_70100_b_ only defers to the superclass.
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
			// Adding 0.001 before flooring keeps a bounding-box minimum just below a whole number,
			// such as 4.9995, in block 5 rather than 4.
			int x = MathHelper.func_76128_c(func_174813_aQ().field_72340_a + 0.001D);
			int y = MathHelper.func_76128_c(func_174813_aQ().field_72338_b + 0.001D);
			int z = MathHelper.func_76128_c(func_174813_aQ().field_72339_c + 0.001D);
			// After the superclass tick, the sniper sound plays at full volume and pitch from the
			// bullet's block on every tick.
			World world = this.field_70170_p;
			(world).func_184148_a((EntityPlayer) null, x + 0.5, y + 0.5, z + 0.5,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("fortnitemod:sniper")),
					SoundCategory.NEUTRAL, 1, 1);
			// The bullet disappears as soon as any neighbouring block is not air
			if (getBlock(world, x, y, z) != Blocks.field_150350_a || getBlock(world, x, y - 1, z) != Blocks.field_150350_a
					|| getBlock(world, x, y + 1, z) != Blocks.field_150350_a
					|| getBlock(world, x + 1, y, z) != Blocks.field_150350_a
					|| getBlock(world, x - 1, y, z) != Blocks.field_150350_a
					|| getBlock(world, x, y, z + 1) != Blocks.field_150350_a
					|| getBlock(world, x, y, z - 1) != Blocks.field_150350_a) {
				// Seven cells are checked, so a bullet flying one block above the ground is
				// removed on its first tick because the cell below is not air.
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
