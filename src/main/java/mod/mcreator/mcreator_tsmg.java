/*
 * Defines a ranged item and the projectile it fires, plus the hooks that register them with the
 * game. preInit registers the projectile class and the item in the static field block, load binds
 * the item's inventory model on the client, and registerRenderers draws the projectile using the
 * mcreator_scarbullet item. On use, the item fires one EntityArrowCustom and plays a sound if flag
 * holds or a scarbullet stack is found. Each tick, the projectile replays that sound and removes
 * itself based on the blocks around it.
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

public class mcreator_tsmg {

	public void load(FMLInitializationEvent event) {

		if (event.getSide() == Side.CLIENT) {
			// Runs only on the client side, because Minecraft and its item renderer exist only
			// there; metadata 0 gets the "fortnitemod:tsmg" inventory model.
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("fortnitemod:tsmg", "inventory"));
		}
	}

	/**
	 * Marked client-only because it references client rendering classes that a dedicated server
	 * does not load.
	 */
	@SideOnly(Side.CLIENT)

	public void registerRenderers() {

		RenderingRegistry.registerEntityRenderingHandler(mcreator_tsmg.EntityArrowCustom.class,

				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),

						new ItemStack(mcreator_scarbullet.block).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));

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

		// The entity name here must match the one in the ResourceLocation; the numeric arguments
		// 25, 64, 1 and true are passed through unchanged.
		EntityRegistry.registerModEntity(new ResourceLocation("fortnitemod:entitybullettsmg"),
				mcreator_tsmg.EntityArrowCustom.class, "entitybullettsmg", 25, instance, 64, 1, true);

		// Registering works because the constructor already set the registry name "tsmg".
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Created when this class initialises, so the ItemgGUN constructor runs before preInit and
	 * reads mcreator_fortnitetab.tab at that point.
	 */
	public static Item block = new mcreator_tsmg.ItemgGUN();

	public static Object instance;
	static class ItemgGUN extends Item {

		public ItemgGUN() {

			this.func_77656_e(10000);

			this.field_77777_bU = 1;

			this.func_77664_n();

			func_77655_b("tsmg");

			setRegistryName("tsmg");

			this.func_77637_a(mcreator_fortnitetab.tab);

		}

		@Override

		public int func_77626_a(ItemStack par1ItemStack) {

			return 72000;

		}

		@Override

		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand) {

			// Called on every use, before the ammo check, so it happens even when nothing is
			// fired.
			par3EntityPlayer.func_184598_c(hand);
			ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);

			// flag is true when the player's field_75098_d is set or the stack has a positive
			// level of field_185312_x; flag decides both whether ammo is needed and which branch
			// runs later.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;

			if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_scarbullet.block))) {

				float f = 3F;

				mcreator_tsmg.EntityArrowCustom entityarrow = new mcreator_tsmg.EntityArrowCustom(par2World, par3EntityPlayer);

				// The shot follows the player's look vector at speed f * 2.0F = 6.0F.
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b,
						par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0);

				entityarrow.func_70243_d(false);

				entityarrow.func_70239_b(10);

				entityarrow.func_70240_a(5);

				// The stack takes 1 on each shot, in both the flag and non-flag paths.
				par1ItemStack.func_77972_a(1, par3EntityPlayer);

				// The (int) cast truncates toward zero, so x = -3.7 becomes -3 and the sound plays
				// at -2.5.
				int i = (int) par3EntityPlayer.field_70165_t;
				int j = (int) par3EntityPlayer.field_70163_u;
				int k = (int) par3EntityPlayer.field_70161_v;
				par2World.func_184148_a((EntityPlayer) null, i + 0.5, j + 0.5,
						k + 0.5,

						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("fortnitemod:submachinegun")),

						SoundCategory.NEUTRAL, 1, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5f);

				if (flag) {

					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;

				} else {
					// Without flag, func_174925_a is called for exactly one scarbullet item,
					// matching any metadata (-1).
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_scarbullet.block).func_77973_b(), -1,
							1, null);
				}

				// The entity is added only where field_72995_K is false, so one copy is spawned
				// rather than one per side.
				if (!(par2World.field_72995_K)) {

				par2World.func_72838_d(entityarrow);
				}

			}

			// SUCCESS is returned even when no ammo was found and nothing was fired.
			return new ActionResult(EnumActionResult.SUCCESS, par1ItemStack);

		}
		@Override

		public EnumAction func_77661_b(ItemStack par1ItemStack) {

			return EnumAction.BOW;

		}
	}
 	/**
 	 * The (World) constructor is the one the entity registry uses to rebuild instances.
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
		public void func_70100_b_(EntityPlayer entityIn) {
			super.func_70100_b_(entityIn);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			{
				// Each coordinate floors the bounding box minimum plus 0.001, so a minimum of
				// 4.9995 becomes 5.0005 and maps to block 5.
				int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
				int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
				int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
				World world = this.field_70170_p;
				// The sound repeats at this block's centre on every tick the projectile exists.
				world.func_184148_a((EntityPlayer) null, i + 0.5, j + 0.5,
						k + 0.5,

						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("fortnitemod:submachinegun")),
						SoundCategory.NEUTRAL, 1, 1);
				// The bullet disappears as soon as it or any neighbouring block is not air
				if (getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a || (getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a
						|| getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a
						|| getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a
						|| getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a
						|| getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a
						|| getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a)) {
					// Removal goes through the projectile's own world, so it applies on whichever
					// side is ticking.
					this.field_70170_p.func_72900_e(this);
				}
			}
		}

		public Block getBlock(World par1World, int i, int j, int k) {
			// Looks up the block state at the given coordinates and returns only its block,
			// ignoring state properties.
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
