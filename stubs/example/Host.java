// Stand-in host's example, not part of the mod: loads the mod with the stand-in Loader, as Forge would, prints what it
// registered, then plays one player's right-click, ticks and release in a stand-in world and prints what happened.
package example;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mod.mcreator.fortnitemod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Host {
	static final int WALL_Z = 12;

	public static void main(String[] args) throws Exception {
		if (args.length == 0 || !args[0].matches("client|server")) {
			System.err.println("usage: <client|server> [creative] [<item> [<ammo item> <count>] [<ticks>]]");
			System.exit(2);
		}
		Side side = args[0].equals("client") ? Side.CLIENT : Side.SERVER;
		int arg = 1;
		boolean creative = arg < args.length && args[arg].equals("creative");
		if (creative)
			arg++;
		Loader.load(fortnitemod.class, side);
		printRegistrations(side);
		if (arg == args.length)
			return;
		Item item = item(args[arg++]);
		Item ammo = null;
		int ammoCount = 0, ticks = 20;
		if (args.length - arg >= 2 && !args[arg].matches("\\d+")) {
			ammo = item(args[arg++]);
			ammoCount = Integer.parseInt(args[arg++]);
		}
		if (arg < args.length)
			ticks = Integer.parseInt(args[arg]);
		play(creative, item, ammo, ammoCount, ticks);
	}

	static Item item(String name) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("fortnitemod", name));
		if (item == null) {
			System.err.println("unknown item: " + name);
			System.exit(2);
		}
		return item;
	}

	static void printRegistrations(Side side) {
		System.out.println("loaded fortnitemod on " + side);
		System.out.println("items:");
		for (ResourceLocation name : ForgeRegistries.ITEMS.getKeys())
			System.out.println("  " + name + (side == Side.CLIENT ? "  model " + Minecraft.func_71410_x()
					.func_175599_af().func_175037_a().getLocation(ForgeRegistries.ITEMS.getValue(name)) : ""));
		System.out.println("bullet entities:");
		for (EntityRegistry.EntityRegistration entity : EntityRegistry.registrations) {
			RenderSnowball<?> render = (RenderSnowball<?>) RenderingRegistry.getRenderer(entity.entityClass);
			System.out.println("  id " + entity.id + "  " + entity.registryName + "  " + entity.entityClass.getName()
					+ (render == null ? "" : "  sprite " + render.getItem().getRegistryName()));
		}
		System.out.println("sound events:");
		for (ResourceLocation name : ForgeRegistries.SOUND_EVENTS.getKeys())
			System.out.println("  " + name);
	}

	static void play(boolean creative, Item item, Item ammo, int ammoCount, int ticks) {
		World world = new World(false);
		for (int x = -3; x <= 3; x++)
			for (int y = 0; y <= 4; y++)
				world.func_175656_a(new BlockPos(x, y, WALL_Z), Blocks.field_150348_b.func_176223_P());
		EntityPlayer player = new EntityPlayer(world);
		player.field_71075_bZ.field_75098_d = creative;
		player.field_71071_by.func_70299_a(0, new ItemStack(item));
		if (ammo != null)
			player.field_71071_by.func_70299_a(1, new ItemStack(ammo, ammoCount));
		world.func_72838_d(player);
		ItemStack held = player.field_71071_by.func_70448_g();
		System.out.println((creative ? "creative" : "survival") + " player at (0, 0, 0) facing +z, a stone wall at z = "
				+ WALL_Z + "; holds " + item.getRegistryName()
				+ (ammo == null ? ", no ammo" : ", " + ammoCount + " " + ammo.getRegistryName()));
		Report report = new Report(world);
		System.out.println("right-click: " + item.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
		report.print();
		for (int tick = 1; tick <= ticks; tick++) {
			System.out.println("tick " + tick + ":");
			world.func_72939_s();
			report.print();
		}
		player.func_184597_cx();
		System.out.println("release");
		if (ammo != null) {
			int left = 0;
			for (ItemStack stack : player.field_71071_by.field_70462_a)
				left += stack.func_77973_b() == ammo ? stack.func_190916_E() : 0;
			System.out.println("ammo left: " + left + " " + ammo.getRegistryName());
		}
		System.out.println(held.func_190926_b() ? "held stack: broke" : "held stack damage: " + held.func_77952_i());
		for (PotionEffect effect : player.func_70651_bq())
			System.out.println("effect: " + effect.func_188419_a().func_76393_a() + " for " + effect.func_76459_b()
					+ " ticks, amplifier " + effect.func_76458_c());
	}

	/** Prints what the world recorded since the last call: sounds, bullets spawned and removed, explosions. */
	static class Report {
		final World world;
		List<Entity> seen;
		int sounds, explosions;

		Report(World world) {
			this.world = world;
			seen = new ArrayList<>(world.field_72996_f);
		}

		void print() {
			for (; sounds < world.sounds.size(); sounds++) {
				World.PlayedSound sound = world.sounds.get(sounds);
				System.out.println("  sound " + sound.sound.func_187503_a() + " at " + xyz(sound.x, sound.y, sound.z)
						+ " pitch " + format(sound.pitch));
			}
			for (Entity entity : world.field_72996_f)
				if (!seen.contains(entity) && entity instanceof EntityArrow) {
					EntityArrow bullet = (EntityArrow) entity;
					System.out.println("  spawned " + bullet.getClass().getName() + " at " + position(bullet) + " motion "
							+ xyz(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y) + " damage "
							+ bullet.func_70242_d() + " knockback " + bullet.getKnockbackStrength() + " pickup "
							+ bullet.field_70251_a);
				}
			for (; explosions < world.explosions.size(); explosions++) {
				Explosion explosion = world.explosions.get(explosions);
				System.out.println("  explosion at " + xyz(explosion.x, explosion.y, explosion.z) + " strength "
						+ explosion.size);
			}
			for (Entity entity : seen)
				if (!world.field_72996_f.contains(entity))
					System.out.println("  removed " + entity.getClass().getName() + " at " + position(entity));
			seen = new ArrayList<>(world.field_72996_f);
		}
	}

	static String position(Entity entity) {
		return xyz(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}

	static String xyz(double x, double y, double z) {
		return "(" + format(x) + ", " + format(y) + ", " + format(z) + ")";
	}

	static String format(double value) {
		return String.format(Locale.ROOT, "%.2f", value + 0.0);
	}
}
