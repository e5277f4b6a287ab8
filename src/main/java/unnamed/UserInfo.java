package unnamed;

/** A user's account as the identity service returns it, and as the client updates it after changes. */
public final class UserInfo {
  public String localId;
  public String email;
  public String displayName;
  public String photoUrl;
  public String passwordHash;
  public ProviderInfoList providerInfo;
  public Boolean isNewUser;
  public ProfileInfo profileInfo;
}
