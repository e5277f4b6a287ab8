/*
 * Connection events for one gear, each handler returning a boolean result.
 */
package unnamed;

public interface ConnectionListener {

    boolean onDisconnect(GearItem gearItem);
    boolean onAllDisconnect(GearItem gearItem);
    boolean onConnect(GearItem gearItem);
}
