// Stand-in for the host (Minecraft 1.12.2): the effects the mod gives: levitation and resistance.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
	public static final Potion field_188424_y = new Potion("effect.levitation");
	public static final Potion field_76429_m = new Potion("effect.resistance");
}
