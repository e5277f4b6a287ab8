package unnamed;

/** The body of /verifyAssertion: an identity provider's credential, or a pending token, to sign in with or to link to the user of idToken. */
public final class VerifyAssertionRequest {
  public final int providerKind;
  public String pendingToken;
  public String idToken;
  public String tenantId;
  public String email;
  public String providerId;
  public String providerIdToken;
  public String accessToken;
  public String secret;
  public String nonce;

  public VerifyAssertionRequest(int providerKind) {
    this.providerKind = providerKind;
  }

  /** Verifies credential for the user of idToken before the email changes to email. */
  public VerifyAssertionRequest(AuthCredentialData credential, String idToken, String email) {
    this(credential.providerKind);
    applyCredential(credential);
    this.idToken = idToken;
    this.email = email;
  }

  /** Copies the provider's id and tokens from credential. */
  public final void applyCredential(AuthCredentialData credential) {
    this.providerId = credential.providerId;
    this.providerIdToken = credential.idToken;
    this.accessToken = credential.accessToken;
    this.secret = credential.secret;
    this.nonce = credential.nonce;
  }
}
