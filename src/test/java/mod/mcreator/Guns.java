/*
 * Holds the expected values of each gun and the helpers the gun tests share. A test builds a
 * world, makes a player with Guns.player, fires, and then checks the bullets against a row with
 * assertBullet and assertFiringSound. Items are found in Forge's registry and bullet classes by
 * name, so every helper but rows and toString needs load() to have run first. The mod is loaded as
 * the client only once per JVM, which is why LoadServerTest runs in a JVM of its own.
 */
package mod.mcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The values each gun sets, and what the gun tests share. Rows name their classes as strings:
 * the elements must not load before the mod does.
 */
final class Guns {
	/**
	 * The suffix of the element's class name, as in mcreator_aR, which bulletClass and item both
	 * use.
	 */
	final String element;
	/**
	 * The ammo's registry path: rocket only for the rocket launcher, and scarbullet for every
	 * other gun.
	 */
	final String ammo;
	/**
	 * This picks the test class: true rows go to AutomaticGunsTest, and false ones to
	 * SingleShotGunsTest.
	 */
	final boolean automatic;
	/**
	 * speed is the bullet's x velocity when fired by the player of player(), who faces +x. damage
	 * must match exactly.
	 */
	final double speed, damage;
	final int knockback;
	/**
	 * sound is the firing sound's registry path. A null flightSound means the bullet makes no
	 * sound in flight.
	 */
	final String sound, flightSound;

	Guns(String element, String ammo, boolean automatic, double speed, double damage, int knockback, String sound,
			String flightSound) {
		this.element = element;
		this.ammo = ammo;
		this.automatic = automatic;
		this.speed = speed;
		this.damage = damage;
		this.knockback = knockback;
		this.sound = sound;
		this.flightSound = flightSound;
	}

	/**
	 * 13 rows, one per bullet class in LoadTest.BULLET_IDS. The parasute has no row because it
	 * fires nothing.
	 */
	static final Guns[] ALL = { new Guns("aR", "scarbullet", false, 6, 5, 5, "ar", "ar"),
			new Guns("pistal", "scarbullet", false, 4, 5, 5, "gun2", "gun2"),
			new Guns("revover", "scarbullet", false, 5, 8, 5, "gun2", "gun2"),
			new Guns("rocketlauncher", "rocket", false, 8, 5, 5, "gun2", "gun2"),
			new Guns("scar", "scarbullet", false, 6, 5, 5, "scar", "scar"),
			new Guns("shotgun", "scarbullet", false, 7, 15, 5, "gun2", "gun2"),
			new Guns("sliencerPistal", "scarbullet", false, 4, 6, 5, "gun", null),
			new Guns("sniper", "scarbullet", false, 10, 9, 5, "sniper", "sniper"),
			new Guns("tsmg", "scarbullet", false, 6, 10, 5, "submachinegun", "submachinegun"),
			new Guns("machinegun", "scarbullet", true, 8, 10, 5, "submachinegun", "submachinegun"),
			new Guns("minigun", "scarbullet", true, 3, 7, 5, "ar", "ar"),
			new Guns("sSMG", "scarbullet", true, 5, 10, 5, "submachinegun", "submachinegun"),
			new Guns("subMachineGun", "scarbullet", true, 5, 9, 3, "submachinegun", "submachinegun") };

	/** The guns that fire automatically, or the single-shot ones, or all for null. */
	static List<Object[]> rows(Boolean automatic) {
		List<Object[]> rows = new ArrayList<>();
		// null takes every row. Otherwise the Boolean is unboxed and compared, so rows(true) gives
		// machinegun, minigun, sSMG and subMachineGun, and rows(false) the other nine.
		for (Guns gun : ALL)
			if (automatic == null || gun.automatic == automatic)
				rows.add(new Object[] { gun });
		return rows;
	}

	@Override
	public String toString() {
		// Parameterized's name "{0}" uses this, so each run is labelled with its element.
		return element;
	}

