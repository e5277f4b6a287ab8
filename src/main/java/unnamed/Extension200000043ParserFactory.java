package unnamed;

/**
 * Builds the parser of extension 200000043 of a metrics record. It is a type of the event-metrics library that the code does not hold, so it has
 * no binding.
 */
public final class Extension200000043ParserFactory implements Factory {
  public static final Extension200000043ParserFactory INSTANCE = new Extension200000043ParserFactory();

  private Extension200000043ParserFactory() {}

  @Override
  public final Object get() {
    throw new IllegalStateException("No binding for Extension200000043ParserFactory");
  }
}
