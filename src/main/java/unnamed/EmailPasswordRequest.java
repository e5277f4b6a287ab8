package unnamed;

/** The body of the email calls: an email, a password and a tenant for sign-up and password sign-in, or an identifier and a continue URI for createAuthUri. */
public final class EmailPasswordRequest {
  public String email;
  public String password;
  public String tenantId;
  public String identifier;
  public String continueUri;
  public boolean returnSecureToken;

  /** A sign-up; a null password asks for an account that the email verifies. */
  public EmailPasswordRequest(String email, String password, String tenantId) {
    this.email = email;
    this.password = password;
    this.tenantId = tenantId;
  }

  /** A createAuthUri request. */
  public EmailPasswordRequest(String identifier, String continueUri, int createAuthUri) {
    this.identifier = identifier;
    this.continueUri = continueUri;
  }

  /** A password sign-in, which asks for the user's tokens. */
  public EmailPasswordRequest(String email, String password, String tenantId, int signIn) {
    this(email, password, tenantId);
    this.returnSecureToken = true;
  }
}
