package unnamed;

/** The answer to a second-factor sign-in: the user's tokens; their lifetime is read from the ID token. */
public final class CustomTokenSignInResponse {
  public String idToken;
  public String refreshToken;
}
