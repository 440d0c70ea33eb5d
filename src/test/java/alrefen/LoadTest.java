/*
 * Checks that loading registers the expected counts of alrefen blocks, items and entity types, and
 * that sample holders are the registered objects. It also checks that every ObjectHolder field in
 * the first scanned mod file's annotated classes is non-null, and that three render factories
 * exist.
 */
package alrefen;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import alrefen.block.RandomBoxBlock;
import alrefen.item.RandomBowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

class LoadTest extends GameTest {
	static long ours(ForgeRegistry<?> registry) {
		// Counts only names in the alrefen namespace, ignoring anything registered by other mods.
		return registry.entries.keySet().stream().filter(name -> name.namespace().equals("alrefen")).count();
	}

	@Test
	void registersTheContentAndFillsEveryObjectHolder() throws Exception {
		assertEquals(15, ours(ForgeRegistries.BLOCKS));
		assertEquals(20, ours(ForgeRegistries.ITEMS));
		assertEquals(3, ours(ForgeRegistries.ENTITIES));
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("alrefen:random_box")), RandomBoxBlock.block);
		// The block item shares the block's registry name, so both registries answer to
		// alrefen:random_box.
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alrefen:random_box")), new ItemStack(RandomBoxBlock.block, 1).func_77973_b());
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alrefen:random_bow")), RandomBowItem.item);
		int holders = 0;
		// getFields returns public fields only, which covers the public static holders, and
		// field.get(null) reads them as statics.
		for (ModFileScanData.AnnotationData element : ModList.get().getAllScanData().get(0).getAnnotations())
			for (Field field : Class.forName(element.getClassType().getClassName()).getFields())
				if (field.isAnnotationPresent(ObjectHolder.class)) {
					holders++;
					assertNotNull(field.get(null), field.toString());
				}
		assertEquals(20, holders);
		assertEquals(3, RenderingRegistry.factories.size());
	}
}
