/*
 * Creates the scarbullet item when the class loads, adds it to Forge's item registry in preInit,
 * and on the client binds it to the inventory model fortnitemod:scarbullet in load. As the ammo of
 * twelve guns, every shot of those guns takes one. LoadTest checks that their bullet renderers
 * draw this item.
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
 * Holds the scarbullet item, the ammo of every gun but the rocket launcher; it stacks to 64.
 */
public class mcreator_scarbullet {

	/**
	 * The key fortnitemod:scarbullet is what Guns.item("scarbullet") finds. SingleShotGunsTest
	 * gives it to the rocket launcher as the wrong ammo.
	 */
	public static Item block = new Item().func_77655_b("scarbullet").func_77637_a(mcreator_fortnitetab.tab).setRegistryName("scarbullet");
	public static Object instance;

	public void load(FMLInitializationEvent event) {
		// The side check keeps a dedicated server from loading the client-only Minecraft class.
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("fortnitemod:scarbullet", "inventory"));
	}

	public void preInit(FMLPreInitializationEvent event) {
		ForgeRegistries.ITEMS.register(block);
	}
}
