// Stand-in for the host (Minecraft 1.12.2): a player's 36 slots, of which 0-8 is the hotbar.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class InventoryPlayer {
	public final ItemStack[] field_70462_a = new ItemStack[36];
	public int field_70461_c;
	public final EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) {
		field_70458_d = player;
		Arrays.fill(field_70462_a, ItemStack.field_190927_a);
	}

	/** The current hotbar stack, or the empty stack. */
	public ItemStack func_70448_g() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : ItemStack.field_190927_a;
	}

	public void func_70299_a(int slot, ItemStack stack) {
		// Slots 36 and up throw here; Minecraft maps them to armour and offhand.
		field_70462_a[slot] = stack;
	}

	/** True when a slot holds that stack's item. */
	public boolean func_70431_c(ItemStack stack) {
		// Matches by item alone over 36 slots; Minecraft also compares damage and searches armour
		// and offhand.
		for (ItemStack slot : field_70462_a)
			if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b())
				return true;
		return false;
	}

	/** Takes up to count items of that item (meta -1: any damage) and returns how many it took. */
	public int func_174925_a(Item item, int meta, int count, NBTTagCompound nbt) {
		int taken = 0;
		for (ItemStack slot : field_70462_a) {
			if (taken < count && !slot.func_190926_b() && slot.func_77973_b() == item
					&& (meta < 0 || slot.func_77952_i() == meta)) {
				int take = Math.min(count - taken, slot.func_190916_E());
				slot.func_190918_g(take);
				taken += take;
			}
		}
		return taken;
	}

	/** Ticks each stack: its item's func_77663_a, told whether it is the current one. */
	public void func_70429_k() {
		for (int slot = 0; slot < field_70462_a.length; slot++)
			if (!field_70462_a[slot].func_190926_b())
				field_70462_a[slot].func_77973_b().func_77663_a(field_70462_a[slot], field_70458_d.field_70170_p,
						field_70458_d, slot, slot == field_70461_c);
	}
}
