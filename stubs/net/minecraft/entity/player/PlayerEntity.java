// Stand-in for Minecraft's PlayerEntity: an inventory whose first main slot and off hand slot are
// the held items, abilities, and the use of an item and the mining of a block as a player does.
package net.minecraft.entity.player;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();

	public PlayerEntity(World world) {
		super(null, world);
	}

	private List<ItemStack> slots(Hand hand) {
		return hand == Hand.MAIN_HAND ? field_71071_by.field_70462_a : field_71071_by.offHandInventory;
	}

	@Override
	public ItemStack func_184586_b(Hand hand) {
		return slots(hand).get(0);
	}

	@Override
	public void setHeldItem(Hand hand, ItemStack stack) {
		slots(hand).set(0, stack);
	}

	// Right-click with the item in that hand.
	public ActionResult<ItemStack> useItem(Hand hand) {
		return func_184586_b(hand).func_77973_b().func_77659_a(field_70170_p, this, hand);
	}

	// The block is removed by the player, then the main hand's stack is told of it.
	public void mineBlock(BlockPos pos) {
		BlockState state = field_70170_p.func_180495_p(pos);
		ItemStack stack = func_184586_b(Hand.MAIN_HAND);
		if (state.func_177230_c().removedByPlayer(state, field_70170_p, pos, this, true, new FluidState()) && !stack.func_190926_b())
			stack.func_77973_b().func_179218_a(stack, field_70170_p, state, pos, this);
	}
}
