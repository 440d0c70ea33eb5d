// Stand-in for Minecraft's client: its item renderer and entity renderer manager. No screen.
package net.minecraft.client;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private EntityRendererManager renderManager;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}

	// Built on first use, as the game does once the mods have registered their factories.
	public EntityRendererManager getRenderManager() {
		if (renderManager == null)
			renderManager = new EntityRendererManager();
		return renderManager;
	}
}
