// Stand-in for Minecraft's FluidState: this stand-in has no fluids, so it is always empty.
package net.minecraft.fluid;

public class FluidState {
}
