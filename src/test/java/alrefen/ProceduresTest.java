/*
 * Drives the procedures through a live world: bonemeal spreading of the three clovers, the effect
 * box broken by a player, and recipes granted on ticks for what a player holds or carries. It also
 * checks the warning logged for each missing dependency.
 */
package alrefen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import alrefen.block.CrisomCloverBlock;
import alrefen.block.EffectRandomBoxBlock;
import alrefen.block.RandomBoxBlock;
import alrefen.block.RedCloverBlock;
import alrefen.block.WhiteCloverBlock;
import alrefen.procedures.CloverProcedure;
import alrefen.procedures.EffectRandomBoxBlockDestroyedByPlayerProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.BonemealEvent;

class ProceduresTest extends GameTest {
	final ServerPlayerEntity player = player();
	/**
	 * A fresh block of the boxes' material, used as an obstacle that must never be replaced.
	 */
	final Block stone = new Block(Block.Properties.func_200945_a(Material.field_151575_d));

	void set(int x, int y, int z, Block block) {
		world.func_180501_a(new BlockPos(x, y, z), block.func_176223_P(), 3);
	}

	Block at(int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	/**
	 * Lays a 3×3 field_196658_i floor at y 0, then puts stone under (0,1,1). Of the centre's four
	 * neighbours, two stand over the floor (holding field_150350_a and field_201941_jj), one
	 * stands over stone, and one is stone. Each call resets these cells, so results never carry
	 * over.
	 */
	void bonemeal(Block centre) {
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				set(x, 0, z, Blocks.field_196658_i);
		set(1, 1, 0, Blocks.field_201941_jj);
		set(0, 0, 1, stone);
		set(0, 1, -1, stone);
		set(-1, 1, 0, Blocks.field_150350_a);
		set(0, 1, 1, Blocks.field_150350_a);
		set(0, 1, 0, centre);
		MinecraftForge.EVENT_BUS.post(new BonemealEvent(player, world, new BlockPos(0, 1, 0), ItemStack.field_190927_a));
	}

	@Test
	void bonemealSpreadsEachCloverOverGrassOnly() {
		for (Block clover : List.of(WhiteCloverBlock.block, RedCloverBlock.block, CrisomCloverBlock.block)) {
			bonemeal(clover);
			// Each clover fills both neighbours over the floor, replacing field_150350_a and
			// field_201941_jj alike, while the cell over stone and the stone cell stay unchanged.
			assertEquals(List.of(clover, clover, Blocks.field_150350_a, stone), List.of(at(-1, 1, 0), at(1, 1, 0), at(0, 1, 1), at(0, 1, -1)));
		}
		// With the floor block itself at the centre, nothing spreads.
		bonemeal(Blocks.field_196658_i);
		assertEquals(List.of(Blocks.field_150350_a, Blocks.field_201941_jj), List.of(at(-1, 1, 0), at(1, 1, 0)));
		for (String key : List.of("x", "y", "z", "world")) {
			// Map.of is immutable, so it is copied into a HashMap before one key is removed.
			Map<String, Object> dependencies = new HashMap<>(Map.of("x", 0, "y", 1, "z", 0, "world", world));
			dependencies.remove(key);
			set(0, 1, 0, WhiteCloverBlock.block);
			assertTrue(log(() -> CloverProcedure.executeProcedure(dependencies)).contains("Failed to load dependency " + key + " for procedure Clover!"));
			// (1,1,0) still holds field_201941_jj from the last bonemeal call, which shows the
			// aborted run changed nothing.
			assertSame(Blocks.field_201941_jj, at(1, 1, 0));
		}
	}

	@Test
	void breakingTheEffectBoxGivesOneEffect() {
		set(0, 1, 0, EffectRandomBoxBlock.block);
		// Mining goes through the block's removal path: the cell empties and exactly one of the
		// ten listed effects is applied, with duration 1111 and amplifier 1.
		player.mineBlock(new BlockPos(0, 1, 0));
		assertSame(Blocks.field_150350_a, at(0, 1, 0));
		assertEquals(1, player.activeEffects.size());
		EffectInstance effect = player.activeEffects.values().iterator().next();
		assertTrue(List.of(Effects.field_76424_c, Effects.field_76422_e, Effects.field_76420_g, Effects.field_76430_j, Effects.field_76428_l,
				Effects.field_76429_m, Effects.field_76426_n, Effects.field_76427_o, Effects.field_76441_p, Effects.field_76439_r).contains(effect.potion()));
		assertEquals(List.of(1111, 1), List.of(effect.duration(), effect.amplifier()));

		// The entity passed here is not a living entity; the only requirement is that the call
		// does not throw.
		EffectRandomBoxBlockDestroyedByPlayerProcedure.executeProcedure(Map.of("entity", new ItemEntity(world, 0, 0, 0, ItemStack.field_190927_a)));
		assertTrue(log(() -> EffectRandomBoxBlockDestroyedByPlayerProcedure.executeProcedure(Map.of())).contains("Failed to load dependency entity"));
	}

	@Test
	void recipesAreGivenForWhatThePlayerCarries() {
		// The stack sits in inventory slot 20, outside either hand, and one world tick must grant
		// exactly the five tool recipes.
		player.field_71071_by.field_70462_a.set(20, new ItemStack(RandomBoxBlock.block, 1));
		world.tick();
		Set<ResourceLocation> tools = Set.of(new ResourceLocation("alrefen:random_pickaxe_recipe"), new ResourceLocation("alrefen:random_axe_recipe"),
				new ResourceLocation("alrefen:random_sword_recipe"), new ResourceLocation("alrefen:random_shovel_recipe"), new ResourceLocation("alrefen:random_hoe_recipe"));
		assertEquals(tools, player.recipes);
	}

	@Test
	void recipeBranches() {
		Set<ResourceLocation> dyes = Set.of(new ResourceLocation("alrefen:dye"), new ResourceLocation("alrefen:dye_1"), new ResourceLocation("alrefen:dye_2"),
				new ResourceLocation("alrefen:lucky_clover"));
		world.tick();
		assertTrue(player.recipes.isEmpty());
		for (Block clover : List.of(WhiteCloverBlock.block, RedCloverBlock.block, CrisomCloverBlock.block)) {
			// These holders are never added to the world, so the tick events are posted for them
			// directly.
			ServerPlayerEntity holder = new ServerPlayerEntity(world);
			holder.setHeldItem(Hand.OFF_HAND, new ItemStack(clover, 1));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, holder));
			// The START phase grants nothing; only END adds the four dye and clover recipes.
			assertTrue(holder.recipes.isEmpty());
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, holder));
			assertEquals(dyes, holder.recipes);
		}
		PlayerEntity notOnServer = new PlayerEntity(world);
		notOnServer.setHeldItem(Hand.MAIN_HAND, new ItemStack(RandomBoxBlock.block, 1));
		// A plain PlayerEntity, not a server player, must pass through the END tick without an
		// exception.
		assertDoesNotThrow(() -> MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, notOnServer)));
	}
}
