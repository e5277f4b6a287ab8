package unnamed;

public final class Constants {
  /**
   * Boxed false: parseBoolean is false for anything except a case-insensitive "true".
   */
  public static final Boolean FALSE_VALUE = Boolean.parseBoolean("false");
}
