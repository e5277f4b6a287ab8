package unnamed;

/** The answer to an identity provider sign-in: the user's tokens and whether the user is new, or a pending credential and its hint. */
public final class IdpSignInResponse {
  public String idToken;
  public String refreshToken;
  public long expiresIn;
  public boolean isNewUser;
  public String pendingCredential;
  public String pendingHint;
}
