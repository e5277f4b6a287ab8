/*
 * Exposes the auth Api descriptor, built once in the static block around a
 * FirebaseAuthClientFactory, and a helper that wraps a context and options in an
 * AuthApiClientBuilder.
 */
package unnamed;

import android.content.Context;

public final class FirebaseAuthApi {
  public static final Api<FirebaseAuthOptions> AUTH_API;
  
  private static final ClientFactoryBase CLIENT_FACTORY;
  
  static {
    FirebaseAuthClientFactory firebaseAuthClientFactory = new FirebaseAuthClientFactory();
    CLIENT_FACTORY = firebaseAuthClientFactory;
    AUTH_API = new Api<>("InternalFirebaseAuth.FIREBASE_AUTH_API", CLIENT_FACTORY, null, null);
  }
  
  public static AuthApiClientBuilder buildClient(Context paramContext, FirebaseAuthOptions paramFirebaseAuthOptions) {
    return new AuthApiClientBuilder(paramContext, paramFirebaseAuthOptions);
  }
}
