// Stand-in for the host (Forge 1.12.2, client): keeps the renderer of each entity class.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
	private static final Map<Class<? extends Entity>, Render<? extends Entity>> renderers = new HashMap<>();

	public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass,
			Render<? extends Entity> renderer) {
		renderers.put(entityClass, renderer);
	}

	/**
	 * Forge's RenderingRegistry has no such lookup.
	 */
	public static Render<? extends Entity> getRenderer(Class<? extends Entity> entityClass) {
		return renderers.get(entityClass);
	}
}
