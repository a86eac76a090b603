// Stand-in for the host (Minecraft 1.12.2): a living entity: items in use and potion effects.
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	private final Map<Potion, PotionEffect> effects = new LinkedHashMap<>();
	private EnumHand activeHand = EnumHand.MAIN_HAND;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private int activeItemStackUseCount;

	public EntityLivingBase(World world) {
		super(world);
	}

	public abstract ItemStack func_184586_b(EnumHand hand);

	/** Sets the hand in use, with the stack it holds. */
	public void func_184598_c(EnumHand hand) {
		ItemStack stack = func_184586_b(hand);
		// Only emptiness guards this; Minecraft also ignores the call while a hand is already in
		// use.
		if (!stack.func_190926_b()) {
			activeHand = hand;
			activeItemStack = stack;
			activeItemStackUseCount = stack.func_77973_b().func_77626_a(stack);
		}
	}

	public ItemStack func_184607_cu() {
		return activeItemStack;
	}

	/** Stops use on release: the used stack's item hears of it. */
	public void func_184597_cx() {
		if (!activeItemStack.func_190926_b())
			activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, activeItemStackUseCount);
		func_184602_cy();
	}

	/** Drops use without telling the item. */
	public void func_184602_cy() {
		activeItemStack = ItemStack.field_190927_a;
	}

	/**
	 * Replaces any effect of the same potion; Minecraft merges them, keeping the stronger or
	 * longer one.
	 */
	public void func_70690_d(PotionEffect effect) {
		effects.put(effect.func_188419_a(), effect);
	}

	public PotionEffect func_70660_b(Potion potion) {
		return effects.get(potion);
	}

	public Collection<PotionEffect> func_70651_bq() {
		return effects.values();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Use ends unheard by the item once the hand holds another stack, or its time is up.
		if (!activeItemStack.func_190926_b()
				&& (func_184586_b(activeHand) != activeItemStack || --activeItemStackUseCount == 0))
			func_184602_cy();
	}
}
