package unnamed;

/**
 * Builds the logged visual elements of the account menu. It builds a type of the event-metrics library that the code does not hold, so it has no binding.
 */
public final class ElementFactory3Factory implements mos {
  private final nka p0;
  private final nka p1;

  public ElementFactory3Factory(nka p0, nka p1) {
    this.p0 = p0;
    this.p1 = p1;
  }

  @Override
  public final Object b() {
    throw new IllegalStateException("No binding for ElementFactory3Factory");
  }
}
