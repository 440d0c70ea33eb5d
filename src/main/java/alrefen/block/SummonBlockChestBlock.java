/*
 * Adds one plain block named summon_block_chest to the shared lists, plus its block item, at sort
 * position 8.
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
public class SummonBlockChestBlock extends AlrefenModElements.ModElement {
	@ObjectHolder("alrefen:summon_block_chest")
	public static final Block block = null;
	public SummonBlockChestBlock(AlrefenModElements instance) {
		// Sort position 8 follows SummonRandomBoxBlock (7) and precedes BlockOfRamdomBoxBlock (9).
		super(instance, 8);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new Block(Block.Properties.func_200945_a(Material.field_151575_d)).setRegistryName("summon_block_chest"));
		// The item takes its registry name from the block, so it fails if the holder is still
		// null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
}
