package unnamed;

import dagger.internal.Preconditions;

/** An optional value: d() tells whether one is present, a() returns it. */
public abstract class flf<T> extends EventSink<T> {
  flf() {}

  public abstract boolean d();

  /** The value; throws IllegalStateException when absent. */
  public abstract T a();

  /** An optional holding the given value, which must not be null. */
  public static <T> flf<T> of(T reference) {
    return new Present<>(Preconditions.checkNotNullFromProvides(reference));
  }

  /** The empty optional. */
  @SuppressWarnings("unchecked")
  public static <T> flf<T> absent() {
    return (flf<T>) Absent.INSTANCE;
  }

  private static final class Present<T> extends flf<T> {
    private final T reference;

    Present(T reference) {
      this.reference = reference;
    }

    @Override
    public boolean d() {
      return true;
    }

    @Override
    public T a() {
      return reference;
    }

    @Override
    public boolean equals(Object object) {
      return object instanceof Present && reference.equals(((Present<?>) object).reference);
    }

    @Override
    public int hashCode() {
      return 0x598df91c + reference.hashCode();
    }

    @Override
    public String toString() {
      return "Optional.of(" + reference + ")";
    }
  }
}
