// Stand-in for Firebase Remote Config's activate step: makes the last fetched configs the active ones; true when they differ from those activated before.
package unnamed;

public final class ActivateContinuation implements SuccessContinuation<Void, Boolean> {
    private final RemoteConfig remoteConfig;

    public ActivateContinuation(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        ConfigFetchHandler handler = remoteConfig.fetchHandler;
        ConfigContainer fetched = handler.fetchedConfigsCache.get().getResult();
        boolean changed = fetched != null && fetched != handler.activatedConfigs;
        if (changed) {
            handler.activatedConfigs = fetched;
        }
        return TaskUtils.forResult(changed);
    }
}
