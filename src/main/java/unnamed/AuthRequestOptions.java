package unnamed;

/**
 * The options that the auth API shares across its calls: the tenant that requests are made in and
 * whether the client gave its UI version. They are copied into each request that is sent.
 */
public final class AuthRequestOptions {
  public String tenantId;
  public boolean clientVersionSet;
}
