/*
 * Fixed-capacity LIFO pool: accepts pushes a value unless the pool is full and returns false when
 * it is, and get pops the most recently accepted value or returns null when the pool is empty.
 */
package unnamed;

public class SimpleObjectPool<T> implements ValueSource<T> {
    private final Object[] pool;
    private int size;

    @Override
    public T get() {
        if (size > 0) {
            final int lastIndex = size - 1;
            @SuppressWarnings("unchecked") final T value = (T) pool[lastIndex];
            // Clearing the vacated slot drops the pool's reference to the returned value.
            pool[lastIndex] = null;
            size = lastIndex;
            return value;
        } else {
            return null;
        }
    }

    @Override
    public boolean accepts(final T value) {
        // reject a value that is already pooled
        for (int i = 0; i < size; ++i) {
            // This is an identity comparison, so an equal but distinct object is still accepted,
            // while the same reference a second time throws.
            if (pool[i] == value) {
                throw new IllegalStateException("Already in the pool!");
            }
        }

        if (size < pool.length) {
            pool[size] = value;
            ++size;
            return true;
        } else {
            return false;
        }
    }

    public SimpleObjectPool(int size) {
        pool = new Object[size];
    }
}
