/*
 * Registers a shovel with an inline tier that matches the random pickaxe's tier, and its
 * overridden hook also forwards the entity, the world and the block coordinates to
 * Randombox1Procedure. The ShovelItem is made lazily through the supplier added to the shared
 * element list, and the registered instance is later injected into the static field.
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
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@AlrefenModElements.ModElement.Tag
public class RandomShovelItem extends AlrefenModElements.ModElement {
	@ObjectHolder("alrefen:random_shovel")
	public static final Item item = null;

	public RandomShovelItem(AlrefenModElements instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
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
				// Each call wraps a new single RandomBoxBlock stack, which depends on that block's
				// field already being populated.
				return Ingredient.func_193369_a(new ItemStack(RandomBoxBlock.block, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
			@Override
			public boolean func_179218_a(ItemStack itemstack, World world, BlockState blockstate, BlockPos pos,
					LivingEntity entityLiving) {
				// The base behaviour runs first, and its boolean is what the method returns,
				// whatever the procedure does.
				boolean retval = super.func_179218_a(itemstack, world, blockstate, pos, entityLiving);
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				{
					// Keys entity, x, y, z and world are the names the procedure looks up, and pos
					// is split into separate int coordinates.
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
		}.setRegistryName("random_shovel"));
	}
}
