package unnamed;

/** A createAuthUri request for the user of idToken, made with the app's context and name. */
public final class CreateAuthUriRequest {
  public final AuthConfig config;
  public final String idToken;

  public CreateAuthUriRequest(AuthConfig config, String idToken) {
    this.config = config;
    this.idToken = idToken;
  }
}
