/*
 * Re-enqueues a clone of the retry callback's call, because a Retrofit Call can run only once.
 */
package unnamed;

public final class RetryRunnable
  implements Runnable {
  public final RetryCallback retryTask;
  @Override
  public final void run() {
    RetryCallback task = this.retryTask;
    task.call.clone().enqueue(task);
  }

  public RetryRunnable(RetryCallback retryTask) {
    this.retryTask = retryTask;
  }
}
