package unnamed;

/**
 * Builds the parser of extension 200000028 of a metrics record. It is a type of the event-metrics library that the code does not hold, so it has
 * no binding.
 */
public final class Extension200000028ParserFactory implements Factory {
  public static final Extension200000028ParserFactory INSTANCE = new Extension200000028ParserFactory();

  private Extension200000028ParserFactory() {}

  @Override
  public final Object get() {
    throw new IllegalStateException("No binding for Extension200000028ParserFactory");
  }
}
