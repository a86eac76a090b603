// Stand-in for the host (Minecraft 1.12.2): a player with capabilities and an inventory.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public final InventoryPlayer field_71071_by = new InventoryPlayer(this);

	public EntityPlayer(World world) {
		super(world);
	}

	@Override
	public float func_70047_e() {
		// Fixed here; Minecraft lowers it while sneaking or sleeping.
		return 1.62F;
	}

	/** The stand-in has the main hand only: the inventory's current stack. */
	@Override
	public ItemStack func_184586_b(EnumHand hand) {
		return field_71071_by.func_70448_g();
	}

	/** Ticks the player, and with it each stack in the inventory. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		field_71071_by.func_70429_k();
	}
}
