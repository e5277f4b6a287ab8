package unnamed;

/** Per-thread flag that lets a request bypass the queue. */
final class BypassFlagThreadLocal extends ThreadLocal {
  public BypassFlagThreadLocal() {}

  @SuppressWarnings("PMD.UncommentedEmptyMethodBody")
  @Override
  protected final Object initialValue() {
    // Threads that never set the flag read false instead of null.
    return false;
  }
}
