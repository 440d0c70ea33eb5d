/*
 * Adds the effect_random_box block at sort position 5, built as CustomBlock so that removal by a
 * player also runs EffectRandomBoxBlockDestroyedByPlayerProcedure. It also adds a matching block
 * item.
 */
package alrefen.block;

import alrefen.AlrefenModElements;
import alrefen.procedures.EffectRandomBoxBlockDestroyedByPlayerProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@AlrefenModElements.ModElement.Tag
public class EffectRandomBoxBlock extends AlrefenModElements.ModElement {
	@ObjectHolder("alrefen:effect_random_box")
	public static final Block block = null;
	public EffectRandomBoxBlock(AlrefenModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// CustomBlock names itself in its constructor, so this supplier needs no setRegistryName
		// call.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	/**
	 * Uses the same material constant as the plain box blocks; only removal by a player differs.
	 */
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d));
			setRegistryName("effect_random_box");
		}

		@Override
		public boolean removedByPlayer(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, boolean willHarvest, FluidState fluid) {
			// The parent removes the block first. The procedure then runs whatever the parent
			// returned and whether or not willHarvest is set.
			boolean retval = super.removedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
			{
				// Only the breaking player goes into the map, under "entity"; no world or position
				// is passed along.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				EffectRandomBoxBlockDestroyedByPlayerProcedure.executeProcedure($_dependencies);
			}
			// The parent's result is returned unchanged, so the procedure cannot alter whether the
			// removal counts.
			return retval;
		}
	}
}
