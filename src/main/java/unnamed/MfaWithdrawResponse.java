package unnamed;

/** The answer to a withdrawn second factor: the user's new tokens. */
public final class MfaWithdrawResponse {
  public String idToken;
  public String refreshToken;
}
