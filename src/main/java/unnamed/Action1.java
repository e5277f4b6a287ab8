package unnamed;

/** An action on one value. */
public interface Action1<T> {
    void call(T value);
}
