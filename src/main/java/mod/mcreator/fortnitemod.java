/*
 * Forge builds this class and sends its loading events here, and the class fans each one out to
 * sixteen element objects in a fixed order. preInit registers the six sounds, gives every element
 * class the mod instance, and then registers each element's content. init binds the models and
 * then lets the side's proxy add the renderers. serverStarting reaches only the elements that
 * define serverLoad. The tests load this class once per JVM and then read the registries and the
 * static fields it fills.
 */
package mod.mcreator;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * The mod's main class: Forge builds it, and it hands each loading event on to every element.
 */
@Mod(modid = fortnitemod.MODID, version = fortnitemod.VERSION)
public class fortnitemod {

	/**
	 * Every item, sound and model location uses this namespace, and LoadTest.paths fails on any
	 * registry key outside it.
	 */
	public static final String MODID = "fortnitemod";
	public static final String VERSION = "1.0";

	/** The sounds that the guns and their bullets look up. */
	static final String[] SOUNDS = { "ar", "submachinegun", "gun2", "gun", "scar", "sniper" };

	/**
	 * Forge fills this field by side. A dedicated server gets CommonProxyfortnitemod, so
	 * ClientProxyfortnitemod and the client-only renderer code never load there, which
	 * LoadServerTest checks.
	 */
	@SidedProxy(clientSide = "mod.mcreator.ClientProxyfortnitemod", serverSide = "mod.mcreator.CommonProxyfortnitemod")
	public static CommonProxyfortnitemod proxy;

	/**
	 * Forge sets this to the object it constructed, and LoadTest.assertRegistrations checks that
	 * Loader.load returned that same object.
	 */
	@Mod.Instance(MODID)
	public static fortnitemod instance;

	/**
	 * The field order fixes the mcreator_N numbering that the event methods and the client proxy
	 * use. The ammo items are 0 and 1, and the guns and the parasute are 2 to 15.
	 */
	mcreator_scarbullet mcreator_0 = new mcreator_scarbullet();
	mcreator_rocket mcreator_1 = new mcreator_rocket();
	mcreator_aR mcreator_2 = new mcreator_aR();
	mcreator_machinegun mcreator_3 = new mcreator_machinegun();
	mcreator_minigun mcreator_4 = new mcreator_minigun();
	mcreator_parasute mcreator_5 = new mcreator_parasute();
	mcreator_pistal mcreator_6 = new mcreator_pistal();
	mcreator_revover mcreator_7 = new mcreator_revover();
	mcreator_rocketlauncher mcreator_8 = new mcreator_rocketlauncher();
	mcreator_sSMG mcreator_9 = new mcreator_sSMG();
	mcreator_scar mcreator_10 = new mcreator_scar();
	mcreator_shotgun mcreator_11 = new mcreator_shotgun();
	mcreator_sliencerPistal mcreator_12 = new mcreator_sliencerPistal();
	mcreator_sniper mcreator_13 = new mcreator_sniper();
	mcreator_subMachineGun mcreator_14 = new mcreator_subMachineGun();
	mcreator_tsmg mcreator_15 = new mcreator_tsmg();

	@EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Each name becomes the location fortnitemod:<name> and also the event's registry name.
		// LoadTest.SOUNDS must hold the same six names, and AssetsTest needs a sounds.json entry
		// for each one.
		for (String sound : SOUNDS) {
			ResourceLocation location = new ResourceLocation(MODID, sound);
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(location).setRegistryName(location));
		}
		// Each element passes its instance to the entity registry, so it is set before its preInit.
		mcreator_scarbullet.instance = instance;
		mcreator_rocket.instance = instance;
		mcreator_aR.instance = instance;
		mcreator_machinegun.instance = instance;
		mcreator_minigun.instance = instance;
		mcreator_parasute.instance = instance;
		mcreator_pistal.instance = instance;
		mcreator_revover.instance = instance;
		mcreator_rocketlauncher.instance = instance;
		mcreator_sSMG.instance = instance;
		mcreator_scar.instance = instance;
		mcreator_shotgun.instance = instance;
		mcreator_sliencerPistal.instance = instance;
		mcreator_sniper.instance = instance;
		mcreator_subMachineGun.instance = instance;
		mcreator_tsmg.instance = instance;
		// Items register in field order, ammo first. Every element still sees the same event
		// object.
		mcreator_0.preInit(event);
		mcreator_1.preInit(event);
		mcreator_2.preInit(event);
		mcreator_3.preInit(event);
		mcreator_4.preInit(event);
		mcreator_5.preInit(event);
		mcreator_6.preInit(event);
		mcreator_7.preInit(event);
		mcreator_8.preInit(event);
		mcreator_9.preInit(event);
		mcreator_10.preInit(event);
		mcreator_11.preInit(event);
		mcreator_12.preInit(event);
		mcreator_13.preInit(event);
		mcreator_14.preInit(event);
		mcreator_15.preInit(event);
	}

	@EventHandler
	public void init(FMLInitializationEvent event) {
		// For the two ammo classes, load only binds the inventory model, and only on the client.
		mcreator_0.load(event);
		mcreator_1.load(event);
		mcreator_2.load(event);
		mcreator_3.load(event);
		mcreator_4.load(event);
		mcreator_5.load(event);
		mcreator_6.load(event);
		mcreator_7.load(event);
		mcreator_8.load(event);
		mcreator_9.load(event);
		mcreator_10.load(event);
		mcreator_11.load(event);
		mcreator_12.load(event);
		mcreator_13.load(event);
		mcreator_14.load(event);
		mcreator_15.load(event);
		// This must come after all the loads. On a dedicated server the common proxy runs instead,
		// and LoadServerTest then finds no renderer for any bullet class.
		proxy.registerRenderers(this);
	}

	@EventHandler
	public void serverStarting(FMLServerStartingEvent event) {
		// mcreator_0 and mcreator_1 are skipped because their classes have no serverLoad method.
		mcreator_2.serverLoad(event);
		mcreator_3.serverLoad(event);
		mcreator_4.serverLoad(event);
		mcreator_5.serverLoad(event);
		mcreator_6.serverLoad(event);
		mcreator_7.serverLoad(event);
		mcreator_8.serverLoad(event);
		mcreator_9.serverLoad(event);
		mcreator_10.serverLoad(event);
		mcreator_11.serverLoad(event);
		mcreator_12.serverLoad(event);
		mcreator_13.serverLoad(event);
		mcreator_14.serverLoad(event);
		mcreator_15.serverLoad(event);
	}
}
