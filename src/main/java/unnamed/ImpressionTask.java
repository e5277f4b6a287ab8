package unnamed;

import java.util.concurrent.Callable;

/** Yields the impression message that it was made with, as the result of its future. */
final class ImpressionTask implements Callable<SourceSpan> {
  private final SourceSpan message;

  ImpressionTask(SourceSpan message) {
    this.message = message;
  }

  @Override
  public SourceSpan call() {
    return message;
  }
}
