/*
 * Spawns every gun's bullet class straight into a test world, without firing it, and updates the
 * world once. The first case checks that a moving bullet in open air travels on and plays its
 * flight sound where it now is. The second checks that a bullet in, or face-adjacent to, a block
 * is killed and removed in that same update. Only the rocket launcher's bullet explodes when this
 * happens. Each case builds a fresh World so that entities, sounds and explosions do not carry
 * over.
 */
package mod.mcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runners.Parameterized.Parameters;

import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class BulletsTest extends GunCase {
	@Parameters(name = "{0}")
	public static List<Object[]> guns() {
		return Guns.rows(null);
	}

	/** A still bullet in the world, its box's corner at (0.25, 10, 0.25): in block (0, 10, 0). */
	EntityArrow bullet(World world) throws Exception {
		// Reflection is needed because the bullet class is named only by a string, so each class
		// must declare a public (World, double, double, double) constructor.
		EntityArrow bullet = gun.bulletClass().getConstructor(World.class, double.class, double.class, double.class)
				.newInstance(world, 0.5, 10.0, 0.5);
		world.func_72838_d(bullet);
		return bullet;
	}

	@Test
	public void fliesOnInOpenAirWithItsFlightSound() throws Exception {
		World world = new World(false);
		EntityArrow bullet = bullet(world);
		// These arguments move the bullet 2 along z per update: 0.5 + 2 = 2.5 after one, with x
		// and y unchanged.
		bullet.func_70186_c(0, 0, 1, 2, 0);
		world.func_72939_s();
		assertFalse(bullet.field_70128_L);
		assertEquals(2.5, bullet.field_70161_v, 1e-9);
		// Only sliencerPistal has a null flightSound, so its bullet must fly silently.
		if (gun.flightSound == null) {
			assertTrue(world.sounds.isEmpty());
			return;
		}
		assertEquals(1, world.sounds.size());
		World.PlayedSound sound = world.sounds.get(0);
		assertEquals(new ResourceLocation("fortnitemod", gun.flightSound), sound.sound.getRegistryName());
		// The sound is played at x 0.5, y 10.5, z 2.5 with pitch 1, so the x and z are taken after
		// the bullet has moved.
		assertEquals(Arrays.asList(0.5, 10.5, 2.5, 1.0), Arrays.asList(sound.x, sound.y, sound.z, (double) sound.pitch));
	}

	/** Its own block and each face neighbour count; a diagonal one does not. */
	@Test
	public void isRemovedNextToABlockAndTheRocketExplodesFirst() throws Exception {
		// The offsets are added to block (0, 10, 0), so the seven cells are the bullet's own block
		// and its six face neighbours.
		int[][] cells = { { 0, 0, 0 }, { 1, 0, 0 }, { -1, 0, 0 }, { 0, 1, 0 }, { 0, -1, 0 }, { 0, 0, 1 }, { 0, 0, -1 } };
		for (int[] cell : cells) {
			World world = new World(false);
			world.func_175656_a(new BlockPos(cell[0], 10 + cell[1], cell[2]), Blocks.field_150348_b.func_176223_P());
			EntityArrow bullet = bullet(world);
			world.func_72939_s();
			assertTrue(Arrays.toString(cell), bullet.field_70128_L);
			// The bullet must leave the world's entity list in the same update, not only be marked
			// dead.
			assertFalse(world.field_72996_f.contains(bullet));
			if (!gun.element.equals("rocketlauncher")) {
				assertTrue(world.explosions.isEmpty());
				continue;
			}
			assertEquals(1, world.explosions.size());
			Explosion explosion = world.explosions.get(0);
			// The explosion is centred on the corner of the bullet's block (0, 10, 0), not on its
			// position (0.5, 10, 0.5), and has size 4.
			assertEquals(Arrays.asList(0.0, 10.0, 0.0, 4.0),
					Arrays.asList(explosion.x, explosion.y, explosion.z, (double) explosion.size));
		}
		World world = new World(false);
		// Block (1, 11, 0) differs from (0, 10, 0) in two coordinates, so it is diagonal and the
		// bullet must live on.
		world.func_175656_a(new BlockPos(1, 11, 0), Blocks.field_150348_b.func_176223_P());
		EntityArrow bullet = bullet(world);
		world.func_72939_s();
		assertFalse(bullet.field_70128_L);
	}
}
