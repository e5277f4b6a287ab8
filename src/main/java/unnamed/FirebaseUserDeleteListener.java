/*
 * Runs after the first task of the removal chain. On success it builds a delete request for the
 * stored user, executes it, and attaches step-2 completion handling and
 * ProfileRemovalFailureListener to the delete task. An unsuccessful first task is ignored here;
 * the failure listener attached beside this one reports it.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseUserDeleteListener implements OnCompleteListener {
  public final CurrentUser firebaseUser;
  public final Observable2 commands;
  public final GearConfigManager profileManager;

  // if the token refresh is successful, delete the Firebase user
  @Override
  public final void onComplete(Task gearProfile) {
    boolean success = gearProfile.isSuccessful();
    if (success) {
      FirebaseAuth firebaseAuth = firebaseUser.getFirebaseAuth();
      AuditApiClient apiClient = firebaseAuth.f;
      ProfileDeleteCallback callback = new ProfileDeleteCallback(firebaseAuth, this.firebaseUser);
      AuthRequest request = new DeleteRequestBuilder();
      request.setUser(this.firebaseUser);
      request.callback = callback;
      request.setHandler(callback);
      Task deleteTask = apiClient.execute(request);

      // Step 2 acts only when the delete task succeeded; a failed delete is left to the failure
      // listener below.
      deleteTask.addOnCompleteListener(
          new ProfileSignOutListener(commands, 2));

      deleteTask.addOnFailureListener(
          new ProfileRemovalFailureListener(profileManager, commands));
    }
  }

  public FirebaseUserDeleteListener(GearConfigManager paramGearConfigManager,
      CurrentUser paramFirebaseUser, Observable2 paramCommands) {
    this.profileManager = paramGearConfigManager;
    this.firebaseUser = paramFirebaseUser;
    this.commands = paramCommands;
  }
}
