/*
 * Timeout task that, when run, posts StopRunnable to the controller's main-looper handler, so the
 * stop happens on that thread.
 */
package unnamed;

import java.util.TimerTask;

final class StopTimerTask extends TimerTask {
  final FindPhoneController controller;

  public StopTimerTask(FindPhoneController findPhoneController) {
    this.controller = findPhoneController;
  }

  @Override
  public final void run() {
    this.controller.handler.post(new StopRunnable(this));
  }
}
