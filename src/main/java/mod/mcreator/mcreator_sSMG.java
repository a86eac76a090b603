/*
 * Defines a submachine-gun item and the bullet entity it fires, along with the lifecycle hooks
 * that register them. preInit registers the bullet entity and the item, load binds the item's
 * inventory model on the client, and registerRenderers draws bullets as the mcreator_scarbullet
 * item's sprite. While the gun is in use, func_77663_a builds an EntityArrowCustom aimed along the
 * player's look vector on each call that passes its checks. Each such shot removes one
 * mcreator_scarbullet item unless flag holds. Each bullet replays the gun sound every tick and
 * removes itself once any block at or beside its cell is not air.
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

public class mcreator_sSMG {
	/**
	 * Built when the class loads, so this single instance is the one preInit registers, load binds
	 * a model to, and the firing check compares the selected item against.
	 */
	public static Item block = new ItemgGUN();
	/**
	 * Passed to registerModEntity as the owning mod object, so whatever it holds when preInit runs
	 * is what gets registered.
	 */
	public static Object instance;

	public void load(FMLInitializationEvent event) {
        // Skipped on the server because it reaches into the client's Minecraft singleton; metadata
        // 0 is the only variant bound.
        if (event.getSide() == Side.CLIENT)
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("fortnitemod:sSMG", "inventory"));
    }

    @SideOnly(Side.CLIENT)
	public void registerRenderers() {
        // Bullets from this gun are drawn as a flat sprite of the mcreator_scarbullet item, the
        // same item the SCAR's bullets use.
        RenderingRegistry.registerEntityRenderingHandler(mcreator_sSMG.EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(mcreator_scarbullet.block).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
    }

    public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

    public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

    /**
     * Returns 0 for every stack.
     */
    public int addFuel(ItemStack fuel) {
		return 0;
	}

    public void serverLoad(FMLServerStartingEvent event) {
	}

    public void preInit(FMLPreInitializationEvent event) {
        // Entity id 23 stays distinct from the 13 used for the SCAR bullet; 64 and 1 are the
        // tracking range and update frequency, and true requests velocity updates.
        EntityRegistry.registerModEntity(new ResourceLocation("fortnitemod:entitybulletssmg"), mcreator_sSMG.EntityArrowCustom.class, "fortnitemod:entitybulletssmg", 23, instance, 64, 1, true);
        ForgeRegistries.ITEMS.register(block);
    }
	/**
	 * Gun item whose firing lives in the per-tick hook rather than in the use call, so one use
	 * keeps firing as long as the checks pass.
	 */
	static class ItemgGUN extends Item {

        public ItemgGUN() {
            super();
            this.func_77656_e(10000);
			this.field_77777_bU = 1;
			this.func_77664_n();
			this.func_77655_b("ssmg");
			setRegistryName("ssmg");
			this.func_77637_a(mcreator_fortnitetab.tab);
        }
        @Override
		public int func_77626_a(ItemStack par1ItemStack) {
			// Fixed 72000 for every stack, whatever its state.
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand) {
			// Nothing is fired here; this only passes hand to func_184598_c and returns the
			// superclass result unchanged, leaving shots to func_77663_a.
			ActionResult<ItemStack> ar = super.func_77659_a(par2World, par3EntityPlayer, hand);
			par3EntityPlayer.func_184598_c(hand);
			return ar;
		}
        @Override
        public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity entityIn,int itemSlot, boolean isSelected) {
            EntityPlayer par3EntityPlayer = (EntityPlayer) entityIn;
			{
				// flag is true when field_75098_d is set or the stack carries
				// Enchantments.field_185312_x at level 1 or more; then no bullet item is needed or
				// removed.
				boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d
						|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
				// fires one bullet per tick while the gun is held in use
				if (par3EntityPlayer.func_184607_cu() == par1ItemStack && (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_scarbullet.block, 1))) 
                        && par3EntityPlayer.field_71071_by.func_70448_g() != null && par3EntityPlayer.field_71071_by.func_70448_g().func_77973_b() == mcreator_sSMG.block) {
					// f is used twice: doubled to 5.0 for func_70186_c and halved to 1.25 as the
					// pitch offset of the firing sound.
					float f = 2.5F;
					EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
                    entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b,
                            par3EntityPlayer.func_70040_Z().field_72449_c, f * 2, 0);
					entityarrow.func_70243_d(false);
					// The SMG passes 10 here and the SCAR passes 5; the neighbouring settings
					// match on both guns.
					entityarrow.func_70239_b(10);
					entityarrow.func_70240_a(5);
					// One unit per shot, applied before the spawn check below, so it also happens
					// when field_72995_K is true.
					par1ItemStack.func_77972_a(1, par3EntityPlayer);
                    // The (int) casts truncate toward zero, so x = -3.7 becomes -3 and the sound
                    // plays at -2.5, unlike the bullet, which uses func_76128_c on its box.
                    int i = (int) par3EntityPlayer.field_70165_t;
					int j = (int) par3EntityPlayer.field_70163_u;
					int k = (int) par3EntityPlayer.field_70161_v;
                    // With nextFloat() in [0, 1), the divisor lies in [1.2, 1.6), its reciprocal
                    // in (0.625, 0.833], and adding 1.25 puts the pitch in (1.875, 2.083].
                    par2World.func_184148_a((EntityPlayer) null, i + 0.5, j + 0.5, k + 0.5,
                        SoundEvent.field_187505_a
                                .func_82594_a(new ResourceLocation("fortnitemod:submachinegun")),
                        SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
					// Bullets fired under flag get CREATIVE_ONLY pickup; only the other branch
					// takes one mcreator_scarbullet item from the inventory.
					if (flag) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						par3EntityPlayer.field_71071_by
                                .func_174925_a(new ItemStack(mcreator_scarbullet.block, 1).func_77973_b(), -1, 1, null);
					}
					// Only the spawn is gated on field_72995_K; the sound, durability and ammo
					// steps above run either way.
					if (!par2World.field_72995_K) {
						par2World.func_72838_d(entityarrow);
					}
				}
			}
		}
        /**
         * Looks up the block at integer coordinates by wrapping them in a BlockPos.
         */
        public Block getBlock(World par1World, int i, int j, int k) {
            return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
        }
        @Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
    }
    /**
     * Bullet entity with no state of its own; its constructors forward straight to
     * EntityTippedArrow.
     */
    public static class EntityArrowCustom extends EntityTippedArrow {

        public EntityArrowCustom(World worldIn) {
            super(worldIn);
        }

        public EntityArrowCustom(World worldIn, double x, double y, double z) {
            super(worldIn, x, y, z);
        }

        /**
         * The constructor func_77663_a uses, passing the firing player as shooter.
         */
        public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
            super(worldIn, shooter);
        }

        @Override
        public void func_70100_b_(EntityPlayer entity) {
            // Forwards unchanged to the superclass.
            super.func_70100_b_(entity);
        }

        @Override
        public void func_70071_h_() {
            // Superclass tick runs first, so the box read below is the one it leaves.
            super.func_70071_h_();
            // Cell coordinates come from the minimum corner of func_174813_aQ(), each nudged by
            // 1E-3 before func_76128_c.
            int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 1E-3D);
            int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 1E-3D);
            int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 1E-3D);
            World world = this.field_70170_p;
            {
                // Plays on every tick with pitch 1, before the removal test, so the sound also
                // plays on the tick the bullet is removed.
                world.func_184148_a((EntityPlayer) null, i + 0.5, j + 0.5, k + 0.5,
							SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("fortnitemod:submachinegun")),
							SoundCategory.NEUTRAL, 1, 1);

                    // the bullet disappears as soon as any adjacent block is not air
                    if ((((getBlock(world, i, j, k) != Blocks.field_150350_a)
                            || (getBlock(world, i, j - 1, k) != Blocks.field_150350_a)
                            || (getBlock(world, i, j + 1, k) != Blocks.field_150350_a)
                            || (getBlock(world, i + 1, j, k) != Blocks.field_150350_a)
                            || (getBlock(world, i - 1, j, k) != Blocks.field_150350_a)
                            || (getBlock(world, i, j, k + 1) != Blocks.field_150350_a)
                            || (getBlock(world, i, j, k - 1) != Blocks.field_150350_a)))) {
                        // Face neighbours count too: a bullet whose minimum y is 64.2, so j is 64,
                        // is removed as soon as block 63 below it is not air.
                        this.field_70170_p.func_72900_e(this);
                    }
            }
        }

        /**
         * Same lookup as the item's getBlock, kept on the entity so the tick can call it.
         */
        public Block getBlock(World par1World, int i, int j, int k) {
            return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
        }
    }
}
