package unnamed;

/** The body of /mfaEnrollment:start: the user's ID token and the enrollment info, with the app signature when the code may be read from the SMS. */
public final class StartMfaEnrollmentRequest {
  public String idToken;
  public String email;
  public String password;
  public String appName;
  public String platformVersion;
  public String tenantId;
  public AppSignature appSignature;

  public StartMfaEnrollmentRequest(String idToken, String email, String password, String appName, String platformVersion) {
    this.idToken = idToken;
    this.email = email;
    this.password = password;
    this.appName = appName;
    this.platformVersion = platformVersion;
  }
}
