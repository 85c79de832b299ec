// Stand-in for Twilight Forest (host stand-in, see README): a shield count from 0 up to MAX_SHIELDS, none at first.
package twilightforest.capabilities.shield;

/**
 * One count here; TF keeps temporary and permanent shields apart.
 */
public class ShieldCapabilityHandler implements IShieldCapability {
    public static final int MAX_SHIELDS = 4;
    private int shields;

    @Override
    public int shieldsLeft() {
        return shields;
    }

    @Override
    public void breakShield() {
        if (shields > 0) shields--;
    }

    @Override
    public void replenishShields() {
        shields = MAX_SHIELDS;
    }
}
