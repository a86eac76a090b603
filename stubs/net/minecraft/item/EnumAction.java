// Stand-in for the host (Minecraft 1.12.2): how an item in use is held.
package net.minecraft.item;

public enum EnumAction {
	/**
	 * Minecraft also has EAT, DRINK and BLOCK.
	 */
	NONE, BOW
}
