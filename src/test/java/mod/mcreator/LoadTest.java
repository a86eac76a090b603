/*
 * Loads the mod on the client and checks everything that registration leaves behind.
 * assertRegistrations holds the checks that both sides share, and LoadServerTest reuses it. The
 * registries must hold exactly the expected item paths and sound names, and the entity
 * registrations exactly the expected bullet ids. The client test adds each item's model binding
 * and each bullet's renderer.
 */
package mod.mcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** Loading on the client; LoadServerTest loads a dedicated server in a JVM of its own. */
public class LoadTest {
	/**
	 * 16 paths: 14 elements and the two ammo items. The paths are all lower-case, so the element
	 * sSMG's item is listed as ssmg.
	 */
	static final String[] ITEMS = { "ar", "machinegun", "minigun", "parasute", "pistal", "revover", "rocketlauncher",
			"ssmg", "scar", "shotgun", "sliencerpistal", "sniper", "submachinegun", "tsmg", "scarbullet", "rocket" };
	/**
	 * This must list the same names as fortnitemod.SOUNDS, since the set comparison fails on any
	 * extra or missing one.
	 */
	static final String[] SOUNDS = { "ar", "submachinegun", "gun2", "gun", "scar", "sniper" };
	/**
	 * Each pair is an element name and its bullet's entity id, from 13 to 25. There are 13 pairs,
	 * one for each gun.
	 */
	static final Object[][] BULLET_IDS = { { "scar", 13 }, { "pistal", 14 }, { "sniper", 15 }, { "minigun", 16 },
			{ "sliencerPistal", 17 }, { "rocketlauncher", 18 }, { "aR", 19 }, { "shotgun", 20 }, { "revover", 21 },
			{ "subMachineGun", 22 }, { "sSMG", 23 }, { "machinegun", 24 }, { "tsmg", 25 } };

	/** What both sides register: the items in the tab, the bullet entities with their ids, the sounds. */
	static void assertRegistrations(Object mod) throws ClassNotFoundException {
		assertSame(fortnitemod.instance, mod);
		// The sets compare exactly, so an item that is registered but not listed fails as much as
		// a missing one.
		assertEquals(new HashSet<>(Arrays.asList(ITEMS)), paths(ForgeRegistries.ITEMS.getKeys()));
		for (String name : ITEMS)
			assertSame(name, mcreator_fortnitetab.tab, Guns.item(name).func_77640_w());
		Map<Class<?>, Integer> ids = new HashMap<>();
		// Every entity registration must name this mod object. The map is keyed by class, so a
		// class registered twice collapses into one entry, and the size check below then fails.
		for (EntityRegistry.EntityRegistration entity : EntityRegistry.registrations) {
			assertSame(mod, entity.mod);
			ids.put(entity.entityClass, entity.id);
		}
		assertEquals(BULLET_IDS.length, ids.size());
		for (Object[] bullet : BULLET_IDS)
			assertEquals(bullet[0].toString(), bullet[1], ids.get(Guns.bulletClass(bullet[0].toString())));
		assertEquals(new HashSet<>(Arrays.asList(SOUNDS)), paths(ForgeRegistries.SOUND_EVENTS.getKeys()));
		for (String sound : SOUNDS)
			assertNotNull(sound, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("fortnitemod:" + sound)));
	}

	/**
	 * Asserts the namespace of every name and returns only the paths, which then compare against
	 * ITEMS or SOUNDS.
	 */
	static HashSet<String> paths(Iterable<ResourceLocation> names) {
		HashSet<String> paths = new HashSet<>();
		for (ResourceLocation name : names) {
			assertEquals("fortnitemod", name.func_110624_b());
			paths.add(name.func_110623_a());
		}
		return paths;
	}

	@Test
	public void clientRegistersItemsBulletsSoundsModelsAndRenderers() throws Exception {
		Object mod = Loader.load(fortnitemod.class, Side.CLIENT);
		assertRegistrations(mod);
		assertSame(ClientProxyfortnitemod.class, fortnitemod.proxy.getClass());
		for (String name : ITEMS)
			assertEquals(new ModelResourceLocation("fortnitemod:" + name, "inventory"),
					Minecraft.func_71410_x().func_175599_af().func_175037_a().getLocation(Guns.item(name)));
		for (Object[] bullet : BULLET_IDS) {
			// A missing renderer makes getItem throw a NullPointerException. A renderer of another
			// class fails the cast.
			RenderSnowball<?> render = (RenderSnowball<?>) RenderingRegistry
					.getRenderer(Guns.bulletClass(bullet[0].toString()));
			// The rocket launcher's bullets are drawn as the rocket, and every other bullet as the
			// scarbullet.
			Item sprite = bullet[0].equals("rocketlauncher") ? mcreator_rocket.block : mcreator_scarbullet.block;
			assertSame(bullet[0].toString(), sprite, render.getItem());
		}
	}
}
