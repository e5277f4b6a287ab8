/*
 * Builds the auth client for the Api by passing every argument on to a new FirebaseAuthClient. The
 * untyped options object is cast, so it must be a FirebaseAuthOptions.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class FirebaseAuthClientFactory extends ClientFactoryBase {
  @Override
  public final Client createClient(Context paramContext, Looper paramLooper, ClientSettings paramClientSettings, Object paramObject, ConnectionCallbacks paramConnectionCallbacks, ConnectionFailedListener paramConnectionFailedListener) {
    return new FirebaseAuthClient(paramContext, paramLooper, paramClientSettings, (FirebaseAuthOptions)paramObject, paramConnectionCallbacks, paramConnectionFailedListener);
  }

  public FirebaseAuthClientFactory() {}
}
