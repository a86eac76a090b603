// Stand-in for the host (Forge 1.12.2): loads one @Mod class the way Forge does, once per JVM.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLStateEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
	private static Side side;
	private static String activeModId;
	private static final List<Object> modObjects = new ArrayList<>();

	/**
	 * Builds the mod with its id active, injects its instance and sided proxy, then runs its
	 * preInit, init and serverStarting handlers.
	 */
	public static synchronized Object load(Class<?> modClass, Side side) throws ReflectiveOperationException {
		Mod mod = modClass.getAnnotation(Mod.class);
		if (mod == null)
			throw new IllegalArgumentException(modClass + " is not a @Mod class");
		if (Loader.side != null)
			throw new IllegalStateException("the mods are loaded once per JVM");
		Loader.side = side;
		activeModId = mod.modid();
		try {
			Object modObject = modClass.getDeclaredConstructor().newInstance();
			modObjects.add(modObject);
			for (Field field : modClass.getDeclaredFields()) {
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				// Mod.Instance's value is ignored here; Forge uses it to choose which mod's
				// instance to inject.
				if (field.isAnnotationPresent(Mod.Instance.class))
					field.set(modObject, modObject);
				else if (proxy != null)
					field.set(modObject, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide())
							.getDeclaredConstructor().newInstance());
			}
			// Only these three events are sent; Forge also sends construction, postInit and later
			// events.
			FMLStateEvent[] events = { new FMLPreInitializationEvent(side), new FMLInitializationEvent(side),
					new FMLServerStartingEvent(side) };
			for (FMLStateEvent event : events)
				for (Method method : modClass.getMethods())
					if (method.isAnnotationPresent(Mod.EventHandler.class)
							&& method.getParameterTypes()[0] == event.getClass())
						method.invoke(modObject, event);
			return modObject;
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		} finally {
			activeModId = null;
		}
	}

	/** The side loaded, or null before loading. */
	public static Side side() {
		return side;
	}

	/** The id of the mod being loaded, or null outside loading. */
	public static String activeModId() {
		return activeModId;
	}

	public static boolean isModObject(Object object) {
		return modObjects.contains(object);
	}
}
