package unnamed;

/**
 * Builds the parser of extension 200000013 of a metrics record. It is a type of the event-metrics library that the code does not hold, so it has
 * no binding.
 */
public final class Extension200000013ParserFactory implements Factory {
  public static final Extension200000013ParserFactory INSTANCE = new Extension200000013ParserFactory();

  private Extension200000013ParserFactory() {}

  @Override
  public final Object get() {
    throw new IllegalStateException("No binding for Extension200000013ParserFactory");
  }
}
