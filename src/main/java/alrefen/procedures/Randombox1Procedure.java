/*
 * Reads a position and a world from the dependency map and, when the world is a World whose
 * field_72995_K flag is false, spawns one item entity. That entity holds a single stack chosen by
 * a chain of random draws.
 */
package alrefen.procedures;

import alrefen.AlrefenMod;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class Randombox1Procedure {

	/**
	 * Drops one random item stack at x, y, z (Integer or Double) in a server world. Each branch draws
	 * a fresh random number, as in the effect random box.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns silently, and only an absent key logs a warning.
		// The checks run x, y, z, then world, so the first gap ends the call.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AlrefenMod.LOGGER.warn("Failed to load dependency x for procedure Randombox1!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AlrefenMod.LOGGER.warn("Failed to load dependency y for procedure Randombox1!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AlrefenMod.LOGGER.warn("Failed to load dependency z for procedure Randombox1!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AlrefenMod.LOGGER.warn("Failed to load dependency world for procedure Randombox1!");
			return;
		}
		// Integer values are unboxed and widened to double; any other type is cast to Double, so a
		// Long or Float throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (world instanceof World && !((World) world).field_72995_K) {
			ItemStack _stack;
			// Because each test draws again, the odds fall down the chain: 0.1 for the first
			// stack, 0.9 × 0.2 = 0.18 for the second and 0.72 × 0.3 = 0.216 for the third, leaving
			// about 0.00036 for the final else.
			if (Math.random() < 0.1) {
				_stack = new ItemStack(Items.field_151045_i, 1);
			} else if (Math.random() < 0.2) {
				_stack = new ItemStack(Items.field_151166_bC, 1);
			} else if (Math.random() < 0.3) {
				_stack = new ItemStack(Items.field_151043_k, 1);
			} else if (Math.random() < 0.4) {
				_stack = new ItemStack(Items.field_151042_j, 1);
			} else if (Math.random() < 0.5) {
				_stack = new ItemStack(Items.field_151153_ao, 1);
			} else if (Math.random() < 0.6) {
				_stack = new ItemStack(Items.field_151034_e, 1);
			} else if (Math.random() < 0.7) {
				_stack = new ItemStack(Items.field_151079_bi, 1);
			} else if (Math.random() < 0.8) {
				_stack = new ItemStack(Items.field_151025_P, 1);
			} else if (Math.random() < 0.9) {
				_stack = new ItemStack(Items.field_151044_h, 1);
			} else {
				_stack = new ItemStack(Items.field_151032_g, 1);
			}
			// The item entity appears exactly at x, y, z, with no offset.
			world.func_217376_c(new ItemEntity((World) world, x, y, z, _stack));
		}
	}

}
