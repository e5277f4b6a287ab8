package unnamed;

/** Interface for defining actions that can be used with {@link Initializer}. */
public interface Action {
  /**
   * Called once, synchronously, from the Initializer constructor.
   */
  void perform();
}
