// Stand-in for Firebase Remote Config's fetch step: keeps the cached configs while the last fetch is newer than the interval, else "fetches" what Remote Config holds (no server can be reached).
package unnamed;

public final class FetchContinuation implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    private final ConfigFetchHandler handler;
    private final long minimumFetchIntervalSeconds;

    public FetchContinuation(ConfigFetchHandler handler, long minimumFetchIntervalSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cached) {
        long now = System.currentTimeMillis();
        long lastFetch = handler.metadataClient.preferences.getLong("last_fetch_time_in_millis", -1L);
        if (cached.isComplete() && cached.getResult() != null && lastFetch >= 0
                && now - lastFetch < minimumFetchIntervalSeconds * 1000L) {
            return cached;
        }
        ConfigContainer fetched = handler.remoteConfig.defaultsConfigs.get();
        handler.fetchedConfigsCache.put(fetched);
        handler.metadataClient.preferences.edit().putLong("last_fetch_time_in_millis", now).apply();
        return TaskUtils.forResult(fetched);
    }
}
