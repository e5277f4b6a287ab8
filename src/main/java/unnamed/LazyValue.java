package unnamed;

import javax.inject.Provider;

/**
 * A view model source made by its provider on the first get() and then kept. With no provider it
 * is empty, and get() gives null.
 */
public final class LazyValue {
    private final Provider<? extends ViewModelSource> provider;
    private boolean made;
    private ViewModelSource value;

    public LazyValue(Provider<? extends ViewModelSource> provider) {
        this.provider = provider;
    }

    public boolean isEmpty() {
        return provider == null;
    }

    public synchronized ViewModelSource get() {
        if (!made && provider != null) {
            value = provider.get();
            made = true;
        }
        return value;
    }
}
