/*
 * On every player tick, checks the player's inventory for a random box block or any of three
 * clover blocks. On the server, it then passes a fixed set of recipe ids for each matching group
 * to the player. GlobalTrigger, registered on the Forge event bus, builds the dependency map from
 * the ticking player and hands it to executeProcedure, which reads only the entity entry. Because
 * this runs each tick, the same ids are sent again on every tick the condition holds.
 */
package alrefen.procedures;

import alrefen.AlrefenMod;
import alrefen.block.CrisomCloverBlock;
import alrefen.block.RandomBoxBlock;
import alrefen.block.RedCloverBlock;
import alrefen.block.WhiteCloverBlock;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class RecipyreminderProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Same dependency guard as elsewhere: a null value returns quietly, while a missing key
		// logs a warning first.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AlrefenMod.LOGGER.warn("Failed to load dependency entity for procedure Recipyreminder!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RandomBoxBlock.block, 1))) {
			// Only the server-side player type receives the ids; on the client side the inventory
			// check may pass, but nothing is sent.
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("alrefen:random_pickaxe_recipe")});
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("alrefen:random_axe_recipe")});
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("alrefen:random_sword_recipe")});
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("alrefen:random_shovel_recipe")});
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("alrefen:random_hoe_recipe")});
		}
		// Because && binds tighter than ||, holding any one of the white, red or crisom clover
		// blocks is enough to trigger all four ids below. Both groups are checked independently,
		// so a player holding a random box and a clover gets all nine.
		if (entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(WhiteCloverBlock.block, 1))
				|| entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RedCloverBlock.block, 1))
				|| entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(CrisomCloverBlock.block, 1))) {
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("alrefen:dye")});
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("alrefen:dye_1")});
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("alrefen:dye_2")});
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("alrefen:lucky_clover")});
		}
	}

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player tick events fire in both the START and END phases; filtering to END makes the
			// procedure run once per player per tick on each side.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// A new map is built on every call, so no state carries over between ticks or
				// between players.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}
}
