package unnamed;

/** The body of a call about the user of one ID token: loading the account, or deleting it. */
public final class IdTokenRequest {
  public final String idToken;

  public IdTokenRequest(String idToken) {
    this.idToken = idToken;
  }

  /** The deleteAccount variant, which carries the same token. */
  public IdTokenRequest(String idToken, int deleteAccount) {
    this(idToken);
  }
}
