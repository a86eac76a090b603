// Stand-in for the host (Minecraft 1.12.2, client): keeps the model location bound to each item.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher {
	private final Map<Item, ModelResourceLocation> locations = new HashMap<>();

	public void func_178086_a(Item item, int meta, ModelResourceLocation location) {
		// Meta is ignored, so a later call replaces the item's location; Minecraft keys by item
		// and meta.
		locations.put(item, location);
	}

	public ModelResourceLocation getLocation(Item item) {
		return locations.get(item);
	}
}
