// Stand-in for Forge's mod loader and the game's start. load() does Forge's part, in its order and
// once per JVM: scans the mod's classes, constructs the @Mod class, puts the event subscribers on
// the Forge bus, posts the registry events with the object holders filled after each, and on the
// client posts ModelRegistryEvent. main() loads for the client and prints what the mod registered.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

import sun.misc.Unsafe;

public class ModLoader {
	private static final List<Class<?>> classes = new ArrayList<>();

	public static synchronized void load(Dist dist) throws Exception {
		if (!classes.isEmpty())
			return;
		// Forge scans mod files with ASM and loads nothing; here each class file under the folder
		// holding META-INF/mods.toml is loaded, uninitialized.
		Path root = Path.of(ModLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		ModFileScanData scanData = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
				Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
				classes.add(type);
				// Only class annotations are recorded here; Forge's scan data also lists those on
				// fields and methods.
				for (var annotation : type.getDeclaredAnnotations())
					scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(type)));
			}
		}
		ModList.get().getAllScanData().add(scanData);
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class)) {
				FMLJavaModLoadingContext.namespace = type.getAnnotation(Mod.class).value();
				type.getConstructor().newInstance();
			}
		// Each subscriber class goes on the Forge bus whatever its side; Forge reads the
		// annotation's bus and dist.
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				MinecraftForge.EVENT_BUS.register(type);
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		// Only these three registries get register events here; Forge posts one for each of its
		// registries.
		register(Block.class, ForgeRegistries.BLOCKS, unsafe);
		register(Item.class, ForgeRegistries.ITEMS, unsafe);
		register(EntityType.class, ForgeRegistries.ENTITIES, unsafe);
		if (dist == Dist.CLIENT)
			FMLJavaModLoadingContext.get().getModEventBus().post(new ModelRegistryEvent());
		FMLJavaModLoadingContext.namespace = "minecraft";
	}

	private static <T extends ForgeRegistryEntry<?>> void register(Class<?> type, ForgeRegistry<T> registry, Unsafe unsafe) throws Exception {
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(type, registry));
		for (Class<?> holder : classes)
			for (Field field : holder.getDeclaredFields()) {
				ObjectHolder name = field.getAnnotation(ObjectHolder.class);
				T value = name == null ? null : registry.getValue(new ResourceLocation(name.value()));
				if (value != null && field.getType().isInstance(value)) {
					Class.forName(holder.getName(), true, holder.getClassLoader());
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
				}
			}
	}

	public static void main(String[] args) throws Exception {
		load(Dist.CLIENT);
		System.out.println("blocks (" + ForgeRegistries.BLOCKS.entries.size() + "): " + ForgeRegistries.BLOCKS.entries.keySet());
		System.out.println("items (" + ForgeRegistries.ITEMS.entries.size() + "): " + ForgeRegistries.ITEMS.entries.keySet());
		System.out.println("entity types (" + ForgeRegistries.ENTITIES.entries.size() + "): " + ForgeRegistries.ENTITIES.entries.keySet());
		var renderers = Minecraft.func_71410_x().getRenderManager().renderers;
		System.out.println("renderer factories (" + renderers.size() + "):");
		renderers.forEach((type, renderer) -> System.out.println("  " + type.getRegistryName() + " -> " + renderer.getClass().getName()));
	}
}
