/*
 * Tests the random box opener and the random digging tools by mining through the player, and also
 * the checks the loot procedure makes before dropping anything. mine puts the tool in the main
 * hand, places a white clover at pos, mines it, requires air afterwards and returns the stack so
 * its damage can be read. The loot test calls the procedure once with a client world, then with
 * maps that each lack one key, and expects no drops.
 */
package alrefen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import alrefen.block.*;
import alrefen.entity.LuckyZombieEntity;
import alrefen.item.RandomBoxOpenerItem;
import alrefen.item.RandomHoeItem;
import alrefen.item.RandomPickaxeItem;
import alrefen.item.RandomShovelItem;
import alrefen.procedures.Randombox1Procedure;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class ToolsTest extends GameTest {
	final ServerPlayerEntity player = player();
	final BlockPos pos = new BlockPos(3, 4, 5);

	ItemStack mine(Item tool) {
		ItemStack stack = new ItemStack(tool, 1);
		player.setHeldItem(Hand.MAIN_HAND, stack);
		world.func_180501_a(pos, WhiteCloverBlock.block.func_176223_P(), 3);
		player.mineBlock(pos);
		assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
		return stack;
	}

	@Test
	void openerBreaksBoxesFastAndWears() {
		Item opener = RandomBoxOpenerItem.item;
		for (Block box : List.of(RandomBoxBlock.block, RandomboxChestBlock.block, EurandomBoxBlock.block, EurandomBoxChestBlock.block,
				EffectRandomBoxBlock.block, EffectRandomBoxChestBlock.block, SummonRandomBoxBlock.block, SummonBlockChestBlock.block,
				BlockOfRamdomBoxBlock.block, BlockOfEuRandomBoxBlock.block, BlockOfEffectRandomBoxBlock.block, BlockOfSummonBoxBlock.block))
			assertEquals(1112f, opener.func_150893_a(null, box.func_176223_P()));
		assertEquals(1f, opener.func_150893_a(null, Blocks.field_196658_i.func_176223_P()));
		assertEquals(1f, opener.func_150893_a(null, RedCloverBlock.block.func_176223_P()));

		ItemStack stack = mine(opener);
		assertEquals(1, stack.getDamage());
		// Mining with the opener wears it by one and drops nothing, unlike the random tools below.
		assertTrue(loot().isEmpty());
		// Hitting an entity adds two more damage, so 1 + 2 = 3.
		opener.func_77644_a(stack, (LivingEntity) LuckyZombieEntity.entity.create(world), player);
		assertEquals(3, stack.getDamage());

		assertEquals(List.of(2.0), opener.func_111205_h(EquipmentSlotType.MAINHAND).get(Attributes.field_233823_f_).stream().map(AttributeModifier::amount).toList());
		assertEquals(List.of(-3.0), opener.func_111205_h(EquipmentSlotType.MAINHAND).get(Attributes.field_233825_h_).stream().map(AttributeModifier::amount).toList());
		assertTrue(opener.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
	}

	@Test
	void randomToolsDropLootWhereTheyMine() {
		for (Item tool : List.of(RandomPickaxeItem.item, RandomShovelItem.item, RandomHoeItem.item)) {
			// Clears drops left by the previous tool, so each pass counts only its own.
			world.entities.removeAll(loot());
			ItemStack stack = mine(tool);
			assertEquals(1, stack.getDamage());
			// Eleven uses in all, so one mine leaves ten.
			assertEquals(11, stack.getMaxDamage());
			assertEquals(1, loot().size());
			assertFalse(loot().get(0).stack.func_190926_b());
			assertEquals(List.of(3.0, 4.0, 5.0), List.of(loot().get(0).func_226277_ct_(), loot().get(0).func_226278_cu_(), loot().get(0).func_226281_cx_()));
		}
	}

	@Test
	void lootNeedsAServerWorldAndAllItsKeys() {
		// A client world: even with all four keys present, the procedure must spawn nothing in it.
		World client = new World(true);
		Randombox1Procedure.executeProcedure(new HashMap<>(Map.of("x", 1.5, "y", 2, "z", 3, "world", client)));
		assertTrue(client.entities.isEmpty());
		for (String key : List.of("x", "y", "z", "world")) {
			// A fresh map for each pass, with only the current key removed. It uses the server
			// world, so only the missing key can stop the procedure.
			Map<String, Object> dependencies = new HashMap<>(Map.of("x", 1, "y", 2, "z", 3, "world", world));
			dependencies.remove(key);
			assertTrue(log(() -> Randombox1Procedure.executeProcedure(dependencies)).contains("Failed to load dependency " + key + " for procedure Randombox1!"));
		}
		// None of the incomplete calls may have dropped loot.
		assertTrue(loot().isEmpty());
	}
}
