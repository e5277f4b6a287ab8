package unnamed;

/** Gives the phone's device id from the provider it was made with. */
public final class ServiceHostClient {
    public final DeviceIdProvider host;

    public ServiceHostClient(DeviceIdProvider host) {
        this.host = host;
    }
}
