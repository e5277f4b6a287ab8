package unnamed;

/**
 * A provider of a value, used as javax.inject.Provider. The program's factories implement either
 * b() or get(); each of the two returns what the other gives.
 */
public interface nka<T> extends javax.inject.Provider<T>, Provider<T>, Provider2<T>, ValueProvider<T>, InstanceProvider<T> {
  default T b() {
    return get();
  }

  @Override
  default T get() {
    return b();
  }
}
