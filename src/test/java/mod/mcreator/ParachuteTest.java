/*
 * Checks that a right-click on the parasute gives the player two effects with fixed values and
 * leaves the held stack as it was.
 */
package mod.mcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ParachuteTest {
	@Test
	public void rightClickGivesLevitationAndResistance() throws Exception {
		Guns.load();
		World world = new World(false);
		// The null ammo and the count of 0 leave slot 1 empty, so the parasute is the only item
		// held.
		EntityPlayer player = Guns.player(world, mcreator_parasute.block, null, 0, false);
		ItemStack held = player.field_71071_by.func_70448_g();
		ActionResult<ItemStack> result = mcreator_parasute.block.func_77659_a(world, player, EnumHand.MAIN_HAND);
		// PASS with the same stack: the click uses nothing up.
		assertEquals(EnumActionResult.PASS, result.func_188397_a());
		assertSame(held, result.func_188398_b());
		PotionEffect levitation = player.func_70660_b(MobEffects.field_188424_y);
		// Levitation must read 10 from func_76459_b and 0 from func_76458_c.
		assertEquals(10, levitation.func_76459_b());
		assertEquals(0, levitation.func_76458_c());
		PotionEffect resistance = player.func_70660_b(MobEffects.field_76429_m);
		assertEquals(10, resistance.func_76459_b());
		// Resistance must read 10 and 50 from the same two getters.
		assertEquals(50, resistance.func_76458_c());
	}
}
