// Stand-in for Forge's BonemealEvent: posted on the Forge bus when bonemeal is used on a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's, this can't be cancelled, has no result and gives no block state.
 */
public class BonemealEvent extends Event {
	private final PlayerEntity player;
	private final World world;
	private final BlockPos pos;
	private final ItemStack stack;

	public BonemealEvent(PlayerEntity player, World world, BlockPos pos, ItemStack stack) {
		this.player = player;
		this.world = world;
		this.pos = pos;
		this.stack = stack;
	}

	public PlayerEntity getPlayer() {
		return player;
	}

	public World getWorld() {
		return world;
	}

	public BlockPos getPos() {
		return pos;
	}

	public ItemStack getStack() {
		return stack;
	}
}
