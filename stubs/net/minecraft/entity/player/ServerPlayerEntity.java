// Stand-in for Minecraft's ServerPlayerEntity: keeps the ids of the recipes it was given.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	public final Set<ResourceLocation> recipes = new LinkedHashSet<>();

	public ServerPlayerEntity(World world) {
		super(world);
	}

	public void func_193102_a(ResourceLocation[] ids) {
		recipes.addAll(Arrays.asList(ids));
	}
}
