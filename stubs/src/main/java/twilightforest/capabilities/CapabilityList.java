// Stand-in for Twilight Forest (host stand-in, see README).
package twilightforest.capabilities;

import net.minecraftforge.common.capabilities.Capability;

import twilightforest.capabilities.shield.IShieldCapability;

public class CapabilityList {
    public static final Capability<IShieldCapability> SHIELDS = new Capability<>();
}
