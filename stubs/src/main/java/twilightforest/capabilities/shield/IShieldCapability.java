// Stand-in for Twilight Forest (host stand-in, see README): the shields circling an entity.
package twilightforest.capabilities.shield;

public interface IShieldCapability {
    int shieldsLeft();

    /** Takes one shield away (a hit it stopped). */
    void breakShield();

    /** Back to the full set of shields. */
    void replenishShields();
}
