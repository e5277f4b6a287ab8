// Stand-in for Firebase Remote Config's settings builder: the minimum time, in seconds, between two fetches.
package unnamed;

public final class RemoteConfigSettingsBuilder {
    public long minimumFetchInterval = 43200L;
}
