// Stand-in for the host (Minecraft 1.12.2, client): draws an entity as an item's sprite; keeps the item.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;

public class RenderSnowball<T extends Entity> extends Render<T> {
	private final Item item;

	public RenderSnowball(RenderManager renderManager, Item item, RenderItem itemRenderer) {
		super(renderManager);
		// The item renderer is dropped here, whereas Minecraft keeps it.
		this.item = item;
	}

	public Item getItem() {
		return item;
	}
}
