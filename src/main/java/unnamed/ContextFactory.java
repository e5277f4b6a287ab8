package unnamed;

import android.content.Context;

public final class ContextFactory implements nka<Context> {
    private final Provider2<Context> contextProvider;

    @Override
    public final Context get() {
        // The wrapped provider must be a ContextSupplier, or get() throws ClassCastException.
        return ((ContextSupplier) contextProvider).get();
    }

    public ContextFactory(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
