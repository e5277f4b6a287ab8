package unnamed;

import java.util.concurrent.Callable;

/** Yields the display message that it was made with, as the result of its future. */
final class DisplayTask implements Callable<DisplayInfo> {
  private final DisplayInfo message;

  DisplayTask(DisplayInfo message) {
    this.message = message;
  }

  @Override
  public DisplayInfo call() {
    return message;
  }
}
