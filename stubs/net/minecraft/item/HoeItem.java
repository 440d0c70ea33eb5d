// Stand-in for Minecraft's HoeItem.
package net.minecraft.item;

public class HoeItem extends ToolItem {
	public HoeItem(IItemTier tier, int attackDamage, float attackSpeed, Properties properties) {
		// Unlike Minecraft, damage and speed are ignored, so no attack modifiers.
		super(tier, properties);
	}
}
