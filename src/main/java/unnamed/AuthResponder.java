/*
 * Forwards each kind of call result to the caller's IFirebaseAuthCallbacks. Each method makes one
 * callback call and catches only RemoteException, which it passes with a message to the logger.
 * Any other exception from a callback reaches the caller of this class.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Hands the results of one call to the caller's callbacks. A RemoteException from them is only
 * logged, as the caller can no longer be reached.
 */
public class AuthResponder {
  /**
   * The remote callbacks of one caller. Every method here calls exactly one of them.
   */
  public final IFirebaseAuthCallbacks callbacks;
  /**
   * Receives the message and the exception whenever a callback call throws RemoteException.
   */
  public final AuthLogger logger;

  public AuthResponder(IFirebaseAuthCallbacks callbacks, AuthLogger logger) {
    this.callbacks = callbacks;
    this.logger = logger;
  }

  public void onTokenAndUser(AccessToken token, UserInfo user) {
    try {
      callbacks.onTokenAndUser(token, user);
    } catch (RemoteException e) {
      // The result is dropped after logging; nothing is retried and the failure is not reported
      // through the other callbacks.
      logger.logError("RemoteException when sending token result.", e);
    }
  }

  public void onFailure(Status status) {
    try {
      // A failure that cannot be delivered is only logged, so the caller may never hear of it.
      callbacks.onFailure(status);
    } catch (RemoteException e) {
      logger.logError("RemoteException when sending failure result.", e);
    }
  }

  public void onVerificationResponse(VerificationResponse response) {
    try {
      callbacks.onVerificationResponse(response);
    } catch (RemoteException e) {
      logger.logError("RemoteException when sending verification response.", e);
    }
  }

  public void onCodeSent(String sessionInfo) {
    try {
      // Hands over the session info string as given, without checking it, even when it is null.
      callbacks.onCodeSent(sessionInfo);
    } catch (RemoteException e) {
      logger.logError("RemoteException when sending send verification code response.", e);
    }
  }

  public void onPendingCredential(PendingCredentialResult result) {
    try {
      callbacks.onPendingCredential(result);
    } catch (RemoteException e) {
      logger.logError("RemoteException when sending pending credential result.", e);
    }
  }
}
