// Stand-in for Minecraft's IItemTier: a tool tier; its uses are the tool's durability.
package net.minecraft.item;

public interface IItemTier {
	int func_200926_a();
}
