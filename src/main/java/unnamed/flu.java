package unnamed;

/** Supplies a value on demand. */
public interface flu<T> {
  T a();
}
