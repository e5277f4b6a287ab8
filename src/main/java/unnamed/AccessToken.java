package unnamed;

/**
 * The tokens of a signed-in user as the identity service hands them out: the ID token sent with
 * each call, the refresh token that renews it, its lifetime and its type ("Bearer").
 */
public class AccessToken {
  public final String refreshToken;
  public final String idToken;
  public final Long expiresIn;
  public final String tokenType;

  public AccessToken(String refreshToken, String idToken, Long expiresIn, String tokenType) {
    this.refreshToken = refreshToken;
    this.idToken = idToken;
    this.expiresIn = expiresIn;
    this.tokenType = tokenType;
  }
}
