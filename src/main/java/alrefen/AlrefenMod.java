/*
 * Builds the shared element lists when the mod is constructed, then registers the blocks, items
 * and entity types they supply as each registry event arrives. Registration follows the lists'
 * order, so it follows the elements' sort order.
 */
package alrefen;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("alrefen")
public class AlrefenMod {
	public static final Logger LOGGER = LogManager.getLogger(AlrefenMod.class);
	public AlrefenModElements elements;

	public AlrefenMod() {
		elements = new AlrefenModElements();
		// Registering on the mod bus lets each handler below receive only the registry event for
		// its own generic type.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is called here, once per event, and its result goes into the array passed
		// to registerAll.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Item suppliers run only now, after block registration, so the block holders they read
		// are already filled.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}
}
