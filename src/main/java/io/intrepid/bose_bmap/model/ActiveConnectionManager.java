/*
 * Tracks the BLE and SPP link states in static fields and keeps the device and interface from
 * whichever link connected first. Connect callbacks set their flag and fill the device and
 * interface only when they are empty. Disconnect callbacks clear their flag, and once both flags
 * are false the device is torn down and both references are cleared. The BLE device, unlike the
 * others, is replaced on every BLE connect and cleared on every BLE disconnect.
 */
package io.intrepid.bose_bmap.model;

import io.intrepid.bose_bmap.ble.BleBoseDevice;
import io.intrepid.bose_bmap.interfaces.BmapInterface;

/**
 * Manages the currently active devices, and determines when the user is "disconnected" (i.e. both SPP and BLE are
 * disconnected), at which point the cached device is torn down and replaced once the next device connects.
 */
public class ActiveConnectionManager {
    private static boolean bleConnected;
    private static BmapInterface bmapInterface;
    private static ConnectedBoseDevice connectedBoseDevice;
    private static BleBoseDevice bleBoseDevice;
    private static boolean sppConnected;

    public static void onBleConnected(BleBoseDevice bleBoseDevice, ConnectedBoseDevice connectedBoseDevice,
            BmapInterface bmapInterface) {
        bleConnected = true;
        ActiveConnectionManager.bleBoseDevice = bleBoseDevice;
        addDeviceAndInterfaceIfNecessary(connectedBoseDevice, bmapInterface);
    }

    public static void onBleDisconnected() {
        bleConnected = false;
        bleBoseDevice = null;
        updateIfFullyDisconnected();
    }

    public static void onSppConnected(ConnectedBoseDevice connectedBoseDevice, BmapInterface bmapInterface) {
        sppConnected = true;
        addDeviceAndInterfaceIfNecessary(connectedBoseDevice, bmapInterface);
    }

    public static void onSppDisconnected() {
        sppConnected = false;
        updateIfFullyDisconnected();
    }

    private static void resetConnectedDevice() {
        if (connectedBoseDevice != null) {
            // The device is torn down before its reference is dropped, so the next connect can
            // store a new one.
            connectedBoseDevice.tearDown();
            connectedBoseDevice = null;
        }
    }

    private static void updateIfFullyDisconnected() {
        // Acts only when neither link remains; for example, BLE dropping while SPP stays up leaves
        // everything in place.
        if (!(sppConnected || bleConnected)) {
            resetConnectedDevice();
            bmapInterface = null;
        }
    }

    /**
     * Keeps the first stored values: if SPP connected first, the device and interface passed by a
     * later BLE connect are ignored.
     */
    private static void addDeviceAndInterfaceIfNecessary(ConnectedBoseDevice device, BmapInterface bmapInterface) {
        if (ActiveConnectionManager.connectedBoseDevice == null) {
            ActiveConnectionManager.connectedBoseDevice = device;
        }

        if (ActiveConnectionManager.bmapInterface == null) {
            ActiveConnectionManager.bmapInterface = bmapInterface;
        }
    }

    public static BleBoseDevice getBleBoseDevice() {
        return bleBoseDevice;
    }

    public static BmapInterface getBmapInterface() {
        return bmapInterface;
    }

    public static ConnectedBoseDevice getConnectedDevice() {
        return connectedBoseDevice;
    }

    public static boolean isBleConnected() {
        return bleConnected;
    }

    public static boolean isSppConnected() {
        return sppConnected;
    }
}
