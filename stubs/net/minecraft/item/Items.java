// Stand-in for Minecraft's Items: the arrow, and the loot of the mod's random box.
package net.minecraft.item;

public class Items {
	public static final Item field_151032_g = new Item(new Item.Properties()); // arrow
	public static final Item field_151045_i = new Item(new Item.Properties()); // diamond
	public static final Item field_151166_bC = new Item(new Item.Properties()); // emerald
	public static final Item field_151043_k = new Item(new Item.Properties()); // gold ingot
	public static final Item field_151042_j = new Item(new Item.Properties()); // iron ingot
	public static final Item field_151153_ao = new Item(new Item.Properties()); // golden apple
	public static final Item field_151034_e = new Item(new Item.Properties()); // apple
	public static final Item field_151079_bi = new Item(new Item.Properties()); // ender pearl
	public static final Item field_151025_P = new Item(new Item.Properties()); // bread
	public static final Item field_151044_h = new Item(new Item.Properties()); // coal
}
