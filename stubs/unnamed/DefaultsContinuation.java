// Stand-in for Firebase Remote Config's continuation after storing defaults: the stored container is done with, so it ends with no result.
package unnamed;

public final class DefaultsContinuation implements SuccessContinuation<ConfigContainer, Void> {
    public static final DefaultsContinuation INSTANCE = new DefaultsContinuation();

    private DefaultsContinuation() {}

    @Override
    public Task<Void> then(ConfigContainer container) {
        return TaskUtils.forResult(null);
    }
}
