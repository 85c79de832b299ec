// Stand-in for Forge's capability system (host stand-in, see README).
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
