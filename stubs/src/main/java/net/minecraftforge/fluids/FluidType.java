// Stand-in for Forge (host stand-in, see README).
package net.minecraftforge.fluids;

public class FluidType {
    public static final FluidType WATER = new FluidType();
}
