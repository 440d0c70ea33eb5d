/*
 * Test base that loads the mod once per test class, gives each test instance its own non-client
 * world, and provides helpers. The helpers add a player, list dropped item entities and capture
 * what an action prints.
 */
package alrefen;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod as the game does before each test class; helpers for a world with a player. */
abstract class GameTest {
	/**
	 * JUnit creates a new instance for each test method, so every test starts with an empty world.
	 */
	final World world = new World(false);

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.CLIENT);
	}

	ServerPlayerEntity player() {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		world.func_217376_c(player);
		return player;
	}

	List<ItemEntity> loot() {
		// Keeps the world's insertion order, so get(0) is the earliest drop.
		return world.entities.stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
	}

	static String log(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		try {
			action.run();
		} finally {
			// Standard output is restored even when the action throws, so later tests print
			// normally.
			System.setOut(out);
		}
		return captured.toString();
	}
}
