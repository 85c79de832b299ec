// Stand-in for GoetyAwaken (host stand-in, see README): only the target of an empty mixin of the mod.
package com.k1sak1.goetyawaken.common.entities.ally;

public class NeoEnderKeeper {
}
