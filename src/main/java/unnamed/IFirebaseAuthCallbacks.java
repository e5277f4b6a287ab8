package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/** The caller's side of the auth service: each result of a call comes back through one of these. */
public interface IFirebaseAuthCallbacks extends IInterface {
  void onTokenAndUser(AccessToken token, UserInfo user) throws RemoteException;

  void onTokenResult(AccessToken token) throws RemoteException;

  void onCreateAuthUriResponse(CreateAuthUriResponse response) throws RemoteException;

  void onSetAccountInfo(String localId) throws RemoteException;

  void onFailure(Status status) throws RemoteException;

  void onVerificationResponse(VerificationResponse response) throws RemoteException;

  void onCodeSent(String sessionInfo) throws RemoteException;

  void onFailureWithCredential(Status status, PhoneCredentialData credential) throws RemoteException;

  void onPendingCredential(PendingCredentialResult result) throws RemoteException;

  void onFirebaseUiVersionSet() throws RemoteException;
}
