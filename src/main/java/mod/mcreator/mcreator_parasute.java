/*
 * Defines a single-stack item that gives its user two 10-tick potion effects when used. Most mod
 * hooks here are empty; load binds the inventory model on the client. The item registers itself
 * with ForgeRegistries inside its constructor, so registration happens when the static block field
 * is initialized, not in preInit.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class mcreator_parasute {

	public mcreator_parasute() {
		
	}

	public void load(FMLInitializationEvent event) {
		// Binds metadata 0 to the "fortnitemod:Parasute" model, on the client side only.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af()
					.func_175037_a().func_178086_a(block, 0,
							new ModelResourceLocation("fortnitemod:Parasute", "inventory"));
		}
	}

	public void generateNether(World world, Random random, int chunkX,
			int chunkZ) {

	}

	public void generateSurface(World world, Random random, int chunkX,
			int chunkZ) {

	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {

	}

	public void preInit(FMLPreInitializationEvent event) {
	}

	public void registerRenderers() {
		
	}

	public static Item block = new Itemparasute();
	public static Object instance;
	
	static class Itemparasute extends Item {
		/**
		 * Passes 0 to func_77656_e and sets field_77777_bU to 1.
		 */
		public Itemparasute() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("parasute");
			setRegistryName("parasute");
			// Runs during construction, so each new Itemparasute calls register under the name
			// "parasute".
			ForgeRegistries.ITEMS.register(this);
			func_77637_a(mcreator_fortnitetab.tab);
		}
		/**
		 * Returns 0 for every call.
		 */
		public int func_77619_b() {
			return 0;
		}
		public int func_77626_a(ItemStack stack){
			return 0;
		}
		/**
		 * Returns 1f for any stack and block state.
		 */
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 1f;
		}
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand){
		// Item's default result is taken before the effects are added and returned unchanged
		// afterwards. No side check is made, so the effects are applied on whichever side calls
		// this.
		ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);

			entity.func_70690_d(new PotionEffect(MobEffects.field_188424_y, 10, 0));
			// PotionEffect takes potion, duration and amplifier: 10 and 50 here. Both effects last
			// 10 ticks.
			entity.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 10, 50));
			return ar;
		}
	}
}
