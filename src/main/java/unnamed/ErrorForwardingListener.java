package unnamed;

/**
 * Passes a task failure to the subscriber as an error instead of completing.
 */
public final class ErrorForwardingListener implements FailureCallback {
  public final EventSubject commands;

  @Override
  public final void onFailure(Exception exception) {
    EventSubject commands = this.commands;
    String GearConfigManager_TAG = GearConfigManager.TAG;
    commands.error(exception);
  }

  public ErrorForwardingListener(EventSubject commands) {
    this.commands = commands;
  }
}
