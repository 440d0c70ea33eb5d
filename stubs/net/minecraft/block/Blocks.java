// Stand-in for Minecraft's Blocks: the three that the mod names.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150350_a = new Block(null); // air
	public static final Block field_201941_jj = new Block(null); // cave air
	public static final Block field_196658_i = new Block(null); // grass block
}
