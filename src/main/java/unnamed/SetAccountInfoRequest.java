package unnamed;

/** The body of /setAccountInfo that sets one value on the account of the user of idToken. */
public final class SetAccountInfoRequest {
  public String idToken;
  public String value;
}
