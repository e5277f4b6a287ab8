package unnamed;

/** The body of /mfaSignIn:finalize: the pending credential, the session and the SMS code. */
public final class FinalizeMfaSignInRequest {
  public String pendingCredential;
  public String sessionInfo;
  public String code;

  public FinalizeMfaSignInRequest(String pendingCredential, String sessionInfo, String code) {
    this.pendingCredential = pendingCredential;
    this.sessionInfo = sessionInfo;
    this.code = code;
  }
}
