/*
 * Runs for each of the four automatic guns in Guns. A right-click fires nothing and only starts
 * using the stack. Each later world.func_72939_s call then fires one bullet from the stack in use,
 * taking one ammo and adding one damage. Releasing the stack, switching to another slot, or
 * running out of ammo stops the fire. Only the stack in use, and only for the player using it,
 * ever fires.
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
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class AutomaticGunsTest extends GunCase {
	@Parameters(name = "{0}")
	public static List<Object[]> guns() {
		return Guns.rows(true);
	}

	@Test
	public void firesEachTickWhileHeldInUseUntilReleased() throws Exception {
		World world = new World(false);
		// 10 ammo, so the counts can be followed shot by shot: 9 after one shot, 8 after two.
		EntityPlayer player = Guns.player(world, gun.item(), gun.ammoItem(), 10, false);
		ItemStack held = player.field_71071_by.func_70448_g();
		// PASS with the unchanged stack: the click neither fires nor replaces the held stack.
		ActionResult<ItemStack> result = gun.item().func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertEquals(EnumActionResult.PASS, result.func_188397_a());
		assertSame(held, result.func_188398_b());
		assertTrue(Guns.bullets(world).isEmpty());
		// The first update fires the one bullet. Its pickup is ALLOWED because this player is not
		// in creative.
		world.func_72939_s();
		assertEquals(1, Guns.bullets(world).size());
		gun.assertBullet(Guns.bullets(world).get(0), PickupStatus.ALLOWED);
		gun.assertFiringSound(world.sounds.get(0));
		assertEquals(9, Guns.count(player, gun.ammoItem()));
		// Each shot also adds 1 damage to the gun stack.
		assertEquals(1, held.func_77952_i());
		world.func_72939_s();
		assertEquals(2, Guns.bullets(world).size());
		player.func_184597_cx();
		// After the release, a further update fires nothing. So the total stays at 2 bullets, and
		// the ammo is 10 - 2 = 8.
		world.func_72939_s();
		assertEquals(2, Guns.bullets(world).size());
		assertEquals(8, Guns.count(player, gun.ammoItem()));
	}

	@Test
	public void firesNothingWithAnotherCurrentItemOrWithoutAmmo() {
		World world = new World(false);
		EntityPlayer switched = Guns.player(world, gun.item(), gun.ammoItem(), 10, false);
		gun.item().func_77659_a(world, switched, EnumHand.MAIN_HAND);
		// Slot 1 holds the ammo, so the current item is no longer the gun while the gun stack is
		// still in use.
		switched.field_71071_by.field_70461_c = 1;
		// This player's slot 1 stays empty, so nothing can be taken for a shot.
		EntityPlayer withoutAmmo = Guns.player(world, gun.item(), gun.ammoItem(), 0, false);
		gun.item().func_77659_a(world, withoutAmmo, EnumHand.MAIN_HAND);
		world.func_72939_s();
		assertTrue(Guns.bullets(world).isEmpty());
		assertEquals(10, Guns.count(switched, gun.ammoItem()));
		// Switching back without a new right-click does not take up the fire again.
		switched.field_71071_by.field_70461_c = 0;
		world.func_72939_s();
		assertTrue(Guns.bullets(world).isEmpty());
	}

	@Test
	public void firesOnlyTheStackInUseOfEachPlayerUsingIt() {
		World world = new World(false);
		EntityPlayer user = Guns.player(world, gun.item(), gun.ammoItem(), 10, false);
		// A second gun in slot 2 must stay at damage 0, which shows that only the stack in use is
		// fired and worn.
		ItemStack spare = new ItemStack(gun.item());
		user.field_71071_by.func_70299_a(2, spare);
		EntityPlayer other = Guns.player(world, gun.item(), gun.ammoItem(), 10, false);
		gun.item().func_77659_a(world, user, EnumHand.MAIN_HAND);
		world.func_72939_s();
		assertEquals(1, Guns.bullets(world).size());
		assertEquals(9, Guns.count(user, gun.ammoItem()));
		assertEquals(0, spare.func_77952_i());
		assertEquals(10, Guns.count(other, gun.ammoItem()));
		// The other player starts as the user stops. So the next update fires only for the other
		// player, and each has one shot taken: 9 and 9.
		gun.item().func_77659_a(world, other, EnumHand.MAIN_HAND);
		user.func_184597_cx();
		world.func_72939_s();
		assertEquals(2, Guns.bullets(world).size());
		assertEquals(9, Guns.count(user, gun.ammoItem()));
		assertEquals(9, Guns.count(other, gun.ammoItem()));
	}
}
