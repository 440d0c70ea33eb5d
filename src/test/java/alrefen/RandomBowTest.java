/*
 * Exercises RandomBowItem: shots that draw arrows from the off hand or the inventory, the creative
 * and client-side cases, and arrows that drop one loot item where they hit an entity or a block.
 * It also covers the spawn packet rebuilding an arrow on a client and a mob aiming at a target.
 */
package alrefen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import alrefen.entity.LuckyZombieEntity;
import alrefen.item.RandomBowItem;
import alrefen.item.RandomBowItem.ArrowCustomEntity;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity.PickupStatus;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;

class RandomBowTest extends GameTest {
	final ServerPlayerEntity player = player();
	/**
	 * One bow stack per test instance, so bow damage accumulates across the fire calls within a
	 * test.
	 */
	final ItemStack bow = new ItemStack(RandomBowItem.item, 1);

	/**
	 * Holding, using and then stopping the hand releases a shot. The returned list holds every
	 * custom arrow in the world so far, so it grows by one per successful shot.
	 */
	List<ArrowCustomEntity> fire() {
		player.setHeldItem(Hand.MAIN_HAND, bow);
		player.useItem(Hand.MAIN_HAND);
		player.stopActiveHand();
		return player.field_70170_p.entities.stream().filter(ArrowCustomEntity.class::isInstance).map(ArrowCustomEntity.class::cast).toList();
	}

	/**
	 * Length of the motion vector; for example, (0, 0, 2) gives sqrt(0 + 0 + 4) = 2.
	 */
	static double speed(Vector3d motion) {
		return Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b + motion.field_72449_c * motion.field_72449_c);
	}

	@Test
	void survivalShotTakesAnArrowFromTheInventory() {
		ItemStack arrows = new ItemStack(Items.field_151032_g, 3);
		player.field_71071_by.field_70462_a.set(7, arrows);
		ArrowCustomEntity arrow = fire().get(0);
		// A z component of 2 with a total length of 2 means no x or y motion at all.
		assertEquals(2, arrow.motion.field_72449_c, 1e-9);
		assertEquals(2, speed(arrow.motion), 1e-9);
		assertEquals(5, arrow.damage);
		assertEquals(5, arrow.knockback);
		assertEquals(PickupStatus.ALLOWED, arrow.field_70251_a);
		assertEquals(1, bow.getDamage());
		// One shot costs one point of bow damage and one arrow, so the stack goes from 3 to 2.
		assertEquals(2, arrows.getCount());
	}

	@Test
	void ammunitionAndSideBranches() {
		ItemStack inventoryArrows = new ItemStack(Items.field_151032_g, 3);
		player.field_71071_by.field_70462_a.set(7, inventoryArrows);
		player.setHeldItem(Hand.OFF_HAND, new ItemStack(Items.field_151032_g, 1));
		// The off-hand arrow is used first, leaving the three in slot 7 untouched.
		assertEquals(1, fire().size());
		assertTrue(player.func_184586_b(Hand.OFF_HAND).func_190926_b(), "the emptied stack leaves the hand");
		assertEquals(3, inventoryArrows.getCount());

		player.field_71071_by.field_70462_a.set(7, ItemStack.field_190927_a);
		// The count stays at one because no new arrow was fired, and the bow takes no further
		// damage.
		assertEquals(1, fire().size(), "no arrows: nothing more is fired");
		assertEquals(1, bow.getDamage());

		player.field_71075_bZ.field_75098_d = true;
		// In creative mode a shot needs no ammunition, and its arrow, the second in the list, can
		// be picked up only in creative.
		assertEquals(PickupStatus.CREATIVE_ONLY, fire().get(1).field_70251_a);

		ServerPlayerEntity onClient = new ServerPlayerEntity(new World(true));
		onClient.field_71075_bZ.field_75098_d = true;
		onClient.setHeldItem(Hand.MAIN_HAND, bow);
		onClient.useItem(Hand.MAIN_HAND);
		onClient.stopActiveHand();
		// In a client world even a creative player's shot spawns nothing.
		assertTrue(onClient.field_70170_p.entities.isEmpty());
	}

	@Test
	void arrowOpensLootWhereItStrikesOrLands() {
		LivingEntity zombie = (LivingEntity) LuckyZombieEntity.entity.create(world);
		zombie.setPosition(0, 0, 5);
		world.func_217376_c(zombie);
		ArrowCustomEntity arrow = RandomBowItem.shoot(world, player, new Random(), 1, 5, 5);
		for (int tick = 0; tick < 5; tick++)
			world.tick();
		// Within five ticks the arrow strikes the zombie and leaves the world, and exactly one
		// loot item appears.
		assertFalse(world.entities.contains(arrow));
		assertEquals(0, zombie.func_85035_bI());
		assertEquals(1, loot().size());
		assertEquals(4, loot().get(0).func_226281_cx_(), 0.5);

		world.entities.remove(zombie);
		world.func_180501_a(new BlockPos(0, 1, 5), new Block(Block.Properties.func_200945_a(Material.field_151575_d)).func_176223_P(), 3);
		arrow = RandomBowItem.shoot(world, player, new Random(), 1, 5, 5);
		// The spawn packet is taken before ticking, because the arrow leaves the world once it
		// lands on the block at (0,1,5).
		Object packet = arrow.func_213297_N();
		for (int tick = 0; tick < 5; tick++)
			world.tick();
		assertFalse(world.entities.contains(arrow));
		assertEquals(2, loot().size());
		assertEquals(5, loot().get(1).func_226281_cx_(), 0.01);

		World client = new World(true);
		// Handling the packet in a client world builds an arrow of the registered arrow type as
		// that world's only entity.
		ArrowCustomEntity built = (ArrowCustomEntity) ((FMLPlayMessages.SpawnEntity) packet).handle(client);
		assertSame(RandomBowItem.arrow, built.getType());
		assertEquals(List.of(built), client.entities);
	}

	@Test
	void mobShotFliesAtTheTarget() {
		LivingEntity shooter = (LivingEntity) LuckyZombieEntity.entity.create(world);
		LivingEntity target = (LivingEntity) LuckyZombieEntity.entity.create(world);
		target.setPosition(0, 0, 10);
		ArrowCustomEntity arrow = RandomBowItem.shoot(shooter, target);
		// Index 0 is the player added when the test instance was built, so shoot adds the arrow as
		// the second entity.
		assertEquals(List.of(arrow), world.entities.subList(1, 2));
		assertSame(shooter, arrow.func_234616_v_());
		// The target stands at z 10, so the arrow's z motion must exceed 1.
		assertTrue(arrow.motion.field_72449_c > 1);
		assertEquals(5, arrow.damage);
		assertEquals(5, arrow.knockback);
	}
}