	static void load() throws ReflectiveOperationException {
		// A null side means nothing has loaded yet. Later calls then return at once, whichever
		// test loaded first.
		if (Loader.side() == null)
			Loader.load(fortnitemod.class, Side.CLIENT);
	}

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("fortnitemod", name));
	}

	Item item() {
		return item(element);
	}

	Item ammoItem() {
		return item(ammo);
	}

	Class<? extends EntityArrow> bulletClass() throws ClassNotFoundException {
		return bulletClass(element);
	}

	@SuppressWarnings("unchecked")
	static Class<? extends EntityArrow> bulletClass(String element) throws ClassNotFoundException {
		// The bullet is a nested class, so its binary name joins the outer and inner names with $.
		return (Class<? extends EntityArrow>) Class.forName("mod.mcreator.mcreator_" + element + "$EntityArrowCustom");
	}

	/** A player in the world at (3.7, 64, 2.2) facing +x, the gun current in slot 0, ammo in slot 1. */
	static EntityPlayer player(World world, Item gun, Item ammo, int ammoCount, boolean creative) {
		EntityPlayer player = new EntityPlayer(world);
		player.func_70107_b(3.7, 64, 2.2);
		player.field_70177_z = -90;
		player.field_71075_bZ.field_75098_d = creative;
		player.field_71071_by.func_70299_a(0, new ItemStack(gun));
		// With ammoCount 0, slot 1 stays empty. The no-ammo, infinity and parasute cases need
		// that.
		if (ammoCount > 0)
			player.field_71071_by.func_70299_a(1, new ItemStack(ammo, ammoCount));
		world.func_72838_d(player);
		return player;
	}

	/** The bullet as fired by the player of player(): from the eyes along +x, with the gun's values. */
	void assertBullet(EntityArrow bullet, EntityArrow.PickupStatus pickup) throws ClassNotFoundException {
		assertSame(bulletClass(), bullet.getClass());
		// The bullet starts at the player's x, and at a y of 64 + 1.62 - 0.1 = 65.52.
		assertEquals(3.7, bullet.field_70165_t, 1e-9);
		assertEquals(64 + 1.62 - 0.1, bullet.field_70163_u, 1e-6);
		// The gun faces +x along the level, so all of speed is in x and the y and z velocities are
		// 0.
		assertEquals(speed, bullet.field_70159_w, 1e-6);
		assertEquals(0, bullet.field_70181_x, 1e-6);
		assertEquals(0, bullet.field_70179_y, 1e-6);
		assertEquals(damage, bullet.func_70242_d(), 0);
		assertEquals(knockback, bullet.getKnockbackStrength());
		assertFalse(bullet.func_70241_g());
		assertEquals(pickup, bullet.field_70251_a);
	}

	/** The firing sound at the centre of the player's block, with pitch 1/(r*0.4+1.2) + speed/4. */
	void assertFiringSound(World.PlayedSound played) {
		assertEquals(new ResourceLocation("fortnitemod", sound), played.sound.getRegistryName());
		assertEquals(3.5, played.x, 0);
		assertEquals(64.5, played.y, 0);
		assertEquals(2.5, played.z, 0);
		// As r runs from 0 up to 1, 1/(r*0.4+1.2) falls from 1/1.2 to 1/1.6. For a speed of 6, for
		// example, the pitch must lie between 2.125 and about 2.333.
		assertTrue(played.pitch > 1 / 1.6 + speed / 4 - 1e-6 && played.pitch <= 1 / 1.2 + speed / 4 + 1e-6);
	}

	static int count(EntityPlayer player, Item item) {
		int count = 0;
		for (ItemStack stack : player.field_71071_by.field_70462_a)
			count += stack.func_77973_b() == item ? stack.func_190916_E() : 0;
		return count;
	}

	static List<EntityArrow> bullets(World world) {
		List<EntityArrow> bullets = new ArrayList<>();
		// The bullets are kept in the world's entity order, so get(0) is the first one spawned.
		for (Entity entity : world.field_72996_f)
			if (entity instanceof EntityArrow)
				bullets.add((EntityArrow) entity);
		return bullets;
	}
}
