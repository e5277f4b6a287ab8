/*
 * Immutable event carrying whether Bluetooth is on; its toString prints the flag under a label
 * that differs from the class name.
 */
package unnamed;

/**
 * Wrapper class for bluetooth ON/OFF state information
 */


public final class BluetoothStateEvent {
    public final boolean bluetoothOn;

    public BluetoothStateEvent(boolean bluetoothOn) {

        this.bluetoothOn = bluetoothOn;
    }

    @Override
    public String toString() {
        return "DeviceBluetoothEvent{" +
                ", isBluetoothON=" + bluetoothOn +
                '}';
    }
}
