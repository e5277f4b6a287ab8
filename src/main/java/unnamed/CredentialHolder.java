/*
 * Holds a token and a secret; withToken sets only the token, leaving secret null.
 */
package unnamed;

public final class CredentialHolder {
  public String token;
  public String secret;

  public static CredentialHolder withToken(String secret) {
    CredentialHolder holder = new CredentialHolder();
    holder.token = secret;
    return holder;
  }
}
