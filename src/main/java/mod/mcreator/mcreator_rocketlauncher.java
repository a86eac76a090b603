/*
 * Defines a rocket launcher item that fires a custom arrow projectile, and registers the item, the
 * projectile entity, its inventory model and its renderer. A shot is fired only when flag is set
 * or the player holds a rocket item. preInit registers the item and entity, load binds the model
 * on the client, and registerRenderers runs only on the client. Each use builds an
 * EntityArrowCustom aimed along the look vector, plays a sound, takes a rocket and damages the
 * stack. Each tick the projectile replays the sound, and once its block or any of the six touching
 * blocks is not air it creates an explosion and removes itself.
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

public class mcreator_rocketlauncher {
	public void load(FMLInitializationEvent event) {
		// Only the client binds metadata 0 of the item to the fortnitemod:rocketlauncher inventory
		// model.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0, new ModelResourceLocation("fortnitemod:rocketlauncher", "inventory"));
		}
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Every EntityArrowCustom is drawn as a flat sprite of the rocket item.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(
				Minecraft.func_71410_x().func_175598_ae(), new ItemStack(mcreator_rocket.block).func_77973_b(),
				Minecraft.func_71410_x().func_175599_af()));
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	public int addFuel(ItemStack fuel) {
		// Returns 0 for every stack.
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void preInit(FMLPreInitializationEvent event) {
		// Mod entity id 18, tracking range 64, update interval 1 and velocity updates on; 18 must
		// stay distinct from this mod's other entity ids.
		EntityRegistry.registerModEntity(new ResourceLocation("fortnitemod:entitybulletrocketlauncher"),
				EntityArrowCustom.class, "entitybulletrocketlauncher", 18, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Built once when the class loads and shared by preInit, load and the rocket lookups.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			func_77656_e(10000);
			field_77777_bU = 1;
			func_77664_n();
			// The name passed to func_77655_b and the registry name are both rocketlauncher, the
			// path used by the model in load.
			func_77655_b("rocketlauncher");
			setRegistryName("rocketlauncher");
			func_77637_a(mcreator_fortnitetab.tab);
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Returns 72000 for every stack, alongside the BOW action below.
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// The hand is set first, so use starts even when there is no rocket to fire.
			entity.func_184598_c(hand);
			ItemStack itemstack = entity.func_184586_b(hand);
			// flag is true for the player's field_75098_d or an enchantment level above 0 on this
			// stack; flagged shots cost no rocket and get CREATIVE_ONLY pickup.
			boolean flag = entity.field_71075_bZ.field_75098_d || EnchantmentHelper
					.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
			if (flag || entity.field_71071_by.func_70431_c(new ItemStack(mcreator_rocket.block))) {
				float f = 4f; // speed
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
				// Velocity is f * 2 = 8 with spread 0, so the rocket flies straight along the look
				// vector.
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
						entity.func_70040_Z().field_72449_c, f * 2, 0F); // speed
				entityarrow.func_70243_d(false); // critical mode
				entityarrow.func_70239_b(5); // Damage
				entityarrow.func_70240_a(5); // knockback
				// Every shot passes 1 to func_77972_a on the stack, flagged or not.
				itemstack.func_77972_a(1, entity);
				// Casts truncate toward zero, so for z = -0.4 the cast gives 0 and the sound sits
				// at 0.5.
				int i = (int) entity.field_70165_t;
				int j = (int) entity.field_70163_u;
				int k = (int) entity.field_70161_v;
				// Pitch is 1 / (r * 0.4 + 1.2) + f * 0.5 with r in [0, 1); with f = 4 it runs from
				// 1/1.2 + 2 ≈ 2.83 down toward 1/1.6 + 2 = 2.625.
				world.func_184148_a((EntityPlayer) null, i + 0.5, j + 0.5, k + 0.5,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("fortnitemod:gun2")),
						SoundCategory.NEUTRAL, 1, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F)
								+ f * 0.5F);
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// Takes one rocket item of any metadata, only for shots fired without flag.
					entity.field_71071_by.func_174925_a(new ItemStack(mcreator_rocket.block).func_77973_b(), -1, 1,
							null);
				}
				// Only where world.field_72995_K is false does the entity spawn; the damage, sound
				// and rocket removal above run on both.
				if (!world.field_72995_K) {
					world.func_72838_d(entityarrow);
				}
				World world1 = world;
				EntityPlayer entity1 = entity;
			}
			// SUCCESS and the same stack come back even when no rocket was fired.
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
	}

	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World a) {
			super(a);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		/**
		 * Used by the item so the projectile records its shooter.
		 */
		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		public void func_70100_b_(EntityPlayer entity) {
			// Pure delegation to the parent.
			super.func_70100_b_(entity);
		}

		@Override
		public void func_70071_h_() {
			// Runs the parent tick first, so the check below sees this tick's new position.
			super.func_70071_h_();
			// Each coordinate is a box corner plus 0.001 passed through MathHelper, later cast to
			// int for getBlock.
			double i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			double j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			double k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			World world = this.field_70170_p;
			// Plays every tick, the same fortnitemod sound as the one used when firing.
			world.func_184148_a((EntityPlayer) null, i + 0.5, j + 0.5, k + 0.5,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("fortnitemod:gun2")),
					SoundCategory.NEUTRAL, 1, 1);
			// explode and remove the projectile as soon as any adjacent block is not air
			if (this.getBlock(this.field_70170_p, (int) i, (int) j, (int) k) != (Blocks.field_150350_a)
					|| this.getBlock(this.field_70170_p, (int) i, (int) j - 1,
							(int) k) != (Blocks.field_150350_a)
					|| this.getBlock(this.field_70170_p, (int) i, (int) j + 1,
							(int) k) != (Blocks.field_150350_a)
					|| this.getBlock(this.field_70170_p, (int) i + 1, (int) j,
							(int) k) != (Blocks.field_150350_a)
					|| this.getBlock(this.field_70170_p, (int) i - 1, (int) j,
							(int) k) != (Blocks.field_150350_a)
					|| this.getBlock(this.field_70170_p, (int) i, (int) j,
							(int) k + 1) != (Blocks.field_150350_a)
					|| this.getBlock(this.field_70170_p, (int) i, (int) j,
							(int) k - 1) != (Blocks.field_150350_a)) {
				// Strength 4 with no source entity, centred on the integer corner (i, j, k) rather
				// than the +0.5 centre used for the sound; it runs before removal, and any non-air
				// neighbour, water or plants included, sets it off.
				world.func_72876_a(null, i, j, k, 4, true);
				field_70170_p.func_72900_e(this);
			}
		}

		public Block getBlock(World worldIn, int i, int j, int k) {
			// Returns the block at the integer position given, in the world given.
			return worldIn.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}

}
