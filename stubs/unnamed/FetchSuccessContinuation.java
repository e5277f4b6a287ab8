// Stand-in for Firebase Remote Config's step after a fetch: the fetched configs are already cached, so it only ends the fetch.
package unnamed;

public final class FetchSuccessContinuation implements SuccessContinuation<ConfigContainer, Void> {
    public static final FetchSuccessContinuation INSTANCE = new FetchSuccessContinuation();

    @Override
    public Task<Void> then(ConfigContainer fetched) {
        return TaskUtils.forResult(null);
    }
}
