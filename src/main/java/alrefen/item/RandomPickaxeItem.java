/*
 * Registers a pickaxe with an inline tier, and its overridden hook also runs Randombox1Procedure
 * with the entity, the world and the block coordinates. initElements adds a supplier to the shared
 * element list, so the PickaxeItem is built only when that supplier is called, and the registry
 * later injects the result into the static field.
 */
package alrefen.item;

import alrefen.AlrefenModElements;
import alrefen.block.RandomBoxBlock;
import alrefen.procedures.Randombox1Procedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@AlrefenModElements.ModElement.Tag
public class RandomPickaxeItem extends AlrefenModElements.ModElement {
	@ObjectHolder("alrefen:random_pickaxe")
	public static final Item item = null;

	public RandomPickaxeItem(AlrefenModElements instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 11;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				// A fresh one-count stack of RandomBoxBlock.block is built on each call, so the
				// block must already be registered by then.
				return Ingredient.func_193369_a(new ItemStack(RandomBoxBlock.block, 1));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
			@Override
			public boolean func_179218_a(ItemStack itemstack, World world, BlockState blockstate, BlockPos pos,
					LivingEntity entityLiving) {
				// The superclass result is kept and returned unchanged, so the procedure call only
				// adds a side effect.
				boolean retval = super.func_179218_a(itemstack, world, blockstate, pos, entityLiving);
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				{
					// The procedure reads its inputs from this map by string key, with the
					// coordinates unpacked from pos into plain ints.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entityLiving);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					Randombox1Procedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("random_pickaxe"));
	}
}
