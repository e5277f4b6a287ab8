/*
 * Runs once the tracker's one-second delay after a gear enters state 2 has passed. It reports the
 * disconnect only if no connect has since reset the serial's pending flag to false.
 */
package unnamed;

public final class DisconnectTimeoutTask implements Runnable {
    public final GearItem gear;
    public final GearConnectionTracker owner;

    public DisconnectTimeoutTask(GearConnectionTracker gearConnectionTracker, GearItem gearItem) {
        owner = gearConnectionTracker;
        gear = gearItem;
    }

    @Override
    public final void run() {
        GearConnectionTracker gearConnectionTracker = owner;
        GearItem gearItem = gear;
        String serialNumber = gearItem.garment.getSerialNumber();
        if (gearConnectionTracker.pendingDisconnects.containsKey(serialNumber)) {
            if (gearConnectionTracker.pendingDisconnects.get(serialNumber).booleanValue()) {
                gearConnectionTracker.dispatcher.dispatch(2, gearItem);
            }
            // The entry is removed in both cases, so the next state-2 change starts a fresh wait.
            gearConnectionTracker.pendingDisconnects.remove(serialNumber);
        }
    }
}
