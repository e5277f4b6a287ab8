package unnamed;

import java.util.concurrent.Callable;

/** Yields the click message that it was made with, as the result of its future. */
final class ClickTask implements Callable<ClickInfo> {
  private final ClickInfo message;

  ClickTask(ClickInfo message) {
    this.message = message;
  }

  @Override
  public ClickInfo call() {
    return message;
  }
}
