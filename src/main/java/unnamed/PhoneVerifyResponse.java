package unnamed;

/** The answer to a phone verification: the user's tokens and whether the user is new, or the phone number with a temporary proof when it belongs to another account. */
public final class PhoneVerifyResponse {
  public String idToken;
  public String refreshToken;
  public long expiresIn;
  public boolean isNewUser;
  public String phoneNumber;
  public String temporaryProof;
}
