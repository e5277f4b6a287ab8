/*
 * Lazily creates and hands out two shared static Boolean relays, one for Bluetooth and one for
 * location enablement, each built on its first request.
 */
package io.intrepid.bose_bmap.model;

import unnamed.ValueRelay;

/**
 * Holds lazily created relays for whether bluetooth and location are enabled.
 */
public class BluetoothLocationEnabledHolder {
    private static ValueRelay<Boolean> bluetoothEnabledBehaviorRelay;
    private static ValueRelay<Boolean> locationEnabledBehaviorRelay;

    public static ValueRelay<Boolean> getBluetoothEnabledBehaviorRelay() {
        // Every later call returns the same instance created here.
        if (bluetoothEnabledBehaviorRelay == null) {
            bluetoothEnabledBehaviorRelay = ValueRelay.create();
        }
        return bluetoothEnabledBehaviorRelay;
    }

    public static ValueRelay<Boolean> getLocationEnabledBehaviorRelay() {
        if (locationEnabledBehaviorRelay == null) {
            locationEnabledBehaviorRelay = ValueRelay.create();
        }
        return locationEnabledBehaviorRelay;
    }
}
