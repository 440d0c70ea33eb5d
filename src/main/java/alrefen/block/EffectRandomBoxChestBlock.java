/*
 * Adds one plain block named effect_random_box_chest to the shared lists, plus its block item, at
 * sort position 6.
 */
package alrefen.block;

import alrefen.AlrefenModElements;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@AlrefenModElements.ModElement.Tag
public class EffectRandomBoxChestBlock extends AlrefenModElements.ModElement {
	@ObjectHolder("alrefen:effect_random_box_chest")
	public static final Block block = null;
	public EffectRandomBoxChestBlock(AlrefenModElements instance) {
		// Sort position 6 follows EffectRandomBoxBlock (5) and precedes SummonRandomBoxBlock (7).
		super(instance, 6);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new Block(Block.Properties.func_200945_a(Material.field_151575_d)).setRegistryName("effect_random_box_chest"));
		// A fresh BlockItem is created each time the supplier runs, wrapping whatever block the
		// holder holds at that moment.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
}
