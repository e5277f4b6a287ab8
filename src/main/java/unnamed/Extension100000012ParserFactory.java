package unnamed;

/**
 * Builds the parser of extension 100000012 of a metrics record. It is a type of the event-metrics library that the code does not hold, so it has
 * no binding.
 */
public final class Extension100000012ParserFactory implements Factory {
  public static final Extension100000012ParserFactory INSTANCE = new Extension100000012ParserFactory();

  private Extension100000012ParserFactory() {}

  @Override
  public final Object get() {
    throw new IllegalStateException("No binding for Extension100000012ParserFactory");
  }
}
