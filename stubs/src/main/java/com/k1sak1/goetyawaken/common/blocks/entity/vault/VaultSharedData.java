// Stand-in for GoetyAwaken (host stand-in, see README): what a vault shares with its viewers (a type in the
// signatures the mod's mixin names).
package com.k1sak1.goetyawaken.common.blocks.entity.vault;

public class VaultSharedData {
}
