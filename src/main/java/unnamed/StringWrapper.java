package unnamed;

/**
 * Wraps a string value.
 */
public final class StringWrapper {
  public final String value;

  /**
   * Stored as passed, null included, and the field cannot be reassigned.
   */
  public StringWrapper(final String value) {
    this.value = value;
  }
}
