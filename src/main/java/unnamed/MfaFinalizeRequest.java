package unnamed;

/** The body of /mfaEnrollment:finalize: the user's ID token, set once it is fresh, the session and SMS code, and the factor's display name. */
public final class MfaFinalizeRequest {
  public String idToken;
  public String sessionInfo;
  public String code;
  public String displayName;

  public MfaFinalizeRequest(String idToken, String sessionInfo, String code, String displayName) {
    this.idToken = idToken;
    this.sessionInfo = sessionInfo;
    this.code = code;
    this.displayName = displayName;
  }
}
