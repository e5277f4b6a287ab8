package unnamed;

/** Decides whether an item passes, for Observable2.filter and takeWhile. */
public interface ItemPredicate<T> {
    boolean test(T value);
}
