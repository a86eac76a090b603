// Stand-in for the host (Minecraft 1.12.2): how an item use ended.
package net.minecraft.util;

public enum EnumActionResult {
	/**
	 * Minecraft also has FAIL.
	 */
	SUCCESS, PASS
}
