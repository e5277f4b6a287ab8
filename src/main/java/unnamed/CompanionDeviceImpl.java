package unnamed;

/** A found device as CompanionDevice.create builds it: address, display name and device id as given. */
final class CompanionDeviceImpl extends CompanionDevice {
    private final String address;
    private final String displayName;
    private final String deviceId;

    CompanionDeviceImpl(String address, String displayName, String deviceId) {
        this.address = address;
        this.displayName = displayName;
        this.deviceId = deviceId;
    }

    @Override
    public final String getAddress() {
        return address;
    }

    @Override
    public final String getDisplayName() {
        return displayName;
    }

    @Override
    public final String getDeviceId() {
        return deviceId;
    }
}
