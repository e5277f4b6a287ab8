package unnamed;

import java.util.concurrent.Callable;

/** Yields the secondary input message that it was made with, as the result of its future. */
final class SecondaryTask implements Callable<SecondaryInput> {
  private final SecondaryInput message;

  SecondaryTask(SecondaryInput message) {
    this.message = message;
  }

  @Override
  public SecondaryInput call() {
    return message;
  }
}
