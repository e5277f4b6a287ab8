package unnamed;

/**
 * Builds the parser of extension 200000017 of a metrics record. It is a type of the event-metrics library that the code does not hold, so it has
 * no binding.
 */
public final class Extension200000017ParserFactory implements Factory {
  public static final Extension200000017ParserFactory INSTANCE = new Extension200000017ParserFactory();

  private Extension200000017ParserFactory() {}

  @Override
  public final Object get() {
    throw new IllegalStateException("No binding for Extension200000017ParserFactory");
  }
}
