package unnamed;

import javax.inject.Provider;

/** Wraps providers so that their value is made on first use and then kept. */
public final class LazyProviders {
    private LazyProviders() {
    }

    public static <T> Provider<T> lazy(final Provider<T> provider) {
        return new Provider<T>() {
            private boolean made;
            private T value;

            @Override
            public synchronized T get() {
                if (!made) {
                    value = provider.get();
                    made = true;
                }
                return value;
            }
        };
    }
}
