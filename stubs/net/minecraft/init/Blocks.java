// Stand-in for the host (Minecraft 1.12.2): the blocks the mod and its tries use: air and stone.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	public static final Block field_150350_a = new Block();
	public static final Block field_150348_b = new Block();
}
