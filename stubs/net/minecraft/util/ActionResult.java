// Stand-in for Minecraft's ActionResult: the outcome of using an item, with the stack.
package net.minecraft.util;

public record ActionResult<T>(ActionResultType type, T result) {
}
