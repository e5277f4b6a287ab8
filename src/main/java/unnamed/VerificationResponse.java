package unnamed;

/** The answer to a request that an email verifies: the email it concerns. */
public final class VerificationResponse {
  public String email;
}
