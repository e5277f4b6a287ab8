package unnamed;

/** The profile that an identity provider gave at sign-in, as the raw JSON it sent. */
public final class ProfileInfo {
  public String rawUserInfo;
}
