package unnamed;

/** The body of /verifyPhoneNumber: the session and SMS code, or the phone number and a temporary proof, and the ID token of the user to link to. */
public final class PhoneVerifyRequest {
  public String sessionInfo;
  public String code;
  public String phoneNumber;
  public String temporaryProof;
  public String idToken;
  public String tenantId;
}
