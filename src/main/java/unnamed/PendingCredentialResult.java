package unnamed;

import java.util.List;

/** A sign-in that waits for a second factor: the pending credential, its hint and the factors the user can use. */
public final class PendingCredentialResult {
  public final String pendingCredential;
  public final String pendingHint;
  public final List<String> factors;

  public PendingCredentialResult(String pendingCredential, String pendingHint, List<String> factors) {
    this.pendingCredential = pendingCredential;
    this.pendingHint = pendingHint;
    this.factors = factors;
  }
}
