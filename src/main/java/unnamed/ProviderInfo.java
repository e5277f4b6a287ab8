package unnamed;

/** One provider linked to a user: its id and the display name it gives. */
public final class ProviderInfo {
  public String providerId;
  public String displayName;
}
