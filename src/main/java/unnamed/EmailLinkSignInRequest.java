package unnamed;

/** The body of /emailLinkSignin: the email and the link's code, with the ID token of the user to link to, or null to sign in. */
public final class EmailLinkSignInRequest {
  public String email;
  public String oobCode;
  public String idToken;
  public String tenantId;

  public EmailLinkSignInRequest(EmailLinkCredential credential, String idToken) {
    this.email = credential.email;
    this.oobCode = credential.oobCode;
    this.tenantId = credential.tenantId;
    this.idToken = idToken;
  }
}
