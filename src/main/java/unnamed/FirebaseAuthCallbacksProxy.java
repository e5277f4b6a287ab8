/*
 * Marshals each auth callback into a fresh parcel and sends it one way to the remote binder, under
 * codes 1 to 10. A nullable object is written as a 0 or 1 presence int followed by its fields, so
 * the receiver must read in exactly this order. onTokenAndUser reuses writeToken before its own
 * user block.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Calls the callbacks of a caller in another process: each result goes one way, under its own
 * code, as the plain fields of its values.
 */
public final class FirebaseAuthCallbacksProxy extends BinderProxy implements IFirebaseAuthCallbacks {

  public FirebaseAuthCallbacksProxy(IBinder remote) {
    super(remote, "com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
  }

  private static void writeToken(Parcel data, AccessToken token) {
    // A null token writes only 0. Otherwise it writes 1 and then four fields; expiresIn goes
    // through writeValue, which tags the type and also accepts null.
    data.writeInt(token == null ? 0 : 1);
    if (token != null) {
      data.writeString(token.refreshToken);
      data.writeString(token.idToken);
      data.writeValue(token.expiresIn);
      data.writeString(token.tokenType);
    }
  }

  @Override
  public void onTokenAndUser(AccessToken token, UserInfo user) throws RemoteException {
    Parcel data = obtainParcel();
    writeToken(data, token);
    data.writeInt(user == null ? 0 : 1);
    if (user != null) {
      data.writeString(user.localId);
      data.writeString(user.email);
      data.writeString(user.displayName);
      data.writeString(user.photoUrl);
      data.writeValue(user.isNewUser);
    }
    transactOneway(1, data);
  }

  @Override
  public void onTokenResult(AccessToken token) throws RemoteException {
    Parcel data = obtainParcel();
    writeToken(data, token);
    transactOneway(2, data);
  }

  @Override
  public void onCreateAuthUriResponse(CreateAuthUriResponse response) throws RemoteException {
    Parcel data = obtainParcel();
    data.writeInt(response == null ? 0 : 1);
    if (response != null) {
      // registered is sent as the int 1 or 0. A null allProviders is recorded by writeStringList
      // as a null list, not an empty one.
      data.writeInt(response.registered ? 1 : 0);
      data.writeStringList(response.allProviders);
    }
    transactOneway(3, data);
  }

  @Override
  public void onSetAccountInfo(String localId) throws RemoteException {
    Parcel data = obtainParcel();
    data.writeString(localId);
    transactOneway(4, data);
  }

  @Override
  public void onFailure(Status status) throws RemoteException {
    Parcel data = obtainParcel();
    // onFailure and onFailureWithCredential both write the status first, so codes 5 and 8 start
    // with the same layout.
    ParcelHelper.writeTypedObject(data, status);
    transactOneway(5, data);
  }

  @Override
  public void onVerificationResponse(VerificationResponse response) throws RemoteException {
    Parcel data = obtainParcel();
    // A null response and a null email both arrive as a null string, so the receiver cannot tell
    // them apart.
    data.writeString(response == null ? null : response.email);
    transactOneway(6, data);
  }

  @Override
  public void onCodeSent(String sessionInfo) throws RemoteException {
    Parcel data = obtainParcel();
    data.writeString(sessionInfo);
    transactOneway(7, data);
  }

  @Override
  public void onFailureWithCredential(Status status, PhoneCredentialData credential) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelHelper.writeTypedObject(data, status);
    ParcelHelper.writeTypedObject(data, credential);
    transactOneway(8, data);
  }

  @Override
  public void onPendingCredential(PendingCredentialResult result) throws RemoteException {
    Parcel data = obtainParcel();
    data.writeInt(result == null ? 0 : 1);
    if (result != null) {
      data.writeString(result.pendingCredential);
      data.writeString(result.pendingHint);
      data.writeStringList(result.factors);
    }
    transactOneway(9, data);
  }

  @Override
  public void onFirebaseUiVersionSet() throws RemoteException {
    // Code 10 alone carries this event, so an empty parcel is sent.
    transactOneway(10, obtainParcel());
  }
}
