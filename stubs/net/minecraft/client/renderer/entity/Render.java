// Stand-in for the host (Minecraft 1.12.2, client): an entity renderer; draws nothing here.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class Render<T extends Entity> {
	/**
	 * Drops the manager, whereas Minecraft's Render stores it.
	 */
	protected Render(RenderManager renderManager) {
	}
}
