/*
 * Runs SimpleObjectPool's get and accepts while holding one private lock, so calls to those two
 * methods on one instance never overlap.
 */
package unnamed;

public final class LockedCache<T> extends SimpleObjectPool<T> {
    private final Object lock;

    public LockedCache(final int n) {
        super(n);
        this.lock = new Object();
    }

    @Override
    public final T get() {
        synchronized (this.lock) {
            return super.get();
        }
    }

    @Override
    public final boolean accepts(final T t) {
        synchronized (this.lock) {
            return super.accepts(t);
        }
    }
}
