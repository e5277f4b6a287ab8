package unnamed;

/**
 * Concrete {@link Pattern2} created by {@link PatternTypeAdapter} and {@link Pattern2#createPattern}
 */
final class PatternImpl extends PatternValue {

  /**
   * Inherits PatternValue's null checks, equality and hashing unchanged.
   */
  public PatternImpl(String name, String commands) {
    super(name, commands);
  }
}
