/*
 * Receives objects from the BLE manager's connection-request stream and treats each as a JqDevice.
 * Its display name is used as the serial to look up a gear, and a known gear is sent to the state
 * machine as event 6.
 */
package unnamed;

public final class UnpairedListener implements EventListener {
    public final GearStateMachine gearStateMachine;

    @Override
    public final void onEvent(Object obj) {
        GearStateMachine machine = gearStateMachine;
        // Any other object type throws ClassCastException here.
        JqDevice jqDevice = (JqDevice) obj;
        FileLogger.logVerbose(GearStateMachine.TAG, new StringBuilder(11 + String.valueOf(jqDevice.getDisplayName()).length()).append("Unpaired: ").append(jqDevice.getDisplayName()).toString());
        // A null name or an unknown serial is only logged.
        if (jqDevice.getDisplayName() != null) {
            GearItem gearItem = GearManager.getInstance().getGearBySerial(jqDevice.getDisplayName());
            if (gearItem != null) {
                machine.onStateEvent(6, gearItem);
            }
        }
    }

    public UnpairedListener(GearStateMachine gearStateMachine) {
        this.gearStateMachine = gearStateMachine;
    }
}
