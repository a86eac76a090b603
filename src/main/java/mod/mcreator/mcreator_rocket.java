/*
 * Creates the rocket item when the class loads, adds it to Forge's item registry in preInit, and
 * binds its inventory model in load. fortnitemod calls preInit before load, so the item is already
 * registered when its model is bound. Each launcher bullet takes one rocket, and LoadTest checks
 * that its renderer draws this item.
 */
package mod.mcreator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Holds the rocket item, the rocket launcher's ammo; it stacks to 64.
 */
public class mcreator_rocket {

	/**
	 * The registry name rocket gives the key fortnitemod:rocket, which Guns.item("rocket") looks
	 * up and LoadTest.ITEMS lists.
	 */
	public static Item block = new Item().func_77655_b("rocket").func_77637_a(mcreator_fortnitetab.tab).setRegistryName("rocket");
	public static Object instance;

	public void load(FMLInitializationEvent event) {
		// Minecraft is touched only on the client. On a dedicated server the load does nothing,
		// which keeps LoadServerTest from failing.
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("fortnitemod:rocket", "inventory"));
	}

	public void preInit(FMLPreInitializationEvent event) {
		ForgeRegistries.ITEMS.register(block);
	}
}
