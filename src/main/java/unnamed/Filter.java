package unnamed;

/**
 * A test on one item, written as apply; it is also an ItemPredicate, so it can be passed to
 * Observable2.filter and takeWhile.
 */
public interface Filter<T> extends ItemPredicate<T> {
    boolean apply(T value);

    @Override
    default boolean test(T value) {
        return apply(value);
    }
}
