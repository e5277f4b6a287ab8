package unnamed;

import android.content.Context;

/** The client of the internal auth API for one set of options (an API key). */
public final class AuthApiClientBuilder extends AuditApiClient<FirebaseAuthOptions> {
  public AuthApiClientBuilder(Context context, FirebaseAuthOptions options) {
    super(context, FirebaseAuthApi.AUTH_API, options, ApiSettings.DEFAULT);
  }
}
