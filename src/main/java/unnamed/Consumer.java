package unnamed;

/** Receives one value; Observable2 calls it for each item (or for the error in doOnError). */
public interface Consumer<T> {
    void accept(T value);
}
