package unnamed;

/**
 * One instance with the AdapterFactory registered is built when the class loads, and every caller
 * shares it.
 */
public final class GsonProvider {
  private static final hhf gson;

  static {
    hhg builder = new hhg();
    builder.b(AdapterFactory.create());
    gson = builder.a();
  }

  private GsonProvider() {}

  public static hhf getGson() {
    return gson;
  }
}
