/*
 * Passes the exception from a failed task straight to the commands observable as its error, with
 * no logging or retry.
 */
package unnamed;

public final class ErrorForwardingListener implements OnFailureListener {
  public final Observable2 commands;

  @Override
  public final void onFailure(Exception exception) {
    Observable2 commands = this.commands;
    String GearConfigManager_TAG = GearConfigManager.TAG;
    commands.error(exception);
  }

  public ErrorForwardingListener(Observable2 commands) {
    this.commands = commands;
  }
}
