package unnamed;

/** The answer to an email link or custom token sign-in: the user's tokens and whether the user is new. */
public final class EmailLinkSignInResponse {
  public String idToken;
  public String refreshToken;
  public long expiresIn;
  public boolean isNewUser;
}
