// Stand-in for GoetyAwaken (host stand-in, see README): what a vault shares with its viewers: the players near it.
package com.k1sak1.goetyawaken.common.blocks.entity.vault;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class VaultSharedData {
    private final Set<UUID> connectedPlayers = new LinkedHashSet<>();

    public Set<UUID> getConnectedPlayers() {
        return connectedPlayers;
    }

    public boolean hasConnectedPlayers() {
        return !connectedPlayers.isEmpty();
    }
}
