// Stand-in for Firebase Remote Config's settings: the minimum time, in seconds, between two fetches.
package unnamed;

public final class RemoteConfigSettings {
    public final long minimumFetchInterval;

    public RemoteConfigSettings(RemoteConfigSettingsBuilder builder) {
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }
}
