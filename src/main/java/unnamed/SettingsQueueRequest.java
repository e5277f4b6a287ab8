/*
 * Queue entry that pairs a device, which may be null, with a force flag.
 */
package unnamed;

/**
 * Object to be stored in the worker thread queue. Equality only considers the device.
 */
final class SettingsQueueRequest {
    public JqDevice device;
    public boolean forceUpdate;

    static SettingsQueueRequest create(JqDevice jqDevice, boolean z) {
        return new SettingsQueueRequest(jqDevice, z);
    }

    public SettingsQueueRequest() {
    }

    public SettingsQueueRequest(JqDevice jqDevice, boolean z) {
        this.device = jqDevice;
        this.forceUpdate = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsQueueRequest)) {
            return false;
        }
        JqDevice otherDevice = ((SettingsQueueRequest) obj).device;
        // Null devices are equal to each other, so a second request without a device also fails
        // the queue's contains check.
        return this.device == null ? otherDevice == null : this.device.equals(otherDevice);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: only the device is hashed, and a null device gives 0.
        return this.device == null ? 0 : this.device.hashCode();
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(this.device);
        boolean z = this.forceUpdate;
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(valueOf).length() + 48);
        stringBuilder.append("SettingsQueueRequest{device=").append(valueOf).append(", forceUpdate=").append(z).append("}");
        return stringBuilder.toString();
    }
}
