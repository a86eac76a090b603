// Stand-in for the host (Minecraft 1.12.2): an arrow that flies along its motion and stops at a block.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity {
	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}

	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	public Entity field_70250_c;
	protected boolean field_70254_i;
	private boolean critical;
	private double damage = 2.0;
	private int knockbackStrength;

	public EntityArrow(World world) {
		super(world);
		func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World world, double x, double y, double z) {
		this(world);
		func_70107_b(x, y, z);
	}

	/** Starts at the shooter's eyes; a player's arrow may be picked up. */
	public EntityArrow(World world, EntityLivingBase shooter) {
		this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1,
				shooter.field_70161_v);
		field_70250_c = shooter;
		if (shooter instanceof EntityPlayer)
			field_70251_a = PickupStatus.ALLOWED;
	}

	/** Sets the motion to the unit direction times the velocity. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		// Ignores inaccuracy and leaves yaw and pitch unchanged; Minecraft adds random spread
		// scaled by inaccuracy and turns the arrow along its motion.
		double length = Math.sqrt(x * x + y * y + z * z);
		field_70159_w = x / length * velocity;
		field_70181_x = y / length * velocity;
		field_70179_y = z / length * velocity;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public boolean func_70241_g() {
		return critical;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public int getKnockbackStrength() {
		return knockbackStrength;
	}

	/**
	 * Empty here; Minecraft lets the player pick up a landed arrow whose pickup status allows it.
	 */
	public void func_70100_b_(EntityPlayer player) {
	}

	/** Unless stopped, moves along the motion up to the first non-air block on the way, then slows and falls. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		double length = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x
				+ field_70179_y * field_70179_y);
		int steps = Math.max(1, (int) Math.ceil(length / 0.1));
		// Only blocks stop the arrow; Minecraft's arrow also hits the first entity on its path.
		for (int step = 0; step < steps && !field_70254_i; step++) {
			double x = field_70165_t + field_70159_w / steps, y = field_70163_u + field_70181_x / steps,
					z = field_70161_v + field_70179_y / steps;
			BlockPos pos = new BlockPos(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
			if (field_70170_p.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a)
				field_70254_i = true;
			else
				func_70107_b(x, y, z);
		}
		if (field_70254_i) {
			field_70159_w = field_70181_x = field_70179_y = 0;
		} else {
			field_70159_w *= 0.99;
			field_70181_x = field_70181_x * 0.99 - 0.05;
			field_70179_y *= 0.99;
		}
	}
}
