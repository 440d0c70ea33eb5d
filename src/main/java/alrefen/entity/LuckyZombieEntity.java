/*
 * Builds the lucky_zombie entity type once, when the class is initialised, as a MONSTER-class
 * ZombieEntity type. It adds that type at sort position 36, just before EffectRandomZombieEntity,
 * and registers a renderer handler.
 */
package alrefen.entity;

import alrefen.AlrefenModElements;
import alrefen.entity.renderer.LuckyZombieRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@AlrefenModElements.ModElement.Tag
public class LuckyZombieEntity extends AlrefenModElements.ModElement {
	public static final EntityType entity = EntityType.Builder.<ZombieEntity>func_220322_a(ZombieEntity::new, EntityClassification.MONSTER)
			.func_220321_a(0.6f, 1.95f).func_206830_a("lucky_zombie").setRegistryName("lucky_zombie");
	public LuckyZombieEntity(AlrefenModElements instance) {
		super(instance, 36);
		// Registered during construction, so the handler listens before any mod-bus registry
		// event.
		FMLJavaModLoadingContext.get().getModEventBus().register(new LuckyZombieRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}
}
