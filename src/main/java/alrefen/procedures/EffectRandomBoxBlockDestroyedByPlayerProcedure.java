/*
 * Gives the entity from the dependency map one of ten status effects, chosen by a cascade of
 * random draws, each lasting 1111 ticks at amplifier 1 with the two boolean flags off. Non-living
 * entities receive nothing.
 */
package alrefen.procedures;

import alrefen.AlrefenMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class EffectRandomBoxBlockDestroyedByPlayerProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns without logging; only a missing key
		// logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AlrefenMod.LOGGER.warn("Failed to load dependency entity for procedure EffectRandomBoxBlockDestroyedByPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each branch makes a fresh Math.random() draw, so the odds compound rather than splitting
		// evenly: the first is 0.1, the second 0.9×0.2=0.18, the third 0.9×0.8×0.3=0.216, the
		// fourth about 0.20 and the fifth about 0.15, leaving the later branches increasingly
		// rare.
		if (Math.random() < 0.1) {
			// The branch is picked before the type check, so a non-living entity still uses up a
			// branch and simply gets no effect.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 1111, 1, false, false));
		} else if (Math.random() < 0.2) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 1111, 1, false, false));
		} else if (Math.random() < 0.3) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 1111, 1, false, false));
		} else if (Math.random() < 0.4) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 1111, 1, false, false));
		} else if (Math.random() < 0.5) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 1111, 1, false, false));
		} else if (Math.random() < 0.6) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 1111, 1, false, false));
		} else if (Math.random() < 0.7) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 1111, 1, false, false));
		} else if (Math.random() < 0.8) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, 1111, 1, false, false));
		} else if (Math.random() < 0.9) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 1111, 1, false, false));
		} else if (Math.random() < 1) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, 1111, 1, false, false));
		}
	}

}
