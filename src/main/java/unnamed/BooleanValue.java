package unnamed;

/**
 * Holds an immutable boolean value.
 */
public final class BooleanValue {
  /**
   * Final, so the value is fixed at construction and never changes.
   */
  public final boolean value;

  public BooleanValue(boolean value) {
    this.value = value;
  }
}
