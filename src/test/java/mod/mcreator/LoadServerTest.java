/*
 * Loads the mod as a dedicated server in a fresh JVM. It checks that the same items, bullet
 * entities and sounds register as on the client, that Forge picks the common proxy, and that no
 * bullet class gets a renderer.
 */
package mod.mcreator;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class LoadServerTest {
	/** The stand-in Minecraft throws on a server, so a load that touched it would fail. */
	@Test
	public void dedicatedServerRegistersTheSameAndTouchesNoClientClass() throws Exception {
		// This must be the JVM's first load: Guns.load would otherwise already have loaded the mod
		// as the client.
		Object mod = Loader.load(fortnitemod.class, Side.SERVER);
		LoadTest.assertRegistrations(mod);
		assertSame(CommonProxyfortnitemod.class, fortnitemod.proxy.getClass());
		// Any renderer here would mean the client proxy or a client path ran on the server side.
		for (Object[] bullet : LoadTest.BULLET_IDS)
			assertNull(RenderingRegistry.getRenderer(Guns.bulletClass(bullet[0].toString())));
	}
}
