/*
 * Begins the profile removal chain on subscription. With no user, it logs a warning and completes
 * after clearAuthTask finishes. Otherwise it obtains a task from the user's FirebaseAuth and
 * attaches two listeners: FirebaseUserDeleteListener handles completion and
 * ErrorForwardingListener reports failure, both to the same commands. The returned Subscription is
 * a fresh object not tied to any of these tasks.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseProfileSubscriber implements EventSource, OnSubscribe {
  public final Subscription onSubscribe(Observable2 commands) {
    GearConfigManager profileManager = this.profileManager;
    Subscription subscription = new Subscription();

    CurrentUser firebaseUser = FirebaseAuth.getInstance().e;
    if (firebaseUser == null) {
      logInvalidUser(commands);
    } else {
      Task aWorkContinuation = firebaseUser.getFirebaseAuth().b(firebaseUser, true);

      // if work continuation is successful
      aWorkContinuation.addOnCompleteListener(
          new FirebaseUserDeleteListener(profileManager, firebaseUser, commands));

      aWorkContinuation.addOnFailureListener(new ErrorForwardingListener(commands));
    }
    return subscription;
  }

  /** Logs the invalid user and completes once the sign-out task finishes. */
  private static void logInvalidUser(Observable2 commands) {
    String GearConfigManager_TAG = GearConfigManager.TAG;
    Logger.logWarning(GearConfigManager_TAG, "Firebase User is not valid");
    // Step 1 makes the listener complete commands whatever the task's outcome.
    GearConfigManager.clearAuthTask().addOnCompleteListener(new ProfileSignOutListener(commands, 1));
  }

  public FirebaseProfileSubscriber(GearConfigManager profileManager) {
    this.profileManager = profileManager;
  }

  public final GearConfigManager profileManager;
}
