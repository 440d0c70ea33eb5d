/*
 * Adds the red_clover block to the shared lists, plus its block item, at sort position 14; it uses
 * the same material constant as the other clovers.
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
public class RedCloverBlock extends AlrefenModElements.ModElement {
	@ObjectHolder("alrefen:red_clover")
	public static final Block block = null;
	public RedCloverBlock(AlrefenModElements instance) {
		// Position 14 comes between WhiteCloverBlock (13) and CrisomCloverBlock (15).
		super(instance, 14);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new Block(Block.Properties.func_200945_a(Material.field_151585_k)).setRegistryName("red_clover"));
		// Built only during item registration, when block already holds the registered red_clover.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
}
