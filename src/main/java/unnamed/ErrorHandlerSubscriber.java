/*
 * Ignores the throwable it receives, which may be null, and calls startNext so the queue picks up
 * any waiting entry.
 */
package unnamed;

// Launch the next job when done.
public final class ErrorHandlerSubscriber implements EventListener {
  public final JobQueue queue;

  public ErrorHandlerSubscriber(JobQueue jobQueue) {
    queue = jobQueue;
  }

  @Override
  public final void accept(Object obj) {
    JobQueue jobQueue = queue;
    Throwable throwable = (Throwable) obj;
    jobQueue.startNext();
  }
}
