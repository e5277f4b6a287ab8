package unnamed;

/**
 * Builds the clock of the event-metrics pipeline. It is a type of the event-metrics library that the code does not hold, so it has
 * no binding.
 */
public final class ClockSourceFactory implements Factory {
  public static final ClockSourceFactory INSTANCE = new ClockSourceFactory();

  private ClockSourceFactory() {}

  @Override
  public final Object get() {
    throw new IllegalStateException("No binding for ClockSourceFactory");
  }
}
