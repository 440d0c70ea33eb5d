// Stand-in for Minecraft's IEntityRenderer.
package net.minecraft.client.renderer.entity;

public interface IEntityRenderer {
}
