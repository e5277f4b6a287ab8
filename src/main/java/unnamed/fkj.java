package unnamed;

/** The empty optional; a is its only instance. */
public final class fkj extends flf<Object> {
  public static final fkj a = new fkj();

  private fkj() {}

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
