package unnamed;

/** The answer to a password sign-in: the user's tokens, or a pending credential and its hint when a second factor is needed. */
public final class PasswordSignInResponse {
  public String idToken;
  public String refreshToken;
  public long expiresIn;
  public String pendingCredential;
  public String pendingHint;
}
