// Stands in for the game's fluid states.
package net.minecraft.fluid;

public enum FluidState { EMPTY, WATER }
