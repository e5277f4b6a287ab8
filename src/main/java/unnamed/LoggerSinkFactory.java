package unnamed;

/**
 * Builds the audit sink of the app. It builds a type of the event-metrics library that the code does not hold, so it has no binding.
 */
public final class LoggerSinkFactory implements mos {
  private final nka p0;

  public LoggerSinkFactory(nka p0) {
    this.p0 = p0;
  }

  @Override
  public final Object b() {
    throw new IllegalStateException("No binding for LoggerSinkFactory");
  }
}
