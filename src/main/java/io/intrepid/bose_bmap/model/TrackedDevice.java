/*
 * Pairs a device name and a MAC address string with a Runnable, which this class only holds and
 * never runs. deviceName is fixed at construction and read only by toString, while the MAC address
 * and the Runnable can be replaced.
 */
package io.intrepid.bose_bmap.model;

public class TrackedDevice {
    private String deviceName;
    private String macAddress;
    private Runnable runnable;

    public TrackedDevice(final String deviceName, String macAddress, final Runnable runnable) {
        this.deviceName = deviceName;
        this.macAddress = macAddress;
        this.runnable = runnable;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public Runnable getRunnable() {
        return runnable;
    }

    public void setMacAddress(final String macAddress) {
        this.macAddress = macAddress;
    }

    public void setRunnable(final Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public String toString() {
        // Leaves out the Runnable.
        return "TrackedDevice{" +
                "deviceName='" + deviceName + '\'' +
                ", macAddress='" + macAddress + '\'' +
                '}';
    }
}
