/*
 * Registers a tool item that digs twelve of the mod's box blocks, chest variants and block-of
 * variants at speed 1112 and everything else at 1. Every mined block costs it 1 durability and
 * every hit on an entity costs 2, both charged to the entity using it. In the main hand it adds
 * two attribute modifiers on top of the base item's.
 */
package alrefen.item;

import alrefen.AlrefenModElements;
import alrefen.block.BlockOfEffectRandomBoxBlock;
import alrefen.block.BlockOfEuRandomBoxBlock;
import alrefen.block.BlockOfRamdomBoxBlock;
import alrefen.block.BlockOfSummonBoxBlock;
import alrefen.block.EffectRandomBoxBlock;
import alrefen.block.EffectRandomBoxChestBlock;
import alrefen.block.EurandomBoxBlock;
import alrefen.block.EurandomBoxChestBlock;
import alrefen.block.RandomBoxBlock;
import alrefen.block.RandomboxChestBlock;
import alrefen.block.SummonBlockChestBlock;
import alrefen.block.SummonRandomBoxBlock;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@AlrefenModElements.ModElement.Tag
public class RandomBoxOpenerItem extends AlrefenModElements.ModElement {
	@ObjectHolder("alrefen:random_box_opener")
	public static final Item item = null;
	public RandomBoxOpenerItem(AlrefenModElements instance) {
		super(instance, 50);
	}

	@Override
	public void initElements() {
		// The registry name is set inside the supplier, so each instance it creates carries it.
		elements.items.add(() -> new ItemToolCustom().setRegistryName("random_box_opener"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(100));
		}

		// Breaks the mod's random box blocks almost instantly
		@Override
		public float func_150893_a(ItemStack itemstack, BlockState state) {
			// Each check compares blocks through the default state of the target block, so every
			// state variant of that block matches, not only the default one.
			if (state.func_177230_c() == RandomBoxBlock.block.func_176223_P().func_177230_c())
				return 1112f;
			if (state.func_177230_c() == RandomboxChestBlock.block.func_176223_P().func_177230_c())
				return 1112f;
			if (state.func_177230_c() == EurandomBoxBlock.block.func_176223_P().func_177230_c())
				return 1112f;
			if (state.func_177230_c() == EurandomBoxChestBlock.block.func_176223_P().func_177230_c())
				return 1112f;
			if (state.func_177230_c() == EffectRandomBoxBlock.block.func_176223_P().func_177230_c())
				return 1112f;
			if (state.func_177230_c() == EffectRandomBoxChestBlock.block.func_176223_P().func_177230_c())
				return 1112f;
			if (state.func_177230_c() == SummonRandomBoxBlock.block.func_176223_P().func_177230_c())
				return 1112f;
			if (state.func_177230_c() == SummonBlockChestBlock.block.func_176223_P().func_177230_c())
				return 1112f;

			if (state.func_177230_c() == BlockOfRamdomBoxBlock.block.func_176223_P().func_177230_c())
				return 1112f;

			if (state.func_177230_c() == BlockOfEuRandomBoxBlock.block.func_176223_P().func_177230_c())
				return 1112f;
			if (state.func_177230_c() == BlockOfEffectRandomBoxBlock.block.func_176223_P().func_177230_c())
				return 1112f;
			if (state.func_177230_c() == BlockOfSummonBoxBlock.block.func_176223_P().func_177230_c())
				return 1112f;
			// No other block gets any speed bonus from this tool.
			return 1f;
		}

		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
			// Charged for every block mined, with no check of the block's hardness or type.
			itemstack.func_222118_a(1, entity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// Attacks cost twice as much as mining and are charged to the attacker, sourceentity,
			// not to the entity hit.
			itemstack.func_222118_a(2, sourceentity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Copying the base modifiers first keeps them; the two added entries use the
				// inherited field_111210_e and field_185050_h ids and apply +2 and -3 as plain
				// additions.
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_,
						new AttributeModifier(field_111210_e, "Tool modifier", 2, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_,
						new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			// Every slot other than the main hand gets the base modifiers unchanged.
			return super.func_111205_h(equipmentSlot);
		}

	}

}
