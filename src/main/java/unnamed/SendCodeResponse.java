package unnamed;

/** The answer to a request for an SMS code: the session that the code belongs to. */
public final class SendCodeResponse {
  public String sessionInfo;
}
