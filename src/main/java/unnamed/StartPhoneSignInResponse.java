package unnamed;

/** The answer to a started second-factor sign-in: the session that the SMS code belongs to. */
public final class StartPhoneSignInResponse {
  public String sessionInfo;
}
