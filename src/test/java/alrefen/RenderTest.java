/*
 * Tests that both zombie types get biped renderers with one layer and a texture path that points
 * to a real resource, and that an arrow from the random bow is drawn as the random box item. The
 * renderer helper asks the client's render manager for an entity's renderer. The arrow test then
 * reads back the first stack that the item renderer recorded.
 */
package alrefen;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import alrefen.block.RandomBoxBlock;
import alrefen.entity.EffectRandomZombieEntity;
import alrefen.entity.LuckyZombieEntity;
import alrefen.item.RandomBowItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;

class RenderTest extends GameTest {
	/**
	 * The raw cast drops the wildcard type that the manager returns, so any Entity can be passed
	 * in and rendered.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	static EntityRenderer<Entity> renderer(Entity entity) {
		return (EntityRenderer) Minecraft.func_71410_x().getRenderManager().getRenderer(entity);
	}

	@Test
	void zombiesRenderAsBipedsWithTheirTextures() {
		for (Object[] zombie : new Object[][]{{LuckyZombieEntity.entity, "drop1q"}, {EffectRandomZombieEntity.entity, "drop1c"}}) {
			Entity entity = ((EntityType<?>) zombie[0]).create(world);
			BipedRenderer<?> renderer = (BipedRenderer<?>) renderer(entity);
			assertEquals("alrefen:textures/" + zombie[1] + ".png", renderer(entity).func_110775_a(entity).toString());
			assertEquals(1, renderer.layers.size());
			assertNotNull(getClass().getResource("/assets/alrefen/textures/" + zombie[1] + ".png"));
		}
	}

	@Test
	void bowArrowRendersAsTheRandomBoxItem() {
		Entity arrow = RandomBowItem.shoot(world, player(), new java.util.Random(), 1, 5, 5);
		renderer(arrow).render(arrow);
		ItemStack drawn = Minecraft.func_71410_x().func_175599_af().drawn.get(0);
		assertSame(new ItemStack(RandomBoxBlock.block, 1).func_77973_b(), drawn.func_77973_b());
	}
}
