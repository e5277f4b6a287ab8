package unnamed;

import java.util.concurrent.Callable;

/** Yields the primary input message that it was made with, as the result of its future. */
final class PrimaryTask implements Callable<PrimaryInput> {
  private final PrimaryInput message;

  PrimaryTask(PrimaryInput message) {
    this.message = message;
  }

  @Override
  public PrimaryInput call() {
    return message;
  }
}
