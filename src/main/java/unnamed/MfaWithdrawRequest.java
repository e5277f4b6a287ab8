package unnamed;

/** The body of /mfaEnrollment:withdraw: the user's ID token and the enrollment to remove. */
public final class MfaWithdrawRequest {
  public final String idToken;
  public final String enrollmentId;

  public MfaWithdrawRequest(String idToken, String enrollmentId, int withdraw) {
    this.idToken = idToken;
    this.enrollmentId = enrollmentId;
  }
}
