// Stand-in for the host (Minecraft 1.12.2): a kind of block.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class Block {
	/**
	 * The default state knows only its block; Minecraft's block states also hold property values.
	 */
	private final IBlockState defaultState = () -> this;

	public final IBlockState func_176223_P() {
		return defaultState;
	}
}
