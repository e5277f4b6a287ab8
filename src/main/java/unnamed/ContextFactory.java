/*
 * Provider of a Context that delegates to its wrapped provider; get() casts that provider to
 * ContextSupplier, so any other provider type fails with ClassCastException.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

public final class ContextFactory implements Provider<Context> {
    private final Provider<Context> contextProvider;

    @Override
    public final Context get() {
        return ((ContextSupplier) contextProvider).get();
    }

    public ContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
