package unnamed;

/** The answer to a sign-up: the new user's tokens. */
public final class SignUpResponse {
  public String idToken;
  public String refreshToken;
  public long expiresIn;
}
