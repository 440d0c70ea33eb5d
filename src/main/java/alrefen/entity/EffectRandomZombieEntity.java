/*
 * Builds the effect_random_zombie entity type once, when the class is initialised, as a
 * MONSTER-class ZombieEntity type. It adds that type to the entity list at sort position 37 and
 * registers its renderer handler.
 */
package alrefen.entity;

import alrefen.AlrefenModElements;
import alrefen.entity.renderer.EffectRandomZombieRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@AlrefenModElements.ModElement.Tag
public class EffectRandomZombieEntity extends AlrefenModElements.ModElement {
	public static final EntityType entity = EntityType.Builder.<ZombieEntity>func_220322_a(ZombieEntity::new, EntityClassification.MONSTER)
			.func_220321_a(0.6f, 1.95f).func_206830_a("effect_random_zombie").setRegistryName("effect_random_zombie");
	public EffectRandomZombieEntity(AlrefenModElements instance) {
		super(instance, 37);
		// The renderer handler goes onto the mod bus while the element is being constructed,
		// before any registry event fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRandomZombieRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Each call returns this one shared instance, so the type is never rebuilt.
		elements.entities.add(() -> entity);
	}
}
