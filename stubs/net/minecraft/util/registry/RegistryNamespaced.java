// Stand-in for the host (Minecraft 1.12.2): objects kept by name.
package net.minecraft.util.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced<K, V> {
	protected final Map<K, V> entries = new LinkedHashMap<>();

	/** The object under that name, or null. */
	public V func_82594_a(K name) {
		return entries.get(name);
	}

	public void func_82595_a(K name, V value) {
		entries.put(name, value);
	}

	public Set<K> func_148742_b() {
		return Collections.unmodifiableSet(entries.keySet());
	}
}
