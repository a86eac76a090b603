// Stand-in for the host (Forge 1.12.2): keeps each mod entity registration.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public class EntityRegistry {
	public static final List<EntityRegistration> registrations = new ArrayList<>();

	/**
	 * Tracking range, update frequency and velocity flag are ignored here; Forge keeps them to
	 * track the entity for clients.
	 */
	public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass,
			String entityName, int id, Object mod, int trackingRange, int updateFrequency,
			boolean sendsVelocityUpdates) {
		if (!Loader.isModObject(mod))
			throw new IllegalArgumentException("not a loaded @Mod object: " + mod);
		for (EntityRegistration other : registrations) {
			if (other.mod == mod && other.id == id)
				throw new IllegalArgumentException("entity id " + id + " is used already");
			if (other.registryName.equals(registryName) || other.entityName.equals(entityName))
				throw new IllegalArgumentException(registryName + " is registered already");
		}
		registrations.add(new EntityRegistration(registryName, entityClass, entityName, id, mod));
	}

	public static class EntityRegistration {
		public final ResourceLocation registryName;
		public final Class<? extends Entity> entityClass;
		public final String entityName;
		public final int id;
		public final Object mod;

		EntityRegistration(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName,
				int id, Object mod) {
			this.registryName = registryName;
			this.entityClass = entityClass;
			this.entityName = entityName;
			this.id = id;
			this.mod = mod;
		}
	}
}
