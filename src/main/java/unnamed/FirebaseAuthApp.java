/*
 * Subclasses FirebaseAuth so it can be built from a FirebaseAppInstance, adding no behavior of its
 * own.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseAuthApp extends FirebaseAuth {
  public FirebaseAuthApp(FirebaseAppInstance firebaseApp) {
    super(firebaseApp);
  }
}
