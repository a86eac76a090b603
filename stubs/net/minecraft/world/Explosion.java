// Stand-in for the host (Minecraft 1.12.2): an explosion; it breaks nothing here, the world keeps it.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion {
	public final double x, y, z;
	public final float size;

	/**
	 * World, exploder and smoking are ignored here; Minecraft's Explosion keeps them.
	 */
	public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean smoking) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
	}
}
