/*
 * Checks how the mod's guns wear out. Guns.load runs once for the whole class. Each test then
 * builds a player through Guns.player, holding a gun and scarbullet. It fires 100 shots and
 * expects damage 100 with the stack still whole. One more shot must empty the stack and bring the
 * count from Guns.bullets to 101. The shotgun and sliencerpistal fire once per func_77659_a call.
 * The machine gun is right-clicked once and then fires once per world.func_72939_s call.
 */
package mod.mcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/** Max damage 100, one damage a shot: the 101st shot breaks the gun. */
public class WearTest {
	@BeforeClass
	public static void load() throws Exception {
		Guns.load();
	}

	@Test
	public void shotgunAndSilencerPistolBreakOnThe101stShot() {
		// Both guns run the same check, each in a new world. The name goes into each assertion
		// message, so a failure shows which gun it came from.
		for (String name : new String[] { "shotgun", "sliencerpistal" }) {
			Item gun = Guns.item(name);
			World world = new World(false);
			EntityPlayer player = Guns.player(world, gun, Guns.item("scarbullet"), 200, false);
			ItemStack held = player.field_71071_by.func_70448_g();
			for (int shot = 1; shot <= 100; shot++)
				gun.func_77659_a(world, player, EnumHand.MAIN_HAND);
			// Damage equal to the max still leaves the stack whole, because ItemStack.func_77972_a
			// breaks it only once damage passes the max. At 100 the check 100 > 100 is false; shot
			// 101 gives 101 > 100, so count drops to 0 and func_190926_b turns true.
			assertEquals(name, 100, held.func_77952_i());
			assertFalse(name, held.func_190926_b());
			gun.func_77659_a(world, player, EnumHand.MAIN_HAND);
			assertTrue(name, held.func_190926_b());
			// The breaking shot is expected to leave a bullet as well: 100 + 1 = 101.
			assertEquals(101, Guns.bullets(world).size());
		}
	}

	@Test
	public void machineGunBreaksOnThe101stShot() {
		World world = new World(false);
		EntityPlayer player = Guns.player(world, mcreator_machinegun.block, Guns.item("scarbullet"), 200, false);
		ItemStack held = player.field_71071_by.func_70448_g();
		// One right-click starts the machine gun. The assertions count one shot for each
		// func_72939_s call after it.
		mcreator_machinegun.block.func_77659_a(world, player, EnumHand.MAIN_HAND);
		for (int tick = 1; tick <= 100; tick++)
			world.func_72939_s();
		assertEquals(100, held.func_77952_i());
		assertFalse(held.func_190926_b());
		world.func_72939_s();
		assertTrue(held.func_190926_b());
		// The count is read one call after the break and must still be 101, so no shot may follow
		// once the stack is empty.
		world.func_72939_s();
		assertEquals(101, Guns.bullets(world).size());
	}
}
