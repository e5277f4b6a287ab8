/*
 * Argument check for collection sizes that rejects negatives.
 */
package unnamed;

/** Argument checks for collection sizes. */
public final class CollectPreconditions {
  private CollectPreconditions() {}

  public static int checkNonnegative(int value, String name) {
    if (value < 0) {
      throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }
    // Returning the value lets callers check inline; zero passes.
    return value;
  }
}
