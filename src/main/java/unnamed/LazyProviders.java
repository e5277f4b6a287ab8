package unnamed;

/** Wraps providers so that their value is made on first use and then kept. */
public final class LazyProviders {
    private LazyProviders() {
    }

    public static <T> Provider2<T> lazy(final Provider2<T> provider) {
        return new Provider2<T>() {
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
