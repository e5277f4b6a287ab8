/*
 * Generic source that returns a T from get and tests a candidate T through accepts.
 */
package unnamed;

public interface ValueSource<T> {
    boolean accepts(T content);

    T get();
}
