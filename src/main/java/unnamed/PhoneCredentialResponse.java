package unnamed;

import java.util.List;

/** The answer to a phone sign-in or link: the user's tokens and whether the user is new, or a pending credential with its hint and second factors. */
public final class PhoneCredentialResponse {
  public String idToken;
  public String refreshToken;
  public long expiresIn;
  public boolean isNewUser;
  public String pendingCredential;
  public String pendingHint;
  public List<String> pendingFactors;

  public List<String> getPendingFactors() {
    return pendingFactors;
  }
}
