/*
 * Stands for a missing value: d() always reports false, and calling a() on it throws an
 * IllegalStateException.
 */
package unnamed;

/** The empty optional; INSTANCE is its only instance. */
public final class Absent extends flf<Object> {
  public static final Absent INSTANCE = new Absent();

  private Absent() {}

  @Override
  public boolean d() {
    return false;
  }

  @Override
  public Object a() {
    throw new IllegalStateException("Optional.get() cannot be called on an absent value");
  }

  @Override
  public String toString() {
    return "Optional.absent()";
  }
}
