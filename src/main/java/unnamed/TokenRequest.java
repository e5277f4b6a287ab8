package unnamed;

/** The body of a token call: a refresh token to exchange for a fresh ID token, or a custom token to sign in with in a tenant. */
public final class TokenRequest {
  public String refreshToken;
  public String token;
  public String tenantId;
  public boolean returnSecureToken;

  /** A refresh token grant. */
  public TokenRequest(String refreshToken, int grant) {
    this.refreshToken = refreshToken;
  }

  /** A custom token sign-in. */
  public TokenRequest(String token, String tenantId) {
    this.token = token;
    this.tenantId = tenantId;
    this.returnSecureToken = true;
  }
}
