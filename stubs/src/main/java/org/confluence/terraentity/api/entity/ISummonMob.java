// Stand-in for Confluence TerraEntity (host stand-in, see README): marks a summoned mob.
package org.confluence.terraentity.api.entity;

public interface ISummonMob {
}
