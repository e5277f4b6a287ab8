package unnamed;

/** The answer to an account update: the user's id, providers and, when they changed, new tokens. */
public final class SetAccountInfoResponse {
  public String localId;
  public ProviderInfoList providerInfo;
  public String idToken;
  public String refreshToken;
  public long expiresIn;
}
