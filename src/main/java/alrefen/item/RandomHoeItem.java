/*
 * Registers a hoe whose tier is an anonymous IItemTier of fixed constants and whose ingredient is
 * a single RandomBoxBlock item. Mining any block with it runs the base handling and then
 * Randombox1Procedure at the mined block's integer coordinates, with the miner as entity.
 */
package alrefen.item;

import alrefen.AlrefenModElements;
import alrefen.block.RandomBoxBlock;
import alrefen.procedures.Randombox1Procedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@AlrefenModElements.ModElement.Tag
public class RandomHoeItem extends AlrefenModElements.ModElement {
	@ObjectHolder("alrefen:random_hoe")
	public static final Item item = null;
	public RandomHoeItem(AlrefenModElements instance) {
		super(instance, 24);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new HoeItem(new IItemTier() {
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
				return Ingredient.func_193369_a(new ItemStack(RandomBoxBlock.block, 1));
			}
		}, 0, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
			@Override
			public boolean func_179218_a(ItemStack itemstack, World world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
				// Super runs first and its result is kept, so the procedure cannot change what
				// this method returns.
				boolean retval = super.func_179218_a(itemstack, world, blockstate, pos, entity);
				{
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					{
						// The procedure fires for every block mined, whatever the block, and
						// receives ints for x, y and z, unlike the doubles that the bow's
						// projectile passes.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("world", world);
						Randombox1Procedure.executeProcedure($_dependencies);
					}
				}
				return retval;
			}
		}.setRegistryName("random_hoe"));
	}
}
