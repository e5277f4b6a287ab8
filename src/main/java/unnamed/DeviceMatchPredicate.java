package unnamed;

import com.google.android.jacquard.firmware.update.DeviceUpdaterV2Impl;

/**
 * Device predicate; with kind 1 it matches devices equal to the given one.
 */
public final class DeviceMatchPredicate implements Filter<JqDevice> {

    /**
     * Filters connected devices against the one being updated.
     */
    public final JqDevice device;
    // 0 delegates to DeviceUpdaterV2Impl, any other value checks equality.
    private int kind;

    /**
     * This constructor leaves kind at 0, so matching is delegated.
     */
    public DeviceMatchPredicate(JqDevice device) {
        this.device = device;
    }

    public DeviceMatchPredicate(JqDevice device, int kind) {
        this.kind = kind;
        this.device = device;
    }

    @Override
    public boolean apply(JqDevice other) {
        switch (kind) {
            case 0:
                return DeviceUpdaterV2Impl._lambda$executeAndReconnect$13(device, other);
            default:
                // Matching follows JqDevice.equals, not object identity.
                return device.equals(other);
        }
    }
}
