/*
 * Runs for each of the nine single-shot guns. A right-click fires at once and returns SUCCESS.
 * With the gun's own ammo it spawns one bullet, takes one ammo, adds one damage and plays the
 * firing sound. With the other ammo item it does nothing. In creative, or with the enchantment set
 * below, it fires without taking ammo, and the bullets then get CREATIVE_ONLY pickup. A client
 * world gets no bullet.
 */
package mod.mcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runners.Parameterized.Parameters;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow.PickupStatus;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class SingleShotGunsTest extends GunCase {
	@Parameters(name = "{0}")
	public static List<Object[]> guns() {
		return Guns.rows(false);
	}

	@Test
	public void firesOneBulletWithAmmo() throws Exception {
		World world = new World(false);
		EntityPlayer player = Guns.player(world, gun.item(), gun.ammoItem(), 3, false);
		ItemStack held = player.field_71071_by.func_70448_g();
		ActionResult<ItemStack> result = gun.item().func_77659_a(world, player, EnumHand.MAIN_HAND);
		// SUCCESS with the same stack, which func_184607_cu then also returns.
		assertEquals(EnumActionResult.SUCCESS, result.func_188397_a());
		assertSame(held, result.func_188398_b());
		assertSame(held, player.func_184607_cu());
		assertEquals(1, Guns.bullets(world).size());
		gun.assertBullet(Guns.bullets(world).get(0), PickupStatus.ALLOWED);
		// 3 ammo less the one shot leaves 2, and the gun's damage goes from 0 to 1.
		assertEquals(2, Guns.count(player, gun.ammoItem()));
		assertEquals(1, held.func_77952_i());
		assertEquals(1, world.sounds.size());
		gun.assertFiringSound(world.sounds.get(0));
	}

	/** The other ammo item does not do: the rocket launcher takes rockets, every other gun scar bullets. */
	@Test
	public void firesNothingWithoutItsAmmo() {
		World world = new World(false);
		// The rocket launcher gets scarbullets and every other gun gets rockets, so each case
		// holds only the wrong ammo.
		Item otherAmmo = Guns.item(gun.ammo.equals("rocket") ? "scarbullet" : "rocket");
		EntityPlayer player = Guns.player(world, gun.item(), otherAmmo, 3, false);
		ActionResult<ItemStack> result = gun.item().func_77659_a(world, player, EnumHand.MAIN_HAND);
		// The click still returns SUCCESS though nothing fires. The gun stays at damage 0.
		assertEquals(EnumActionResult.SUCCESS, result.func_188397_a());
		assertTrue(Guns.bullets(world).isEmpty());
		assertEquals(3, Guns.count(player, otherAmmo));
		assertEquals(0, player.field_71071_by.func_70448_g().func_77952_i());
	}

	@Test
	public void firesWithoutTakingAmmoInCreativeOrWithInfinity() throws Exception {
		World world = new World(false);
		// The creative player holds 3 ammo, and all 3 must still be there afterwards.
		EntityPlayer creative = Guns.player(world, gun.item(), gun.ammoItem(), 3, true);
		gun.item().func_77659_a(world, creative, EnumHand.MAIN_HAND);
		// This player holds no ammo at all, so any shot here comes from the enchantment added
		// below.
		EntityPlayer infinity = Guns.player(world, gun.item(), gun.ammoItem(), 0, false);
		infinity.field_71071_by.func_70448_g().func_77966_a(Enchantments.field_185312_x, 1);
		gun.item().func_77659_a(world, infinity, EnumHand.MAIN_HAND);
		assertEquals(2, Guns.bullets(world).size());
		// Bullets fired without taking ammo get CREATIVE_ONLY, unlike the ALLOWED bullets of a
		// normal shot.
		gun.assertBullet(Guns.bullets(world).get(0), PickupStatus.CREATIVE_ONLY);
		gun.assertBullet(Guns.bullets(world).get(1), PickupStatus.CREATIVE_ONLY);
		assertEquals(3, Guns.count(creative, gun.ammoItem()));
	}

	@Test
	public void spawnsNoBulletInAClientWorld() {
		// World(true) builds the world as a client's, where the click must spawn nothing.
		World world = new World(true);
		gun.item().func_77659_a(world, Guns.player(world, gun.item(), gun.ammoItem(), 3, false), EnumHand.MAIN_HAND);
		assertTrue(Guns.bullets(world).isEmpty());
	}
}
