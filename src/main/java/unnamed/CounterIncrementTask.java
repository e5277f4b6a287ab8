package unnamed;

/**
 * Updates the counter value.
 */
public final class CounterIncrementTask implements Runnable {
  /**
   * @param counterHost the counter host
   */
  public CounterIncrementTask(LandingFragment counterHost) {
    this.host = counterHost;
  }

  public final LandingFragment host;

  @Override
  public final void run() {
    BindableField counter = this.host.viewModel.clickCount;
    // The current value is unboxed, so it must be non-null. It is passed on plus one; for example,
    // 4 gives 5.
    counter.e(((Integer) counter.a).intValue() + 1);
  }
}
