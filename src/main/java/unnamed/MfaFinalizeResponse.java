package unnamed;

/** The answer to a finished second-factor enrollment: the user's new tokens. */
public final class MfaFinalizeResponse {
  public String idToken;
  public String refreshToken;
}
