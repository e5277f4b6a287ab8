package unnamed;

/** Collects the values of a DeviceOwner that a converter sets, then builds it. */
public final class OwnerProtoBuilder {
    public int unicornStatus;

    public DeviceOwner build() {
        DeviceOwner owner = new DeviceOwner();
        owner.unicornStatus = unicornStatus;
        return owner;
    }
}
