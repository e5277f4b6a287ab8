package unnamed;

/** The body of /mfaSignIn:start: the sign-in session (its ID token and verification code) and the sign-in info, with the app signature when the code may be read from the SMS. */
public final class StartMfaSignInRequest {
  public String email;
  public String idToken;
  public String verificationCode;
  public String password;
  public String appName;
  public String platformVersion;
  public String tenantId;
  public AppSignature appSignature;

  public StartMfaSignInRequest(String email, String idToken, String verificationCode, String password, String appName, String platformVersion) {
    this.email = email;
    this.idToken = idToken;
    this.verificationCode = verificationCode;
    this.password = password;
    this.appName = appName;
    this.platformVersion = platformVersion;
  }
}
