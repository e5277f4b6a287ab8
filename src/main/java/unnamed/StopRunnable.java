/*
 * Main-thread step of the alert timeout: it logs and stops the alert, sending the stop pattern.
 */
package unnamed;

final class StopRunnable implements Runnable {
  final StopTimerTask task;

  public StopRunnable(StopTimerTask task) {
    this.task = task;
  }

  @Override
  public final void run() {
    FileLogger.logDebug("FindPhoneUtility", "timertask");
    task.controller.stop(false);
  }
}
