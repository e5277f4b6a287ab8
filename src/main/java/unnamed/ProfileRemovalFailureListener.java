/*
 * When the delete request fails, logs a warning, clears the manager's storage and then calls
 * addCallback with the same commands, as a successful removal also does.
 */
package unnamed;

public final class ProfileRemovalFailureListener implements OnFailureListener {
  public final Observable2 commands;
  public final GearConfigManager profileManager;

  @Override
  public final void onFailure(Exception exception) {
    GearConfigManager profileManager = this.profileManager;
    Observable2 commands = this.commands;
    String GearConfigManager_TAG = GearConfigManager.TAG;
    Logger.logWarning(GearConfigManager_TAG, "Removal of firebase profile failed");
    profileManager.clearStorage();
    GearConfigManager.addCallback(commands);
  }

  public ProfileRemovalFailureListener(GearConfigManager profileManager, Observable2 commands) {
    this.profileManager = profileManager;
    this.commands = commands;
  }
}
