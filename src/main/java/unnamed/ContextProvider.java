/*
 * A Factory that returns the Context held by an AuthConfig, typed as Object.
 */
package unnamed;

public final class ContextProvider implements Factory {
    private final AuthConfig config;

    @Override
    public final Object get() {
        return this.config.context;
    }

    public ContextProvider(AuthConfig config) {
        this.config = config;
    }
}
