package unnamed;

public final class Constants {
  /**
   * Boxed false: parseBoolean is false for anything except a case-insensitive "true".
   */
  public static final Boolean FALSE_VALUE = Boolean.parseBoolean("false");

  /** The debug menu is for development builds; this build type ("release") keeps it hidden. */
  public static final boolean SHOULD_SHOW_DEBUG_MENU = false;
}
