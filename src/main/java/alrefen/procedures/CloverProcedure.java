/*
 * Reacts to Forge's BonemealEvent. A nested subscriber copies the event's position, world, stack,
 * player and the event itself into a string-keyed map and passes that map to executeProcedure.
 * executeProcedure stops early unless x, y, z and world are present and non-null. It then compares
 * the block at that position with the blocks of WhiteCloverBlock, RedCloverBlock and
 * CrisomCloverBlock. For a match it tests the four horizontal neighbours, and each one that
 * qualifies gets the matched clover block's default state, with same-named property values carried
 * over from its current state, through func_180501_a with flag 3.
 */
package alrefen.procedures;

import alrefen.AlrefenMod;
import alrefen.block.CrisomCloverBlock;
import alrefen.block.RedCloverBlock;
import alrefen.block.WhiteCloverBlock;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Has no fields and only static code, so separate calls share nothing except the world they read
 * and change.
 */
public class CloverProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onBonemeal(BonemealEvent event) {
			PlayerEntity entity = event.getPlayer();
			// The integer coordinates are widened to double, so executeProcedure takes the Double
			// branch of its casts; for example, position 10 becomes 10.0 here and the block
			// position becomes 10 again later.
			double x = event.getPos().func_177958_n();
			double y = event.getPos().func_177956_o();
			double z = event.getPos().func_177952_p();
			World world = event.getWorld();
			ItemStack itemstack = event.getStack();
			{
				// The keys must match the names executeProcedure reads exactly; a misspelt key
				// would look like a missing dependency there and end the procedure without any
				// change.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("entity", entity);
				$_dependencies.put("event", event);
				// Called synchronously inside the handler, so any world changes are made before
				// onBonemeal returns.
				executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * Only x, y, z and world are read from the map. The coordinates must be Integer or Double and
	 * world must be an IWorld, or the casts below throw.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns. A key that is present but maps to null returns
		// without a warning, because containsKey is then true. In both cases nothing in the world
		// changes.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AlrefenMod.LOGGER.warn("Failed to load dependency x for procedure Clover!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AlrefenMod.LOGGER.warn("Failed to load dependency y for procedure Clover!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AlrefenMod.LOGGER.warn("Failed to load dependency z for procedure Clover!");
			return;
		}
		// world is checked last; it still goes through the same missing-or-null test before any
		// block is read.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AlrefenMod.LOGGER.warn("Failed to load dependency world for procedure Clover!");
			return;
		}
		// An Integer is unboxed and widened, and anything else is cast to Double, so a Long or
		// Float value throws ClassCastException. Integer 5 and Double 5.0 both give x = 5.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The World that the subscriber passes satisfies this cast.
		IWorld world = (IWorld) dependencies.get("world");
		// Only blocks are compared, through func_177230_c on both sides, so any state of the
		// clover block at the centre matches. The centre itself is never written below, so the Red
		// and Crisom tests later see the same block as this one.
		if ((WhiteCloverBlock.block.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c())) {
			// Neighbour at x-1. The block one level below it must be Blocks.field_196658_i, and
			// the neighbour must be Blocks.field_201941_jj or Blocks.field_150350_a. For a centre
			// of (10, 64, -3) this reads (9, 63, -3) and then (9, 64, -3).
			if (((Blocks.field_196658_i.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z))).func_177230_c())
					&& ((Blocks.field_201941_jj.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)))
							.func_177230_c())
							|| (Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)))
									.func_177230_c())))) {
				{
					// The new state starts as the clover block's default state and is then
					// adjusted from whatever state is at the target now.
					BlockPos _bp = new BlockPos((int) (x - 1), (int) y, (int) z);
					BlockState _bs = (WhiteCloverBlock.block.func_176223_P());
					BlockState _bso = world.func_180495_p(_bp);
					// For each property of the old state, a property with the same name is looked
					// up on the clover block. When one is found and holds a value, the old value
					// is applied to it. Raw Property and Comparable types let values of unrelated
					// generic types be passed through.
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								// If applying the value throws, the exception is dropped and that
								// property keeps the value from the default state; the loop then
								// goes on to the next property.
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Only the neighbour is written. None of the positions read by the other three
					// neighbour tests is this one, so this write cannot change their outcome.
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			// Same test at x+1: for a centre of (10, 64, -3) it reads (11, 63, -3) below and (11,
			// 64, -3) itself.
			if (((Blocks.field_196658_i.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z))).func_177230_c())
					&& ((Blocks.field_201941_jj.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_177230_c())
							|| (Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)))
									.func_177230_c())))) {
				{
					// Rebuilt from the default state rather than from the x-1 result, so no
					// property values carry over from one neighbour to the next.
					BlockPos _bp = new BlockPos((int) (x + 1), (int) y, (int) z);
					BlockState _bs = (WhiteCloverBlock.block.func_176223_P());
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			// Same test at z+1: for a centre of (10, 64, -3) it reads (10, 63, -2) and (10, 64,
			// -2).
			if (((Blocks.field_196658_i.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z + 1)))).func_177230_c())
					&& ((Blocks.field_201941_jj.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c())
							|| (Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c())))) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) (z + 1));
					BlockState _bs = (WhiteCloverBlock.block.func_176223_P());
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Flag 3 is passed here, as in every write in this method.
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			// Neighbour at z-1, with the two alternatives in the reverse order. Both are plain
			// reads joined by ||, so the order does not change the result.
			if (((Blocks.field_196658_i.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1)))).func_177230_c())
					&& ((Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c())
							|| (Blocks.field_201941_jj.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))))
									.func_177230_c())))) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) (z - 1));
					BlockState _bs = (WhiteCloverBlock.block.func_176223_P());
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// When the event repeats on the same centre, each neighbour is tested again
					// against its current block. A neighbour already filled only qualifies again
					// if its block now matches Blocks.field_201941_jj or Blocks.field_150350_a.
					world.func_180501_a(_bp, _bs, 3);
				}
			}
		}
		// A separate if rather than else-if, so this runs whenever the centre matches
		// RedCloverBlock's block, whatever the White test found. It uses the same four neighbour
		// tests and the same property copying.
		if ((RedCloverBlock.block.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c())) {
			if (((Blocks.field_196658_i.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z))).func_177230_c())
					&& ((Blocks.field_201941_jj.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)))
							.func_177230_c())
							|| (Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)))
									.func_177230_c())))) {
				{
					BlockPos _bp = new BlockPos((int) (x - 1), (int) y, (int) z);
					// RedCloverBlock's default state is the base here, and the neighbour's
					// existing properties are copied onto it by name as in the White section.
					BlockState _bs = (RedCloverBlock.block.func_176223_P());
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			// x+1 test for the red clover, with the same two conditions: the block under it and
			// the neighbour itself.
			if (((Blocks.field_196658_i.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z))).func_177230_c())
					&& ((Blocks.field_201941_jj.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_177230_c())
							|| (Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)))
									.func_177230_c())))) {
				{
					BlockPos _bp = new BlockPos((int) (x + 1), (int) y, (int) z);
					BlockState _bs = (RedCloverBlock.block.func_176223_P());
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			// z+1 test for the red clover.
			if (((Blocks.field_196658_i.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z + 1)))).func_177230_c())
					&& ((Blocks.field_201941_jj.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c())
							|| (Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c())))) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) (z + 1));
					BlockState _bs = (RedCloverBlock.block.func_176223_P());
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			// z-1 test for the red clover, again with the alternatives in reverse order, which
			// does not change the result.
			if (((Blocks.field_196658_i.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1)))).func_177230_c())
					&& ((Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c())
							|| (Blocks.field_201941_jj.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))))
									.func_177230_c())))) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) (z - 1));
					BlockState _bs = (RedCloverBlock.block.func_176223_P());
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Last possible write for the red clover. Control then falls through to the
					// Crisom test, which reads the same unchanged centre block.
					world.func_180501_a(_bp, _bs, 3);
				}
			}
		}
		// Third independent test, for CrisomCloverBlock's block at the centre. Its body repeats
		// the four neighbour passes with that block's default state.
		if ((CrisomCloverBlock.block.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c())) {
			if (((Blocks.field_196658_i.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z))).func_177230_c())
					&& ((Blocks.field_201941_jj.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)))
							.func_177230_c())
							|| (Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)))
									.func_177230_c())))) {
				{
					// Target at x-1. The block below at y-1 was already checked against
					// Blocks.field_196658_i in the condition above.
					BlockPos _bp = new BlockPos((int) (x - 1), (int) y, (int) z);
					BlockState _bs = (CrisomCloverBlock.block.func_176223_P());
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			// x+1 test for CrisomCloverBlock.
			if (((Blocks.field_196658_i.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z))).func_177230_c())
					&& ((Blocks.field_201941_jj.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_177230_c())
							|| (Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)))
									.func_177230_c())))) {
				{
					BlockPos _bp = new BlockPos((int) (x + 1), (int) y, (int) z);
					BlockState _bs = (CrisomCloverBlock.block.func_176223_P());
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			// z+1 test for CrisomCloverBlock.
			if (((Blocks.field_196658_i.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z + 1)))).func_177230_c())
					&& ((Blocks.field_201941_jj.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c())
							|| (Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c())))) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) (z + 1));
					BlockState _bs = (CrisomCloverBlock.block.func_176223_P());
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			// z-1 test for CrisomCloverBlock, with the same reversed but equivalent alternatives.
			if (((Blocks.field_196658_i.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1)))).func_177230_c())
					&& ((Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c())
							|| (Blocks.field_201941_jj.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))))
									.func_177230_c())))) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) (z - 1));
					BlockState _bs = (CrisomCloverBlock.block.func_176223_P());
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// After this final possible write the method returns without a value; the
					// caller gets no signal of how many neighbours, if any, were written.
					world.func_180501_a(_bp, _bs, 3);
				}
			}
		}
	}
}
