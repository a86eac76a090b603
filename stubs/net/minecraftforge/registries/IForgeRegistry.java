// Stand-in for the host (Forge 1.12.2): a registry of named game objects.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * Forge's also has registerAll, containsKey and more.
 */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	/** Throws IllegalArgumentException for an entry without a name, or a name or entry registered twice. */
	void register(V value);

	V getValue(ResourceLocation key);

	Set<ResourceLocation> getKeys();
}
