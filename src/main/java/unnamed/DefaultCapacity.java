package unnamed;

/** Holds a capacity that defaults to 100. */
public final class DefaultCapacity {
  public final int capacity;

  /**
   * Every instance has capacity 100; the field is final and no other constructor exists.
   */
  public DefaultCapacity() {
    capacity = 100;
  }
}
