// Stand-in for the launcher's Mixin service (ModLauncher's), in the host stand-in: its bootstrap.
package net.minecraftforge.fml.loading.mixin;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

public class MixinServiceStandInBootstrap implements IMixinServiceBootstrap {
    @Override public String getName() { return "mine_fargo host stand-in"; }
    @Override public String getServiceClassName() { return MixinServiceStandIn.class.getName(); }
    @Override public void bootstrap() {}
}
