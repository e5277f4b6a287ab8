package unnamed;

/** The answer to a started second-factor enrollment: the session that the SMS code belongs to. */
public final class StartPhoneEnrollmentResponse {
  public String sessionInfo;
}
