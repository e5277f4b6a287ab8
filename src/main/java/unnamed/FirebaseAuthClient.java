package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

/**
 * The client of the auth service for one API key. The code names no remote proxy of the service,
 * so only a service in this process (an AuthRpcStub) is used; the code gives no service id or
 * minimum version, so both stay 0.
 */
public final class FirebaseAuthClient extends GmsServiceClient {
  public final FirebaseAuthOptions options;

  public FirebaseAuthClient(Context context, Looper looper, ClientSettings clientSettings, FirebaseAuthOptions options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
    super(context, looper, 0, clientSettings, connectionCallbacks, failedListener);
    this.options = options;
  }

  @Override
  protected final IInterface asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface(getServiceInterfaceDescriptor());
    return local instanceof IFirebaseAuthService ? local : null;
  }

  @Override
  public final Feature[] getRequiredFeatures() {
    return new Feature[0];
  }

  @Override
  public final int getMinApkVersion() {
    return 0;
  }

  /** Must equal the descriptor that FirebaseAuthServiceStub attaches. */
  @Override
  protected final String getServiceInterfaceDescriptor() {
    return "com.google.firebase.auth.api.internal.IFirebaseAuthService";
  }

  @Override
  protected final String getServiceAction() {
    return "com.google.firebase.auth.api.gms.service.START";
  }
}
