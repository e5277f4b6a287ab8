/*
 * Completion handler shared by several steps of the sign-out and removal chain, selected by
 * signOutStep. Step 0 logs and completes commands, and step 1 completes without logging. Any other
 * step calls addCallback only if the task succeeded. Steps 0 and 1 ignore the task's outcome.
 */
package unnamed;

public final class ProfileSignOutListener implements OnCompleteListener {
  public final Observable2 commands;
  private int signOutStep;

  @Override
  public final void onComplete(Task paramTask) {
    switch (signOutStep) {
      case 0: {
        Observable2 commands = this.commands;
        String GearConfigManager_TAG = GearConfigManager.TAG;
        Logger.logDebug("Jacquard", "Account successfully signed Out");
        commands.complete();
        return;
      }
      case 1: {
        Observable2 s1 = this.commands;
        String GearConfigManager_TAG1 = GearConfigManager.TAG;
        s1.complete();
        return;
      }
      default: {
        Observable2 commands2 = this.commands;
        Task c = paramTask;
        // if the removal of the profile is successful
        if (c.isSuccessful()) {
          String GearConfigManager_TAG =
              GearConfigManager.TAG;
          Logger.logDebug(GearConfigManager_TAG, "Firebase profile is successfully removed");
          GearConfigManager.addCallback(commands2);
        }
        return;
      }
    }
  }

  public ProfileSignOutListener(Observable2 paramCommands, int step) {
    signOutStep = step;
    this.commands = paramCommands;
  }

  /**
   * signOutStep keeps its default 0 here, which selects the logging completion.
   */
  public ProfileSignOutListener(Observable2 paramCommands) {
    this.commands = paramCommands;
  }
}
