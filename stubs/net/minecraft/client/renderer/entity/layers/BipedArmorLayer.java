// Stand-in for Minecraft's BipedArmorLayer: worn armor, drawn with the two inflated models.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;

public class BipedArmorLayer {
	public BipedArmorLayer(IEntityRenderer renderer, BipedModel innerModel, BipedModel outerModel) {
	}
}
